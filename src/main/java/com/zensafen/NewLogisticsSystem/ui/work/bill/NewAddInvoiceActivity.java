/*
 * Shows one delivery-order record passed in by the caller, lets the user edit its real quantity
 * and swap its product and its send, replacement-send and receive nodes through picker screens,
 * then submits the whole record as an update. initData reads the record and the stored token,
 * fills the views and keeps the codes in fields. onActivityResult overwrites those fields and
 * their labels with picker results. submitInvoice reads the fields plus the current node
 * preference into a command for the presenter, so the presenter created in initData must exist
 * before the finish button is tapped.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ErrorView;
import com.zensafen.NewLogisticsSystem.presenter.UpdateSendOutPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetChildSendOutEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.util.Date;

public class NewAddInvoiceActivity extends BaseActivity implements ErrorView {
    /**
     * Codes and driver details copied from the passed-in record; the node and product codes may
     * later be replaced by picker results, and all of them are sent as they stand by
     * submitInvoice.
     */
    private String driverPhone;
    private String driverName;
    private String sendNodeCode;
    private String replaceSendNodeCode;
    private String receiveNodeCode;
    private String pdtCode;
    private String nodeCode;
    private String orderCode;
    /**
     * Read once in initData from preferences, falling back to the literal "token", and attached to
     * every update command.
     */
    private String token;

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void onMessage(String message) {

    }

    /**
     * Whenever the presenter calls this, the screen finishes and the user returns to the previous
     * one.
     */
    @Override
    public void hideError() {
        finish();
    }

    /**
     * Completion needs no extra handling here.
     */
    @Override
    public void onDone() {

    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        // The caller must supply a "subBundle" extra holding a serializable "contentBean"; if
        // either is missing, the dereferences below throw before any view is filled.
        Bundle subBundle = getIntent().getBundleExtra("subBundle");
        GetChildSendOutEntity.DataBean.ListBean listBean = (GetChildSendOutEntity.DataBean.ListBean) subBundle.getSerializable("contentBean");
        orderCode = listBean.getOutcode();
        tvOrderCode.setText(listBean.getOutcode());
        tvProductName.setText(listBean.getPdtname());
        // Counts are ints on the record, so they are turned into text; the real count lands in the
        // editable field that submitInvoice later reads back.
        edtRealNum.setText(Integer.toString(listBean.getRealnum()));
        tvDriverName.setText(listBean.getWorkshopname());
        tvDataNum.setText(Integer.toString(listBean.getDatanum()));
        tvOrderDate.setText(listBean.getCreatdate());
        tvDeliveryName.setText(listBean.getSendnodename());
        tvReceiveName.setText(listBean.getReceicenodename());
        tvRepDeliveryName.setText(listBean.getReplacesendnodename());
        driverName = listBean.getDrivername();
        tvDriverName.setText(driverName);
        driverPhone = listBean.getDriverphone();
        tvDriverPhone.setText(driverPhone);
        // These codes are not shown on screen, only their names are, so the fields keep them for
        // submission.
        pdtCode = listBean.getPdtcode();
        receiveNodeCode = listBean.getReceicenodecode();
        replaceSendNodeCode = listBean.getReplacesendnodecode();
        sendNodeCode = listBean.getSendnodecode();

        // submitInvoice casts presenter to UpdateSendOutPresenter, so it must stay that
        // type.
        presenter = new UpdateSendOutPresenter(this);
    }

    /**
     * Views injected by the generated binding when onCreate binds; they are null before that and
     * after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_left)
    TextView tvOrderLeft;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R.id.edt_real_num)
    EditText edtRealNum;
    @BindView(R.id.tv_name_left)
    TextView tvNameLeft;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.re_name)
    RelativeLayout reName;
    @BindView(R.id.tv_phone_left)
    TextView tvPhoneLeft;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.re_phone)
    RelativeLayout rePhone;
    @BindView(R.id.tv_data_left)
    TextView tvDataLeft;
    @BindView(R.id.tv_data_num)
    TextView tvDataNum;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_repDelivery_left)
    TextView tvRepDeliveryLeft;
    @BindView(R.id.tv_repDelivery_name)
    TextView tvRepDeliveryName;
    @BindView(R.id.tv_receive_left)
    TextView tvReceiveLeft;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;

    @Override
    protected void initView() {
        // 顶部栏设置
        ivBack.setVisibility(View.VISIBLE);
        // The settings slot in the top bar is reused as the finish button, and its click runs
        // submitInvoice.
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.invoice_msg));
    }

    // 更新发货单
    private void submitInvoice() {
        // Read at submit time rather than in initData, so the node preference in effect when the
        // user taps finish is the one sent.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Trimming makes a whitespace-only entry count as empty, which takes the toast branch and
        // sends nothing; otherwise the text is passed on as a string without parsing.
        String realNum = edtRealNum.getText().toString().trim();
        if (!TextUtils.isEmpty(realNum)) {
            UpdateSendOutCmd updateSendOutCmd = new UpdateSendOutCmd();
            updateSendOutCmd.setDrivername(driverName);
            updateSendOutCmd.setDriverphone(driverPhone);
            updateSendOutCmd.setNodecode(nodeCode);
            updateSendOutCmd.setOrdercode(orderCode);
            updateSendOutCmd.setPdtcode(pdtCode);
            updateSendOutCmd.setRealnum(realNum);
            updateSendOutCmd.setReceicenodecode(receiveNodeCode);
            updateSendOutCmd.setReplacesendnodecode(replaceSendNodeCode);
            updateSendOutCmd.setSendnodecode(sendNodeCode);
            // The current time in milliseconds, written as a decimal string.
            updateSendOutCmd.setTimestamp(Long.toString(new Date().getTime()));
            updateSendOutCmd.setToken(token);
            ((UpdateSendOutPresenter) presenter).updateSendOut(updateSendOutCmd);
        } else {
            ToastUtils.showToastShort(App.getAppContext(), "实际数量不能为空");

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, such as when a picker is closed without returning data, leaves every
        // field and label unchanged; resultCode is not consulted.
        if (data != null) {
            switch (requestCode) {
                // Request codes match those passed in onViewClicked: 33 for the product picker,
                // and 20, 34 and 36 for the receive, send and replacement-send node pickers. Each
                // case updates the code that submitInvoice sends together with the visible name,
                // so the two stay in step.
                case 33:
                    // 获取产品信息
                    String productName = data.getStringExtra("productName");
                    String productCode = data.getStringExtra("productCode");
                    tvProductName.setText(productName);
                    pdtCode = productCode;
                    break;
                case 20:
                    //  获取目的地
                    receiveNodeCode = data.getStringExtra("lastNode");
                    tvReceiveName.setText(data.getStringExtra("lastNodeName"));

                    break;
                case 34:
                    // 获取发货地
                    sendNodeCode = data.getStringExtra("lastNode");
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    break;
                case 36:
                    // 获取代发货地
                    replaceSendNodeCode = data.getStringExtra("lastNode");
                    tvRepDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    break;
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the bound views exist; binding fills
        // the view fields and wires the clicks to onViewClicked.
        setContentView(R.layout.activity_update_invoice);
        ButterKnife.bind(this);
    }

    /**
     * One handler for all seven clickable views, dispatched on view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.ll_qr_code, R.id.tv_product_name, R.id.tv_receive_name, R.id.tv_delivery_name, R.id.tv_repDelivery_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                submitInvoice();
                break;
            case R.id.ll_qr_code:
                // The QR screen receives only the order code and is not asked for a result.
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                ActivityUtils.startActivityWithExtras(this, QRCodeActivity.class, bundle);
                break;
            case R.id.tv_product_name:
                Bundle bundle1 = new Bundle();
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, bundle1);
                break;
            case R.id.tv_receive_name:
                Bundle bundle2 = new Bundle();
                // All three node pickers open the same screen with changeNode set to true and
                // differ only by request code, which onActivityResult uses to route the chosen
                // node.
                bundle2.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 20, bundle2);
                break;
            case R.id.tv_delivery_name:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 34, bundle3);
                break;
            case R.id.tv_repDelivery_name:
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 36, bundle4);
                break;
        }
    }
}
