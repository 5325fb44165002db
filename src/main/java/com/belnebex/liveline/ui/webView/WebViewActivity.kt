/*
 * Opens a URL in a WebView, either as a plain page or, for documents, through an embedded online
 * document viewer. start packs the uri, title, document flag and an optional landscape flag into
 * the intent. initViews checks connectivity, reads the extras back, sets the orientation and
 * toolbar, then loads the page. A progress bar tracks loading and is replaced by the WebView when
 * progress reaches 100.
 */
package com.belnebex.liveline.ui.webView

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.cbtf.liveline.R
import com.belnebex.liveline.ui.base.BaseActivity
import app.binding.WebViewBinding
import app.network.NetworkHelper
import app.ui.Logger
import app.ui.UiHelper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class WebViewActivity : BaseActivity<WebViewBinding>() {

    private val TAG = "WebViewActivity"
    private var isDocument = false

    private var title = ""
    private var url = ""

    companion object Launcher {
        fun start(
            mContext: Context,
            uri: String?,
            title: String?,
            isDocument: Boolean,
            referrer: Boolean,
        ) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("EXTRA_URI", uri)
            intent.putExtra(Intent.EXTRA_TITLE, title)
            // The document flag travels under the standard EXTRA_TEXT key, and initViews reads it
            // back as a boolean.
            intent.putExtra(Intent.EXTRA_TEXT, isDocument)
            // The referrer extra is added only when true, and initViews checks only whether it is
            // present to choose landscape.
            if (referrer) {
                intent.putExtra(Intent.EXTRA_REFERRER, referrer)
            }
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun createBinding(): WebViewBinding = WebViewBinding.inflate(layoutInflater)


    override fun initViews() {
        // Without a network connection, shows a toast and closes before any extras are read.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            Toast.makeText(context, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        requestedOrientation =
            if (intent.hasExtra(Intent.EXTRA_REFERRER)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The uri extra must be non-null: casting a missing extra to String throws. A missing
        // title becomes empty.
        url = intent.getStringExtra("EXTRA_URI") as String
        title = intent.getStringExtra(Intent.EXTRA_TITLE) ?: ""
        isDocument = intent.getBooleanExtra(Intent.EXTRA_TEXT, false)

        setToolbar(title, R.drawable.ic_back2)

        binding.progressBar.visibility = View.VISIBLE

        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        if (isDocument) {
            val startingIndex: Int = url.lastIndexOf("/")
            val domainName = url.substring(startingIndex + 1, url.length)
            val baseUrl = url.substring(0, startingIndex + 1)
            try {
                // URLEncoder turns spaces into '+', so they are swapped for %20, giving
                // "my%20report.pdf". Encoding again turns '%' into %25, giving "my%2520report.pdf"
                // before the whole url is passed as a query parameter.
                var encodedStr: String = URLEncoder.encode(domainName, "UTF-8")
                encodedStr = encodedStr.replace("+", "%20")

                Logger.error(TAG, "encodedStr=$encodedStr")

                encodedStr = URLEncoder.encode(encodedStr, "UTF-8")

                Logger.error(TAG, "AgainencodedStr=$encodedStr")

                url = baseUrl + encodedStr
            } catch (e: UnsupportedEncodingException) {
                Logger.logException(e)
            }
            binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=$url")

            // Replaces the plain client set earlier. After each page finishes, it runs a script
            // that hides the first element matching a fixed set of class names in the viewer page.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; })()")
                }
            }

        } else {
            // Pinch zoom stays on while the on-screen buttons are hidden; overview mode and a wide
            // viewport fit wide pages to the screen.
            binding.webView.settings.builtInZoomControls = true        //this will show zoom buttons
            binding.webView.settings.displayZoomControls = false   //but this will hide them
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.loadUrl(url)

            Logger.error("tag", "url==$url")

        }

        // The WebView is made visible only when progress reaches 100; until then only the progress
        // bar updates.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                }
            }
        }

    }
}
