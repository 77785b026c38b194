/*
 * Base for the app's fragments. It records the concrete class's simple name, binds annotated view
 * fields to the created view, and then calls the subclass's initView and initData once the
 * activity is created. It also drives an optional presenter through the lifecycle: start on
 * resume, then pause, stop and destroy in step with the fragment. Each presenter call is skipped
 * while no presenter is set.
 */
package com.zensafen.NewLogisticsSystem.ui.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;

/**
 *  文件描述：基类 Fragment
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * Simple class name of the concrete subclass, set in onCreate, so subclasses can use it as a
     * log tag.
     */
    protected String fragmentName;

    /**
     * Optional; subclasses assign it, and a null value just turns every presenter callback below
     * into a no-op.
     */
    protected BasePresenter presenter;
    /**
     * Handle from binding view fields in onViewCreated; it is null before binding and after
     * unbindViews.
     */
    private Unbinder unbinder;


    protected void captureFragmentName(Fragment fragment) {
        fragmentName = fragment.getClass().getSimpleName();
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound view fields are already set when initView and
        // initData use them.
        initView();
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureFragmentName(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Usually does nothing, because onDestroyView has already unbound the views and cleared
        // the handle; the null check makes this second call harmless.
        unbindViews();
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    private void unbindViews() {
        if (unbinder != null) {
            // Clearing the handle after unbinding keeps a later call from unbinding twice.
            unbinder.unbind();
            unbinder = null;
        }
    }

}
