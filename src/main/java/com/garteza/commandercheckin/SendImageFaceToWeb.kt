/*
 * Turns an image URI into a Base64 string through the activity's WebView interface and passes it
 * to the page's tigerGetPictureBoolean function. A null result or any exception shows the same
 * long error toast instead.
 */
package com.garteza.commandercheckin

import android.view.View
import android.widget.Toast

class SendImageFaceToWeb(
    private val webViewInterface: MainActivity.WebViewInterface,
    private val uri: String,
    private val activity: MainActivity
) {
    suspend fun execute() {
        try {
            val base64Image = webViewInterface.uriToBase64(uri)
            if (base64Image != null) {
                activity.webView.evaluateJavascript("javascript:tigerGetPictureBoolean('$base64Image')", null)
            } else {
                Toast.makeText(activity, "Ocurrió un error al procesar la imagen.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "Ocurrió un error al procesar la imagen.", Toast.LENGTH_LONG).show()
        } finally {
            // This runs on every path, so the progress bar is hidden whether or not the page got
            // the image.
            activity.progressBar.visibility = View.GONE
        }
    }
}
