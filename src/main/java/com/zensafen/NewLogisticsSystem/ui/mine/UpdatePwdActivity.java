/*
 * Lets a signed-in user set a new password. onViewClicked checks the two entries through
 * PasswordPresenter and sends a SetUserPwCmd, and the presenter reports back through the
 * ConfirmView callbacks. onMessage and onDone show and hide the shared loading box while the
 * request runs. showConfirmDialog stores the password in the MyAccount preferences and in
 * SessionCache, then closes the screen. The password field carries the value from the click to
 * that callback, so it must be set before the request is sent.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetUserPwCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.fileops.ConfirmView;
import com.zensafen.NewLogisticsSystem.presenter.impl2.PasswordPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;

/**
 * 修改密码：新密码保存成功后，记住的登录密码一并更新
 */
public class UpdatePwdActivity extends BaseActivity implements ConfirmView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edtConfirmPwd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Preferences file shared with UserMsgSettingActivity; both write the remembered password
     * under the key password.
     */
    private static String prefsName = "MyAccount";
    /**
     * Set on each Save tap and read back in showConfirmDialog, so the stored value is the one that
     * was last sent.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_pwd));
    }

    @Override
    protected void initData() {
        // presenter is the base-class field, and onViewClicked casts it back to PasswordPresenter,
        // so it must be assigned here before Save can be tapped.
        presenter = new PasswordPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                password = edtPwd.getText().toString().trim();
                String confirmPassword = edtConfirmPwd.getText().toString().trim();
                // Nothing is sent unless checkPassword accepts both trimmed entries; the timestamp
                // is the current time in milliseconds, written as a decimal string.
                if (((PasswordPresenter) presenter).checkPassword(password, confirmPassword)) {
                    SetUserPwCmd cmd = new SetUserPwCmd();
                    cmd.setPwstr(password);
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken((String) PrefsUtils.getPref(this, "token", "token"));
                    ((PasswordPresenter) presenter).setUserPw(cmd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 密码已修改：更新记住的密码，关闭页面
     */
    @Override
    public void showConfirmDialog() {
        SharedPreferences sp = getSharedPreferences(prefsName, MODE_PRIVATE);
        // commit writes synchronously, so the new password is stored before finish closes the
        // screen.
        sp.edit().putString("password", password).commit();
        UserEntity user = SessionCache.getUser();
        user.setPwd(password);
        SessionCache.saveUser(user);
        finish();
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
