/*
 * Fulfils the BasePresenter lifecycle with no behaviour: the view passed in is not kept and every
 * lifecycle method is empty.
 */
package com.zensafen.NewLogisticsSystem.presenter2;

import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.view.XiaohuView;

public class XiaohuStubPresenter implements BasePresenter {
    public XiaohuStubPresenter(XiaohuView view) {
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void stop() {
    }
}
