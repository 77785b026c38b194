/*
 * Builds one shared OkHttpClient and Retrofit instance on class load, with 20-second timeouts and
 * its own 10,485,760-byte cache, then hands out service proxies. Unlike the other factories, it
 * registers only the Gson converter. Responses still come back as RxJava Observables.
 */
package com.zensafen.NewLogisticsSystem.network.retrofit;

import android.content.pm.ApplicationInfo;

import com.google.gson.GsonBuilder;
import com.zensafen.NewLogisticsSystem.App;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlainServiceFactory {
  private static int connectTimeout = 20;
  private static int readTimeout = 20;
  private static int writeTimeout = 20;
  // the maximum size of the cache in bytes
  private static int cacheSize = 10 * 1024 * 1024;

  private static OkHttpClient client;
  private static Retrofit retrofit;

  public PlainServiceFactory() {
  }

  static {
    // initClient must run first: initRetrofit passes the static client to the builder, which would
    // otherwise receive null.
    initClient();
    initRetrofit();
  }

  private static void initClient() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // Body-level logging happens only when the debuggable flag bit is set; otherwise nothing is
    // logged.
    httpLoggingInterceptor.setLevel((App.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
    builder.readTimeout(readTimeout, TimeUnit.SECONDS);
    builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);

    //设置缓存
    builder.cache(new Cache(new File(App.getAppContext().getCacheDir(), "PlainServiceFactory"), cacheSize));
    builder.addInterceptor(httpLoggingInterceptor);
    builder.addInterceptor(new Interceptor() {

      @Override
      public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        // rebuild the request with its original method and body
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.method(original.method(), original.body());

        Request request = requestBuilder.build();

        Response response = chain.proceed(request);
        return response;
      }
    });
    client = builder.build();
  }

  private static void initRetrofit() {
    new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    // With no NullOnEmptyConverterFactory here, a reply with Content-Length 0 goes to
    // GsonConverterFactory instead of becoming null. The logistics.server.url system property
    // still overrides the default base URL.
    retrofit = new Retrofit.Builder().baseUrl(System.getProperty(ConfigurableServiceFactory.SERVER_PROPERTY, "http://203.0.113.10:7141/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  /**
   * Every proxy shares the one client, cache and base URL built in the static block.
   */
  public static <T> T createService(Class<T> serviceClass) {
    return retrofit.create(serviceClass);
  }
}
