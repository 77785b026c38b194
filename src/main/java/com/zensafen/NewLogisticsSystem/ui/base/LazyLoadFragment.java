package com.zensafen.NewLogisticsSystem.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.LogUtils;

/**
 *  文件描述：ViewPager跟Fragment懒加载时需要继承的基类
 */
public abstract class LazyLoadFragment extends BaseFragment {

    /**
     * 是否开启懒加载，默认开启
     */
    protected boolean lazyEnabled = true;

    /**
     * fragment view是否已创建
     */
    protected boolean viewCreated;

    /**
     * fragment对用户是否可见
     */
    protected boolean visible;

    /**
     * fragment view
     */
    protected View rootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LogUtils.logInfo(fragmentName, "into onActivityCreated()");
        // rootView is never assigned in this class. A subclass must set it before this call, or
        // setupView receives null.
        setupView(rootView);

        // The flag is raised only after setupView, so lazyLoad never runs before the views are set
        // up.
        viewCreated = true;
        tryLazyLoad();
    }

    protected abstract void setupView(final View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logInfo(fragmentName, "into onCreateView()");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    private void tryLazyLoad() {
        // Called both here and when the fragment becomes visible, so whichever happens last
        // triggers the load. viewCreated is cleared when the view is destroyed; otherwise lazyLoad
        // runs again each time the fragment turns visible.
        if (lazyEnabled && viewCreated && visible) {
            lazyLoad();
        }
    }

    /**
     * 懒加载开启、view已创建且对用户可见时调用
     */
    protected abstract void lazyLoad();


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logInfo(fragmentName, "into setUserVisibleHint()");

        // Reads the stored hint back rather than using the parameter.
        if (getUserVisibleHint()) {
            visible = true;
            tryLazyLoad();
        } else {
            visible = false;
        }
    }

}
