/*
 * Shows one invoice passed in through the intent, lets the user pick another product, send node,
 * receive node or replacement send node, edit the real quantity, and submit. initData copies the
 * invoice into both the views and the private code fields. The pickers launched from onViewClicked
 * come back through onActivityResult, which overwrites only the matching name view and code field.
 * Tapping the finish text packs those code fields into an UpdateSendOutCmd for SendOutPresenter,
 * which was given this activity as its ShopTabView. That interface's callbacks show or dismiss the
 * loading dialog or close the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.net.Uri;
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
import com.zensafen.NewLogisticsSystem.contract.ShopTabView;
import com.zensafen.NewLogisticsSystem.presenter.SendOutPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.NewInvoiceDataEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * Views are bound by ButterKnife in onCreate. The class implements ShopTabView so the presenter
 * created in initData can call back into it.
 */
public class UpdateInvoiceActivity extends BaseActivity implements ShopTabView {

    /**
     * Bound in onCreate. The *_left labels are bound but never touched in this class; the name and
     * value views are filled in initData and onActivityResult.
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
    protected void initData() {
        // Falls back to the literal text "token" when nothing is stored. nodeCode falls back to an
        // empty string and is the node sent with the update, separate from any of the invoice's
        // own nodes.
        token = (String) PrefsUtils.getPref(UpdateInvoiceActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(),"nodeCode","");
        // Without extras nothing is filled and every code field stays null, so a later submit
        // sends nulls for all of them except nodeCode, token and the typed quantity.
        if (getIntent().getExtras() != null) {
            // The caller must put a serializable ListBean under "invoiceEntity"; the lines below
            // read it without a null check.
            invoiceBean = (NewInvoiceDataEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("invoiceEntity");
            tvOrderCode.setText(invoiceBean.getOutcode());
            tvProductName.setText(invoiceBean.getPdtname());
            driverName = invoiceBean.getDrivername();
            tvDriverName.setText(driverName);
            driverPhone = invoiceBean.getDriverphone();
            // INVISIBLE keeps the row's layout but hides the number. An invisible view receives no
            // touches, so the dial dialog can only be opened when a number exists.
            if (TextUtils.isEmpty(driverPhone)) {
                tvDriverPhone.setVisibility(View.INVISIBLE);
            } else {
                tvDriverPhone.setText(driverPhone);
            }
            // Appending "" turns the numeric quantity into text, for example 5 becomes "5".
            edtRealNum.setText(invoiceBean.getRealnum()+"");
            tvDataNum.setText(invoiceBean.getDatanum()+"");
            tvOrderDate.setText(invoiceBean.getCreatdate());
            tvDeliveryName.setText(invoiceBean.getSendnodename());
            tvReceiveName.setText(invoiceBean.getReceicenodename());
            // The codes are kept apart from the displayed names because onActivityResult replaces
            // them and the submit branch sends them.
            orderCode = invoiceBean.getOutcode();
            sendNodeCode = invoiceBean.getSendnodecode();
            receiveNodeCode = invoiceBean.getReceicenodecode();
            productCode = invoiceBean.getPdtcode();
            // This seed is overwritten from the edit box on every submit, so only what the box
            // holds at that moment is sent.
            realNum = Integer.toString(invoiceBean.getRealnum());
            replaceSendNodeCode = invoiceBean.getReplacesendnodecode();
            tvRepDeliveryName.setText(invoiceBean.getReplacesendnodename());
            // Bundle.getBoolean returns false when "itemClick" is absent, so the screen is
            // editable by default.
            fromItemClick = getIntent().getExtras().getBoolean("itemClick");
            // Hides the finish text and locks the quantity box. initView also makes tvSetting
            // visible, so the result depends on which of the two BaseActivity runs last.
            if (fromItemClick) {
                tvSetting.setVisibility(View.INVISIBLE);
                edtRealNum.setEnabled(false);
            }

        }
        // Stored in the inherited presenter field; the submit branch casts it back to
        // SendOutPresenter.
        presenter = new SendOutPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.invoice_msg));
    }

    @Override
    public void onMessage(String message) {
        // Paired with onDone below: one shows the loading dialog with the presenter's message, the
        // other dismisses it.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideShopTabs() {
        // This is the only callback here that leaves the screen; it returns to the previous
        // activity.
        finish();
    }

    /**
     * This and the other empty callbacks below ignore the presenter's call.
     */
    @Override
    public void showShopTabError() {

    }

    @Override
    public void showShopTabLoading() {

    }

