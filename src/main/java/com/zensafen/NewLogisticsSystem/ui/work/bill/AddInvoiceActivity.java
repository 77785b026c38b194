/*
 * Screen for adding a send-out record. The user types a quantity, driver name and driver phone.
 * They pick a product plus delivery, receiving and replacement delivery nodes in other activities,
 * whose results come back through onActivityResult by request code. The finish view validates the
 * required values with SendOutPresenter, fills an InsertSendOutCmd from the typed text and stored
 * codes, and submits it. Of the ShopTabView callbacks, only onMessage and onDone (show and dismiss
 * a loading dialog) and hideShopTabs (post a RefreshEvent, then close) act.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.contract.ShopTabView;
import com.zensafen.NewLogisticsSystem.presenter.SendOutPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertSendOutCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

public class AddInvoiceActivity extends BaseActivity implements ShopTabView {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_setting) TextView tvSetting;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_product_left) TextView tvProductLeft;
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_num_left) TextView tvNumLeft;
    @BindView(R.id.edt_real_num) EditText edtRealNum;
    @BindView(R.id.tv_delivery_left) TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name) TextView tvDeliveryName;
    @BindView(R.id.tv_receive_node) TextView tvReceiveNode;
    @BindView(R.id.tv_node_left) TextView tvNodeLeft;
    @BindView(R.id.tv_repDelivery_left) TextView tvRepDeliveryLeft;
    @BindView(R.id.tv_repDelivery_name) TextView tvRepDeliveryName;
    @BindView(R.id.tv_driver_name_left) TextView tvDriverNameLeft;
    @BindView(R.id.edt_driver_name) EditText edtDriverName;
    @BindView(R.id.tv_driver_phone_left) TextView tvDriverPhoneLeft;
    @BindView(R.id.edt_driver_phone) EditText edtDriverPhone;

    private String token;
    private String receiveNodeCode;
    private String productCode;
    /**
     * The node saved in preferences, not one of the picked nodes.
     */
    private String nodeCode;
    private String deliveryNodeCode;
    /**
     * Starts empty rather than null, so skipping the optional replacement picker sends an empty
     * value.
     */
    private String replaceNodeCode = "";

    /**
     * presenter is created as a SendOutPresenter here and cast back to that type in onViewClicked,
     * so the two must agree.
     */
    @Override protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new SendOutPresenter(this);
    }

    @Override protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(
            ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_invoice));
    }

    @Override public void showShopTabName(String name) {
    }

    @Override public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override public void showShopTabContent(String content) {
    }

    @Override public void showShopTabError() {
    }

    @Override public void showShopTabLoading() {
    }

    /**
     * Posting RefreshEvent before finish lets EventBus subscribers learn a record was added while
     * this screen closes.
     */
    @Override public void hideShopTabs() {
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override public void selectShopTab() {
    }

    @Override public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Only requestCode selects the branch and resultCode is ignored, so any return with a non-null
     * intent is applied. Codes 20, 34 and 36 all read the same lastNodeName and lastNode extras.
     * The code alone decides whether the receiving, delivery or replacement node is set.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                case 20:
                    tvReceiveNode.setText(data.getStringExtra("lastNodeName"));
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                case 33:
                    tvProductName.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                case 34:
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    deliveryNodeCode = data.getStringExtra("lastNode");
                    break;
                case 36:
                    tvRepDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    replaceNodeCode = data.getStringExtra("lastNode");
                    // Logs the replacement node name at error level each time one is picked.
                    Log.e("onActivityResult",
                        "onActivityResult: " + data.getStringExtra("lastNodeName"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        ButterKnife.bind(this);
    }

    @OnClick({
        R.id.iv_back, R.id.tv_setting, R.id.tv_product_name, R.id.tv_delivery_name,
        R.id.tv_receive_node, R.id.tv_repDelivery_name
    }) public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                String realNumStr = edtRealNum.getText().toString().trim();
                // Driver name is read but not validated; only the phone is checked, alongside
                // product, quantity and the delivery and receiving nodes.
                String driverName = edtDriverName.getText().toString().trim();
                String driverPhone = edtDriverPhone.getText().toString().trim();
                if (((SendOutPresenter) presenter).validateSendOutInput(productCode,
                    realNumStr, deliveryNodeCode, receiveNodeCode, driverPhone)) {
                    InsertSendOutCmd param = new InsertSendOutCmd();
                    param.setDrivername(driverName);
                    param.setDriverphone(driverPhone);
                    param.setNodecode(nodeCode);
                    param.setPdtcode(productCode);
                    param.setRealnum(realNumStr);
                    param.setReceicenodecode(receiveNodeCode);
                    // The replacement node is left out of validation, so it may be empty here.
                    param.setReplacesendnodecode(replaceNodeCode);
                    param.setSendnodecode(deliveryNodeCode);
                    // The timestamp is the current time in milliseconds as a decimal string.
                    param.setTimestamp(Long.toString(new Date().getTime()));
                    param.setToken(token);
                    ((SendOutPresenter) presenter).insertSendOut(param);
                }
                break;
            case R.id.tv_product_name:
                requestCode = 33;
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, requestCode,
                    bundle);
                break;
            // All three node pickers open QueryNewNodeActivity with changeNode set and differ only
            // in request code (34 delivery, 20 receiving, 36 replacement). onActivityResult uses
            // that code to route the answer.
            case R.id.tv_delivery_name:
                bundle.putBoolean("changeNode", true);
                requestCode = 34;
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_receive_node:
                bundle.putBoolean("changeNode", true);
                requestCode = 20;
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_repDelivery_name:
                bundle.putBoolean("changeNode", true);
                requestCode = 36;
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, requestCode,
                    bundle);
                break;
            default:
                break;
        }
    }
}
