/*
 * Loads and lists the log entries of one order. initData takes the order item passed in the intent
 * extras, picks its out code according to the "AcType" extra, and requestOrderLog builds an
 * encrypted RequestCmd and hands it to the OrderLogPresenter that initView assigns. The presenter
 * answers through the OrderLogView callbacks: onMessage and onDone show and hide the loading
 * dialog, and showOrderLogs either fills the RecyclerView or shows the empty-state text.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.OrderLogView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.OrderLogCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewInvoiceEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductionEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetSendBackEntity;
import com.zensafen.NewLogisticsSystem.presenter.OrderLogPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.OrderLogAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderLogActivity extends BaseActivity implements OrderLogView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_dingdan)
    RecyclerView recyDingdan;
    @BindView(R.id.tv_logCon)
    TextView tvLogCon;
    /**
     * Out code of the order whose log is shown. It stays null when the extras are missing or
     * AcType is not 0, 1 or 2, and then no request is sent.
     */
    private String orderCode;

    /**
     * Only one of these three fields holds the passed item, the one matching AcType; the others
     * stay null.
     */
    private NewInvoiceEntity.DataBean invoiceItem;
    private GetProductionEntity.DataBean.ListBean productionItem;
    private GetSendBackEntity.DataBean.ListBean sendBackItem;
    private OrderLogAdapter logAdapter;

    /**
     * Serializes an OrderLogCmd holding the node code, order code, phone and timestamp to JSON. It
     * encrypts that JSON through DesUtils with a fixed key string and wraps the cipher text as the
     * only requeststring of a RequestCmd.
     */
    private RequestCmd buildRequestCmd(String timestamp, String nodeCode, String phone) {
        OrderLogCmd mOrderLogCmd = new OrderLogCmd();
        mOrderLogCmd.setNodecode(nodeCode);
        mOrderLogCmd.setOrdercode(this.orderCode);
        mOrderLogCmd.setPhone(phone);
        mOrderLogCmd.setTimestamp(timestamp);
        Log.e(activityName, "getRequestCmdOrderLog: " + JsonUtils.toJson(mOrderLogCmd));
        String requeststring;
        try {
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(mOrderLogCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
            requeststring = "";
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(requeststring);
        return requestCmd;
    }

    /**
     * Builds a fresh adapter on each call, so a later result replaces the list instead of adding
     * to it.
     */
    private void setupRecyclerView(List<OrderLogEntity.ContentBean> datas) {
        this.recyDingdan.setLayoutManager(new LinearLayoutManager(this));
        this.logAdapter = new OrderLogAdapter(datas, this, R.layout.item_orderlog);
        this.recyDingdan.setAdapter(this.logAdapter);
        // The count check keeps repeated calls from stacking a second divider decoration on the
        // same RecyclerView.
        if (this.recyDingdan.getItemDecorationCount() == 0) {
            this.recyDingdan.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    /**
     * Guards the request: an empty or null code shows a short toast and returns false, so
     * requestOrderLog sends nothing.
     */
    private boolean checkOrderCode(String orderCode) {
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtils.showToastShort(this, "订单编号为空。");
            return false;
        }
        return true;
    }

    /**
     * Collects the request fields at call time. The timestamp is local time as 14 digits, from
     * year down to second. The node code comes from preferences with "" as default, and the phone
     * comes from the cached session user.
     */
    private void requestOrderLog() {
        Date nowtime = new Date();
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(nowtime);
        String nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        String phone = SessionCache.getUser().getPhone();
        boolean accept = checkOrderCode(this.orderCode);
        if (accept) {
            // The request goes through the presenter field, cast to OrderLogPresenter. initView
            // assigns that field, so initView must run before initData reaches this point.
            RequestCmd requestCmd = buildRequestCmd(timestamp, nodeCode, phone);
            ((OrderLogPresenter) presenter).loadOrderLog(requestCmd);
        }
    }

    @Override
    protected void initData() {
        Bundle receiveBundle = getIntent().getExtras();
        if (receiveBundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without "AcType" is read as a
            // production item.
            int acType = receiveBundle.getInt("AcType");
            if (acType == 0) {
                productionItem = (GetProductionEntity.DataBean.ListBean) receiveBundle.getSerializable("orderLog");
                this.orderCode = productionItem.getOutcode();
            } else if (acType == 1) {
                invoiceItem = (NewInvoiceEntity.DataBean) receiveBundle.getSerializable("orderLog");
                this.orderCode = invoiceItem.getOutcode();
            } else if (acType == 2) {
                sendBackItem = (GetSendBackEntity.DataBean.ListBean) receiveBundle.getSerializable("orderLog");
                this.orderCode = sendBackItem.getOutcode();
            }
        }
        // Runs even when there are no extras; checkOrderCode then stops it at the toast.
        requestOrderLog();
    }

    @Override
    protected void initView() {
        // Assigned here and used by requestOrderLog, so this must happen before initData runs.
        presenter = new OrderLogPresenter(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单日志");
    }

    @Override
    public void onMessage(String content) {
        LoadingDialog.showLoading(this, content);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_log);
        // Binding looks views up in the layout inflated by setContentView, so it must come after
        // it. initView and showOrderLogs rely on the bound fields.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showOrderLogs(OrderLogEntity mLogEntity) {
        // An empty content list hides the RecyclerView and shows tvLogCon. Any entries hide
        // tvLogCon and rebuild the list.
        List<OrderLogEntity.ContentBean> recordlist = mLogEntity.getContent();
        if (recordlist.isEmpty()) {
            this.recyDingdan.setVisibility(View.GONE);
            this.tvLogCon.setVisibility(View.VISIBLE);
        } else {
            this.tvLogCon.setVisibility(View.GONE);
            this.recyDingdan.setVisibility(View.VISIBLE);
            setupRecyclerView(recordlist);
        }
    }
}
