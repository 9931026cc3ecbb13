package com.dramero.driver.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.dramero.base.base.BaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.databinding.ActivityWebviewBinding
import com.safecarfy.guest.R

/**
 * Shows the web page named by the extra "url" (agreements, privacy policy, filing query, lists of
 * personal data and SDKs). The layout holds the title bar and the progress bar; the WebView is added
 * below them here.
 */
class WebViewActivity : BaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initView() {
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDataBinding.progressBar.progress = newProgress
                mDataBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                mDataBinding.titleText.text = title
            }
        }
        mDataBinding.rootLayout.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun initListeners() {
        // Back steps back through the pages opened inside the view; close leaves at once.
        mDataBinding.backButton.setOnClickListener { onBackPressed() }
        mDataBinding.closeButton.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** Opens [url] in the web page screen. */
        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }
    }
}
