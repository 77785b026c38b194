/*
 * Turns any failure from a Retrofit Observable into an ApiError and passes it to the subclass's
 * onApiError, leaving onNext and onCompleted to the subclass. onError logs the throwable, then
 * follows its cause chain to the first HTTP, parse or I/O exception and maps it to a code and a
 * fixed message.
 */
package com.zensafen.NewLogisticsSystem.network.retrofit;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import app.util.LogUtils;

import rx.Subscriber;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public abstract class ErrorHandlingSubscriber<T> extends Subscriber<T> {

  protected abstract void onApiError(ApiError error);

  @Override
  public void onError(Throwable e) {
    LogUtils.logInfo("ReSubscriber","into onError()"+e.getMessage());
    LogUtils.logInfo("ReSubscriber","e instanceof HttpException :"+(e instanceof HttpException));
    LogUtils.logInfo("ReSubscriber","e instanceof IOException :"+(e instanceof IOException));
    // The loop stops at the first recognised type or at the end of the chain. For example, a
    // RuntimeException caused by a SocketTimeoutException stops on that IOException and yields
    // code 0 with the network-error message.
    Throwable currentEx=e;
    while(!(currentEx instanceof HttpException || currentEx instanceof JsonParseException
        || currentEx instanceof JSONException || currentEx instanceof ParseException
        || currentEx instanceof IOException) && currentEx.getCause()!=null){
      currentEx=currentEx.getCause();
    }
    ApiError error;
    if (currentEx instanceof HttpException) {
      switch (((HttpException) currentEx).code()) {
        case 401:
          error = new ApiError(401, "未授权");
          break;
        case 403:
          error = new ApiError(403, "禁止访问");
          break;
        case 404:
          error = new ApiError(404, "访问地址不存在");
          break;
        case 500:
          error = new ApiError(500, "服务器相应出错");
          break;
        case 405:
          error = new ApiError(405, "请求方法错误");
          break;
        // These three gateway and availability statuses are all reported as code 1 rather than
        // their own status, so callers cannot tell 502, 503 and 504 apart.
        case 502:
        case 503:
        case 504:
          error = new ApiError(1, "网络连接错误");
          break;
        case 408:
          error = new ApiError(408, "请求超时");
          break;
        default:
          error = new ApiError(((HttpException) currentEx).code(), "未知错误");
          break;
      }
    } else if (currentEx instanceof JsonParseException
        || currentEx instanceof JSONException
        || currentEx instanceof ParseException) {
      // Parse failures share code 0 with I/O and unknown errors, so only the message tells them
      // apart.
      error = new ApiError(0, " 数据解析出错");
    } else if (currentEx instanceof IOException) {
      // connection problems
      error = new ApiError(0, "网络连接错误");
    } else {
      error = new ApiError(0, "未知错误");
    }
    onApiError(error);
  }
}
