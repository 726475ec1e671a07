/*
 * Gives subclass fragments a shared toast helper and page analytics. Two toasts are built once in
 * onCreate: one uses a custom layout shown near the top of the screen and gets its text through a
 * held text view, the other is a plain system toast. onResume and onPause report page start and
 * end to the analytics agent under the concrete subclass's simple name, so subclasses that
 * override them must still call super.
 */
package com.rallaria.jiakaojiaxiaobaodian.main

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.utils.DimenUtils
import com.umeng.analytics.MobclickAgent

open class BaseFragment : Fragment() {

    private lateinit var toastText: TextView
    private lateinit var toast: Toast
    private lateinit var plainToast: Toast
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toasts are built once here, so showToast before onCreate throws on the lateinit field.
        toast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
        plainToast = Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
        val toastRoot = layoutInflater.inflate(R.layout.toast, null, false)
        toastText = toastRoot.findViewById(R.id.text)
        // The custom layout replaces the default toast body; showToast writes into its text view.
        toast.view = toastRoot
        // Top gravity with a vertical offset of 84dp converted to pixels for the current screen
        // density.
        toast.setGravity(Gravity.TOP, 0, DimenUtils.dip2px(requireContext(), 84f))
    }

    /**
     * Reuses the one custom toast instance, only rewriting its text view before showing it.
     */
    fun showToast(@StringRes resId: Int) {
        toastText.text = getString(resId)
        toast.show()
    }

    @Suppress("unused")
    fun showPlainToast(@StringRes resId: Int) {
        plainToast.setText(getString(resId))
        plainToast.show()
    }

    override fun onResume() {
        super.onResume()
        // Uses the runtime class name, so each subclass is logged as its own page; it pairs with
        // onPageEnd in onPause.
        MobclickAgent.onPageStart(this.javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }
}
