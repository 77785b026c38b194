/*
 * Renames a brand. The screen shows the current name from the launching intent, and a tap on the
 * finish label sends the trimmed new name with the brand code, node code and token to
 * BrandPresenter.updateBrand. The presenter reports back through the ExportView callbacks:
 * onMessage opens a loading dialog, onDone closes it and hideExportProgress closes the screen.
 * initData must run before any click, because it supplies the token, code, node code and
 * presenter.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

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
import com.zensafen.NewLogisticsSystem.contract.ExportView;
import com.zensafen.NewLogisticsSystem.presenter.BrandPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateBrandCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class UpdateWorkBrandActivity extends BaseActivity implements ExportView{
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
     * Starts as the name passed in and is overwritten with the edited, trimmed text on submit.
     */
    private String newName;
    private String nodeCode,token,code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_work_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        // Without extras, code and nodeCode stay null and the edit box starts empty.
        if (getIntent().getExtras() != null) {
            newName = getIntent().getExtras().getString("name");
            code = getIntent().getExtras().getString("code");
            nodeCode = (String) PrefsUtils.getPref(App.getAppContext(),"nodeCode","");
            edtName.setText(newName);
        }
        presenter = new BrandPresenter(this);

    }

    @Override
    protected void initView() {
        // Reuses the title bar's setting label as a blue "finish" action that submits the rename.
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_work_brand));

    }

    @Override
    public void showExportEmpty() {

    }

    @Override
    public void showExportError(String error) {

    }

    @Override
    public void onMessage(String message) {
        // Shows a loading dialog with the presenter's message until onDone dismisses it.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideExportProgress() {
        // When the presenter calls this, the screen ends and control returns to the caller.
        finish();
    }

    @Override
    public void showExportPath(String path) {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:   //返回
                finish();
                break;
            case R.id.tv_setting:
                // Because of the trim, a name made only of spaces counts as empty and is rejected
                // with a toast, with no request sent.
                newName = edtName.getText().toString().trim();
                if(TextUtils.isEmpty(newName)){
                    ToastUtils.showToastShort(this,"生产品牌名称不能为空");
                }else {
                    UpdateBrandCmd updateBrandCmd = new UpdateBrandCmd();
                    updateBrandCmd.setCode(code);
                    updateBrandCmd.setNewname(newName);
                    updateBrandCmd.setNodecode(nodeCode);
                    // The timestamp is the current epoch time in milliseconds, as a decimal
                    // string.
                    updateBrandCmd.setTimestamp(Long.toString(new Date().getTime()));
                    updateBrandCmd.setToken(token);
                    ((BrandPresenter) presenter).updateBrand(updateBrandCmd);
                }
                break;
        }
    }
}
