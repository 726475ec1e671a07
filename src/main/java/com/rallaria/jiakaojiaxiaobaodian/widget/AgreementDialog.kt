/*
 * Builds a centred confirmation dialog. Chained setters store its texts, its negative-button
 * visibility and its click handlers, and onCreate copies them onto the views when it inflates the
 * layout. Apart from the positive and negative buttons, two text views in the layout,
 * userAgreement and privacyPolicy, pass taps to two separate OnClickListener callbacks. show()
 * then gives the window a transparent background and makes it three quarters of the screen wide.
 * The text and visibility setters must run before the first show(), because onCreate reads those
 * fields only once.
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
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.WidgetAgreementDialogBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnClickListener
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnDialogButtonClickListener

class AgreementDialog(context: Context, private val touchOutside: Boolean) : AlertDialog(context) {

    private var title = ""
    private var message = ""
    private var positiveString = ""
    private var negativeString = ""
    /**
     * The negative button shows unless setNegativeButtonVisibility says otherwise.
     */
    private var mVisibility = View.VISIBLE
    /**
     * The binding is inflated; the title and message come from it, the other views are looked up
     * through findViewById on the dialog's content.
     */
    private lateinit var widgetDialogBinding: WidgetAgreementDialogBinding
    /**
     * Receives taps on the positive and negative buttons. It is lateinit, so it has to be set
     * through setOnClickListener before either button is tapped, or reading it in the click lambda
     * throws.
     */
    private lateinit var onDialogButtonClickListener: OnDialogButtonClickListener
    /**
     * Called for taps on the userAgreement text, while onClickListener2 handles privacyPolicy.
     * Each must be set before its text is tapped.
     */
    private lateinit var onClickListener: OnClickListener
    private lateinit var onClickListener2: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so its root layout params are not applied here;
        // show() sizes the window afterwards.
        widgetDialogBinding = DataBindingUtil.inflate<WidgetAgreementDialogBinding>(LayoutInflater.from(context), R.layout.widget_agreement_dialog,null,false)
        setContentView(widgetDialogBinding.root)
        // One flag governs both back-key cancellation and cancellation by touching outside, so
        // false makes the dialog ignore both.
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

        findViewById<MaterialButton>(R.id.positive)!!.setOnClickListener(View.OnClickListener {
            onDialogButtonClickListener.onPositiveClick(it)
        })

        findViewById<MaterialButton>(R.id.negative)!!.setOnClickListener(View.OnClickListener {
            onDialogButtonClickListener.onNegativeClick(it)
        })

        findViewById<TextView>(R.id.userAgreement)!!.setOnClickListener(View.OnClickListener {
            onClickListener.onClick(it)
        })

        findViewById<TextView>(R.id.privacyPolicy)!!.setOnClickListener(View.OnClickListener {
            onClickListener2.onClick(it)
        })
    }

    /**
     * Only stores the handler. The button lambdas read this field on each tap, so setting it after
     * show() still takes effect.
     */
    fun setOnClickListener(onDialogButtonClickListener: OnDialogButtonClickListener): AgreementDialog {
        this.onDialogButtonClickListener = onDialogButtonClickListener
        return this
    }

    fun setOnClickListener(onClickListener: OnClickListener): AgreementDialog {
        this.onClickListener = onClickListener
        return this
    }

    fun setOnClickListener2(onClickListener: OnClickListener): AgreementDialog {
        this.onClickListener2 = onClickListener
        return this
    }

    /**
     * A String argument resolves to this overload rather than to AlertDialog's setTitle, so the
     * text is only stored until onCreate copies it into dialogTitle. A call after the first show
     * does not change the view.
     */
    fun setTitle(title: String): AgreementDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): AgreementDialog {
        this.message = message
        return this
    }

    fun setPositiveString(positiveString: String): AgreementDialog {
        this.positiveString = positiveString
        return this
    }

    fun setNegativeString(negativeString: String): AgreementDialog {
        this.negativeString = negativeString
        return this
    }

    /**
     * Takes a View visibility constant such as View.GONE, which onCreate applies to the negative
     * button.
     */
    fun setNegativeButtonVisibility(visibility: Int): AgreementDialog {
        this.mVisibility = visibility
        return this
    }

    override fun show() {
        super.show()
        val windowManager = window!!.windowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // For a screen 1080 pixels wide, the window becomes 1080 - 270 = 810 pixels wide. This
        // runs after super.show(), which creates the dialog and runs onCreate first.
        val width = metrics.widthPixels
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dialog takes three quarters of the screen width
        window!!.setLayout(width - width / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
