/*
 * Converts an image URI to Base64 and, on success, posts an ActivityPayloadRunnable built from the
 * main activity, the string and 0 to the UI thread. A null result is only logged, and exceptions
 * reach the caller. evaluateVideoImage passes a string to tigerGetVideoImage.
 */
package com.garteza.commandercheckin

import android.app.Activity
import android.util.Log

class SendVideoImageToWebView(private val webViewInterface: MainActivity.WebViewInterface, private val uri: String, private val activity: Activity, private val mainActivity: MainActivity) {

    suspend fun execute() {
        val base64Image = webViewInterface.uriToBase64(uri)
        if (base64Image != null) {
            activity.runOnUiThread(ActivityPayloadRunnable(mainActivity, base64Image, 0))
        } else {
            Log.d("WebViewDebug", "Error converting image to Base64.")
        }
    }

    companion object {
        fun evaluateVideoImage(activity: MainActivity, base64Image: String) {
            activity.webView.evaluateJavascript("javascript:tigerGetVideoImage('$base64Image')", null)
        }
    }
}
