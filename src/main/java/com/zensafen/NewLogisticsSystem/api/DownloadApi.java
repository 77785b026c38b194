/*
 * Fetches the URL passed at call time with GET and emits its body, buffered whole in memory.
 */
package com.zensafen.NewLogisticsSystem.api;

import rx.Observable;


import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
