package com.zensafen.NewLogisticsSystem.receiver;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.ui.chat.ChatDetailsActivity;

import app.util.LogUtils;
import app.util.ToastUtils;

import lib.common.base.manager.AppManager;

import java.util.List;

/**
 * 自定义百度云推送消息
 */
public class CustomPushRecevier extends PushMessageReceiver {
    /**
     * 绑定请求的结果，保存channel id到当前用户。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        LogUtils.logError("appid"+appid);
        // Builds a fresh UserEntity that carries only channelId, phone and pwd. Any other field of
        // the cached user is dropped when it is saved back. The channelId is only saved when
        // errorCode reports success.
        if (errorCode != 0) {
            return;
        }
        UserEntity user =new UserEntity();
        user.setChannelId(channelId);
        // SessionCache.getUser() never returns null. If no user is cached it builds one from the
        // stored preferences, so phone is "" when none was saved. The password is kept only in
        // memory, so pwd is "" after a restart.
        user.setPhone(SessionCache.getUser().getPhone());
        user.setPwd(SessionCache.getUser().getPwd());
        SessionCache.saveUser(user);
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        // Pass-through messages are only logged; nothing is stored or shown.
        LogUtils.logError("onMessage"+message+customContentString);
    }


    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        // A live MainActivity in the AppManager stack stands in for "logged in". The chat screen
        // is opened with no extras, so title, description and custom content are not passed on.
        if(AppManager.getInstance().hasActivity(MainActivity.class)) {
            Intent intent = new Intent(context, ChatDetailsActivity.class);
            //从非Activity的Context启动，需要设置NEW_TASK标志
           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
       }else{
            // Uses the application context for the toast rather than the receiver's context.
            ToastUtils.showToastLong(App.getAppContext(),"请先登录");

       }
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        // Arrival is only logged; showing the notification is left to the push service.
        LogUtils.logError("onNotificationArrived"+title+description+customContentString);

    }

    /**
     * setTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 设置成功的tag
     * @param failTags    设置失败的tag
     * @param requestId  请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {


    }

    /**
     * delTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 成功删除的tag
     * @param failTags    删除失败的tag
     * @param requestId  请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {


    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      当前应用设置的所有tag
     * @param requestId 请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {

    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param requestId 请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {

    }
}
