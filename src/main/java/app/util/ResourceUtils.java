package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {

    /**
     * 获取颜色资源
     *
     * @param context 上下文
     * @param res     资源文件
     */
    public static int resColor(Context context, int res) {
        return context.getResources().getColor(res);
    }


    /**
     * 获取Drawable资源
     *
     * @param context 上下文
     * @param res     资源文件
     */
    public static Drawable resDrawable(Context context, int res) {
        return context.getResources().getDrawable(res);
    }


    /**
     * 获取String资源
     *
     * @param context 上下文
     * @param res     资源文件
     */
    public static String resString(Context context, int res) {
        return context.getResources().getString(res);
    }


}
