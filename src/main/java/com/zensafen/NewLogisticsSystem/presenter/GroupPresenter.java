/*
 * Drives the work-group screen's server calls through LogisticsApi2 from
 * ConfigurableServiceFactory: delete, first-page load, next-page load, add and rename. Every
 * method follows the same path. It shows a progress message on the view, signs the JSON form of
 * its command, runs the request on the IO scheduler, and then reads the raw response's "code" and
 * "msg" fields on the main thread. The only shared state is the view reference, which destroy()
 * clears. Callbacks check it for null, but each request method uses it unguarded, so requests must
 * start before destroy(). Toasts use the application context, so they still appear once the view
 * is gone.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateClassCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.contract.ExportTaskView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 班组管理的 presenter
 */

public class GroupPresenter implements BasePresenter {

    /**
     * Receives progress, result and completion callbacks; it becomes null once destroy() has run,
     * and every response callback checks for that.
     */
    private ExportTaskView view;

    public GroupPresenter(ExportTaskView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Clearing the reference makes in-flight callbacks skip all view updates, while their
        // toasts are still shown.
        view = null;
    }

    /**
     * Long toast used for server "msg" text on failure, for JSON parse errors and for stream error
     * messages.
     */
    public void showError(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    /**
     * Short toast used for the server's "msg" text after a successful delete, add or update.
     */
    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * 删除班组
     */
    public void deleteClass(DeleteClassCmd cmd) {

        // The view is dereferenced without a null check, so calling this after destroy() throws a
        // NullPointerException before any request is made.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));

        // The signature is computed over the JSON of the whole command while its fields also
        // travel as separate parameters, so both must come from the same command object.
        String sign = SignUtils.sign(JsonUtils.toJson(cmd));

        // The request runs on the IO scheduler and every observer callback on the Android main
        // thread, which the view calls and toasts below rely on.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteClass(sign, cmd.getCode(),cmd.getNodecode(), cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body fails this stays empty, the empty text then fails
                        // JSON parsing below, and the request ends in an error toast.
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            // A body that is not a JSON object toasts the parser's message and
                            // returns early; onCompleted still follows, so onDone is still
                            // reached.
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt yields 0 when "code" is missing or not numeric, so such a
                        // response counts as success; for example {"code":3,"msg":"busy"} toasts
                        // "busy" as an error, while {"msg":"ok"} toasts "ok" as a success.
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        if (code==0){
                            showSuccess(msg);
                            if (view!=null){
                                // Reached only on success and after the toast; the view gets no
                                // payload, only this call.
                                view.showExportTaskEmpty(); //执行删除操作
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    // RxJava delivers either onCompleted or onError for a request, not both, so
                    // onDone reaches a live view once per request.
                    @Override
                    public void onCompleted() {
                        if (view!= null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and other stream failures end the progress state first and then
                        // toast the exception's message.
                        if (view!= null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 查询班组列表
     */
    public void loadClasses(GetWorkClassCmd cmd) {

        // Same unguarded view access as deleteClass, so this too must run before destroy().
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));

        String sign = SignUtils.sign(JsonUtils.toJson(cmd));

        // The query carries the page number, keyword, node code and page size from the command;
        // the caller advances pages by changing the command's current page.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getClass(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // As in deleteClass, a failed body read leaves this empty, and the request
                        // then ends in the JSON parse error toast.
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        // No success toast here; the whole raw response text, not the parsed
                        // object, is handed to the view, so parsing the list is left to it.
                        if (code==0){
                            if (view!=null){
                                view.showExportTaskPath(responseString);//刷新页面
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!= null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!= null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 分页查询班组列表
     */
    public void loadMoreClasses(GetWorkClassCmd cmd) {

        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));

        String sign = SignUtils.sign(JsonUtils.toJson(cmd));

        // Sends the same request as loadClasses; the two methods differ only in the view callback
        // that receives a successful response: showExportTaskError here, showExportTaskPath there.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getClass(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        if (code==0){
                            if (view!=null){
                                // Gets the full raw JSON text of the requested page; failures only
                                // toast, so this view callback runs on success alone.
                                view.showExportTaskError(responseString);//刷新页面
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!= null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!= null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 新增班组
     */
    public void addClass(InsertClassCmd cmd) {

        // Unguarded view access as above; the progress text comes from the adding string resource.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));

        String sign = SignUtils.sign(JsonUtils.toJson(cmd));

        // Sends the new group name together with the node code, timestamp and token, all taken
        // from the command that was signed.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertClass(sign, cmd.getName(), cmd.getNodecode(), cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        if (code==0){
                            showSuccess(msg);
                            if (view!=null){
                                // A success toasts the server message and then calls
                                // hideExportTask; updateClass ends the same way.
                                view.hideExportTask();
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!= null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!= null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 更新班组
     */
    public void updateClass(UpdateClassCmd cmd) {

        // Unguarded view access as above; the progress text comes from the updating string
        // resource.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));

        String sign = SignUtils.sign(JsonUtils.toJson(cmd));

        // Sends the group's code and its new name, plus node code, timestamp and token, under the
        // signature of the whole command.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateClass(sign, cmd.getCode(),cmd.getNewname(),cmd.getNodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        if (code==0){
                            showSuccess(msg);
                            if (view!=null){
                                view.hideExportTask();
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!= null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view!= null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }
}
