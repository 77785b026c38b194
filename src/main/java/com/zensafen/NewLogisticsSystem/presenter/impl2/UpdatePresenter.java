/*
 * Checks for and downloads app updates for an UploadView. checkVersion fetches a version file from
 * a base address taken from a system property, with a default. It hands the trimmed text to
 * showUploadUrl, or an empty string when the check fails. downloadApk streams an APK through a
 * plain OkHttpClient into a fixed file on external storage and reports the total size, running
 * progress and finished file to the view. destroy() clears the shared view field; the download
 * callbacks read it once on entry and skip updates when it is null.
 */
package com.zensafen.NewLogisticsSystem.presenter.impl2;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.DownloadApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.fileops.UploadView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;

public class UpdatePresenter implements BasePresenter {

    private UploadView view;

    public UpdatePresenter(UploadView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 下载APK
     *
     * @param url  文件路径
     * @param context 上下文
     */
    public void downloadApk(String url, final Context context) {
        // enqueue runs the callbacks on an OkHttp background thread, so the view methods below are
        // called off the main thread; the request is a plain GET to url.
        OkHttpClient client = new OkHttpClient();
        new FormBody.Builder().build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reads the field once, so a destroy() during the callback cannot change it
                // between the null check and the call.
                UploadView view = UpdatePresenter.this.view;
                if (view != null) {
                    view.showDownloadFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UploadView view = UpdatePresenter.this.view;
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // Nothing is written when the view is gone, and the finally block still closes
                    // the body.
                    if (view == null) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        view.showDownloadFailure();
                        return;
                    }
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, and the value is cast
                    // to int before showFileCount sees it.
                    long total = response.body().contentLength();
                    view.showFileCount((int) total);
                    if (is != null) {
                        Log.d("getApkFormServer", "onResponse: 不为空");
                        // Always writes Earn.apk in the external storage root; FileOutputStream
                        // truncates any earlier copy.
                        File file = new File(Environment.getExternalStorageDirectory(), "Earn.apk");
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        // Progress is the running byte total, not a percentage: reads of 1024,
                        // 1024 and 952 bytes report 1024, 2048 and 3000.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            view.showUploadProgress((int) sum);
                        }
                        fos.flush();
                        view.showPickedFile(file);
                    }
                } finally {
                    // The nested finally closes the response body even if closing the file stream
                    // throws.
                    try {
                        if (fos!=null){
                            fos.close();
                        }
                    } finally {
                        // Closing the body closes its byte stream as well.
                        response.body().close();
                    }
                }
            }


        });
    }
    @Override
    public void destroy() {
        view = null;
    }

    /**
     * The view must be an RxAppCompatActivity, because the cast binds the request to that activity
     * so it is unsubscribed on DESTROY. The version file name is appended to the server base read
     * from the system property, or to the built-in default when the property is unset.
     */
    public void checkVersion() {
        LongTimeoutServiceFactory.createService(DownloadApi.class)
                .downloadFile(System.getProperty(ConfigurableServiceFactory.SERVER_PROPERTY, "http://appversion.logistics.example/") + "app_version_android.xml")
                .compose(((RxAppCompatActivity)view)
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ResponseBody>() {
                    // An API failure ends the busy state and reports an empty version, the same
                    // value the view gets when the body cannot be read.
                    @Override
                    protected void onApiError(ApiError e) {
                        if (view != null) {
                            view.onDone();
                           showEmptyVersion();
                        }
                        Log.e("onNext:", "onError: Message:"+e.getMessage()+"StatuCode:"+e.getCode());
                    }
                    @Override
                    public void onNext(ResponseBody response) {
                        String result = null;
                        try {
                            result = response.string();
                            // Trimming drops surrounding whitespace and line breaks, so the view
                            // gets only the text of the version file.
                            result = result.trim();
                            view.showUploadUrl(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (view != null) {
                                showEmptyVersion();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!=null){
                            view.onDone();
                        }
                    }

                });
    }

    /**
     * Passes an empty string as the update URL; the view receives this whenever no version could
     * be read.
     */
    public void showEmptyVersion() {
        view.showUploadUrl("");
    }

    @Override
    public void stop() {

    }
}
