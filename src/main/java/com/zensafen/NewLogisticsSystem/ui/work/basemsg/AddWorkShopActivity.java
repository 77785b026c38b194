/*
 * Takes a workshop name, validates it, and passes WorkShopPresenter an insert command built from
 * the name, the stored node code, the stored token and the current time. initData must have run
 * before save is tapped, because it fills the token and node code and assigns the presenter that
 * onViewClicked casts. initView configures the shared header as a save screen titled for
 * workshops. A loading dialog is shown through onMessage and closed through onDone.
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
import com.zensafen.NewLogisticsSystem.contract.WorkShopView;
import com.zensafen.NewLogisticsSystem.presenter.WorkShopPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * Adds one workshop to the stored node. On success the presenter calls hideWorkShops, which
 * closes the screen; the list reloads when it comes back to the foreground.
 */
public class AddWorkShopActivity extends BaseActivity implements WorkShopView {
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
     * Read from preferences in initData. The node code is sent unchecked, even when empty.
     */
    private String nodeCode;
    private String token;
    private String name;

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Must be a WorkShopPresenter, since the save branch casts it to one.
        presenter = new WorkShopPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_work_shop));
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
                // Trimming makes a blank entry empty, so only a name with visible text is sent.
                name = edtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastShort(this, "车间名称不能为空");
                } else {
                    InsertWorkShopCmd cmd = new InsertWorkShopCmd();
                    cmd.setName(name);
                    cmd.setNodecode(nodeCode);
                    // Milliseconds since the epoch from the device clock, converted to a decimal
                    // string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((WorkShopPresenter) presenter).insertWorkShop(cmd);
                }
                break;
            // Any other id falls through with no action.
            default:
        }
    }

    /**
     * Left empty: this screen never displays the workshop list, only adds to it.
     */
    @Override
    public void showWorkShops(List<GetWorkShopEntity.DataBean.ListBean> workShopEntityList) {

    }

    /**
     * finish removes this screen from the back stack.
     */
    @Override
    public void hideWorkShops() {
        finish();
    }

    @Override
    public void showWorkShopEmpty() {

    }

    @Override
    public void showWorkShopDetails(List<GetWorkShopEntity.DataBean.ListBean> workShopEntityList) {

    }

    @Override
    public void onMessage(String msg) {
        // The loading dialog shows msg until onDone dismisses it.
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
