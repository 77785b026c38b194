package com.zensafen.NewLogisticsSystem.fileops;

import com.zensafen.NewLogisticsSystem.ui.base.StatusListener;

/**
 * 编辑信息视图接口
 */
public interface EditInfoView extends StatusListener {

    /**
     * 保存token
     *
     * @param token 登录返回的token
     */
    void saveToken(String token);

    /**
     * 显示手机号错误提示
     *
     * @param message 错误信息
     */
    void showPhoneError(String message);

    /**
     * 显示保存成功提示
     */
    void showSaveSuccess();

    /**
     * 隐藏加载指示器
     */
    void hideLoading();
}
