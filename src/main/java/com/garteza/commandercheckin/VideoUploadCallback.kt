package com.garteza.commandercheckin

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoUploadCallback(
        private val webViewInterface: MainActivity.WebViewInterface,
        private val mainActivity: MainActivity,
        private val customName: String) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(webViewInterface.context, "Vídeo subido correctamente", Toast.LENGTH_SHORT).show()
                // Quoted as a JS string literal so the name cannot break out of the call
                mainActivity.webView.evaluateJavascript("javascript:tigerGetVideoName(${JSONObject.quote(customName)})", null)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(webViewInterface.context, "Error: No se pudo subir el video", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(webViewInterface.context, "Error: ${t.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
