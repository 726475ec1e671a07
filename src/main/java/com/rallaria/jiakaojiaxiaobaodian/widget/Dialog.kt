/*
 * Shows a centred two-button dialog. Chained setters store the title, message, button labels and
 * negative-button visibility, and onCreate applies them to the inflated widget_dialog views. Taps
 * on both buttons go to one OnDialogButtonClickListener. show() then makes the window background
 * transparent and the window three quarters of the screen wide. The text and visibility setters
 * must therefore run before the first show().
 */
package com.rallaria.jiakaojiaxiaobaodian.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetDialogBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener

class Dialog(context: Context, private val touchOutside: Boolean) : AlertDialog(context) {
    private var title = ""
    private var message = ""
    private var positiveString = ""
    private var negativeString = ""
    /**
     * The negative button is visible by default.
     */
    private var mVisibility = View.VISIBLE
    private lateinit var widgetDialogBinding: WidgetDialogBinding
    /**
     * It is lateinit, so set it through setOnClickListener before a button is tapped, otherwise
     * reading it in the click lambda throws.
     */
    private lateinit var onDialogButtonClickListener: OnDialogButtonClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetDialogBinding =
            DataBindingUtil.inflate<WidgetDialogBinding>(LayoutInflater.from(context), R.layout.widget_dialog, null, false)
        setContentView(widgetDialogBinding.root)
        // One flag covers both the back key and taps outside; false makes the dialog ignore both.
        setCancelable(touchOutside)
        setCanceledOnTouchOutside(touchOutside)

        val dialogTitle = widgetDialogBinding.dialogTitle
        dialogTitle!!.text = title

        val dialogMessage = widgetDialogBinding.dialogMessage
        dialogMessage!!.text = message

        val positive = findViewById<MaterialButton>(R.id.positive)
        positive!!.text = positiveString

        val negative = findViewById<MaterialButton>(R.id.negative)
        negative!!.text = negativeString

        val negative2 = findViewById<MaterialButton>(R.id.negative)
        negative2!!.visibility = mVisibility

        // The lambdas read the listener field when a tap happens, not when they are attached, so
        // replacing the listener later still works.
        findViewById<MaterialButton>(R.id.positive)!!.setOnClickListener(View.OnClickListener {
            onDialogButtonClickListener.onPositiveClick(it)
        })

        findViewById<MaterialButton>(R.id.negative)!!.setOnClickListener(View.OnClickListener {
            onDialogButtonClickListener.onNegativeClick(it)
        })
    }

    fun setOnClickListener(onDialogButtonClickListener: OnDialogButtonClickListener): Dialog {
        this.onDialogButtonClickListener = onDialogButtonClickListener
        return this
    }

    /**
     * A String argument resolves here rather than to AlertDialog's setTitle, so this only stores
     * the text. The text reaches dialogTitle when onCreate runs.
     */
    fun setTitle(title: String): Dialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): Dialog {
        this.message = message
        return this
    }

    fun setPositiveString(positiveString: String): Dialog {
        this.positiveString = positiveString
        return this
    }

    fun setNegativeString(negativeString: String): Dialog {
        this.negativeString = negativeString
        return this
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE, which is applied to the negative button
     * when onCreate runs.
     */
    fun setNegativeButtonVisibility(visibility: Int): Dialog {
        this.mVisibility = visibility
        return this
    }

    override fun show() {
        super.show()
        val windowManager = window!!.windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // For a width of 720 pixels, the window becomes 720 - 180 = 540 pixels wide. super.show()
        // runs first, so onCreate has set the content before the window is resized.
        val width = metrics.widthPixels
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dialog takes three quarters of the screen width
        window!!.setLayout(width - width / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
