/*
 * Plays one video full screen. onCreate sets the cutout mode, inflates the layout through data
 * binding and switches the player to full screen. It then points the player at the "videoUrl"
 * extra, builds a StandardVideoController from completion, error, preparing, title, bottom-bar and
 * gesture components, attaches it and starts playback. Later the lifecycle callbacks resume, pause
 * and finally release that same player. The controller field is set only in onCreate and is read
 * again in onBackPressed for its lock state.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.ActivityVideoBinding
import com.rallaria.jiakaojiaxiaobaodian.videocontroller.CompleteViews
import com.rallaria.jiakaojiaxiaobaodian.videocontroller.ErrorViews
import com.rallaria.jiakaojiaxiaobaodian.videocontroller.PrepareViews
import com.rallaria.jiakaojiaxiaobaodian.videocontroller.TitleViews
import com.rallaria.jiakaojiaxiaobaodian.videocontroller.VodControlViews

import kotlinx.android.synthetic.main.activity_video.*

class VideoActivity : BaseActivity() {
    // Assigned in onCreate before any component is added to it; onBackPressed dereferences it with
    // !!, so it depends on onCreate having run.
    private var mController: StandardVideoController? = null
    private val baseUrl = "http://media.example/html/jiakaojiaxiao/video/kr_dcrk.mp4"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //适配刘海屏
        adaptCutoutAboveAndroidP()

        //利用DataBinding设置布局
        val binding = DataBindingUtil.setContentView<ActivityVideoBinding>(this, R.layout.activity_video)

        //设置DataBinding的LifecycleOwner
        binding.lifecycleOwner = this


        player.startFullScreen() //全屏播放
        player.setUrl(intent.getStringExtra("videoUrl"))

        //创建控制器
        mController = StandardVideoController(this)

        //新建一个完成页面，当视频播放完成时显示该页面
        val completeView = CompleteViews(this)
        mController!!.addControlComponent(completeView)

        //新建播放出错的页面
        val errorView = ErrorViews(this)
        mController!!.addControlComponent(errorView)

        //新建准备播放界面
        val prepareView = PrepareViews(this)
        mController!!.addControlComponent(prepareView)

        // Title bar component: its back icon finishes the activity, and its text comes from the
        // "title" intent extra.
        val title = TitleViews(this)
        title.findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        title.setTitle(intent.getStringExtra("title"))
        mController!!.addControlComponent(title)

        //点播底部控制条，如果没有特殊需求，用这个就可以了
        val vodControlView = VodControlViews(this)
        //移除全屏按钮
        vodControlView.findViewById<View>(R.id.fullscreen).visibility = View.GONE
        // With the full-screen button hidden, the total-time text gets a 16 dp right margin,
        // written into the view's own layout params, so it stays off the edge of the bar.
        val totalTime = vodControlView.findViewById<View>(R.id.total_time)
        val params = totalTime.layoutParams as LinearLayout.LayoutParams
        params.rightMargin = PlayerUtils.dp2px(this, 16f)
        mController!!.addControlComponent(vodControlView)

        //手势视图，包含双击、滑动等手势操作
        val gestureView = GestureView(this)
        mController!!.addControlComponent(gestureView)

        // Attached after all six components have been added to the controller.
        player.setVideoController(mController) //设置控制器，如需定制可继承BaseVideoController

        // Scales the picture to a fixed 16:9 frame, whatever the source aspect ratio.
        player.setScreenScaleType(VideoView.SCREEN_SCALE_16_9) //设置屏幕缩放规则
        player.start() //开始播放，不调用则不自动播放
    }

    // On Android P (API 28) and above, lets the window extend into the display cutout on the short
    // edges; on older versions the window attributes are left alone. The attributes are read,
    // changed and then assigned back so that the window applies the new mode.
    private fun adaptCutoutAboveAndroidP() {
        // 全面屏适配，延伸到刘海区
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player.release()
        }
    }

    override fun onBackPressed() {
        // The default back handling runs only when the player does not consume the press. After
        // that, the activity finishes unless the controller is locked.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed()
        }
        if (!mController!!.isLocked) {
            finish()
        }
    }
}
