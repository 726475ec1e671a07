/*
 * Rotates the animated view a full turn about its own centre; initialize records the centre from
 * the view's size before any frame is applied.
 */
package com.rallaria.jiakaojiaxiaobaodian.anim

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Turns a view once around its own centre over the animation's duration.
 */
class CustomRotateAnim : Animation() {
    private var centerX = 0f
    private var centerY = 0f

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        centerX = width / 2f
        centerY = height / 2f
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The angle grows with interpolated time; for example 0.25 gives 90 degrees.
        t.matrix.setRotate(360f * interpolatedTime, centerX, centerY)
    }

    companion object {
        fun getCustomRotateAnim() = CustomRotateAnim()
    }
}
