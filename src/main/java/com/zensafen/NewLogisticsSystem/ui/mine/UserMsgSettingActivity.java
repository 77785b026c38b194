/*
 * Completes a new user's profile in two requests chained through view callbacks. Save checks the
 * name and both password entries with UserInfoPresenter and sends the name; showImportSuccess then
 * sends the password through PasswordPresenter. showConfirmDialog stores the account and password,
 * rebuilds the session user and opens MainActivity. The phone from the launching intent and the
 * password typed at Save are kept in fields so the later callbacks can use them. Both presenters
 * report progress to onMessage and onDone, which drive the single shared loading box.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.SetUserMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetUserPwCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.fileops.ConfirmView;
import com.zensafen.NewLogisticsSystem.fileops.ImportView;
import com.zensafen.NewLogisticsSystem.presenter.impl2.PasswordPresenter;
import com.zensafen.NewLogisticsSystem.presenter.impl2.UserInfoPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;

/**
 * 完善用户信息：新用户（extra phone）设置姓名和密码，先保存姓名，再保存密码，完成后进入主页面
 */
public class UserMsgSettingActivity extends BaseActivity implements ImportView, ConfirmView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edtConfirmPwd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Same preferences file as UpdatePwdActivity; here both the account and the password are
     * remembered.
     */
    private static String prefsName = "MyAccount";
    private PasswordPresenter passwordPresenter;
    /**
     * Read from the intent extra phone. It stays null when the intent has no extras, and that null
     * is then stored as the account.
     */
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg_setting);
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.user_msg_setting));
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
        }
    }

    @Override
    protected void initData() {
        presenter = new UserInfoPresenter(this);
        // A second presenter for the password step, kept apart from presenter, which holds
        // UserInfoPresenter.
        passwordPresenter = new PasswordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // passwordPresenter lives only in this class, so it is released here together with the
        // activity.
        passwordPresenter.destroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                String name = edtName.getText().toString().trim();
                password = edtPwd.getText().toString().trim();
                String confirmPassword = edtConfirmPwd.getText().toString().trim();
                // Only the name request is sent here; the password request is sent only from
                // showImportSuccess, after this one reports back.
                if (((UserInfoPresenter) presenter).checkUserInfo(name, password, confirmPassword)) {
                    SetUserMsgCmd cmd = new SetUserMsgCmd();
                    cmd.setHeadimage("");
                    cmd.setNikename(name);
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken((String) PrefsUtils.getPref(this, "token", "token"));
                    ((UserInfoPresenter) presenter).setUserMsg(cmd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 姓名已保存，接着保存密码
     */
    @Override
    public void showImportSuccess() {
        SetUserPwCmd cmd = new SetUserPwCmd();
        cmd.setPwstr(password);
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken((String) PrefsUtils.getPref(this, "token", "token"));
        // Uses the password captured at Save, together with a fresh timestamp and the stored
        // token.
        passwordPresenter.setUserPw(cmd);
    }

    /**
     * 密码已保存：记住账号和密码，进入主页面
     */
    @Override
    public void showConfirmDialog() {
        SharedPreferences sp = getSharedPreferences(prefsName, MODE_PRIVATE);
        sp.edit().putString("account", phone).putString("password", password).commit();
        // A new UserEntity replaces the cached one and keeps only channelId from the previous
        // session user; any other fields of that user are not carried over.
        UserEntity user = new UserEntity();
        user.setPhone(phone);
        user.setPwd(password);
        user.setChannelId(SessionCache.getUser().getChannelId());
        SessionCache.saveUser(user);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from MainActivity
        // cannot return to this setup screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showImportFailure() {
    }

    @Override
    public void showImportWarning(String warning) {
    }

    @Override
    public void showFileName(String fileName) {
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
