/*
 * Base activity whose setContentView(int) drives setup: it requests portrait, inflates the layout,
 * binds views, records the class name, runs the subclass's initView and then initData, and binds
 * to App's dataManager. An optional presenter is started, paused, stopped and destroyed by the
 * matching lifecycle hooks, and onDestroy also unbinds from dataManager. On API 26 only, a
 * translucent or floating theme, detected through hidden platform members, turns off orientation
 * requests.
 */
package com.zensafen.NewLogisticsSystem.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;

import app.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类
 */

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * May stay null, and every hook checks it first.
     */
    protected BasePresenter presenter;
    /**
     * Null until setContentView(int) runs.
     */
    protected String activityName;


    @Override
    protected void onPause() {
        super.onPause();

        if (presenter != null)
            presenter.pause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even if setContentView(int) was never called, in which case the activity was never
        // bound.
        App.getInstance().dataManager.unbind(this);
        if (presenter != null)
            presenter.destroy();
    }

    /**
     * 绑定视图组件
     */
    protected void bindViews() {
        ButterKnife.bind(this);
    }


    @Override
    public void setContentView(int layoutResID) {
        // On API 26 with a translucent or floating theme, the overridden setRequestedOrientation
        // drops this portrait request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//只在竖屏下启动
        // In that same case, this also resets the orientation in the private ActivityInfo to
        // unspecified.
        applyOrientationFix();
        super.setContentView(layoutResID);
        // Binding views before initView lets initView use bound fields, and the dataManager bind
        // comes after initData.
        bindViews();
        recordActivityName(this);
        initView();
        initData();
        App.getInstance().dataManager.bind(this);
    }

    protected void recordActivityName(Context context) {
        this.activityName = context.getClass().getSimpleName();
    }

    /**
     * 初始化视图组件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * Returns false after printing the trace when the field cannot be found or read.
     */
    private boolean resetScreenOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Whether the activity's window theme is translucent or floating, by the hidden
     * ActivityInfo.isTranslucentOrFloating. Also used by StrategyAnalysisActivity, which has
     * another base class.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                result = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally even when invoke throws, and any failure leaves result
                // false.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void applyOrientationFix() {
        // The check is equality, not >=, so only API 26 is affected.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating(this)) {
                boolean result=resetScreenOrientation();
                LogUtils.logError(String.valueOf(result));
            }
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Checked on every call, with reflection each time; on any other case the request passes
        // to super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);

    }
}
