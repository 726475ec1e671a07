/*
 * Plays a sequence of voice clips, one per page of a horizontal ViewPager2, through a single
 * MediaPlayer that a play/pause button toggles. Every page change, whether from a swipe or from
 * the previous/next buttons, reloads the clip for mPosition from the view model's rawList, resets
 * isStop and the button icon, and updates the toolbar title. The player is created in
 * onViewCreated after the view model is fetched, and it is released and set to null in
 * onDestroyView. titleItem is assigned in onCreateOptionsMenu and then written on each page
 * change.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.adapters.AnalogVoiceFragmentAdapter
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment

import java.io.IOException

class AnalogVoiceFragment : BaseFragment() {

    private lateinit var analogVoiceViewModel: AnalogVoiceViewModel
    /**
     * Null before onViewCreated and after onDestroyView, which is why the click handlers and
     * onPause reach it through null checks.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Index of the current page and of the clip in rawList, kept between 0 and 13 by the
     * previous/next handlers and overwritten by onPageSelected.
     */
    private var mPosition = 0

    /**
     * 播放和暂停的判断
     */
    private var isStop = true

    /**
     * ToolBar 上的标题
     */
    private lateinit var titleItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and titleItem is never assigned.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_analog_voice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so it can outlive this fragment's view; it must be assigned
        // before openRawMusic, which indexes its rawList.
        analogVoiceViewModel =
            ViewModelProvider(requireActivity()).get(AnalogVoiceViewModel::class.java)

        // Must be created before openRawMusic(), which dereferences mediaPlayer with !!, and
        // before initView() registers the completion listener on it.
        mediaPlayer = MediaPlayer()

        // Loads the clip for the current mPosition so play works before any page is selected.
        openRawMusic()

        initView()
    }


    fun initView() {


        requireView().findViewById<ViewPager2>(R.id.viewPager2).orientation =
            ViewPager2.ORIENTATION_HORIZONTAL

        requireView().findViewById<ViewPager2>(R.id.viewPager2).adapter =
            AnalogVoiceFragmentAdapter(this)

        // Fires both for swipes and for currentItem changes made by the previous/next buttons, so
        // both routes reload audio here.
        requireView().findViewById<ViewPager2>(R.id.viewPager2)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Keeps the buttons in step after a swipe; for example, swiping to page 4
                    // makes "previous" go to 3.
                    mPosition = position

                    /**
                     * 重新装载音频
                     */
                    openRawMusic()

                    /**
                     * 重新设置状态为停止播放
                     */
                    isStop = true
                    // A new clip is prepared but not started, so the icon must show play again.
                    requireView().findViewById<AppCompatImageView>(R.id.play)
                        .setImageResource(R.drawable.ic_baseline_play_arrow_24)

                    /**
                     * 设置toolBar 上标题title 信息
                     */
                    titleItem.title = String.format(
                        getString(R.string.voice_item_menu_number),
                        position + 1
                    )
                }
            })

        /**
         * 播放
         */
        requireView().findViewById<AppCompatImageView>(R.id.play).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // isStop true means nothing is playing: start or resume the player and show pause;
                // otherwise pause it and show play.
                if (isStop) {
                    isStop = false

                    if (null != mediaPlayer) {

                        mediaPlayer?.let {
                            it.start()
                        }
                    }
                    requireView().findViewById<AppCompatImageView>(R.id.play)
                        .setImageResource(R.drawable.ic_baseline_pause_24)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.play)
                        .setImageResource(R.drawable.ic_baseline_play_arrow_24)
                    isStop = true

                    if (null != mediaPlayer) {

                        mediaPlayer?.let {
                            // pause keeps the playback position, so the next start resumes from
                            // there.
                            it.pause()
                        }
                    }

                }
            }
        })

        /**
         * 上一个
         */
        requireView().findViewById<AppCompatImageView>(R.id.previous).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Page 0 is the first page, so the message is shown instead of moving.
                if (mPosition == 0) {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.rootView),
                        "已经是第一个了",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // Setting currentItem triggers onPageSelected, which writes the same position
                    // back and reloads the clip.
                    mPosition--
                    requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem = mPosition
                }
            }
        })

        /**
         * 下一个
         */
        requireView().findViewById<AppCompatImageView>(R.id.next).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // 13 is the last index of the 14-entry rawList; for example, from page 12, "next"
                // moves to 13 and the next press shows the message.
                if (mPosition == 13) {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.rootView),
                        "已经是最后一个了",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    mPosition++
                    requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem = mPosition
                }
            }
        })

        /**
         * 播放完成监听器
         */
        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                // Reloading the same position prepares the clip again from its start, so the next
                // play begins at the beginning.
                openRawMusic()
                isStop = true
                requireView().findViewById<AppCompatImageView>(R.id.play)
                    .setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }
        })
    }

    /**
     * 装载Raw资源音频文件
     */
    private fun openRawMusic() {
        // A raw resource is a slice of the APK file, so the descriptor carries a start offset and
        // length that setDataSource uses to read only that slice.
        val afc: AssetFileDescriptor =
            resources.openRawResourceFd(analogVoiceViewModel.rawList[mPosition])
        try {
            // reset returns the player to its idle state so a new data source can be set whether
            // it was playing, paused or finished.
            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(
                afc.fileDescriptor,
                afc.startOffset,
                afc.length
            )
            // prepare is synchronous and leaves the player ready for start().
            mediaPlayer!!.prepare()
            afc.close()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Takes no arguments; position always begins at 0 for a new instance.
         */
        fun newInstance() = AnalogVoiceFragment()
    }

    /**
     * 当用户离开之后发生的事件
     */
    override fun onPause() {
        super.onPause()
        // 当用户离开之后，重新设置播放按钮
        requireView().findViewById<AppCompatImageView>(R.id.play)
            ?.setImageResource(R.drawable.ic_baseline_play_arrow_24)

        // Marks playback as stopped so the next tap on play calls start, which resumes from the
        // paused position.
        isStop = true

        // 当用户离开之后暂停播放
        mediaPlayer?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated makes a new player for the next view, so this one is released.
        mediaPlayer?.release()
        // Nulling the field makes the null-guarded calls skip the released player.
        mediaPlayer = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.analog_voice_menu, menu)
        // This menu item's title shows the page number that onPageSelected formats.
        titleItem = menu.findItem(R.id.pager2Position)
    }


}
