/*
 * Shows one production entry passed in the intent extras, lets the user edit its real quantity,
 * and submits the change through a ProductionPresenter. initData reads the token and node code
 * from preferences, fills the views from the serialized entry and creates the presenter; because
 * it writes to bound views, it needs ButterKnife.bind, called in onCreate after setContentView, to
 * have run first. Tapping the setting text builds an UpdateProductionCmd from the edited quantity
 * and the stored codes. Of the TabView callbacks, onMessage shows a loading dialog, onDone
 * dismisses it and hideTabs finishes the activity. Tapping the QR area opens QRCodeActivity with
 * the order code.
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
import com.zensafen.NewLogisticsSystem.contract.TabView;
import com.zensafen.NewLogisticsSystem.presenter.ProductionPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateProductionCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductionEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class UpdateGodownEntryActivity extends BaseActivity implements TabView {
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
    @BindView(R.id.tv_node_left)
    TextView tvNodeLeft;
    @BindView(R.id.tv_node_name)
    TextView tvNodeName;

    /**
     * Stays null when the activity starts without extras; orderCode and realNum then stay null as
     * well.
     */
    private GetProductionEntity.DataBean.ListBean godownEntry;
    /**
     * When true the screen is read-only: the save text is hidden and the quantity field is
     * disabled.
     */
    private boolean isItemClick;
    /**
     * orderCode is fixed once from the entry, while realNum is read again from the edit field on
     * every save tap.
     */
    private String orderCode,realNum,token,nodeCode;
    @Override
    public void showTabTitle(String selectedTabTitle) {

    }

    @Override
    public void showTabContent(String selectedTabTitle) {

    }

    @Override
    protected void initData() {
        // Read from shared preferences with a fallback default when no token has been stored.
        token = (String) PrefsUtils.getPref(this, "token", "token");

        nodeCode=(String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        if (getIntent().getExtras() != null) {
            //入库单实例
            godownEntry = (GetProductionEntity.DataBean.ListBean) getIntent().getExtras().getSerializable("godownEntity");
            tvOrderCode.setText(godownEntry.getOutcode());
            tvProductName.setText(godownEntry.getPdtname());
            edtRealNum.setText(godownEntry.getRealnum());
            tvDataNum.setText(godownEntry.getDatanum());
            tvOrderDate.setText(godownEntry.getCreatdate());
            tvShop.setText(godownEntry.getWorkshopname());
            tvLine.setText(godownEntry.getLinename());
            tvGroup.setText(godownEntry.getClassname());
            tvNodeName.setText(godownEntry.getNodename());
            orderCode=godownEntry.getOutcode();
            realNum=godownEntry.getRealnum();
            //是否item点击
            isItemClick = getIntent().getExtras().getBoolean("itemClick");
            if (isItemClick) {
                // INVISIBLE keeps the title bar's layout unchanged, which GONE would not.
                tvSetting.setVisibility(View.INVISIBLE);
                edtRealNum.setEnabled(false);
            }
        }

        // Held in the inherited presenter field and cast back to ProductionPresenter when
        // saving.
        presenter = new ProductionPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        // The save action shares the title bar's setting slot and is relabelled and recoloured
        // here.
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.godown_entry_msg));
    }

    @Override
    public void showTabLoading() {

    }

    @Override
    public void showTabError() {

    }

    /**
     * Pairs with onDone, which dismisses the same loading dialog.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideTabs() {
        finish();
    }

    @Override
    public void selectFirstTab() {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the view ids cannot be found.
        setContentView(R.layout.activity_update_godown_entry);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.ll_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Trimming means an input made only of spaces counts as empty and is rejected
                // below.
                realNum = edtRealNum.getText().toString().trim();
                if (!TextUtils.isEmpty(realNum)) {
                    UpdateProductionCmd updateProductionCmd = new UpdateProductionCmd();
                    updateProductionCmd.setNewrealnum(realNum);
                    updateProductionCmd.setNodecode(nodeCode);
                    updateProductionCmd.setOrdercode(orderCode);
                    // Current time as milliseconds since the epoch, sent as decimal text.
                    updateProductionCmd.setTimestamp(Long.toString(new Date().getTime()));
                    updateProductionCmd.setToken(token);
                    ((ProductionPresenter) presenter).updateProduction(updateProductionCmd);
                } else {
                    ToastUtils.showToastShort(App.getAppContext(), "实际数量不能为空");
                }
                break;
            case R.id.ll_qr_code:
                Bundle bundle = new Bundle();
                // Only the order code goes to the QR screen, under the key orderCode.
                bundle.putString("orderCode", orderCode);
                ActivityUtils.startActivityWithExtras(this, QRCodeActivity.class, bundle);
                break;
        }
    }
}
