/*
 * Adds a brand under the current node. On save it trims the entered name and shows a toast if the
 * name is empty; otherwise it sends an InsertBrandCmd to a BrandPresenter. The token and node code
 * for the command are read from preferences in initData. The presenter reports back through the
 * ExportView callbacks: onMessage shows a loading dialog, onDone dismisses it, and
 * hideExportProgress closes the screen. The other export callbacks do nothing.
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
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertBrandCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * initView and onViewClicked use fields that ButterKnife.bind in onCreate fills, so they must run
 * after binding.
 */
public class AddWorkBrandActivity extends BaseActivity implements ExportView {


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

    private String nodeCode;
    private String name;
    private String token;
    @Override
    protected void initData() {
        // The token falls back to the literal "token" when none is stored, and the node code falls
        // back to an empty string. Both go into every command unchanged.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        // Cast back to BrandPresenter when saving.
        presenter = new BrandPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_work_brand));
    }

    @Override
    public void showExportError(String s) {

    }

    @Override
    public void showExportEmpty() {

    }

    @Override
    public void showExportPath(String path) {


    }

    @Override
    public void hideExportProgress() {
        // Closing the screen here is the only step that ends the add flow after a request.
        finish();
    }

    @Override
    public void onMessage(String s) {
        // Each message replaces or shows the loading dialog until onDone dismisses it.
        LoadingDialog.showLoading(this, s);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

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
                // Trimming makes a name of spaces only count as empty: "  " becomes "", which
                // takes the toast branch.
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // Nothing is sent in this branch, and the screen stays open for correction.
                    ToastUtils.showToastShort(this, "生产品牌名称不能为空");
                } else {
                    InsertBrandCmd brandCmd = new InsertBrandCmd();
                    brandCmd.setName(name);
                    brandCmd.setNodecode(nodeCode);
                    // The timestamp is milliseconds since the epoch, written as a decimal string.
                    brandCmd.setTimestamp(Long.toString(new Date().getTime()));
                    brandCmd.setToken(token);
                    ((BrandPresenter) presenter).insertBrand(brandCmd);
                }
                break;
        }
    }
}
