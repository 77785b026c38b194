/*
 * Shows one day's delivery orders in a paged list and lets the user step between days, pick a
 * date, pull to refresh, load more, open an order to view or edit, delete one, or go to the add
 * screen. Every date change goes through shiftDate, which normalizes currentDate and selectedDate
 * and sends an encrypted, signed first-page request through XiaohuListPresenter, while
 * loadNextPage sends later pages for the same selectedDate. The presenter answers through the
 * XiaohuListView callbacks: showSearchResult rebuilds the adapter, showListResult appends to it,
 * and showActionResult reports an action reply. page, currentDate, selectedDate and lastRequest
 * are shared by these paths, and initData must run before any request because it creates the
 * presenter and fills nodeCode and phone.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pickerview.TimePopupWindow;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuDelInvoiceCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuInvoiceListCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuListEntity;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuListPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.XiaohuAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.RsaUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.view.XiaohuListView;

import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.Date;
import java.util.List;

public class XiaohuInvoiceActivity extends BaseActivity implements XiaohuListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Starts at the moment the activity is created and is replaced by the parsed selectedDate
     * after every shift, so it holds the day being shown.
     */
    private Date currentDate = new Date();
    /**
     * Created on first use in showDatePicker and reused afterwards.
     */
    private TimePopupWindow datePicker;
    private XiaohuAdapter invoiceAdapter;
    private String phone;
    private String nodeCode;
    /**
     * Number of the last page requested for the current day; first-page requests always send "1",
     * and loadNextPage increments this before sending.
     */
    private int page = 1;
    private String selectedDate;  // 当前选择的日期字符串


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaohu_invoicelist);
        ButterKnife.bind(this);


    }


    @Override
    protected void onResume() {
        super.onResume();

        // 返回页面时重新执行最近一次列表查询
        reloadLastRequest();
    }

    @Override
    protected void initView() {
        tvTitle.setText("发货单");
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setText("添加");
        tvSetting.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The presenter must exist before shiftDate(0), because shiftDate sends a request through
        // it straight away.
        presenter = new XiaohuListPresenter(this);
        shiftDate(0);
        // nodeCode and phone are kept in fields for buildDeleteRequest; list requests read
        // nodeCode from preferences again each time.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        phone = SessionCache.getUser().getPhone();

    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_before, R.id.tv_now, R.id.tv_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_setting:
                Intent intent = new Intent(this, XiaohuAddInvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_before:
                // shiftDate has already sent a page-1 request; page is reset afterwards so the
                // next load-more asks for page 2.
                shiftDate(-1);
                page = 1;
                break;
            case R.id.tv_now:
                // The picker reloads the list only once a date is chosen, in onTimeSelect.
                showDatePicker();
                break;
            case R.id.tv_after:
                shiftDate(1);
                page = 1;
                break;
        }
    }

    /**
     * Called for each non-empty search result; it replaces the layout manager and adapter with
     * fresh ones holding only records, so rows from earlier pages are dropped.
     */
    private void setupList(List<XiaohuListEntity.DataBean.ListBean> records) {

        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        invoiceAdapter = new XiaohuAdapter(records, this, R.layout.item_invoice_list);
        invoiceAdapter.setListener(new XiaohuAdapter.XiaohuListener<XiaohuListEntity.DataBean.ListBean>() {
            @Override
            public void onEdit(List<XiaohuListEntity.DataBean.ListBean> model, int position) {
                // Edit and item click open the same screen with the order number in a "bundle"
                // extra, differing only in the type string "EDIT" or "SCAN".
                long sendOrderNo = model.get(position).getSendOrderNo();
                Intent intent = new Intent(XiaohuInvoiceActivity.this, XiaohuEditInvoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("sendOrderNo", sendOrderNo);
                bundle.putString("type", "EDIT");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onDelete(List<XiaohuListEntity.DataBean.ListBean> model, int position) {
                long sendOrderNo = model.get(position).getSendOrderNo();
                Request2Cmd request2Cmd = buildDeleteRequest(sendOrderNo);
                ((XiaohuListPresenter) presenter).deleteSendOrder(request2Cmd);
                // The row is removed locally right after the delete request is handed to the
                // presenter, without waiting for its reply; notifyItemRangeChanged then rebinds
                // all remaining rows so none keeps a position from before the removal.
                model.remove(position);
                invoiceAdapter.notifyItemRemoved(position);
                invoiceAdapter.notifyItemRangeChanged(0, invoiceAdapter.getItemCount());
            }

            //详情
            @Override
            public void onItemClick(List<XiaohuListEntity.DataBean.ListBean> model, int position) {
                long sendOrderNo = model.get(position).getSendOrderNo();
                Intent intent = new Intent(XiaohuInvoiceActivity.this, XiaohuEditInvoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("sendOrderNo", sendOrderNo);
                bundle.putString("type", "SCAN");
                intent.putExtra("bundle", bundle);
                startActivity(intent);

            }
        });
        rlvBill.setAdapter(invoiceAdapter);

        // setupList runs on every search result, and this guard stops a further divider being
        // stacked on each run.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
        setupRefresh();
    }

    // 下拉刷新 / 上拉加载
    private void setupRefresh() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // After a fixed 2000 ms delay the spinner is stopped and the current day is
                // requested again from page 1.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);

                        shiftDate(0);
                        page = 1;
                    }
                }, 2000);
            }
        });

        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Same 2000 ms delay, then the load-more indicator is closed and the next page of
                // the same day is requested.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //加载更多数据内容
                        superInvoiceXiaohu.finishLoadMore();
                        loadNextPage();
                    }
                }, 2000);
            }

        });
    }


    /**
     * Moves relative to currentDate: with currentDate on day D, shiftDate(-1) sets selectedDate to
     * the string for D minus one, parses it back into currentDate, shows it in tvNow and requests
     * that one day as both start and end date; shiftDate(0) only normalizes currentDate through
     * the string round trip and reloads.
     */
    private void shiftDate(int shiftDays) {
        selectedDate = DateUtils.addDaysDashed(currentDate, shiftDays);
        currentDate = DateUtils.parseDashedDate(selectedDate);
        tvNow.setText(DateUtils.formatChineseDate(currentDate));
        // 直接按 日期区间查询
        loadByDateRange(selectedDate, selectedDate);
    }

    private void showDatePicker() {
        if (datePicker == null) {
            datePicker = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        }
        // Each opening starts at the shown day, and the select listener is replaced on every call.
        datePicker.setTime(currentDate);
        datePicker.setCyclic(true);
        datePicker.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        datePicker.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() { // 作为事件监听器参数传递的匿名内部类
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date replaces currentDate, then shiftDate(0) reformats it and reloads
                // page 1.
                currentDate = date;
                shiftDate(0);
                page = 1;
            }
        });
    }

    /**
     * Always asks for page "1" with size "20" and an empty phone, and stores the request in
     * lastRequest so onResume can repeat it.
     */
    private void loadByDateRange(String starDate, String endDate) {
        String time = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        SessionCache.getUser().getPhone();
        Request2Cmd request2Cmd = buildListRequest(new Date().getTime(), time, "", starDate, endDate, "1", "20");
        lastRequest = request2Cmd;   // 保存这次列表请求
        ((XiaohuListPresenter) presenter).loadList(request2Cmd);
    }

    private void loadNextPage() {
        // An offset of 0 recomputes selectedDate from currentDate without changing the day.
        currentDate = DateUtils.parseDashedDate(selectedDate = DateUtils.addDaysDashed(currentDate, 0));

        long timestamp = new Date().getTime();
        String nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        SessionCache.getUser().getPhone();
        String starDate = selectedDate;
        // Example: after a first-page load page is 1, so this sends currPage "2" and the following
        // call sends "3"; lastRequest is not updated here, so onResume goes back to page 1.
        page++;
        String currPage = "" + page;
        Request2Cmd request2Cmd = buildListRequest(timestamp, nodeCode, "", starDate, starDate, currPage, "20");
        ((XiaohuListPresenter) presenter).loadRecords(request2Cmd);
    }


    /**
     * Serializes the cmd to JSON, encrypts it with RsaUtils using the embedded key string, and
     * signs the encrypted text rather than the plain JSON; if encryption throws, the stack trace
     * is printed and encryptJson keeps its initial value, which is then signed and sent.
     */
    private Request2Cmd buildListRequest(long timestamp, String nodeCode, String phone, String starDate, String endDate, String currPage, String pageSize) {
        XiaohuInvoiceListCmd cmd = new XiaohuInvoiceListCmd();
        cmd.setCurrPage(currPage);
        cmd.setPageSize(pageSize);
        cmd.setStarDate(starDate);
        cmd.setEndDate(endDate);
        cmd.setNodeCode(nodeCode);
        cmd.setPhone(phone);

        cmd.setTimestamp("" + timestamp);
        Log.e(activityName, "getRequest2Cmd: " + JsonUtils.toJson(cmd));
        String encryptJson = "";
        try {
            encryptJson = RsaUtils.encryptRsa(JsonUtils.toJson(cmd),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request2Cmd request2Cmd = new Request2Cmd();
        String sign = SignUtils.sign(encryptJson);
        request2Cmd.setSign(sign);
        request2Cmd.setRequeststring(encryptJson);
        Log.e(activityName, "testXiaohu:sign " + sign);
        Log.e(activityName, "testXiaohu:requeststring " + encryptJson);
        return request2Cmd;
    }

    private Request2Cmd lastRequest; // 最近一次列表查询的完整请求


    /**
     * Repeats through loadList the last first-page list request and restarts paging from page 1.
     */
    private void reloadLastRequest() {
        page = 1;
        ((XiaohuListPresenter) presenter).loadList(lastRequest);
    }


    /**
     * Shows the loading dialog with the presenter's message; onDone dismisses it.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Appends to invoiceAdapter, which only setupList creates, so this depends on a non-empty
     * search result having been shown first.
     */
    @Override
    public void showListResult(XiaohuListEntity result) {
        List<XiaohuListEntity.DataBean.ListBean> records = result.getData().getList();
        invoiceAdapter.addItems(records);
    }

    /**
     * An empty list shows the tvZan placeholder and hides the list; otherwise the list is rebuilt
     * from records.
     */
    @Override
    public void showSearchResult(XiaohuListEntity result) {
        List<XiaohuListEntity.DataBean.ListBean> records = result.getData().getList();
        //空白提示
        if (records.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvBill.setVisibility(View.VISIBLE);
            setupList(records);
        }
    }

    /**
     * Uses the nodeCode and phone fields filled in initData and the same encrypt-then-sign steps
     * as buildListRequest; the order number and timestamp are sent as decimal strings.
     */
    public Request2Cmd buildDeleteRequest(long sendOrderNo) {
        XiaohuDelInvoiceCmd cmd = new XiaohuDelInvoiceCmd();
        cmd.setNodeCode(this.nodeCode);
        cmd.setSendOrderNo("" + sendOrderNo);
        cmd.setTimestamp("" + new Date().getTime());
        cmd.setNodePhone(this.phone);
        String encryptJson = "";
        try {
            encryptJson = RsaUtils.encryptRsa(JsonUtils.toJson(cmd),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Request2Cmd request2Cmd = new Request2Cmd();
        String sign = SignUtils.sign(encryptJson);
        request2Cmd.setRequeststring(encryptJson);
        request2Cmd.setSign(sign);
        return request2Cmd;
    }

    /**
     * Shows the reply's message as a short toast.
     */
    @Override
    public void showActionResult(XiaoHuEnity<String> result) {
        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
