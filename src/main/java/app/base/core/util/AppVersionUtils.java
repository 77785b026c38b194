/*
 * Reads the version code of the installed package through the platform package manager.
 */
package app.base.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装包的版本信息
 */
public class AppVersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is caught here, and 0 is returned instead of an exception.
            return 0;
        }
    }
}
