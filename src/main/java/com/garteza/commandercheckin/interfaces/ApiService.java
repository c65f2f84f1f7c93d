/*
 * Retrofit interface that sends one video as a multipart POST to a full URL given per call,
 * returning the raw response body.
 */
package com.garteza.commandercheckin.interfaces;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {
    @Multipart
    @POST
    Call<ResponseBody> uploadVideo(
            @Url String url,
            @Part MultipartBody.Part video
    );
}
