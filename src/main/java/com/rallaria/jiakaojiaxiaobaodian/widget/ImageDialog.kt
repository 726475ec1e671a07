/*
 * Shows the image at imgUrl full screen over a transparent window background, loaded by Glide into
 * a PhotoView with a placeholder until it arrives; a tap on the image, a tap outside it or back
 * closes the dialog.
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

import com.bumptech.glide.Glide
import com.rallaria.jiakaojiaxiaobaodian.R

import uk.co.senab.photoview.PhotoView

class ImageDialog(context: Context, private val imgUrl: String) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.widget_img_dialog)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The view is looked up after setContentView; the non-null assertion throws if the layout
        // has no dialogImg.
        Glide.with(context).load(imgUrl).placeholder(R.drawable.ic_placeholder).into(findViewById<PhotoView>(R.id.dialogImg)!!)
        findViewById<PhotoView>(R.id.dialogImg)!!.setOnViewTapListener { _, _, _ -> this.dismiss() }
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
        // Applied after super.show(), which runs onCreate on first show, so the window fills the
        // screen both ways.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
