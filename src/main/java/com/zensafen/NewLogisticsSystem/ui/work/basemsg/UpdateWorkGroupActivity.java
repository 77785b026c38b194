/*
 * Renames a production group record whose code and current name arrive as intent extras. The edit
 * box is prefilled with that name. When the finish button is tapped, the trimmed new name is
 * checked to be non-empty. Then an UpdateClassCmd with the code, new name, node code, timestamp
 * and token goes to GroupPresenter.updateClass. Of the ExportTaskView callbacks, only
 * hideExportTask does anything, and it closes the screen. onMessage and onDone show and hide a
 * loading dialog.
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
import com.zensafen.NewLogisticsSystem.contract.ExportTaskView;
import com.zensafen.NewLogisticsSystem.presenter.GroupPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateClassCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class UpdateWorkGroupActivity extends BaseActivity implements ExportTaskView {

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
     * Identifies the record to rename. It comes from the code extra and stays null when the intent
     * has no extras.
     */
    private String code;
    private String nodeCode;
    /**
     * Holds the current name from the intent first. Later it holds the trimmed text the user
     * submits.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_work_shop);
        // Binding has to come after setContentView, because the view ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Because of the trim, input made only of spaces counts as empty. It gets a toast
                // and no request is sent.
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastShort(UpdateWorkGroupActivity.this, "生产班组名称不能为空");
                } else {
                    UpdateClassCmd cmd = new UpdateClassCmd();
                    cmd.setCode(code);
                    cmd.setNewname(name);
                    cmd.setNodecode(nodeCode);
                    // The timestamp is the current time in milliseconds, written as a decimal
                    // string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((GroupPresenter) presenter).updateClass(cmd);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // A missing token falls back to the literal string token.
        token = (String) PrefsUtils.getPref(UpdateWorkGroupActivity.this, "token", "token");
        // Without extras, name, code and nodeCode stay null and the edit box stays empty. A submit
        // would then send a null code and node code.
        if (getIntent().getExtras() != null) {
            name = getIntent().getExtras().getString("name");
            code = getIntent().getExtras().getString("code");
            nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
            edtName.setText(name);
        }
        // onViewClicked casts presenter to GroupPresenter, so it must be that type.
        presenter = new GroupPresenter(UpdateWorkGroupActivity.this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_work_group));
    }

    @Override
    public void showExportTaskPath(String msg) {

    }

    @Override
    public void showExportTaskEmpty() {

    }

    @Override
    public void showExportTaskError(String errorMsg) {

    }

    @Override
    public void hideExportTask() {
        // When the presenter calls this, the screen closes and the user goes back to the previous
        // screen.
        finish();
    }

    @Override
    public void onMessage(String message) {
        // Shows a loading dialog with the presenter's message. onDone dismisses it.
        LoadingDialog.showLoading(UpdateWorkGroupActivity.this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
