/*
 * Shows a long or short toast through the given context, unless the shared enabled flag is false.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Public and static, so setting it false silences every later toast from both methods.
     */
    public static boolean enabled = true;

    /**
     * 显示较长的提示信息
     *
     * @param messge 提示信息
     */
    public static void showToastLong(Context context, CharSequence messge) {
        if (enabled)
            Toast.makeText(context, messge, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示较短的提示信息
     *
     * @param context Context
     * @param messge  提示信息
     */
    public static void showToastShort(Context context, CharSequence messge) {
        if (enabled)
            Toast.makeText(context, messge, Toast.LENGTH_SHORT).show();
    }
}
