/*
 * Lets the user change a display name. The field starts with the realName extra when the intent
 * has extras. On save the text is trimmed, empty text is refused with a toast, and a SetUserMsgCmd
 * goes to UserInfoPresenter. As an ImportView, only showImportSuccess acts, by closing the page;
 * the failure, warning and file-name callbacks do nothing, and onMessage and onDone show and hide
 * a loading dialog.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.SetUserMsgCmd;
import com.zensafen.NewLogisticsSystem.fileops.ImportView;
import com.zensafen.NewLogisticsSystem.presenter.impl2.UserInfoPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * 修改姓名：带入当前姓名（extra realName），保存后回到“我的”页面
 */
public class UpdateNickNameActivity extends BaseActivity implements ImportView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nick_name);
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_nick_name));
        // Extras are optional; with no extras, or with no realName key, the field starts empty.
        if (getIntent().getExtras() != null) {
            edtName.setText(getIntent().getExtras().getString("realName"));
        }
    }

    @Override
    protected void initData() {
        // Stored in the base-class presenter field and cast back to UserInfoPresenter when saving.
        presenter = new UserInfoPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Trimmed first, so "  abc  " is sent as "abc" and text made only of spaces counts
                // as empty.
                String name = edtName.getText().toString().trim();
                // Empty text stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastShort(App.getAppContext(), "真实姓名不能为空");
                    return;
                }
                SetUserMsgCmd cmd = new SetUserMsgCmd();
                // An empty head image is sent along with the new name.
                cmd.setHeadimage("");
                cmd.setNikename(name);
                // Current time in milliseconds, written as a decimal string.
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                // Read from preferences under "token"; if none is stored, the literal string
                // "token" is sent.
                cmd.setToken((String) PrefsUtils.getPref(this, "token", "token"));
                ((UserInfoPresenter) presenter).setUserMsg(cmd);
                break;
            default:
                break;
        }
    }

    @Override
    public void showImportSuccess() {
        // The page closes only once success is reported; because the failure callback is empty,
        // the page stays open on failure with the typed text kept.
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
