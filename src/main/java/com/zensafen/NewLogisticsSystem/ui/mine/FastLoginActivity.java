/*
 * Phone-and-code sign-in or sign-up screen; the boolean extra "loginOrRegister" only picks the
 * title, and both modes send the same login command. The get-code click checks the number through
 * LoginPresenter and asks it to send a code. A CodeSentEvent received over EventBus then disables
 * that button and starts a 60-second countdown: Timer ticks on a background thread are posted to a
 * main-thread Handler, which updates the label. The login click builds a NewLoginCmd, and the
 * presenter answers through the EditInfoView callbacks, which show or dismiss the loading dialog,
 * store the token and move on to another screen.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.event.CodeSentEvent;
import com.zensafen.NewLogisticsSystem.fileops.EditInfoView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewPostCodeCmd;
import com.zensafen.NewLogisticsSystem.presenter.impl2.LoginPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快捷登录
 */

public class FastLoginActivity extends BaseActivity implements EditInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;//输入手机号码
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;//获取验证码
    @BindView(R.id.v_h_divider)
    View vHDivider;
    @BindView(R.id.edt_veryfy_code)
    EditText edtVeryfyCode;//输入验证码
    @BindView(R.id.tv_login)
    TextView tvLogin;//登录按钮

    /**
     * Stays false unless the launching intent carries "loginOrRegister" = true; LoginActivity's
     * register button starts this screen without extras, so that path shows the register title.
     */
    private boolean isLoginMode;//登录or注册类型
    /**
     * Kept in fields so showSaveSuccess can forward the number that was last submitted.
     */
    private String phone, verifyCode;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Seconds left, lowered once per tick by the handler and set back to 60 by resetGetCodeButton.
     */
    private int countdown = 60;//倒计时60s

    @Override
    protected void initData() {
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // With no extras the previous value (false) is kept, so the register title is shown.
        if (getIntent().getExtras() != null) {
            isLoginMode = getIntent().getExtras().getBoolean("loginOrRegister");
        }
        if (isLoginMode) {//快捷登录
            tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.fast_login));
        } else {//快捷注册
            tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.register_right_now));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_login);
        ButterKnife.bind(this);
        // Needed for showTimer to receive CodeSentEvent; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no ticks are posted after the screen is gone.
        stopTimer();//销毁定时器
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回按钮
                // Back opens LoginActivity explicitly and closes this screen, rather than just
                // popping it.
                ActivityUtils.startActivity(this, LoginActivity.class);
                finish();
                break;
            case R.id.tv_get_code://获取验证码
                phone = edtPhone.getText().toString().trim();
                // The code request is sent only when checkPhone accepts the trimmed number.
                if (((LoginPresenter) presenter).checkPhone(phone)) {
                    NewPostCodeCmd cmd = new NewPostCodeCmd();
                    cmd.setPhone(phone);
                    // Timestamp is the current epoch time in milliseconds, sent as a decimal
                    // string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    ((LoginPresenter) presenter).sendVerifyCode(cmd);
                }
                break;
            case R.id.tv_login://登录
                phone = edtPhone.getText().toString().trim();
                verifyCode = edtVeryfyCode.getText().toString().trim();
                // The same method value "1" is used for the check and for the command, with the
                // code as the message.
                if (((LoginPresenter) presenter).checkLogin(phone, "1", verifyCode)) {
                    NewLoginCmd cmd = new NewLoginCmd();
                    cmd.setPhone(phone);
                    cmd.setMethod("1");
                    cmd.setMessage(verifyCode);
                    cmd.setDevice("3");
                    String channelId = SessionCache.getUser().getChannelId();
                    // TextUtils.isEmpty handles null before equals runs, so a null, empty or
                    // literal "null" channel id is sent as "".
                    cmd.setChannelid(TextUtils.isEmpty(channelId) || channelId.equals("null") ? "" : channelId);
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    ((LoginPresenter) presenter).login(cmd);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTimer(CodeSentEvent event) {
        // Disabled so no new code can be requested while counting down; resetGetCodeButton enables
        // it again.
        tvGetCode.setEnabled(false);
        startTimer();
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
        bundle.putString("phone", phone);
        // Hands the submitted phone number to UserMsgSettingActivity under the key "phone", then
        // closes this screen.
        ActivityUtils.startActivityWithExtras(this, UserMsgSettingActivity.class, bundle);
        finish();
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void hideLoading() {
        // Despite its name, this callback opens MainActivity and closes this screen.
        ActivityUtils.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * tvGetCode, while TimerTask.run executes on the Timer's own thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace: the first tick after one second shows "59 S"; on the sixtieth tick countdown
            // reaches 0, "0 S" is set and then replaced by the get-code text.
            countdown--;
            tvGetCode.setText(countdown + " S");
            if (countdown <= 0) {
                resetGetCodeButton();
            }
        }
    };

    /**
     * 开启倒计时
     */
    private void startTimer() {
        // An existing Timer is reused; stopTimer nulls it, so after a stop a fresh one is built
        // here.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
        }
        // First tick after 1000 ms, then one every 1000 ms. A TimerTask can be scheduled only
        // once, which is why stopTimer drops both objects.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 重置获取验证码按钮状态
     */
    private void resetGetCodeButton() {
        // The timer is stopped before countdown is reset, so a late tick cannot start lowering the
        // new 60.
        stopTimer();
        countdown = 60;
        tvGetCode.setEnabled(true);
        tvGetCode.setText(ResourceUtils.resString(App.getAppContext(), R.string.get_veryfy_code));
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Both objects are cancelled and nulled because a cancelled Timer or TimerTask cannot be
        // scheduled again; startTimer recreates them.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
