/*
 * Shows a short toast saying the video could not be uploaded, using the interface's context.
 */
package com.garteza.commandercheckin

import android.widget.Toast

class VideoUploadErrorToast(private val webViewInterface: MainActivity.WebViewInterface) {
    fun execute() {
        Toast.makeText(webViewInterface.context, "Error: No se pudo subir el video", Toast.LENGTH_SHORT).show()
    }
}
