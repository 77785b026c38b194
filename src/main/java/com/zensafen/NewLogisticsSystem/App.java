/*
 * Application subclass that stores a static reference to itself in its constructor, so
 * getAppContext and getInstance can serve code that has no Context; both throw
 * IllegalStateException if no instance exists yet. attachBaseContext installs MultiDex and Tinker
 * support first. onCreate then sets up, in order, the LitePal database, the AppManager singleton,
 * Bugly, the speech SDK and the hidden-API warning suppression.
 */
package com.zensafen.NewLogisticsSystem;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.imsdk.Bugly;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.litepal.LitePal;

import lib.common.base.manager.AppManager;

public class App extends Application {




    private static App instance;
    public AppManager dataManager;

    public App() {

        // Set in the constructor rather than in onCreate, so the static accessors stop throwing as
        // soon as the platform creates this object.
        instance = this;
    }
    public static Context getAppContext() {
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance.getApplicationContext();
    }

    public static App getInstance() {
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes from secondary dex files are loaded;
        // Beta.installTinker runs after it.
        MultiDex.install(base);
        Beta.installTinker();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        dataManager = AppManager.getInstance();

        /***** 统一初始化Bugly产品，包含Beta *****/
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        initSpeechSdk();
        disableHiddenApiWarning();

    }

    @Override
    public void onLowMemory() {


        super.onLowMemory();
    }

    @Override
    public void onTerminate() {


        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {


        super.onTrimMemory(level);
    }

    /**
     * 初始化讯飞语音sdk
     */
    private void initSpeechSdk() {
        StringBuffer param = new StringBuffer();
        // The SDK takes its settings as one "key=value" string; createUtility receives the
        // application object as its context.
        param.append("appid="+ "YOUR_IFLYTEK_APP_ID");
        SpeechUtility.createUtility(App.this, param.toString());
        Setting.setShowLog(true);
    }
    /**
     * Both steps reflect on framework internals and each has its own try block, so if a class or
     * member is absent on a given Android release, only a stack trace is printed and the other
     * step still runs.
     */
    private void disableHiddenApiWarning() {
        try {
            // 反射PackageParser类
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            // 获取构造函数并修改其属性
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            // Making the constructor accessible is the whole effect; it is never invoked.
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 标记隐藏API警告已显示过，从而不再弹出
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoke gets null as its target; the object it
            // returns is the one whose field is set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Setting the flag to true marks the warning as already shown.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
