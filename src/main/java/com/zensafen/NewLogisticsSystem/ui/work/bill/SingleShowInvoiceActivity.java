/*
 * Shows one outbound order, passed in as a JSON string, and in edit mode sends changes to it.
 * initData decodes the order, fills the labels and copies its codes and counts into fields.
 * Tapping the send, product, receive or replacement-send name opens a picker for a result.
 * onActivityResult then writes the picked name to the label and the picked code to the matching
 * field. The finish button appears only in edit mode. It reads both count inputs and builds an
 * EditPersonSendOutCmd from the fields for the presenter; showResultSummary then toasts the reply
 * and closes the screen on code 0.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.NewResultSummaryView;
import com.zensafen.NewLogisticsSystem.presenter.PersonSendOutPresenter2;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.EditPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewPersonSendOutListEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QuerySingleNodeActivity;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class SingleShowInvoiceActivity extends BaseActivity implements NewResultSummaryView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_order_left)
    TextView tvOrderLeft;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R.id.edt_real_num)
    EditText edtRealNum;
    @BindView(R.id.tv_data_left)
    TextView tvDataLeft;
    @BindView(R.id.tv_data_num)
    TextView tvDataNum;
    @BindView(R.id.tv_boxttlenum_left)
    TextView tvBoxttlenumLeft;
    @BindView(R.id.edt_realboxttle_num)
    EditText edtRealboxttleNum;
    @BindView(R.id.tv_boxttledata_left)
    TextView tvBoxttledataLeft;
    @BindView(R.id.tv_boxttledata_num)
    TextView tvBoxttledataNum;
    @BindView(R.id.tv_date_left)
    TextView tvDateLeft;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_receive_left)
    TextView tvReceiveLeft;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_repDelivery_left)
    TextView tvRepDeliveryLeft;
    @BindView(R.id.tv_repDelivery_name)
    TextView tvRepDeliveryName;

    /**
     * The fields from here to replaceSendNodeCode hold what an edit command sends. They start from
     * the decoded order, and the node and product codes change when a picker returns.
     */
    private String orderCode;
    private String receiveNodeCode;
    private String sendNodeCode;
    private String realNum;
    private String realBottleNum;
    private String productCode;
    private String replaceSendNodeCode;
    /**
     * Set from the "isEdit" extra. It chooses the title, whether the finish button shows and
     * whether tapping it sends an edit.
     */
    private boolean isEdit;
    /**
     * Node code saved in preferences, or empty when none is stored. It is sent as the command's
     * nodecode.
     */
    private String nodeCode;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_singleinvoice);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // Hidden here, and shown again in initData only in edit mode.
        tvSetting.setVisibility(View.GONE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        // The presenter is given this activity as its NewResultSummaryView, and the edit command
        // is sent through it.
        presenter = new PersonSendOutPresenter2(this);
    }

    @Override
    protected void initData() {
        // Token from preferences, or the string "token" when none is saved.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        Bundle bundle = getIntent().getExtras();
        isEdit = bundle.getBoolean("isEdit");
        if (isEdit) {
            tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.edit_single_invoice_msg));
            tvSetting.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.single_invoice_msg));
            tvSetting.setVisibility(View.GONE);
        }

        // Unlike the scan screen, this screen receives the order as a JSON string and decodes it
        // with Gson into the same ListBean type.
        String singleInvoiceEntity = bundle.getString("SingleInvoiceEntity");
        Gson gson = new Gson();
        NewPersonSendOutListEntity.DataBean.ListBean listBean = gson.fromJson(singleInvoiceEntity, NewPersonSendOutListEntity.DataBean.ListBean.class);
        tvOrderCode.setText(listBean.getOutcode());
        tvProductName.setText(listBean.getPdtname());
        // The two count inputs start at the order's real counts. The data counts beside them are
        // only displayed.
        edtRealNum.setText(listBean.getRealnum());
        tvDataNum.setText(listBean.getDatanum());
        edtRealboxttleNum.setText(listBean.getRealnumbottle());
        tvBoxttledataNum.setText(listBean.getDatanumbottle());
        tvOrderDate.setText(listBean.getCreatdate());
        tvDeliveryName.setText(listBean.getSendnodename());
        tvReceiveName.setText(listBean.getReceicenodename());

        orderCode = listBean.getOutcode();
        sendNodeCode = listBean.getSendnodecode();
        receiveNodeCode = listBean.getReceicenodecode();
        // An edit sends these copies unless the inputs or a picker change them first.
        realNum = listBean.getRealnum();
        realBottleNum = listBean.getRealnumbottle();
        productCode = listBean.getPdtcode();
        replaceSendNodeCode = listBean.getReplacesendnodecode();

        tvRepDeliveryName.setText(listBean.getReplacesendnodename());
    }

    /**
     * Picker taps work in both modes. Only the finish button depends on isEdit.
     */
    @OnClick({R.id.iv_back, R.id.ll_qr_code, R.id.tv_delivery_name, R.id.tv_product_name, R.id.tv_receive_name, R.id.tv_repDelivery_name, R.id.tv_setting})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_qr_code:
                bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                // The QR screen receives only the order code.
                ActivityUtils.startActivityWithExtras(this, QRCodeActivity.class, bundle);
                break;
            case R.id.tv_delivery_name:    //发货节点
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                // The request codes 0X0022, 0X0021, 0X0014 and 0X0024 tie each picker to the case
                // in onActivityResult that updates its label and code. The send and
                // replacement-send pickers use the same activity, so only the request code tells
                // their results apart.
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 0X0022, bundle);
                break;
            case R.id.tv_product_name:    //产品名称
                bundle = new Bundle();
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 0X0021, bundle);
                break;
            case R.id.tv_receive_name:   //收货节点
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                // The receive node comes from QuerySingleNodeActivity, a different picker from the
                // send nodes.
                ActivityUtils.startActivityForResult(this, QuerySingleNodeActivity.class, 0X0014, bundle);
                break;
            case R.id.tv_repDelivery_name:  // 代发货点
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 0X0024, bundle);
                break;
            case R.id.tv_setting:
                if (isEdit) {
                    // Both counts are read from the inputs only at submit time and sent as typed,
                    // after trimming.
                    realNum = edtRealNum.getText().toString().trim();
                    realBottleNum = edtRealboxttleNum.getText().toString().trim();
                    EditPersonSendOutCmd cmd = new EditPersonSendOutCmd();
                    cmd.setNodecode(nodeCode);
                    cmd.setOrdercode(orderCode);
                    cmd.setRealnum(realNum);
                    cmd.setRealnumbottle(realBottleNum);
                    // Timestamp in milliseconds since the epoch, as a decimal string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    cmd.setSendnodecode(sendNodeCode);
                    cmd.setReceicenodecode(receiveNodeCode);
                    cmd.setPdtcode(productCode);
                    cmd.setReplacesendnodecode(replaceSendNodeCode);
                    ((PersonSendOutPresenter2) presenter).editPersonSendOut(cmd);
                } else {
                    // Without an edit the screen closes at once. An edit closes it when it
                    // succeeds.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Any returned Intent is applied whatever the result code. A picker that closes without
        // data changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 0X0014:  // 收货节点
                    tvReceiveName.setText(data.getStringExtra("lastNodeName"));
                    // Node pickers return the name under "lastNodeName" and the code under
                    // "lastNode".
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                case 0X0021:  // 产品名称
                    tvProductName.setText(data.getStringExtra("productName"));
                    // The product picker returns "productName" and "productCode".
                    productCode = data.getStringExtra("productCode");
                    break;
                case 0X0022:  // 发货节点
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    sendNodeCode = data.getStringExtra("lastNode");
                    break;
                case 0X0024:  // 代发出节点
                    tvRepDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    replaceSendNodeCode = data.getStringExtra("lastNode");
                    Log.e("onActivityResult", "onActivityResult: " + data.getStringExtra("lastNodeName"));
                    break;
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        // Shows a loading dialog with the message; onDone dismisses it.
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void showResultSummary(NewResultEntity resultEntity) {
        ToastUtils.showToastShort(this, resultEntity.getMsg());
        // The message is always toasted, but the screen closes only on code 0. On any other code
        // the screen stays open with the entered values.
        if (resultEntity.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
