/*
 * Account-and-password login screen. On start it loads the saved account and password from the
 * "MyAccount" preferences, filling the fields only if the remember box was ticked. If the
 * "fingerLogin" pref is set, it shows a fingerprint dialog and, on success, logs in with those
 * stored values. A radio group picks one of four server settings, stored as "setting_url_type" 0–3
 * and passed to ConfigurableServiceFactory.switchServer at start and on each change. The login
 * click saves the entered values, validates them and sends a NewLoginCmd; a back press needs a
 * second press within 2 s to exit.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.fileops.EditInfoView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.presenter.impl2.LoginPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.FingerLoginDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.utils.FingerprintUtils;

import lib.common.base.manager.AppManager;
import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity implements EditInfoView, FingerLoginDialog.FingerLoginCancelListener,
        FingerprintUtils.FingerprintCallback {
    //保存账号to 文件
    private static String prefsName = "MyAccount";
    @BindView(R.id.edt_user)
    EditText edtUser;//用户名
    @BindView(R.id.edt_pwd)
    EditText edtPwd;//密码输入框
    @BindView(R.id.iv_set_visible)
    ImageView ivSetVisible;//设置密码可见
    @BindView(R.id.rela_remeber)
    RelativeLayout relaRemeber;
    @BindView(R.id.tv_mima)
    TextView tvMima;//记住密码
    @BindView(R.id.cb_mima)
    AppCompatCheckBox cbMima;//记住密码选择框
    @BindView(R.id.tv_fast_login)
    TextView tvFastLogin;//快捷登录
    @BindView(R.id.tv_login)
    TextView tvLogin;//登录按钮
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_register)
    TextView tvRegister; //注册按钮

    @BindView(R.id.online_rb)
    RadioButton onlineRb;//线上环境RadioButton
    @BindView(R.id.test_rb)
    RadioButton testRb;//测试RadioButton
    @BindView(R.id.test_online_rb)
    RadioButton testOnlineRb;//测试线上RadioButton
    @BindView(R.id.test_local_rb)
    RadioButton testLocalRb;//本地环境RadioButton
    @BindView(R.id.setting_url_rg)
    RadioGroup settingUrlRg;//切换环境RadioGroup


    /**
     * Filled by loadSavedAccount and overwritten by the login click; fingerprint login sends
     * whatever they hold at that moment.
     */
    private String account, password;//账号密码
    private FingerLoginDialog fingerLoginDialog;//指纹登录
    private boolean fingerLoginEnabled;//是否开启指纹登录
    private boolean passwordVisible = false;//密码设为可见
    /**
     * Starting at 0 makes the first back press always show the toast, since the elapsed time is
     * far above 2000.
     */
    private long lastBackPressTime = 0;//退出时间

    /**
     * * 初始化加载已保存的账号密码数据
     */
    private void loadSavedAccount() {
        //获取SharedPreferences对象
        //存取数据都是通过name
        SharedPreferences sp = getSharedPreferences(prefsName, MODE_PRIVATE);
        String getIsChecked = "isChecked";
        boolean isChecked = sp.getBoolean(getIsChecked, false);
        // "000" is what is returned when nothing has been saved, so before any saved login account
        // and password both hold "000".
        String defaultValue = "000", getAccount = "account", getPassword = "password";
        account = sp.getString(getAccount, defaultValue);
        password = sp.getString(getPassword, defaultValue);
        // The fields are filled only when remember was ticked, but account and password are loaded
        // either way.
        if (isChecked) {
            edtUser.setText(account);
            edtPwd.setText(password);
            cbMima.setChecked(true);
        }
    }


    private void showFingerLoginDialog() {
        // The dialog is created once and reused on later calls.
        if (fingerLoginDialog == null) {
            fingerLoginDialog = new FingerLoginDialog(this, R.style.showDialog);
        }
        fingerLoginDialog.showCenter();
        fingerLoginDialog.setCancelListener(this);
        fingerLoginDialog.setTitleText(
                ResourceUtils.resString(
                        App.getAppContext(), R.string.veryfy_finger_login));
    }

    private void startFingerLogin() {
        showFingerLoginDialog();
        // The result comes back through the FingerprintCallback methods of this activity.
        FingerprintUtils.authenticate(this);
    }


    @Override
    public void onCancel() {
        // Closing the dialog cancels the fingerprint authentication that is still pending.
        FingerprintUtils.cancel();
    }


    @Override
    public void onAuthStart() {

    }

    @Override
    public void onNoEnrollment() {
        // Unlike onAuthFailed, these terminal cases close the dialog; onAuthFailed leaves it open
        // so the user can try again.
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "您还没有录入指纹, 请在设置界面录入至少一个指纹");
    }

    @Override
    public void onUnavailable() {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "当前设备不支持指纹登录");
    }

    @Override
    public void onNoSecureLock() {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "请在设置界面开启密码锁屏功能");
    }

    @Override
    public void onAuthFailed() {
        ToastUtils.showToastLong(App.getAppContext(), "校验失败，请重试");
    }

    @Override
    public void onAuthenticated(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
        fingerLoginDialog.dismiss();
        // Uses the credentials loaded by loadSavedAccount; the channel id is passed on as
        // returned.
        if (((LoginPresenter) presenter).checkLogin(account, "0", password)) {
            NewLoginCmd cmd = new NewLoginCmd();
            cmd.setPhone(account);
            cmd.setMethod("0");
            cmd.setMessage(password);
            cmd.setDevice("3");
            cmd.setChannelid(SessionCache.getUser().getChannelId());
            cmd.setTimestamp(Long.toString(new Date().getTime()));
            ((LoginPresenter) presenter).login(cmd);
        }
    }

    @Override
    public void onError(int i, CharSequence errString) {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), errString);
    }

    @Override
    public void onHelp(int i, CharSequence charSequence) {

    }

    @Override
    protected void initData() {
        // Runs before startFingerLogin, so account and password are already set when
        // authentication succeeds.
        loadSavedAccount();
        presenter = new LoginPresenter(this);
        // The pref comes back as an Object and is cast; false is the default when it was never
        // set.
        fingerLoginEnabled = (boolean) PrefsUtils.getPref(App.getAppContext(), "fingerLogin", false);
        if (fingerLoginEnabled) {
            startFingerLogin();
        }
    }
    
    
    @Override
    protected void initView() {
        AppManager.getInstance().bind(this);
        // Values 0–2 pick their own button. Any other value, for example 7, takes the case
        // 3/default branch: the local button is checked and switchServer(3) is called.
        int type = (int) PrefsUtils.getPref(this, "setting_url_type", 0);
        switch (type) {
            case 0:
                onlineRb.setChecked(true);
                ConfigurableServiceFactory.switchServer(0);
                testRb.setChecked(false);
                testOnlineRb.setChecked(false);
                testLocalRb.setChecked(false);
                break;
            case 1:
                onlineRb.setChecked(false);
                testRb.setChecked(true);
                ConfigurableServiceFactory.switchServer(1);
                testOnlineRb.setChecked(false);
                testLocalRb.setChecked(false);
                break;
            case 2:
                onlineRb.setChecked(false);
                testRb.setChecked(false);
                testOnlineRb.setChecked(true);
                ConfigurableServiceFactory.switchServer(2);
                testLocalRb.setChecked(false);
                break;
            case 3:
            default:
                onlineRb.setChecked(false);
                testRb.setChecked(false);
                testOnlineRb.setChecked(false);
                testLocalRb.setChecked(true);
                ConfigurableServiceFactory.switchServer(3);
                break;
        }
        // Registered after the initial setChecked calls, so restoring the saved choice does not
        // write the pref again.
        settingUrlRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int type = 0;
                switch (checkedId) {
                    case R.id.online_rb:
                        type = 0;
                        break;
                    case R.id.test_rb:
                        type = 1;
                        break;
                    case R.id.test_online_rb:
                        type = 2;
                        break;
                    case R.id.test_local_rb:
                        type = 3;
                        break;
                    default:
                        // An unknown id (for example -1 after the group is cleared) is logged and
                        // ignored; the pref and the server stay unchanged.
                        Log.e(activityName, "onCheckedChanged: 未知错误");
                        return;
                }
                PrefsUtils.putPref(LoginActivity.this, "setting_url_type", type);
                ConfigurableServiceFactory.switchServer(type);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 防止遮挡底部的登录按钮
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Log.e(activityName, "onCreate: " + LoginActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fingerprint state when the screen is destroyed.
        FingerprintUtils.reset(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void handleBackPress() {
        // Trace: with lastBackPressTime at 10000, a press at 11500 (1500 ms later) exits, while a
        // press at 13000 (3000 ms later) shows the toast again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToastShort(App.getAppContext(), "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        }else {
            finish();
            // After finish, the whole process is ended.
            System.exit(0);
        }
    }

    @OnClick({R.id.iv_set_visible, R.id.tv_login, R.id.tv_register, R.id.tv_fast_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_set_visible://密码显示隐藏
                // Each tap flips the flag and switches the input type between a visible and a
                // masked password.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_register://注册
                // No extras are passed here, so FastLoginActivity opens in register mode.
                ActivityUtils.startActivity(this, FastLoginActivity.class);
                break;
            case R.id.tv_fast_login://快捷登录
                Bundle bundle = new Bundle();
                // true makes FastLoginActivity show the fast-login title.
                bundle.putBoolean("loginOrRegister", true);
                ActivityUtils.startActivityWithExtras(this, FastLoginActivity.class, bundle);
                break;
            case R.id.tv_login://登录
                account = edtUser.getText().toString().trim();
                password = edtPwd.getText().toString().trim();
                // The entered values and the checkbox state are saved before validation, so a
                // rejected input is stored too.
                SharedPreferences sp = getSharedPreferences(prefsName, MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("account", account);
                editor.putString("password", password);
                if (cbMima.isChecked()) {
                    editor.putBoolean("isChecked", true);
                } else {
                    editor.putBoolean("isChecked", false);
                }
                // commit writes synchronously, so the values are saved before the login request
                // starts.
                editor.commit();
                // Method value "0" is used for the check and for the command, with the password as
                // the message.
                if (((LoginPresenter) presenter).checkLogin(account, "0", password)) {
                    NewLoginCmd cmd = new NewLoginCmd();
                    cmd.setPhone(account);
                    cmd.setMethod("0");
                    cmd.setMessage(password);
                    cmd.setDevice("3");
                    String channelId = SessionCache.getUser().getChannelId();
                    cmd.setChannelid(TextUtils.isEmpty(channelId) || channelId.equals("null") ? "" : channelId);
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    ((LoginPresenter) presenter).login(cmd);
                }
                break;
        }
    }

    @Override
    public void showPhoneError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存token
     */
    @Override
    public void saveToken(String token) {
        PrefsUtils.putPref(this, "token", token);
    }

    @Override
    public void showSaveSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", account);
        // Unlike FastLoginActivity, this does not finish the login screen.
        ActivityUtils.startActivityWithExtras(this, UserMsgSettingActivity.class, bundle);
    }


    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void hideLoading() {
        // The application context is used to start MainActivity before this screen closes.
        ActivityUtils.startActivity(App.getAppContext(), MainActivity.class);
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
