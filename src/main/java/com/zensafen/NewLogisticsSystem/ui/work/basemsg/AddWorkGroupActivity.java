/*
 * Collects a team name and sends it, with the stored node code and token, to GroupPresenter as an
 * insert command. initData loads the token and node code and creates the presenter that
 * onViewClicked later casts. initView turns the header's setting text into a blue save button.
 * While the request runs, onMessage shows a loading dialog and onDone dismisses it.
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
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertClassCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * Adds one production team to the stored node. Of the ExportTaskView callbacks only hideExportTask
 * acts, closing the screen after a successful insert.
 */
public class AddWorkGroupActivity extends BaseActivity implements ExportTaskView {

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
    /**
     * Read once in initData and reused for every insert from this screen.
     */
    private String token;
    private String nodeCode;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_shop);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Trimmed first, so input made only of spaces counts as empty and shows the toast
                // instead of sending.
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastShort(AddWorkGroupActivity.this, "生产班组名称不能为空");
                } else {
                    InsertClassCmd cmd = new InsertClassCmd();
                    cmd.setName(name);
                    cmd.setNodecode(nodeCode);
                    // The current time in milliseconds since the epoch, written as decimal digits.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((GroupPresenter) presenter).addClass(cmd);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Both values come from stored preferences. An empty node code is still sent as is, since
        // only the name is checked.
        token = (String) PrefsUtils.getPref(AddWorkGroupActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // The cast in onViewClicked relies on presenter holding a GroupPresenter from here.
        presenter = new GroupPresenter(AddWorkGroupActivity.this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_work_group));
    }

    /**
     * Left empty: nothing is shown for these callbacks on this screen.
     */
    @Override
    public void showExportTaskEmpty() {

    }

    @Override
    public void showExportTaskPath(String msg) {

    }

    @Override
    public void showExportTaskError(String msg) {

    }

    @Override
    public void hideExportTask() {
        finish();
    }

    @Override
    public void onMessage(String msg) {
        // Shows msg in the loading dialog while the presenter works; onDone closes it.
        LoadingDialog.showLoading(AddWorkGroupActivity.this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
