package com.garteza.commandercheckin

import android.widget.Toast
import org.json.JSONObject

class VideoUploadSuccess(private val webViewInterface: MainActivity.WebViewInterface, private val mainActivity: MainActivity, private val customName: String) {
    fun execute() {
        Toast.makeText(webViewInterface.context, "Vídeo subido correctamente", Toast.LENGTH_SHORT).show()
        // Quoted as a JS string literal so the name cannot break out of the call
        mainActivity.webView.evaluateJavascript("javascript:tigerGetVideoName(${JSONObject.quote(customName)})", null)
    }
}
