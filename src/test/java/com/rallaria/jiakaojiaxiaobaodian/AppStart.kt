package com.rallaria.jiakaojiaxiaobaodian

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app in its host, Robolectric, as a launcher does (README: `mvn test -Dtest=AppStart`):
 * the launcher intent goes to the activity the manifest names, its 2 s pass, the intent it starts
 * is followed, and the screen's visible texts are printed and a screenshot saved as
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val main = launch()
        println("Screen: " + main.javaClass.simpleName)
        visibleTexts(main.window.decorView).forEach { println("  " + it) }
        println("Screenshot: " + screenshot(main, File("target/app-start.png")).absolutePath)
    }

    companion object {
        /** Sends the launcher intent, lets the splash's 2 s pass and follows the intent it starts. */
        fun launch(): Activity = startFromLauncher().get()

        /** As [launch], but gives the started activity's controller (to pause and resume it). */
        fun startFromLauncher(): ActivityController<Activity> {
            val app = RuntimeEnvironment.getApplication()
            // A process has one Application; Robolectric makes one a test, but lifecycle keeps the
            // first in its static AndroidViewModelFactory: forget it.
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
                .apply { isAccessible = true }.set(null, null)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Fails here if the manifest has no launcher activity for the app's package.
            val name = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val splash = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
            // Advances the main looper's clock by 2 s so the splash's delayed start runs without
            // waiting in real time.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
            // Null if the splash started nothing, which makes the next line fail.
            val next = shadowOf(splash).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            // visible() attaches the window, so views report isShown and get a size, which
            // visibleTexts and screenshot need.
            val main = Robolectric.buildActivity(cls, next).setup().visible()
            // Lets work posted after the first layout run before the screen is read.
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            return main
        }

        fun visibleTexts(view: View): List<String> {
            // isShown is false when the view or any ancestor is hidden or detached, so the whole
            // subtree is skipped.
            if (!view.isShown) return emptyList()
            // Any TextView subclass counts, buttons included; blank texts are dropped, and
            // children are read depth first in order.
            if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
            if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            return emptyList()
        }

        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            // createBitmap throws on a zero size, so a window not yet laid out gives a 1x1 picture
            // instead.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Creates target/ when missing; a bare file name has no parent and needs none.
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
