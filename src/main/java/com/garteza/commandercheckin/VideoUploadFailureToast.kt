/*
 * Shows a short toast of "Error: " followed by the failure's message, using the interface's
 * context.
 */
package com.garteza.commandercheckin

import android.widget.Toast

class VideoUploadFailureToast(private val webViewInterface: MainActivity.WebViewInterface, private val t: Throwable) {
    fun execute() {
        Toast.makeText(webViewInterface.context, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
    }
}
