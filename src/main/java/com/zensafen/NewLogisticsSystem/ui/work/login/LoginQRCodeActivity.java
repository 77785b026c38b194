/*
 * Drives a login by QR code: it opens a scanner, passes the scanned text to QRCodeLoginPresenter
 * for verification, then sends a confirm-login command when the user presses login. The scanned
 * text is stored in mac and reused by the confirm step, together with token and nodeCode read from
 * preferences. The check box toggles whether the login button is enabled. The LoadingView methods
 * show a loading dialog, dismiss it, or close the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.LoadingView;
import com.zensafen.NewLogisticsSystem.presenter.QRCodeLoginPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.QRCodeConfirmLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.VerifyLoginQRCodeCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.util.Date;

public class LoginQRCodeActivity extends BaseActivity implements LoadingView {


    @BindView(R.id.cb_check_ok)
    CheckBox cbCheckOk;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.bt_cancel)
    Button btCancel;

    /**
     * Starts empty, so a confirm sent before any successful scan carries an empty mac.
     */
    private String mac = "";
    /**
     * Replaced in initView with the stored token, or with the literal "token" if none is stored.
     */
    private String token = "";
    private String nodeCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, whatever the request code, shows a cancel toast and
        // closes the screen, because there is nothing to log in with.
        if (resultCode == RESULT_OK) {
            // 11 is the request code that initView passes when it starts CaptureActivity.
            if (requestCode == 11) {
                Bundle b = data.getExtras();
                // The scanner returns its text under the "result" extra; the text is kept in the
                // field so that sendConfirmLogin can reuse it.
                mac = b.getString("result");
                verifyLogin(mac);
            }
        } else {
            ToastUtils.showToastShort(App.getAppContext(), "扫描取消");
            finish();
        }
    }

    //扫描二维码登陆验证
    private void verifyLogin(String mac) {
        VerifyLoginQRCodeCmd verifyLoginQRCodeCmd = new VerifyLoginQRCodeCmd();
        verifyLoginQRCodeCmd.setLoginewm(mac);
        // The timestamp is the current time in milliseconds since the epoch, written as a decimal
        // string.
        verifyLoginQRCodeCmd.setTimestamp(Long.toString(new Date().getTime()));
        verifyLoginQRCodeCmd.setToken(this.token);

        ((QRCodeLoginPresenter) presenter).verifyLogin(verifyLoginQRCodeCmd);
    }

    /**
     * Builds the confirm command only from state gathered earlier: mac from the scan, token from
     * initView and nodeCode from initData.
     */
    private void sendConfirmLogin() {
        QRCodeConfirmLoginCmd qrCodeConfirmLoginCmd = new QRCodeConfirmLoginCmd();
        qrCodeConfirmLoginCmd.setMac(this.mac);
        qrCodeConfirmLoginCmd.setTimestamp(Long.toString(new Date().getTime()));
        qrCodeConfirmLoginCmd.setToken(this.token);
        qrCodeConfirmLoginCmd.setNodecode(this.nodeCode);

        ((QRCodeLoginPresenter) presenter).confirmLogin(qrCodeConfirmLoginCmd);
    }

    /**
     * One listener class serves both buttons and chooses the action by view id; any other id is
     * ignored.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bt_login:
                    sendConfirmLogin();
                    break;
                case R.id.bt_cancel:
                    ToastUtils.showToastShort(App.getAppContext(), "取消登录");
                    // hideLoadingIndicator finishes the activity, so cancelling closes the screen.
                    hideLoadingIndicator();
                    break;
            }
        }
    }

    private class CheckOkChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The login button's enabled state follows the box's checked state.
            if (buttonView.getId() == R.id.cb_check_ok) {
                if (!cbCheckOk.isChecked()) {
                    btLogin.setEnabled(false);
                } else {
                    btLogin.setEnabled(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_login_qrcode);

        btLogin.setOnClickListener(new ButtonClickListener());
        btCancel.setOnClickListener(new ButtonClickListener());
        cbCheckOk.setOnCheckedChangeListener(new CheckOkChangeListener());

        //注解绑定
        ButterKnife.bind(this);


    }

    @Override
    protected void initData() {
        // Falls back to an empty string when no node code is stored.
        this.nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        // verifyLogin and sendConfirmLogin cast presenter to this type, so it must stay a
        // QRCodeLoginPresenter.
        presenter = new QRCodeLoginPresenter(this);

    }

    @Override
    protected void initView() {

        this.token = (String) PrefsUtils.getPref(this, "token", "token");

        //启动扫描二维码activity
        Intent intent = new Intent(LoginQRCodeActivity.this, CaptureActivity.class);
        // Request code 11 is what onActivityResult checks before it passes the scanned text to
        // verifyLogin.
        startActivityForResult(intent, 11);

    }


    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideLoadingIndicator() {
        // This closes the whole screen rather than only hiding an indicator, and the cancel button
        // depends on that.
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


}
