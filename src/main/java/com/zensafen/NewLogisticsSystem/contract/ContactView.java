package com.zensafen.NewLogisticsSystem.contract;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 联系人视图接口
 */
public interface ContactView extends StatusListener {
    /**
     * 展示联系人姓名。
     */
    void showContactName(String name);

    /**
     * 展示联系人电话。
     */
    void showContactPhone(String phone);

    /**
     * 展示联系人加载失败提示。
     */
    void showContactError();
}
