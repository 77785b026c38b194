/*
 * Shows one return-order line for review and lets the user correct its actual quantity. initData
 * fills the labels and the editable quantity from the serialized item in the intent extras, and
 * keeps the codes needed later. When the finish text is tapped, onViewClicked builds an
 * UpdateSendBackCmd from those codes, the trimmed quantity, a timestamp and the token, then hands
 * it to SendBackPresenter. The presenter reports back through the ChartView callbacks: onMessage
 * and onDone show and dismiss a loading dialog, and hideChart closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ChartView;
import com.zensafen.NewLogisticsSystem.presenter.SendBackPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetSendBackEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * 退货单修改界面
 */
public class UpdateReturnEntryActivity extends BaseActivity implements ChartView{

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
    @BindView(R.id.tv_receive_left)
    TextView tvReceiveLeft;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_shop_left)
    TextView tvShopLeft;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_line_left)
    TextView tvLineLeft;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_group_left)
    TextView tvGroupLeft;
    @BindView(R.id.tv_group)
    TextView tvGroup;

    /**
     * The session token and this device's node code come from preferences in initData; the other
     * codes are copied from the passed item so the update command can be built later without
     * reading the views again.
     */
    private  String token;
    private String orderCode;
    private String nodeCode;
    private  String sendNodeCode;
    private String receiveNodeCode;
    private String productCode;
    /**
     * Starts as the item's quantity but is overwritten with the edited text on each finish tap.
     */
    private  String realNum;
    private GetSendBackEntity.DataBean.ListBean returnEntryItem;
    /**
     * True when the itemClick extra is set; the screen is then view-only.
     */
    private boolean isItemClick;

    @Override
    protected void initData() {
        // Falls back to the literal "token" if no token is stored, and to an empty node code if
        // none is stored.
        token = (String) PrefsUtils.getPref(this,"token","token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode","");
        // Without extras the labels keep their layout text and every code field stays null; the
        // presenter is still created below.
        if (getIntent().getExtras()!=null){
            // The item travels in the Bundle as a Serializable and is read back under the key
            // returnEntryEntity.
            returnEntryItem = (GetSendBackEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("returnEntryEntity");
            tvOrderCode.setText(returnEntryItem.getOutcode());
            tvProductName.setText(returnEntryItem.getPdtname());
            // The quantities are ints, so concatenating with an empty string turns them into text,
            // for example 5 becomes "5".
            edtRealNum.setText(""+returnEntryItem.getRealnum());
            tvDataNum.setText(""+returnEntryItem.getDatanum());
            tvOrderDate.setText(returnEntryItem.getCreatdate());
            tvShop.setText(returnEntryItem.getWorkshopname());
            tvLine.setText(returnEntryItem.getLinename());
            tvGroup.setText(returnEntryItem.getClassname());
            tvDeliveryName.setText(returnEntryItem.getSendnodename());
            tvReceiveName.setText(returnEntryItem.getReceicenodename());
            orderCode = returnEntryItem.getOutcode();
            sendNodeCode = returnEntryItem.getSendnodecode();
            receiveNodeCode = returnEntryItem.getReceicenodecode();
            // Keeps the starting quantity as text, matching the String the command's setRealnum
            // takes.
            realNum = Integer.toString( returnEntryItem.getRealnum());
            productCode=returnEntryItem.getPdtcode();
            isItemClick = getIntent().getExtras().getBoolean("itemClick");
            // View-only mode: the finish action is hidden, and INVISIBLE keeps its layout space.
            // The quantity field is also disabled, so no update can be sent from here.
            if (isItemClick){
                tvSetting.setVisibility(View.INVISIBLE);
                edtRealNum.setEnabled(false);
            }
        }

        // onViewClicked casts presenter to SendBackPresenter, so it must be assigned this
        // type.
        presenter =new SendBackPresenter(this);
    }

    @Override
    protected void initView() {
        // Sets up the title bar: the back arrow is shown and the right-hand text acts as the
        // finish button in the theme blue.
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(),R.string.return_entry_msg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because bind looks up every bound view
        // in it and fails if one is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_return_entry);
        ButterKnife.bind(this);
    }

    @Override
    public void showChartTitle(String title) {

    }

    @Override
    public void showChartSubtitle(String title) {

    }

    @Override
    public void onMessage(String message) {
        // The presenter's progress message appears in a loading dialog, which onDone dismisses.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void hideChart() {
        // Closes the screen when the presenter invokes this callback.
        finish();
    }

    @Override
    public void showChartError() {

    }

    @Override
    public void showChartEmpty() {

    }

    @Override
    public void refreshChart() {

    }
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.ll_qr_code})
    public void onViewClicked(View view) {
        // All three bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                //退货单调整完成
                realNum = edtRealNum.getText().toString().trim();
                // Uses the trimmed input, so " 12 " becomes "12". Text made only of whitespace
                // counts as empty and just shows the toast, with no command sent.
                if (!TextUtils.isEmpty(realNum)){
                    UpdateSendBackCmd updateSendBackCmd = new UpdateSendBackCmd();
                    // The node code is the device's own from preferences, not the item's send or
                    // receive node.
                    updateSendBackCmd.setNodecode(nodeCode);
                    updateSendBackCmd.setOrdercode(orderCode);
                    updateSendBackCmd.setPdtcode(productCode);
                    updateSendBackCmd.setRealnum(realNum);
                    updateSendBackCmd.setReceicenodecode(receiveNodeCode);
                    updateSendBackCmd.setSendnodecode(sendNodeCode);
                    // The current time in milliseconds since the epoch, sent as a decimal string.
                    updateSendBackCmd.setTimestamp(Long.toString(new Date().getTime()));
                    updateSendBackCmd.setToken(token);
                    ((SendBackPresenter)presenter).updateSendBack(updateSendBackCmd);
                }else{
                    ToastUtils.showToastShort(App.getAppContext(),"实际数量不能为空");
                }

                break;
            case R.id.ll_qr_code:
                //扫描界面跳转界面
                Bundle bundle= new Bundle();
                // Passes the current order code so the scan screen works on the same order; it is
                // null if no extras were supplied.
                bundle.putString("orderCode",orderCode);
                ActivityUtils.startActivityWithExtras(this, QRCodeActivity.class,bundle);
                break;
        }
    }
}
