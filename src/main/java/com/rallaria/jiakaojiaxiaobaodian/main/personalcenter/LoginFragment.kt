/*
 * Runs the phone-and-code login screen: it checks the typed phone number and code, asks the
 * activity-scoped MainViewModel to send a code or log in, and reacts to the answers that view
 * model publishes as LiveData. Both view models come from the activity, so their state outlives
 * this fragment and is shared with other screens of that activity. Observers and listeners are
 * wired in initView, which runs only after the binding exists and the view models are fetched. A
 * successful login stores a masked phone number in PersonalViewModel and navigates back up.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.snackbar.Snackbar
import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainActivity
import com.rallaria.jiakaojiaxiaobaodian.activitys.MainViewModel
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentLoginBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.rallaria.jiakaojiaxiaobaodian.model.LoginModel

/**
 * A simple [Fragment] subclass.
 * Use the [LoginFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var fragmentLoginBinding: FragmentLoginBinding
    /**
     * Assigned in onViewCreated, before initView needs it.
     */
    private lateinit var mainViewModel: MainViewModel
    private lateinit var personalViewModel: PersonalViewModel


    /**
     * The factory takes no arguments, so the fragment gets no bundle from it.
     */
    companion object {

        fun newInstance() = LoginFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return fragmentLoginBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment sees the same instance, and the same userName
        // and LiveData values, as the activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        personalViewModel = ViewModelProvider(
            requireActivity(),
            SavedStateViewModelFactory(requireActivity().application, requireActivity())
        )
            .get(PersonalViewModel::class.java)

        // The binding observes LiveData with this view as owner, so it stops with the view.
        fragmentLoginBinding.lifecycleOwner = viewLifecycleOwner
        // The send-code button goes to the shared view model before any listener is attached.
        mainViewModel.setMaterialButton(fragmentLoginBinding.sendCode)
        initView()
    }


    private fun initView() {

        // Assigning flags replaces every paint flag, not just adding underline, so anti-aliasing
        // has to be switched back on in the next line.
        fragmentLoginBinding.userAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        fragmentLoginBinding.userAgreement.paint.isAntiAlias = true //抗锯齿

        fragmentLoginBinding.userPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        fragmentLoginBinding.userPrivacyPolicy.paint.isAntiAlias = true //抗锯齿

        // userName is filled by the code-result observer below, so a phone number from an earlier
        // code request is typed in again when the screen reopens.
        if (mainViewModel.userName.isNotEmpty()) {
            fragmentLoginBinding.nameEditText.setText(mainViewModel.userName)
        }

        // Only the first code answer, while userName is still empty, shows its message; it then
        // records the typed phone number, and later answers show nothing.
        mainViewModel.codeResult.observe(viewLifecycleOwner, object : Observer<LoginModel> {
            override fun onChanged(model: LoginModel) {
                if (mainViewModel.userName.isEmpty()) {
                    Snackbar.make(
                        view!!.findViewById<ConstraintLayout>(
                            R.id.constraintLayout
                        ),
                        model.rtnMsg,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    mainViewModel.userName =
                        fragmentLoginBinding.nameEditText.text.toString().trim()
                }
            }
        })
        // The activity-scoped answer held when this screen opens is an earlier login's: ignored.
        val earlierLogin = mainViewModel.loginResult.value
        mainViewModel.loginResult.observe(viewLifecycleOwner, object : Observer<LoginModel?> {
            override fun onChanged(model: LoginModel?) {
                // A null model or a null result is ignored, so the screen stays open; only a
                // new result with a phone number leaves it.
                model?.takeIf { it !== earlierLogin }?.let { loginModel ->
                    loginModel.result?.let {
                        // Masks the middle digits and assumes an 11-character phone: "13812345678"
                        // gives "138" + "****" + "5678" = "138****5678".
                        personalViewModel.setUserName(
                            "${it.phone.substring(0, 3)}****${it.phone.substring(7, 11)}")
                        // Pops back to the screen that opened the login.
                        findNavController().navigateUp()
                    }
                }
            }
        })
        // Errors are cleared only when the text reaches exactly 11 characters; shorter or longer
        // text leaves any shown error in place.
        fragmentLoginBinding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 11) {
                    fragmentLoginBinding.nameInputLayout.isErrorEnabled = false
                    fragmentLoginBinding.nameInputLayout.errorIconDrawable = null
                    fragmentLoginBinding.nameInputLayout.error = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        fragmentLoginBinding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same rule for the code field, at exactly 6 characters.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6) {
                    fragmentLoginBinding.codeInputLayout.isErrorEnabled = false
                    fragmentLoginBinding.codeInputLayout.errorIconDrawable = null
                    fragmentLoginBinding.codeInputLayout.error = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        fragmentLoginBinding.sendCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                fragmentLoginBinding.nameEditText.text.toString().trim().let {
                    // Any trimmed input of 11 or more characters passes, and the isEmpty test adds
                    // nothing beyond the length check.
                    if (it.isEmpty() || it.length < 11) {
                        fragmentLoginBinding.nameInputLayout.isErrorEnabled = true
                        fragmentLoginBinding.nameInputLayout.errorIconDrawable =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_edit_error
                            )
                        fragmentLoginBinding.nameInputLayout.error = "输入正确的手机号"
                    } else {
                        // The countdown starts before the request is made, so it runs whatever the
                        // server answers.
                        mainViewModel.getSendCodeCountdown().start()
                        //发送。
                        mainViewModel.getCode(it)
                    }
                }

            }
        })

        // Checks run in a fixed order (phone, code, agreement checkbox), and only the first
        // failing one is reported; the request is sent only when all three pass.
        fragmentLoginBinding.loginIn.setOnClickListener {
            val name = fragmentLoginBinding.nameEditText.text.toString().trim()
            val code = fragmentLoginBinding.codeEditText.text.toString().trim()
            // For example, a 10-digit phone shows the phone error even if the code is also empty.
            if (name.isEmpty() || name.length < 11) {
                fragmentLoginBinding.nameInputLayout.isErrorEnabled = true
                fragmentLoginBinding.nameInputLayout.errorIconDrawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_edit_error
                    )
                fragmentLoginBinding.nameInputLayout.error = "输入正确的手机号"
            } else if (code.isEmpty() || code.length < 6) {
                fragmentLoginBinding.codeInputLayout.isErrorEnabled = true
                fragmentLoginBinding.codeInputLayout.error = "验证码不正确"
                fragmentLoginBinding.codeInputLayout.errorIconDrawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_edit_error
                    )
            } else if (!fragmentLoginBinding.checkbox.isChecked) {
                // A custom duration of 2000 milliseconds is used instead of a LENGTH constant.
                val snackbar = Snackbar.make(
                    view!!.findViewById<ConstraintLayout>(
                        R.id.constraintLayout
                    ),
                    "请阅读用户使用协议和隐私政策",
                    2000
                )
                // The action only ticks the checkbox and closes the bar; the user still has to tap
                // login again to send the request.
                snackbar.setAction("已阅读且同意", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        fragmentLoginBinding.checkbox.isChecked = true
                        snackbar.dismiss()
                    }
                })
                    .show()
            } else {
                // The answer comes back through loginResult, whose observer above handles
                // navigation.
                mainViewModel.getLogin(name, code)
            }
        }

        fragmentLoginBinding.userAgreement.setOnClickListener {
            toWebViewFragment(getString(R.string.about_user_agreement),
                getString(R.string.about_user_agreement_url))
        }
        fragmentLoginBinding.userPrivacyPolicy.setOnClickListener {
            toWebViewFragment(getString(R.string.about_privacy_policy),
                getString(R.string.about_privacy_policy_url))
        }
    }


    /**
     * Opens the web view destination with the page title and address under the keys "title" and
     * "url".
     */
    private fun toWebViewFragment(titleString : String, url : String){
        val bundle = bundleOf("title" to titleString, "url" to url)
        val navController = findNavController()
        // Top-level destinations are taken from the navigation graph, with no drawer; the fallback
        // returns false, so an up action the controller cannot handle is reported as not handled.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        navController.navigate(R.id.action_loginFragment_to_webViewFragment, bundle)
        // The action bar, bound once, follows the web view destination. Assumes the context is
        // MainActivity; any other host fails the cast.
        MainActivity.setupActionBarWithNavController(context as MainActivity, navController, appBarConfiguration)
    }



}
