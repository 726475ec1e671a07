/*
 * Shows a full-screen splash, leaves fullscreen at 1.5 s, and at 2 s opens MainActivity and
 * finishes. Meanwhile it observes a paged query on the chapter table with an empty observer, so
 * the query runs only while the splash is alive.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.paging.Config
import androidx.paging.toLiveData

import com.rallaria.jiakaojiaxiaobaodian.room.database.AppDatabase

class SplashActivity : BaseActivity() {
    // Posts the delayed steps below; what is left of them goes when the splash is destroyed.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android throws if a window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Pages of 10 rows, at most 100 held, placeholders on; the empty observer only keeps the
        // query active, and its results are not used here.
        AppDatabase.getInstance(applicationContext).chapterDao.getDBAll().toLiveData(
            Config(
                pageSize = 10,
                maxSize = 10 * 10,
                enablePlaceholders = true
            )
        ).observe(this, Observer {

        })
        handler.postDelayed({
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            )
        }, 1500)
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes the splash, so Back from the main screen does not come back here.
            finish()
        }, 2000)
    }

    // Left before its 2 s (back): the main screen doesn't open after all.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
