/*
 * Draws a circular progress ring: a full background circle in bgColor, then a round-capped arc
 * that starts at the top and sweeps the percentage times 3.6 degrees. Colours, the ring-thickness
 * divisor and the gradient choice come from the CirclePercentView styleable attributes at
 * construction. Setters can change them later, and the new values are used on the next draw. The
 * view forces itself square from its measured width, and onSizeChanged builds a vertical gradient
 * and clears the cached arc rectangle so that onDraw recreates it. One Paint serves both strokes,
 * so onDraw resets its shader before drawing the background.
 */
package com.rallaria.jiakaojiaxiaobaodian.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.rallaria.jiakaojiaxiaobaodian.R

class CircleProgresView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var mPaint: Paint? = null
    private var rectF:RectF?=null

    private var bgColor = 0
    private var progressColor = 0

    /**
     * Default divisor for ring thickness: the stroke is half the view width divided by this value.
     */
    val WIDTH_RADIUS_RATIO = 8
    val MAX = 100

    private var startColor = 0
    private var endColor = 0
    private var isGradient = false

    private var radius = 0
    private var gradient: LinearGradient? = null

    init {
        readAttributes(context, attrs)
    }

    //进度百分比
    private var progressPercent = 0f

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView)
        bgColor = array.getColor(R.styleable.CirclePercentView_bgColor,ContextCompat.getColor(context,R.color.gray_cfcfcf))
        progressColor = array.getColor(R.styleable.CirclePercentView_progressColor,ContextCompat.getColor(context,R.color.orange_ffc032))
        // The radius attribute is a divisor, not a length. onDraw divides by it with integer
        // division, so a value of zero throws.
        radius = array.getInt(R.styleable.CirclePercentView_radius, WIDTH_RADIUS_RATIO) //定义圆环的大小
        isGradient =
            array.getBoolean(R.styleable.CirclePercentView_isGradient, false) //是否需要渐变色，不需要的话头部和尾部颜色一样
        startColor = array.getColor(R.styleable.CirclePercentView_startColor,ContextCompat.getColor(context,R.color.black_3A3D4E))
        endColor = array.getColor(R.styleable.CirclePercentView_endColor,ContextCompat.getColor(context,R.color.black_475B80))
        array.recycle()
        init()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //强制宽高一致
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from (width, 0) to (width, height), so colours change only from top to
        // bottom. startColor and endColor are read here, so the gradient keeps the values present
        // at the last size change.
        gradient = LinearGradient(
            width.toFloat(), 0f, width.toFloat(), height.toFloat(), startColor, endColor,
            Shader.TileMode.MIRROR
        )
        // The arc rectangle is rebuilt for the new size on the next draw.
        rectF = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2
        //两边圆环的宽度
        val circle = centerX / radius
        // Cleared because the previous arc may have left the gradient on the shared paint, which
        // would tint the background ring.
        mPaint!!.shader = null
        //动态修改宽度画出背景圆环
        mPaint!!.strokeWidth = circle.toFloat()
        //动态修改颜色画出背景圆环
        mPaint!!.color = bgColor
        //画出背景圆环
        canvas.drawCircle(
            centerX.toFloat(),
            centerX.toFloat(),
            centerX - circle.toFloat() / 2,
            mPaint!!
        )
        //圆弧区域
        if (rectF == null) {
            // Inset by half the stroke so the arc sits on the background ring; created once and
            // reused on later draws until the size or the radius changes.
            rectF = RectF(
                (circle / 2).toFloat(),
                (circle / 2).toFloat(),
                (centerX * 2 - circle / 2).toFloat(),
                (centerX * 2 - circle / 2).toFloat()
            )
        }
        //动态修改颜色画出圆环进度
        if (isGradient) {
            mPaint!!.shader = gradient
        } else {
            mPaint!!.color = progressColor //进度的颜色
        }
        //画多少角度进来
        val angle = progressPercent * 3.6f
        canvas.drawArc(rectF!!, -90f, angle, false, mPaint!!)
    }

    private fun init() {
        mPaint = Paint()
        mPaint!!.style = Paint.Style.STROKE
        mPaint!!.strokeCap = Paint.Cap.ROUND
        //抗锯齿
        mPaint!!.isAntiAlias = true
    }

    //设置百分比
    fun setPercentage(percentage: Float) {
        // The value is stored as given, and invalidate schedules onDraw to repaint with it.
        progressPercent = percentage
        invalidate() //更新视图(重新绘制)
    }

    /**
     * 设置圆环宽度,数值越大圆环越窄
     */
    fun setRadius(radius: Int) {
        // Clears the cached rectangle so its inset follows the new stroke width. No redraw is
        // requested here.
        this.radius = radius
        rectF = null
    }

    /**
     * 设置圆环底边颜色
     */
    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    /*
    * 设置进度颜色
    * */
    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
    }

    fun setStartColor(startColor: Int) {
        this.startColor = startColor
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
    }

    fun setGradient(gradient: Boolean) {
        isGradient = gradient
    }
}
