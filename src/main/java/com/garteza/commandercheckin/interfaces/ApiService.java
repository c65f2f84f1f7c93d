package com.garteza.commandercheckin.interfaces;

import okhttp3.J_2;
import okhttp3.v_2;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Multipart POST to a full URL given on each call, with the video as its only part.
     */
    @Multipart
    @POST
    Call<Response<J_2>> uploadVideo(
            @Url String url,
            @Part v_2 video
    );
}
