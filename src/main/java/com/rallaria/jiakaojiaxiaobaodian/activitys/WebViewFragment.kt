/*
 * Shows a web page in a Tencent SDK WebView, taking its address and action-bar title from the
 * fragment arguments. onCreate reads those arguments and onCreateView inflates the binding.
 * onViewCreated then runs initWebSettings before initView, because initView loads the page and
 * installs the clients. The WebViewClient passes weixin, alipays and mqqapi links to external
 * apps, and the chrome client drives the progress bar and opens the system image picker for page
 * file inputs. The page's pending upload callback is kept in one of two fields until
 * onActivityResult answers it and clears it.
 */
package com.rallaria.jiakaojiaxiaobaodian.activitys

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil

import com.rallaria.jiakaojiaxiaobaodian.R
import com.rallaria.jiakaojiaxiaobaodian.databinding.FragmentWebViewBinding
import com.rallaria.jiakaojiaxiaobaodian.main.BaseFragment
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewFragment : BaseFragment() {

    /**
     * URL of the page whose load started most recently. It stays empty until the first
     * onPageStarted, and shouldOverrideUrlLoading compares each new URL against it.
     */
    private var startUrl: String = ""
    /**
     * Array callback from onShowFileChooser. It is set when the page asks for a file and nulled
     * once answered.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Single-URI callback from openFileChooser; it is answered only when uploadMessageAboveL is
     * null.
     */
    private var uploadMessage: ValueCallback<Uri>? = null

    private lateinit var webViewFragmentBinding: FragmentWebViewBinding
    private lateinit var url: String
    private lateinit var title: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        webViewFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        return webViewFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewFragmentBinding.lifecycleOwner = viewLifecycleOwner
        initWebSettings()
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString on a missing argument yields the text "null" instead of throwing, so url and
        // title are always initialised here.
        url = arguments?.getString("url").toString()
        title = arguments?.getString("title").toString()
    }

    private fun initView() {
        (requireActivity() as MainActivity).supportActionBar?.setTitle(title)
        webViewFragmentBinding.webView.loadUrl(url)

        webViewFragmentBinding.webView.webViewClient = object : WebViewClient() {
            // Every SSL error cancels the load; nothing is ever allowed to proceed.
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
                sslErrorHandler.cancel()
            }

            override fun onPageStarted(webView: WebView?, url: String, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                //记录当前开始加载的页面(链接)
                startUrl = url
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

                if (url.startsWith("weixin://") || //微信

                        url.startsWith("alipays://") || //支付宝

                        url.startsWith("mqqapi://")) //手机QQ

                {
                    Intent().apply {
                        action = Intent.ACTION_VIEW

                        data = Uri.parse(url)

                        // If no installed app handles the scheme, startActivity throws: nothing
                        // opens and the page stays.
                        try {
                            startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }

                    // Returning true keeps the WebView from trying to load the app scheme itself.
                    return true
                } else if (startUrl != url) {

                    return super.shouldOverrideUrlLoading(webView, url)
                }
                webView.loadUrl(url)
                return true
            }
        }

        webViewFragmentBinding.webView.webChromeClient = object : WebChromeClient() {
            // For example, 40 shows the bar at 40 percent, while 100 hides it.
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // The bar is hidden at 100 and shown again by the next page load's progress.
                if (newProgress == 100) {
                    webViewFragmentBinding.progressBar.visibility = View.GONE
                } else {
                    webViewFragmentBinding.progressBar.visibility = View.VISIBLE
                    webViewFragmentBinding.progressBar.progress = newProgress
                }
                super.onProgressChanged(webView, newProgress)
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            // Returning true means the page's callback will be answered later, which happens in
            // onActivityResult once the picker closes.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }
        }
    }

    /*打开系统图片选择器，供网页上传文件*/
    private fun openImageChooserActivity() {
        // Asks for openable images only. The request code comes from resources, and
        // onActivityResult checks that same value.
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            startActivityForResult(Intent.createChooser(this, "Image Chooser"), resources.getInteger(R.integer.FILE_CHOOSER_RESULT_CODE))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == resources.getInteger(R.integer.FILE_CHOOSER_RESULT_CODE)) {

            // A result that arrives with no pending callback is ignored.
            if (uploadMessage == null && uploadMessageAboveL == null) return

            var results: Uri? = null

            // A cancelled or empty pick leaves results null, and null is still delivered so the
            // stored callback gets an answer.
            if (data != null && resultCode == Activity.RESULT_OK) {
                results = data.data
            }

            // When both callbacks are set, the array callback is answered and the single one is
            // left unanswered.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else {

                uploadMessage?.onReceiveValue(results)
                uploadMessage = null
            }
        }
    }

    private fun onActivityResultAboveL(
            requestCode: Int,
            resultCode: Int,
            intent: Intent?
    ) {
        // uploadMessageAboveL is cleared after delivery, so a later result reaches only the
        // callback of its own request.
        if (requestCode != resources.getInteger(R.integer.FILE_CHOOSER_RESULT_CODE) || uploadMessageAboveL == null) return
        // Multiple selections fill the array from clipData, but a non-null dataString replaces it
        // with one URI. For example, three clip items and no dataString give an array of 3, while
        // the same items plus a dataString give an array of 1.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount)
                    { i -> clipData.getItemAt(i).uri }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // Gets null when the result is not OK or the intent is null.
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    fun initWebSettings() {
        // Called from onViewCreated, after the view exists; calling it earlier would throw on the
        // uninitialised binding.
        webViewFragmentBinding.webView.settings.let {
            // Settings for file access, a single-column layout that fits the viewport, zoom with
            // built-in controls, and one window only.
            it.allowFileAccess = true
            it.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            it.setLoadWithOverviewMode(true)
            it.setSupportZoom(true)
            it.setBuiltInZoomControls(true)
            it.setUseWideViewPort(true)
            it.setSupportMultipleWindows(false)
            it.setAppCacheEnabled(true)
            it.domStorageEnabled = true
            it.javaScriptEnabled = true

            //允许JS自动打开窗口
            it.javaScriptCanOpenWindowsAutomatically = true

            //    支持LocationProvider
            it.setGeolocationEnabled(true)

            //    混合内容兼容模式
            it.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            //                最大缓存
            it.setAppCacheMaxSize(Long.MAX_VALUE)

            //    设置DOM缓存API可用状态
            it.domStorageEnabled = true

            // The cache, database and geolocation stores each go in their own private app
            // directory, created by getDir when missing.
            it.setAppCachePath(requireActivity().getDir("appcache", Context.MODE_PRIVATE).path)
            it.setDatabasePath(requireActivity().getDir("databases", Context.MODE_PRIVATE).path)
            it.setGeolocationDatabasePath(requireActivity().getDir("geolocation", Context.MODE_PRIVATE).path)
            it.pluginState = WebSettings.PluginState.ON_DEMAND
        }

        // The sync manager is created with the activity context before its instance is asked to
        // sync.
        CookieSyncManager.createInstance(requireActivity())
        CookieSyncManager.getInstance().sync()

    }

}
