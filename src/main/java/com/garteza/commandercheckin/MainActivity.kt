package com.garteza.commandercheckin

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.garteza.commandercheckin.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var baseURLError: String
    var lastConnectedStatus: Boolean? = null
    var isInitialPageLoad = true
    var isRecoveringFromDisconnect = false
    var shouldExitAppDirectly = false

    private lateinit var binding: ActivityMainBinding
    private lateinit var webViewInterface: WebViewInterface

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = binding.webView
        progressBar = binding.progressBar
        baseURLError = getString(ResourceIds.string.url_error)

        WebView.setWebContentsDebuggingEnabled(resources.getBoolean(ResourceIds.bool.use_debugging))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = GeolocationChromeClient()
        webViewInterface = WebViewInterface(this)
        webView.addJavascriptInterface(webViewInterface, BRIDGE_NAME)

        val url = currentUrl()
        webView.loadUrl(url)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback(this, url))
    }

    /** The web app's URL: the one the page last changed to, else url_master. */
    private fun currentUrl(): String =
        getSharedPreferences(getString(ResourceIds.string.app_shared_preference), Context.MODE_PRIVATE)
            .getString(PREF_URL, null) ?: getString(ResourceIds.string.url_master)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (shouldExitAppDirectly) {
            finish()
        } else if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** The JavaScript bridge, added to the page as [BRIDGE_NAME]. */
    class WebViewInterface(private val activity: MainActivity) {
        val context: Context = activity

        fun uriToBase64(uri: String): String? = UriToBase64(uri, activity).execute()

        @JavascriptInterface
        fun getVersion() {
            activity.runOnUiThread { TigerSetVersion(activity).execute() }
        }

        companion object {
            @JvmStatic
            fun postDeviceId(activity: MainActivity, deviceId: String?) {
            }

            @JvmStatic
            fun postScanResult(activity: MainActivity, code: String?) {
            }

            @JvmStatic
            fun postChangeUrl(activity: MainActivity, url: String?) {
            }

            @JvmStatic
            fun postStartBiometrics(activity: MainActivity) {
            }

            @JvmStatic
            fun postReceivedNotificationId(activity: MainActivity) {
            }

            @JvmStatic
            fun postReceivedNotification(activity: MainActivity) {
            }

            @JvmStatic
            fun postAvailableBiometrics(activity: MainActivity) {
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "Android"
        private const val PREF_URL = "url"

        @JvmStatic
        fun handleAppUpdateSetupResult(activity: MainActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun handleCameraResult(activity: MainActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun handleBooleanCameraResult(activity: MainActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun handleScanResult(activity: MainActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun handleVideoResult(activity: MainActivity, result: ActivityResult) {
        }

        @JvmStatic
        fun dismissLocationPermissionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissNotificationPermissionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
