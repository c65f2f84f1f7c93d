/*
 * Hosts a web app in a WebView and lets its page reach native features through a JavaScript
 * bridge. Those features are the device id, a URL change, biometrics, notification extras, an app
 * update, photos, video, barcode scans and GPS location. Bridge calls arrive off the UI thread and
 * hop onto it, then either launch an activity or run a runnable; activity results go to the
 * companion's handle* functions, and answers reach the page as scripts calling global tiger*
 * functions. At start the saved URL is loaded, a network callback is registered, the notification
 * channel is created, and notification then location permission are asked for in turn. videoName
 * carries the page's video name from recordVideo to the upload.
 */
package com.garteza.commandercheckin

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.biometric.AuthenticationResult
import com.garteza.commandercheckin.camera.CameraActivity
import com.garteza.commandercheckin.camera.ScanActivity
import com.garteza.commandercheckin.camera.VideoActivity
import com.garteza.commandercheckin.databinding.ActivityMainBinding
import com.garteza.commandercheckin.gps.GpsActivity
import com.garteza.commandercheckin.helpers.BiometricsHelper
import com.garteza.commandercheckin.interfaces.ApiService
import compat.PermissionCompat
import concurrency.MainExecutors
import dialog.AlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit

class MainActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var baseURLError: String
    var lastConnectedStatus: Boolean? = null
    var isInitialPageLoad = true
    var isRecoveringFromDisconnect = false
    /**
     * onBackPressed reads this: true makes Back close the activity even when the WebView still has
     * history.
     */
    var shouldExitAppDirectly = false

    private lateinit var webViewInterface: WebViewInterface

    // Result launchers are registered at construction, before the activity starts.
    private val appUpdateLauncher = registerResult(0)
    private val cameraLauncher = registerResult(1)
    private val faceCameraLauncher = registerResult(2)
    private val scanLauncher = registerResult(3)
    private val videoLauncher = registerResult(4)

    /**
     * Each launcher uses the plain StartActivityForResult contract with an
     * ActivityResultDispatcher holding this activity and its own action number, 0 to 4. The
     * dispatcher is cast to the callback type, an unchecked cast, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registerResult(resultAction: Int) = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, resultAction) as ActivityResultCallback<ActivityResult>)

    /** The name the page gave the video being recorded; the upload is reported under it. */
    private var videoName = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = binding.webView
        progressBar = binding.progressBar
        baseURLError = getString(ResourceIds.string.url_error)

        // Remote debugging of the page's content is switched by the use_debugging boolean
        // resource.
        WebView.setWebContentsDebuggingEnabled(resources.getBoolean(ResourceIds.bool.use_debugging))
        // JavaScript must be on for the bridge and the tiger* callbacks to work; DOM storage lets
        // the page use local storage, and geolocation lets it ask for a position.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(true)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = GeolocationChromeClient()
        webViewInterface = WebViewInterface(this)
        // Only methods marked @JavascriptInterface are visible to the page, so uriToBase64 and the
        // companion functions are callable from Kotlin but not from script.
        webView.addJavascriptInterface(webViewInterface, BRIDGE_NAME)

        // The same URL is handed to NetworkStateCallback, registered for the default network.
        val url = currentUrl()
        webView.loadUrl(url)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(NetworkStateCallback(this, url))
        // The channel comes first, then the permission chain: the notification request, and after
        // its answer the location request.
        createNotificationChannel()
        requestNotificationPermission()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(getString(ResourceIds.string.your_channel_ID),
            getString(ResourceIds.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = getString(ResourceIds.string.channel_description)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    private fun requestNotificationPermission() {
        // Only API 33 and later have a runtime notification permission; below that, or when it is
        // already granted, the chain goes straight to the location request. Otherwise
        // onRequestPermissionsResult continues the chain once the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkSelfPermission(this, NOTIFICATION_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this, arrayOf(NOTIFICATION_PERMISSION), NOTIFICATION_PERMISSION_REQUEST_CODE)
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Asks for location permission, which the page's geolocation needs (GeolocationChromeClient grants it to the
     * page). Android takes one permission request at a time, so this follows the notification request.
     */
    private fun requestLocationPermission() {
        // Either fine or coarse location is enough; the request is made only when both are
        // missing.
        if (PermissionCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            PermissionCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // none() on an empty array is true, so a request that returns no grant results counts as
        // refused; for the location pair, one grant is enough not to be refused.
        val refused = grantResults.none { it == PackageManager.PERMISSION_GRANTED }
        // After the notification answer the location request always follows, granted or not, even
        // while the refusal dialog is on screen.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            if (refused) {
                showPermissionDialog("Esta aplicación necesita el permiso de notificaciones para avisarte. Por favor, otórgalo en la configuración de tu dispositivo.",
                    DialogButtonHandler(1))
            }
            requestLocationPermission()
        } else if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && refused) {
            showPermissionDialog("Esta aplicación necesita el permiso de ubicación para funcionar correctamente. Por favor, otórgalo en la configuración de tu dispositivo.",
                DialogButtonHandler(0))
        }
    }

    /** The position GpsActivity returns goes to the page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GPS uses the request-code result path rather than a launcher; another code, a cancel or
        // missing data is ignored.
        if (requestCode != GPS_REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        val latitude = data.getStringExtra("LATITUDE")
        val longitude = data.getStringExtra("LONGITUDE")
        webView.evaluateJavascript("javascript:tigerGetLocation('$latitude', '$longitude')", null)
    }

    private fun showPermissionDialog(message: String, listener: DialogButtonHandler) {
        val builder = AlertDialogBuilder(this)
        builder.params.title = "Permiso necesario"
        builder.params.message = message
        builder.params.positiveButtonText = "Entendido"
        builder.params.positiveButtonListener = listener
        builder.create().show()
    }

    /** The web app's URL: the one the page last changed to, else url_master. */
    private fun currentUrl(): String =
        getSharedPreferences(getString(ResourceIds.string.app_shared_preference), Context.MODE_PRIVATE)
            .getString(PREF_URL, null) ?: getString(ResourceIds.string.url_master)

    /** Sends the image at [uri] to the page with [send], the progress bar showing until it is done. */
    private fun sendImage(uri: String?, send: suspend (String) -> Unit) {
        // A missing URI does nothing: no progress bar and no coroutine. The send runs in a new
        // coroutine on the Main dispatcher, so this returns at once.
        if (uri == null) return
        progressBar.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch { send(uri) }
    }

    /** Uploads the recorded video at [uri] as a multipart part to upload_endpoint. */
    private fun uploadVideo(uri: String) {
        // The whole video is read into memory before upload; a null stream from the resolver makes
        // !! throw.
        val bytes = contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
        // The form field is video and the file name is videoName plus .mp4, so visita 7 becomes
        // visita 7.mp4, typed video/mp4.
        val part = MultipartBody.Part.createFormData("video", "$videoName.mp4", bytes.toRequestBody("video/mp4".toMediaTypeOrNull()))
        // A Retrofit client is built for each upload on url_server; the endpoint path is passed to
        // the call itself.
        val apiService = Retrofit.Builder()
            .baseUrl(getString(ResourceIds.string.url_server))
            .build()
            .create(ApiService::class.java)
        // enqueue runs the request off the UI thread. The callback gets videoName as it is now, so
        // a later recordVideo cannot change the name this upload is reported under.
        apiService.uploadVideo(getString(ResourceIds.string.upload_endpoint), part)
            .enqueue(VideoUploadCallback(webViewInterface, this, videoName))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Order matters: the exit flag wins over WebView history, and only with no history left
        // does the default Back close the activity.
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

        /**
         * Not annotated, so the page cannot call it; the conversion is done by UriToBase64 with
         * this activity.
         */
        fun uriToBase64(uri: String): String? = UriToBase64(uri, activity).execute()

        /**
         * Bridge methods are called on a WebView background thread, so each one posts its work
         * with runOnUiThread before touching views or starting activities.
         */
        @JavascriptInterface
        fun getVersion() {
            activity.runOnUiThread { TigerSetVersion(activity).execute() }
        }

        @JavascriptInterface
        fun getDeviceId() {
            // ANDROID_ID is read on the bridge thread and handed over as the payload.
            val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            activity.runOnUiThread(ActivityPayloadRunnable(activity, deviceId, 1))
        }

        @JavascriptInterface
        fun changeUrl(url: String) {
            activity.runOnUiThread(ActivityPayloadRunnable(activity, url, 3))
        }

        @JavascriptInterface
        fun startBiometrics() {
            // BiometricsTest shows this call ends in the biometric prompt, and availableBiometrics
            // in a tigerGetAvailableBiometrics script.
            activity.runOnUiThread(ActivityTaskRunnable(activity, 0))
        }

        @JavascriptInterface
        fun availableBiometrics() {
            activity.runOnUiThread(ActivityTaskRunnable(activity, 3))
        }

        @JavascriptInterface
        fun getNotificationId() {
            activity.runOnUiThread(ActivityTaskRunnable(activity, 1))
        }

        @JavascriptInterface
        fun getNotification() {
            activity.runOnUiThread(ActivityTaskRunnable(activity, 2))
        }

        /** Opens the download of a new app version; on return the page is told the installed version. */
        @JavascriptInterface
        fun updateApp(url: String) {
            activity.runOnUiThread { activity.appUpdateLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }

        @JavascriptInterface
        fun takePicture() {
            activity.runOnUiThread { activity.cameraLauncher.launch(Intent(activity, CameraActivity::class.java)) }
        }

        @JavascriptInterface
        fun takeFacePicture() {
            // The biometricData extra set to true makes CameraActivity use the front camera, as
            // CameraJobsTest checks; the photo comes back under FACE_SAVED_URI.
            activity.runOnUiThread {
                activity.faceCameraLauncher.launch(Intent(activity, CameraActivity::class.java).putExtra("biometricData", true))
            }
        }

        /** Records a video on VideoActivity; its upload is reported to the page under [name]. */
        @JavascriptInterface
        fun recordVideo(name: String) {
            activity.runOnUiThread {
                // Set on the UI thread before the launch, so uploadVideo later reads the name this
                // call gave.
                activity.videoName = name
                activity.videoLauncher.launch(Intent(activity, VideoActivity::class.java))
            }
        }

        @JavascriptInterface
        fun scanCode() {
            activity.runOnUiThread { activity.scanLauncher.launch(Intent(activity, ScanActivity::class.java)) }
        }

        @JavascriptInterface
        fun getLocation() {
            // GPS_REQUEST_CODE ties the result to onActivityResult, not to a launcher.
            activity.runOnUiThread { activity.startActivityForResult(Intent(activity, GpsActivity::class.java), GPS_REQUEST_CODE) }
        }

        /**
         * The posting functions answer the page by evaluating a script. JSONObject.quote turns a
         * string into a double-quoted, escaped JavaScript literal, so visita 7 becomes "visita 7".
         */
        companion object {
            @JvmStatic
            fun postDeviceId(activity: MainActivity, deviceId: String?) {
                activity.webView.evaluateJavascript("javascript:tigerGetDeviceId(${JSONObject.quote(deviceId)})", null)
            }

            @JvmStatic
            fun postScanResult(activity: MainActivity, code: String?) {
                activity.webView.evaluateJavascript("javascript:tigerGetScan(${JSONObject.quote(code)})", null)
            }

            /** The new URL is kept for the next start and loaded now. */
            @JvmStatic
            fun postChangeUrl(activity: MainActivity, url: String?) {
                activity.getSharedPreferences(activity.getString(ResourceIds.string.app_shared_preference), Context.MODE_PRIVATE)
                    .edit().putString(PREF_URL, url).apply()
                // apply writes to disk in the background while the new page loads; currentUrl
                // reads the value at the next start.
                activity.webView.loadUrl(url.toString())
            }

            /** Shows the biometric prompt; the page gets tigerGetBiometrics('success' | 'failure' | 'cancel'). */
            @JvmStatic
            fun postStartBiometrics(activity: MainActivity) {
                val answer = { result: String -> activity.webView.evaluateJavascript("javascript:tigerGetBiometrics('$result')", null) }
                val prompt = BiometricPrompt(activity, MainExecutors.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
                    // onAuthenticationFailed fires for an unrecognized attempt while the prompt
                    // stays open, so one prompt can send 'failure' and later 'success'.
                    override fun onAuthenticationSucceeded(result: AuthenticationResult) = answer("success")

                    override fun onAuthenticationFailed() = answer("failure")

                    // In BiometricsTest, error code 10 gives 'cancel' and code 7 gives 'failure'.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                        answer(if (BiometricsHelper.INSTANCE.isCanceled(errorCode)) "cancel" else "failure")
                })
                // The prompt builder requires a negative button text when no device credential is
                // allowed; the title is the app name.
                prompt.authenticate(BiometricPrompt.PromptInfo.Builder()
                    .setTitle(activity.getString(ResourceIds.string.app_name))
                    .setNegativeButtonText("Cancelar")
                    .build())
            }

            /** The id of the notification MainActivity was opened from (its "notification_id" extra), or null. */
            @JvmStatic
            fun postReceivedNotificationId(activity: MainActivity) {
                // An extra of any type is sent through its toString.
                val id = activity.intent.extras?.get(NOTIFICATION_ID_EXTRA)?.toString()
                activity.webView.evaluateJavascript("javascript:tigerGetNotificationId(${JSONObject.quote(id)})", null)
            }

            /** All the extras MainActivity was opened with from a notification, as a JSON object. */
            @JvmStatic
            fun postReceivedNotification(activity: MainActivity) {
                val extras = JSONObject()
                // Each extra becomes a string value under its key; with no extras the page gets an
                // empty object {}. The JSONObject's text is a valid JavaScript object literal, so
                // it goes in unquoted.
                activity.intent.extras?.let { bundle -> bundle.keySet().forEach { extras.put(it, bundle.get(it)?.toString()) } }
                activity.webView.evaluateJavascript("javascript:tigerGetNotification($extras)", null)
            }

            @JvmStatic
            fun postAvailableBiometrics(activity: MainActivity) {
                // The boolean is inlined as a bare true or false.
                activity.webView.evaluateJavascript("javascript:tigerGetAvailableBiometrics(${BiometricsHelper.INSTANCE.isAvailable(activity)})", null)
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "Android"
        private const val PREF_URL = "url"
        private const val NOTIFICATION_ID_EXTRA = "notification_id"
        private const val NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
        /**
         * Distinct codes let onRequestPermissionsResult and onActivityResult tell the requests
         * apart.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1002
        private const val GPS_REQUEST_CODE = 1003

        @JvmStatic
        fun handleAppUpdateSetupResult(activity: MainActivity, result: ActivityResult) {
            // The result code is not checked: whatever the user did, the page is sent the version
            // again.
            TigerSetVersion(activity).execute()
        }

        @JvmStatic
        fun handleCameraResult(activity: MainActivity, result: ActivityResult) {
            // A cancelled camera sends nothing; the image URI comes back in the SAVED_URI extra.
            if (result.resultCode != RESULT_OK) return
            activity.sendImage(result.data?.getStringExtra("SAVED_URI")) {
                SendImageToWeb(activity.webViewInterface, it, activity).execute()
            }
        }

        @JvmStatic
        fun handleBooleanCameraResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return
            activity.sendImage(result.data?.getStringExtra("FACE_SAVED_URI")) {
                SendImageFaceToWeb(activity.webViewInterface, it, activity).execute()
            }
        }

        @JvmStatic
        fun handleScanResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return
            // A missing code ends here without telling the page.
            val code = result.data?.getStringExtra("SAVED_SCAN") ?: return
            activity.runOnUiThread(ActivityPayloadRunnable(activity, code, 2))
        }

        /** A recorded video is uploaded; a photo taken on the video screen goes to the page. */
        @JvmStatic
        fun handleVideoResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return
            val data = result.data ?: return
            val videoUri = data.getStringExtra("VIDEO_SAVED_URI")
            // A video URI takes precedence and is uploaded; only without one is IMAGE_SAVED_URI
            // sent to the page as a photo.
            if (videoUri != null) {
                activity.uploadVideo(videoUri)
                return
            }
            activity.sendImage(data.getStringExtra("IMAGE_SAVED_URI")) {
                SendVideoImageToWebView(activity.webViewInterface, it, activity, activity).execute()
            }
        }

        @JvmStatic
        fun dismissLocationPermissionDialog(dialog: DialogInterface, which: Int) {
            // Only closes the dialog; no new request is made.
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissNotificationPermissionDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
