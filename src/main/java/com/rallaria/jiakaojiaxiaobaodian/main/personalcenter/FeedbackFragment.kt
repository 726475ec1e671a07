/*
 * Collects feedback text and an email address, validates both, then shows a non-cancellable
 * progress dialog and hands a mail built by FeedbackViewModel to MailSender, with this fragment as
 * the OnMailSendListener. The submit handler stores progressDialog, and onSuccess or onError later
 * dismiss it and report the result by Snackbar. On success, navigation back waits until that
 * Snackbar has been dismissed.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentFeedbackBinding
import com.rallaria.jiakaojiaxiaobaodian.interfaces.OnMailSendListener
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.utils.MailSender

class FeedbackFragment : BaseFragment(), OnMailSendListener {

    private lateinit var fragmentFeedbackBinding: FragmentFeedbackBinding
    private lateinit var viewModel: FeedbackViewModel
    /**
     * Null until the first valid submit, and each valid submit replaces it. The callbacks use ?.
     * so they leave it untouched when nothing was shown.
     */
    private var progressDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentFeedbackBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        return fragmentFeedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        fragmentFeedbackBinding.submit.setOnClickListener {
            val content = fragmentFeedbackBinding.contentEditText.text.toString().trim()
            val email = fragmentFeedbackBinding.emailEditText.text.toString().trim()
            // Both fields are trimmed first, so "   abc   " counts as 3 characters and is
            // rejected. Each failed check shows its message and returns before any dialog or mail
            // is created.
            if (TextUtils.isEmpty(content) || content.length < 10) {
                Snackbar.make(it, "请输入10-200个字的内容", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The whole trimmed string must match Android's EMAIL_ADDRESS pattern, not just
            // contain a match.
            if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Snackbar.make(it, "请输入正确的邮箱地址", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            progressDialog = AlertDialog.Builder(requireActivity())
                .setView(R.layout.widget_progress_dialog)
                .create()
            // 点击外部不关闭
            progressDialog?.setCancelable(false)
            // 设置 dialog 背景透明
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable())
            progressDialog?.show()
            // The body is the content followed directly by "email：", the address, then " :
            // channelId: " and the channel id, with no other separator. The send result arrives
            // through onSuccess or onError on this fragment.
            MailSender.getInstance()
                .sendMail(viewModel.getMail("$content" + "email：$email" + " : channelId: ${viewModel.channelId}"), this)
        }
    }

    /**
     * The dialog is dismissed first so the Snackbar is visible.
     */
    override fun onSuccess() {
        progressDialog?.dismiss()
        val snackbar = Snackbar.make(fragmentFeedbackBinding.submit, "反馈成功", Snackbar.LENGTH_SHORT)
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                snackbar.dismiss()
                // Runs only after the Snackbar is gone, so the user sees the confirmation before
                // leaving the screen.
                findNavController().navigateUp()
            }
        }).show()
    }

    /**
     * The throwable is not shown. The inputs stay filled so the user can tap submit again.
     */
    override fun onError(e: Throwable) {
        progressDialog?.dismiss()
        Snackbar.make(fragmentFeedbackBinding.submit, "反馈失败，请稍后重试", Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = FeedbackFragment()
    }
}
