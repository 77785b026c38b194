/*
 * Screen for adding an enterprise to the user's work table. The user types an enterprise name and
 * a code, picks an address on SelectAddressActivity, and taps the finish text to validate and
 * submit through WorkTablePresenter. The address result is converted from GCJ-02 to BD-09
 * coordinates and kept in fields until submission. The presenter talks back through StatusView:
 * onMessage shows a loading dialog, onDone dismisses it, showStatusEmpty closes the screen, and
 * the other two callbacks do nothing.
 */
package com.zensafen.NewLogisticsSystem.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.StatusView;
import com.zensafen.NewLogisticsSystem.presenter.WorkTablePresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.ResourceUtils;

/**
 * 功能描述：添加企业工作台界面
 */
public class AddWorkTableActivity extends BaseActivity implements StatusView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_entname)
    TextView tvEntname;
    @BindView(R.id.edt_entname)
    EditText edtEntname;
    @BindView(R.id.tv_uccode)
    TextView tvUccode;
    @BindView(R.id.edt_uccode)
    EditText edtUccode;
    @BindView(R.id.tv_address_left)
    TextView tvAddressLeft;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * These four fields are set only by the address-selection result, so until an address is
     * picked they stay null and are passed to validateInput and addWorkTable as null.
     */
    private String addressName;
    private LatLonPoint location;
    /**
     * Holds BD-09 values as decimal strings built by concatenating a double with "", so a latitude
     * of 39.5 becomes "39.5".
     */
    private String latitude;
    private String longitude;

    @Override
    protected void initData() {
        presenter = new WorkTablePresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_enterprise));
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void showStatusText(String text) {
    }

    @Override
    public void showStatusError() {
    }

    @Override
    public void showStatusEmpty() {
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A screen that returns without a result Intent gives null here, so there are no extras to
        // read and the stored address is left unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            //搜索地址请求码
            case 21:
                addressName = data.getStringExtra("addressName");
                location = data.getParcelableExtra("latLng");
                // Converts the picked GCJ-02 point to BD-09; index 0 of the result is used as
                // latitude and index 1 as longitude.
                double[] latLng = CoordinateConverter.gcj02ToBd09(location.getLatitude(), location.getLongitude());
                latitude = latLng[0] + "";
                longitude = latLng[1] + "";
                tvAddress.setText(addressName);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView because it looks up the bound views in
        // the layout just inflated.
        setContentView(R.layout.activity_add_work_table);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.iv_back:
                finish();
                break;
            //完成设置添加企业工作台
            case R.id.tv_setting:
                // Both inputs are trimmed, so input made only of spaces reaches validateInput as
                // an empty string.
                String uccode = edtUccode.getText().toString().trim();
                String entName = edtEntname.getText().toString().trim();

                // Submits only when validateInput accepts the values; the phone comes from the
                // session user and the timestamp from DateUtils at the moment of the tap.
                if (((WorkTablePresenter) presenter).validateInput(entName, uccode, addressName)) {
                    ((WorkTablePresenter) presenter).addWorkTable(SessionCache.getUser().getPhone(), entName, uccode, latitude, longitude, addressName, DateUtils.currentTimestamp());
                }
                break;
            //进入搜索地址界面
            case R.id.tv_address:
                Bundle extras = new Bundle();
                extras.putBoolean("changeAddress", true);
                ActivityUtils.startActivityForResult(this, SelectAddressActivity.class, 21, extras);
                break;
            default:
                break;
        }
    }
}
