package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityUtils {

    /**
     * 启动Activity
     *
     * @param activity 当前Activity
     * @param clazz    需要启动的Activity
     */
    public static void startActivity(Context activity, Class<? extends Activity> clazz) {
        Intent intent = new Intent(activity, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 启动Activity
     *
     * @param context 上下文
     * @param clazz   需要启动的Activity
     */
    public static void startActivityWithExtras(Context context, Class<? extends Activity> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动一个需要返回参数的Activity
     *
     * @param activity    当前Activity
     * @param clazz       需要启动的Activity
     * @param requestCode 请求参数
     * @param extras      Intent参数
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动一个需要返回参数的Activity
     *
     * @param fragment    当前Fragment
     * @param clazz       需要启动的Activity
     * @param requestCode 请求参数
     * @param extras      Intent参数
     */
    public static void startFragmentForResult(Fragment fragment, Class<? extends Activity> clazz, int requestCode, Bundle extras) {
        Intent intent = new Intent(fragment.getActivity(), clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