    @Override
    public void selectShopTab() {

    }

    @Override
    public void showShopTabName(String name) {

    }

    @Override
    public void onDone() {

        LoadingDialog.dismissLoading();
    }

    @Override
    public void showShopTabContent(String content) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, such as when a picker is closed without choosing, changes nothing.
        // resultCode is not checked, so any returned intent is applied.
        if (data != null) {
            switch (requestCode) {
                // The request codes pair with onViewClicked: 33 product, 34 send node, 20 receive
                // node, 36 replacement send node.
                case 33:
                    tvProductName.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                case 34:
                    // The three node pickers all answer with "lastNodeName" and "lastNode". Only
                    // the request code decides which field gets them; for example, request 20
                    // fills receiveNodeCode.
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    sendNodeCode = data.getStringExtra("lastNode");
                    break;
                case 20:
                    tvReceiveName.setText(data.getStringExtra("lastNodeName"));
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                case 36:
                    tvRepDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    replaceSendNodeCode = data.getStringExtra("lastNode");
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must come after setContentView because it looks the views up in the content just
        // set. Every bound field is null until then.
        setContentView(R.layout.activity_update_invoice);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.ll_qr_code, R.id.tv_product_name, R.id.tv_driver_phone, R.id.tv_delivery_name, R.id.tv_repDelivery_name, R.id.tv_receive_name, R.id.tv_setting})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                UpdateInvoiceActivity.this.finish();
                break;
            case R.id.ll_qr_code:
                bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                ActivityUtils.startActivityWithExtras(UpdateInvoiceActivity.this, QRCodeActivity.class, bundle);
                break;
            case R.id.tv_product_name:
                bundle = new Bundle();
                ActivityUtils.startActivityForResult(UpdateInvoiceActivity.this, QueryProductActivity.class, 33, bundle);
                break;
            case R.id.tv_driver_phone:
                // The dialog is built once and reused. The listener is replaced on each tap, and
                // it reads driverPhone when confirmed.
                if (confirmDialog==null){
                    confirmDialog = new CustomAlertDialog(UpdateInvoiceActivity.this, R.style.showDialog);
                }

                confirmDialog.showDialog();
                confirmDialog.setMessage("确定拨打电话:" + driverPhone);
                confirmDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so it needs no call permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + driverPhone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.tv_delivery_name:
                bundle = new Bundle();
                // The same flag goes to all three node pickers; the request code is what tells the
                // returned node apart.
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(UpdateInvoiceActivity.this, QueryNewNodeActivity.class, 34, bundle);
                break;
            case R.id.tv_repDelivery_name:
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(UpdateInvoiceActivity.this, QueryNewNodeActivity.class, 36, bundle);
                break;
            case R.id.tv_receive_name:
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(UpdateInvoiceActivity.this, QueryNewNodeActivity.class, 20, bundle);
                break;
            case R.id.tv_setting:
                // Trimmed text is what gets checked and sent: "  12 " sends "12", while "   "
                // becomes empty and only shows the toast.
                realNum = edtRealNum.getText().toString().trim();
                if (!TextUtils.isEmpty(realNum)) {
                    UpdateSendOutCmd cmd = new UpdateSendOutCmd();
                    cmd.setDrivername(driverName);
                    cmd.setDriverphone(driverPhone);
                    cmd.setNodecode(nodeCode);
                    cmd.setOrdercode(orderCode);
                    cmd.setPdtcode(productCode);
                    cmd.setRealnum(realNum);
                    cmd.setReceicenodecode(receiveNodeCode);
                    cmd.setReplacesendnodecode(replaceSendNodeCode);
                    cmd.setSendnodecode(sendNodeCode);
                    // Current time in milliseconds since the epoch, as decimal text.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    ((SendOutPresenter) presenter).updateSendOut(cmd);
                } else {
                    ToastUtils.showToastShort(App.getAppContext(), "实际数量不能为空");
                }
                break;
    }

    }

    /**
     * realNum holds the quantity as text. The code fields hold what is sent, while the matching
     * views only show names.
     */
    private String realNum;
    private String nodeCode;
    private String sendNodeCode;
    private String receiveNodeCode;
    private String productCode;
    private String replaceSendNodeCode;
    private String orderCode;
    private String token;
    private String driverPhone;
    private String driverName;
    /**
     * Created on the first tap of the phone number and reused afterwards.
     */
    private CustomAlertDialog confirmDialog;
    private boolean fromItemClick;
    private NewInvoiceDataEntity.DataBean.ListBean invoiceBean;
}
