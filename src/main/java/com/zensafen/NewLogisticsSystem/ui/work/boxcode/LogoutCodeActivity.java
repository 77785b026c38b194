/*
 * Lets the user void a scanned box code. On start it opens the QR scanner and keeps the last 20
 * characters of an accepted scan as the box code. After a confirm dialog it sends that code to
 * LogoutCodePresenter, together with the current user's phone, the stored node code, a
 * single-or-all choice and a timestamp. The presenter is built in initData with this activity as
 * its EmptyView, whose methods show and dismiss a loading dialog and close the screen. A rejected
 * or cancelled scan ends the activity, so the confirm button is reachable only after a scan that
 * passes both checks.
 */
package com.zensafen.NewLogisticsSystem.ui.work.boxcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.EmptyView;
import com.zensafen.NewLogisticsSystem.presenter.LogoutCodePresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class LogoutCodeActivity extends BaseActivity implements EmptyView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_code_left)
    TextView tvCodeLeft;
    @BindView(R.id.tv_code_msg)
    TextView tvCodeMsg;
    @BindView(R.id.iv_single)
    ImageView ivSingle;
    @BindView(R.id.rl_single)
    RelativeLayout rlSingle;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * checkedType holds "0" for the single row or "1" for the all row, as set in onViewClicked,
     * and starts at "0"; boxCode stays null until onActivityResult accepts a scan.
     */
    private String nodeCode, checkedType = "0", boxCode;
    private CustomAlertDialog alertDialog;


    /**
     * One dialog is created lazily and reused, and each call replaces its confirm listener, so
     * confirming sends whatever nodeCode, boxCode and checkedType hold at that moment.
     */
    private void showDeleteDialog() {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该编码");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((LogoutCodePresenter) presenter).sendLogoutCode(SessionCache.getUser().getPhone(), nodeCode,
                        boxCode, checkedType, DateUtils.currentTimestamp());
            }
        });
    }


    @Override
    protected void initData() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.logout_box_code));
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new LogoutCodePresenter(this);
    }

    @Override
    protected void initView() {
        //调用扫描二维码的activity
        Intent startScanerIntent = new Intent(LogoutCodeActivity.this, CaptureActivity.class);
        // Request code 11 must match the case in onActivityResult, or the scan result is ignored.
        startActivityForResult(startScanerIntent, 11);
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(LogoutCodeActivity.this, message);
    }

    @Override
    public void hideEmptyState() {
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of the scanner, shows a toast and falls through
        // to finish().
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    Bundle bundle = data.getExtras();
                    String code = bundle.getString("result");
                    int length = code.length();
                    // The box code is the last 20 characters: a 26-character result gives
                    // substring(6, 26), and anything shorter than 20 yields "", which then fails
                    // the "S" check.
                    String boxCode = length >= 20 ? code.substring(length - 20, length) : "";
                    // This check runs on the full scanned text, not on the 20-character tail.
                    if (!code.contains("scan.example/")) {
                        ToastUtils.showToastLong(App.getAppContext(), "该编码不是由示例公司生成,无法处理");
                    } else {
                        // Only an accepted code returns early and keeps the activity open; the
                        // local boxCode shadows the field, so this.boxCode is needed to store it.
                        if (boxCode.contains("S")) {
                            this.boxCode = boxCode;
                            tvCodeMsg.setText(boxCode);
                            return;
                        } else {
                            ToastUtils.showToastLong(App.getAppContext(), "请扫描箱码");
                        }
                    }
                    break;
                default:
                    // An OK result for any other request code returns without finishing.
                    return;

            }
        } else {
            ToastUtils.showToastShort(App.getAppContext(), "扫描取消");
        }
        // Reached after a cancel or a rejected scan, so those paths never leave the screen open.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_code);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_single, R.id.rl_all, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_single:
                // The single and all rows act as a two-way choice: each sets checkedType and swaps
                // the checked and unchecked icons between the two image views.
                checkedType = "0";
                ivSingle.setBackgroundResource(R.mipmap.ic_checked);
                ivAll.setBackgroundResource(R.mipmap.ic_unchecked);
                break;
            case R.id.rl_all:
                checkedType = "1";
                ivAll.setBackgroundResource(R.mipmap.ic_checked);
                ivSingle.setBackgroundResource(R.mipmap.ic_unchecked);
                break;
            case R.id.tv_confirm:
                showDeleteDialog();
                break;
        }
    }
}
