package com.zensafen.NewLogisticsSystem.ui.mine;

import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

/**
 * 新用户设置姓名和密码（extra "phone"）。登录页和重新登录后 setted 不为 "0" 的页面打开它
 */
public class UserMsgSettingActivity extends BaseActivity {

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
