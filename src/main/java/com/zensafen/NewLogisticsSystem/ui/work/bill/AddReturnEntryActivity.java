/*
 * Builds a return entry from a product, a sending node and a receiving node chosen on picker
 * screens, plus a quantity the user types, and submits it. Each picker is started for a result
 * with its own request code (33 product, 34 sending node, 20 receiving node), and onActivityResult
 * stores the returned code in a field and shows the returned name. Tapping the finish text asks
 * SendBackPresenter to validate the four values; if they pass, it sends an InsertSendBackCmd that
 * also carries the stored node code, the token and a timestamp. Of the ChartView callbacks only
 * onMessage, onDone and hideChart act: the first two show and dismiss the loading dialog, and
 * hideChart posts a RefreshEvent and closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ChartView;
import com.zensafen.NewLogisticsSystem.presenter.SendBackPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertSendBackCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;

public class AddReturnEntryActivity extends BaseActivity implements ChartView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R.id.edt_real_num)
    EditText edtRealNum;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_node_left)
    TextView tvNodeLeft;
    @BindView(R.id.tv_receive_node)
    TextView tvReceiveNode;
    /**
     * Read from preferences in initData; when no token is stored, the fallback is the literal
     * string "token".
     */
    private String token;
    private String nodeCode;
    /**
     * This and the two node codes below stay null until their picker returns data, and
     * checkSendBackInput receives them as they are.
     */
    private String productCode;
    private String receiveNodeCode;
    private String sendNodeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up required views
        // in it and fails when one is missing.
        setContentView(R.layout.activity_add_return_entry);
        ButterKnife.bind(this);
    }

    /**
     * onViewClicked casts presenter to SendBackPresenter, so it must stay that type.
     */
    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new SendBackPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // The finish text doubles as the submit button handled in onViewClicked.
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_return_entry));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // resultCode is not checked, so any returned Intent is applied; a null Intent leaves the
        // fields unchanged.
        if (data != null) {
            switch (requestCode) {
                // Both node pickers use QueryNewNodeActivity with the same extras, so only the
                // request code (20 or 34) decides which node field is filled.
                case 20:
                    // 等于20 获取接收节点
                    tvReceiveNode.setText(data.getStringExtra("lastNodeName"));
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                case 33:
                    tvProductName.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                case 34:
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    sendNodeCode = data.getStringExtra("lastNode");
                    break;

            }
        }

    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void hideChart() {
        // Posts the RefreshEvent the return list listens for, then closes this screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    /**
     * The remaining ChartView callbacks do nothing on this screen.
     */
    @Override
    public void refreshChart() {

    }

    @Override
    public void showChartError() {

    }

    @Override
    public void showChartEmpty() {

    }

    @Override
    public void showChartTitle(String title) {

    }

    @Override
    public void showChartSubtitle(String subtitle) {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_delivery_name, R.id.tv_product_name, R.id.tv_setting, R.id.tv_receive_node})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_delivery_name:
                bundle = new Bundle();
                // The same changeNode flag goes to both node pickers; onActivityResult tells their
                // results apart by request code.
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 34, bundle);
                break;
            case R.id.tv_product_name:
                bundle = new Bundle();
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, bundle);
                break;
            case R.id.tv_setting:
                // Trimmed so that leading or trailing spaces are not sent as part of the quantity.
                String realNum = edtRealNum.getText().toString().trim();

                // Nothing is built or sent unless the presenter's check passes, and the quantity
                // is sent as a string.
                if (((SendBackPresenter) presenter).checkSendBackInput(productCode, realNum, sendNodeCode, receiveNodeCode)) {
                    InsertSendBackCmd sendbackCmd = new InsertSendBackCmd();
                    sendbackCmd.setNodecode(nodeCode);
                    sendbackCmd.setPdtcode(productCode);
                    sendbackCmd.setRealnum(realNum);
                    sendbackCmd.setReceicenodecode(receiveNodeCode);
                    sendbackCmd.setSendnodecode(sendNodeCode);
                    // Epoch milliseconds written as a decimal string.
                    sendbackCmd.setTimestamp(Long.toString(new Date().getTime()));
                    sendbackCmd.setToken(token);
                    ((SendBackPresenter) presenter).addSendBack(sendbackCmd);
                }

                break;
            case R.id.tv_receive_node:
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 20, bundle);
                break;
        }
    }


}
