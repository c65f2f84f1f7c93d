/*
 * Reads all of the content behind a URI string into memory and returns it as a Base64 JPEG data
 * URL. Any failure is logged and gives null.
 */
package com.garteza.commandercheckin

import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream

class UriToBase64(private val uriString: String, private val activity: MainActivity) {
    fun execute(): String? {
        return try {
            val uri = Uri.parse(uriString)
            val outputStream = ByteArrayOutputStream()
            // If the resolver returns no stream, !! throws and the catch turns that into null. use
            // closes the stream.
            activity.contentResolver.openInputStream(uri)!!.use { inputStream ->
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
            }
            "data:image/jpeg;base64," + Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e("Base64Conversion", "Error converting image to Base64", e)
            null
        }
    }
}
