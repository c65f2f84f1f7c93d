package com.garteza.commandercheckin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the result of a Retrofit upload. A 2xx response runs VideoUploadSuccess with customName,
 * any other status shows an error toast, and a transport failure shows the throwable's message.
 * Each branch is launched on Dispatchers.Main because toasts and WebView calls need the UI thread.
 */
class VideoUploadCallback(
        private val webViewInterface: MainActivity.WebViewInterface,
        private val mainActivity: MainActivity,
        private val customName: String) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // For example, a 404 reply arrives here rather than in onFailure and takes the error
        // branch.
        if (response.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch {
                VideoUploadSuccess(webViewInterface, mainActivity, customName).execute()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                VideoUploadErrorToast(webViewInterface).execute()
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            VideoUploadFailureToast(webViewInterface, t).execute()
        }
    }
}
