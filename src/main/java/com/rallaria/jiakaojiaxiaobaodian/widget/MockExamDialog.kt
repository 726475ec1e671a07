/*
 * Shows a mock exam result: a score, a pass or fail message, and a circular progress view animated
 * to the score, with two buttons forwarded to an OnDialogButtonClickListener. Callers chain the
 * setters before show(). The setters only store values in fields, and onCreate copies those fields
 * into the views when super.show() first creates the dialog. setScore picks the message, colours
 * and second image from the score. show() sizes the window and then starts the progress animation
 * through setData.
 */
package com.rallaria.jiakaojiaxiaobaodian.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetMockExamDialogBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener

class MockExamDialog(context: Context, private val touchOutside: Boolean) : AlertDialog(context) {

    /**
     * Assigned in onCreate. Only the title is set through it; other views are found with
     * findViewById.
     */
    private lateinit var widgetDialogBinding: WidgetMockExamDialogBinding

    private var title = ""
    private var message = ""
    private var positiveString = ""
    private var negativeString = ""
    /**
     * The negative button is visible by default.
     */
    private var mVisibility = View.VISIBLE
    /**
     * Kept so show() can animate the progress ring to it; stays 0 if setScore is never called.
     */
    private var score = 0
    private var scoreString = ""
    private var scoreImg2Visibility = View.GONE
    /**
     * The three colours default to the set setScore uses for scores under 90.
     */
    private var startColor = ContextCompat.getColor(context, R.color.start)
    private var endColor = ContextCompat.getColor(context, R.color.end)
    private var bgColor = ContextCompat.getColor(context, R.color.bg)

    /**
     * Must be set through setOnClickListener before either button is tapped, since the click
     * handlers read it without a check.
     */
    private lateinit var onDialogButtonClickListener: OnDialogButtonClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_mock_exam_dialog,
            null,
            false
        )
        setContentView(widgetDialogBinding.root)
        setCancelable(touchOutside)
        setCanceledOnTouchOutside(touchOutside)
        // Values set after the first show() are not copied again, since onCreate runs once per
        // dialog.
        findViewById<MaterialTextView>(R.id.scoreValue)!!.text = scoreString
        widgetDialogBinding.dialogTitle.text = title
        findViewById<TextView>(R.id.qualified)!!.text = message
        findViewById<MaterialButton>(R.id.positive)!!.text = positiveString
        findViewById<MaterialButton>(R.id.negative)!!.text = negativeString
        findViewById<MaterialButton>(R.id.negative)!!.visibility = mVisibility
        findViewById<MaterialTextView>(R.id.scoreValue)!!.setTextColor(endColor)
        findViewById<AppCompatImageView>(R.id.scoreImg2)!!.visibility = scoreImg2Visibility
        findViewById<TextView>(R.id.qualified)!!.setTextColor(endColor)
        findViewById<CircleProgresView>(R.id.dialogProgress)!!.setBgColor(bgColor)
        findViewById<CircleProgresView>(R.id.dialogProgress)!!.setGradient(true)
        findViewById<CircleProgresView>(R.id.dialogProgress)!!.setStartColor(startColor)
        findViewById<CircleProgresView>(R.id.dialogProgress)!!.setEndColor(endColor)
        findViewById<MaterialButton>(R.id.positive)!!.setOnClickListener {
            onDialogButtonClickListener.onPositiveClick(it)
        }
        findViewById<MaterialButton>(R.id.negative)!!.setOnClickListener {
            onDialogButtonClickListener.onNegativeClick(it)
        }
    }


    fun setData(current: Float): MockExamDialog {
        // Animates the view's "percentage" property from 0 to current over 1000 ms, with
        // ObjectAnimator calling the view's matching setter each frame. The content view must
        // already exist, which holds when show() calls this.
        findViewById<CircleProgresView>(R.id.dialogProgress).run {
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                this,
                "percentage",
                0f,
                (current * 100 / 100)
            )
            animator.duration = 1000
            animator.start()
        }
        return this
    }

    fun setOnClickListener(onDialogButtonClickListener: OnDialogButtonClickListener): MockExamDialog {
        this.onDialogButtonClickListener = onDialogButtonClickListener
        return this
    }

    fun setTitle(title: String): MockExamDialog {
        this.title = title
        return this
    }

    fun setScore(score: Int): MockExamDialog {
        // For example, 85 gives "85分", the failing message, a hidden scoreImg2 and the default
        // colours; 90 or more gives the passing message, the blue colour set and a visible
        // scoreImg2.
        scoreString = score.toString() + "分"
        this.score = score
        // 90 is the passing score
        if (score < 90) {
            // Overwrites any earlier setMessage; call setMessage after setScore to replace it.
            setMessage("成绩未合格")
            scoreImg2Visibility = View.GONE
            startColor = ContextCompat.getColor(context, R.color.start)
            endColor = ContextCompat.getColor(context, R.color.end)
            bgColor = ContextCompat.getColor(context, R.color.bg)
        } else {
            startColor = ContextCompat.getColor(context, R.color.blue)
            endColor = ContextCompat.getColor(context, R.color.gradient)
            bgColor = ContextCompat.getColor(context, R.color.bg_f0ffff)
            setMessage("成绩合格")
            scoreImg2Visibility = View.VISIBLE
        }
        return this
    }

    fun setMessage(message: String): MockExamDialog {
        this.message = message
        return this
    }

    fun setPositiveString(positiveString: String): MockExamDialog {
        this.positiveString = positiveString
        return this
    }

    fun setNegativeString(negativeString: String): MockExamDialog {
        this.negativeString = negativeString
        return this
    }

    /**
     * Takes a View visibility constant such as View.GONE, applied to the negative button in
     * onCreate.
     */
    fun setNegativeButtonVisibility(visibility: Int): MockExamDialog {
        mVisibility = visibility
        return this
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
        // Three quarters of the screen width, e.g. 1080 px gives 1080 - 270 = 810 px, with the
        // height fitted to the content.
        window.setLayout(width - width / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs after super.show() so onCreate has set the content view and the progress view can
        // be found.
        setData(score.toFloat())
    }
}
