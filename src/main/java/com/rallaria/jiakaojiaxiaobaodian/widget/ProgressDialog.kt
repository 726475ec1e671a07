/*
 * Shows a progress layout in a centred dialog with a transparent background; neither back nor an
 * outside touch cancels it, so it stays until code dismisses it.
 */
package com.rallaria.jiakaojiaxiaobaodian.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.rallaria.jiakaojiaxiaobaodian.R

class ProgressDialog(context: Context) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.widget_progress_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        val window = this.window!!
        val manager = window.windowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applied after super.show(), which runs onCreate on first show. The width is three
        // quarters of the screen (1080 px gives 810 px), and the height fits the content.
        window.setLayout(width - width / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
