package com.zensafen.NewLogisticsSystem.ui.mine;

import android.os.Bundle;

import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

/**
 * 新用户设置名称与密码（extra "phone"）。
 * Placeholder from the nodes branch so the node search screens compile; the "mine" issue writes the real screen.
 */
public class UserMsgSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
