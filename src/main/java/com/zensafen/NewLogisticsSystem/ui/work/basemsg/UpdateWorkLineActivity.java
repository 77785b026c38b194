/*
 * Renames a production line record whose code and current name come from the intent. The edit box
 * is prefilled with the current name. Tapping the finish button checks that the trimmed new name
 * is not empty, then sends an UpdateLineCmd to WorkLinePresenter.updateLine. Of the ChannelView
 * callbacks, only hideChannels does anything, and it closes the screen. onMessage and onDone show
 * and hide a loading dialog.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ChannelView;
import com.zensafen.NewLogisticsSystem.presenter.WorkLinePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateLineCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class UpdateWorkLineActivity extends BaseActivity implements ChannelView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_name)
    EditText edtName;
    private String token;
    /**
     * The record's code, taken from the code extra. It stays null if the intent carries no extras.
     */
    private String code;
    /**
     * Read from preferences with an empty-string default, but only when extras are present.
     * Otherwise it stays null.
     */
    private String nodeCode;
    /**
     * Holds the current name from the intent first. Later it holds the trimmed text being
     * submitted.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses the same layout as UpdateWorkGroupActivity. Binding has to come after
        // setContentView so the ids can be found.
        setContentView(R.layout.activity_update_work_shop);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Because of the trim, input made only of spaces counts as empty and gets a toast.
                // No request is sent in that case.
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastShort(UpdateWorkLineActivity.this, "生产线名称不能为空");
                } else {
                    UpdateLineCmd cmd = new UpdateLineCmd();
                    cmd.setCode(code);
                    cmd.setNewname(name);
                    cmd.setNodecode(nodeCode);
                    // Sends the current time in milliseconds as a decimal string, together with
                    // the stored token.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((WorkLinePresenter) presenter).updateLine(cmd);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // When no token has been stored, the literal string token is used.
        token = (String) PrefsUtils.getPref(UpdateWorkLineActivity.this, "token", "token");
        if (getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("name");
            code = getIntent().getExtras().getString("code");
            nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
            edtName.setText(name);
        }
        // Must be a WorkLinePresenter, since onViewClicked casts presenter to that type.
        presenter = new WorkLinePresenter(UpdateWorkLineActivity.this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_work_line));
    }

    @Override
    public void showChannelEmpty() {

    }

    @Override
    public void showChannelName(String msg) {

    }

    @Override
    public void showChannelDetail(String msg) {

    }

    @Override
    public void hideChannels() {
        // When the presenter calls this, the screen closes and the user goes back to the previous
        // screen.
        finish();
    }

    @Override
    public void onMessage(String message) {
        // Shows a loading dialog with the presenter's message. onDone dismisses it.
        LoadingDialog.showLoading(UpdateWorkLineActivity.this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
