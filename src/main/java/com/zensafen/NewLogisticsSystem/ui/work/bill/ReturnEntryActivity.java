/*
 * Shows one day's return entries in a paged list and sends each row action to another screen or to
 * a delete request. Each date change goes through shiftDate, which resets pageNumber to 1 and asks
 * SendBackPresenter for that day; results come back through the ChartView methods.
 * showChartSubtitle rebuilds the adapter and swaps the empty label for the list, while
 * showChartTitle appends further pages. currentDate, token, nodeCode and pageNumber are shared by
 * every request builder, and initData must have set the presenter before any request runs. When
 * showChartError is called, the screen logs in again with stored credentials, saves the new token
 * and reloads.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.pickerview.TimePopupWindow;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.contract.ChartView;
import com.zensafen.NewLogisticsSystem.presenter.SendBackPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetSendBackEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.SendBackAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnEntryActivity extends BaseActivity implements ChartView, IndexListener {

    /**
     * SharedPreferences file that holds the saved account and password; openUserSettings and
     * showChartError read it.
     */
    private static String prefsName = "MyAccount";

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
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_after)
    TextView tvAfter;

    /**
     * Day whose entries are listed. shiftDate, the date picker and the refresh event all replace
     * it, and every request formats it as yyyyMMdd.
     */
    private Date currentDate = new Date();

    private TimePopupWindow timePicker;
    private String nodeCode;
    private String token;
    private SendBackAdapter adapter;
    private String selectedDate;//选择的时间
    /**
     * 1-based page for the next request. shiftDate resets it to 1, and load-more increments it
     * before calling loadPage.
     */
    private int pageNumber = 1;
    private CustomEditDialog editDialog;
    private CustomAlertDialog alertDialog;

    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;

    /**
     * Builds the load-more request. After two load-mores pageNumber is 3, so currPage is "3" with
     * pageSize "20". Unlike loadData, the end date is the day after currentDate, and the call goes
     * to loadSendBackDetail instead of loadSendBacks.
     */
    private void loadPage() {
        String beginDate = new SimpleDateFormat("yyyyMMdd").format(currentDate);
        String endDate = DateUtils.addDaysFormatted(currentDate, 1);
        GetSendBackCmd getSendBackCmd = new GetSendBackCmd();
        getSendBackCmd.setBegindate(beginDate);
        getSendBackCmd.setCurrPage(Integer.toString(pageNumber));
        getSendBackCmd.setEnddate(endDate);
        getSendBackCmd.setNodecode(nodeCode);
        getSendBackCmd.setPageSize(Integer.toString(20));
        // Timestamp is the current epoch time in milliseconds, written as a decimal string.
        getSendBackCmd.setTimestamp(Long.toString(new Date().getTime()));
        getSendBackCmd.setToken(token);
        ((SendBackPresenter) presenter).loadSendBackDetail(getSendBackCmd);
    }

    /**
     * Requests a single day: the begin and end dates are the same yyyyMMdd string, and paging
     * follows pageNumber, which shiftDate has just set to 1.
     */
    private void loadData() {
        String date = new SimpleDateFormat("yyyyMMdd").format(currentDate);
        GetSendBackCmd getSendBackCmd = new GetSendBackCmd();
        getSendBackCmd.setBegindate(date);
        getSendBackCmd.setCurrPage(Integer.toString(pageNumber));
        getSendBackCmd.setEnddate(date);
        getSendBackCmd.setNodecode(nodeCode);
        getSendBackCmd.setPageSize(Integer.toString(20));
        getSendBackCmd.setTimestamp(Long.toString(new Date().getTime()));
        getSendBackCmd.setToken(token);
        ((SendBackPresenter) presenter).loadSendBacks(getSendBackCmd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_re);
        // Views must be bound before anything touches the @BindView fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so showRefreshData receives RefreshEvent
        // posts only while the activity exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a new adapter over data on every first-page result, so rows from earlier pages are
     * dropped. Positions passed to the listener index into this list.
     */
    private void setAdapterList(List<GetSendBackEntity.DataBean.ListBean> data) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvBill.setLayoutManager(linearLayoutManager);
        adapter = new SendBackAdapter(data, this, R.layout.item_bill_re);
        adapter.setListener(new SendBackAdapter.SendBackListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("returnEntryEntity", adapter.getItem(position));
                // The itemClick flag marks a plain tap. The edit action opens the same screen
                // without this flag.
                bundle.putBoolean("itemClick", true);
                ActivityUtils.startActivityWithExtras(ReturnEntryActivity.this, UpdateReturnEntryActivity.class, bundle);
            }

            @Override
            public void onEdit(int position) {
                openUpdateEntry(position);
            }

            @Override
            public void onDelete(int position) {
                confirmDelete(position);
            }

            @Override
            public void onOrderLog(int position) {
                openOrderLog(position);
            }

            @Override
            public void onQrCode(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", adapter.getItem(position).getOutcode());
                ActivityUtils.startActivityWithExtras(ReturnEntryActivity.this, QRCodeActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(int position) {
                showEditDialog(position);
            }

            @Override
            public void onScan(int position) {
                openGoodsScan(position);
            }
        });
        rlvBill.setAdapter(adapter);
        // setAdapterList runs on every reload, and this count check keeps dividers from stacking
        // up.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        } // add divider item decoration
        // Listeners are attached only here, so refresh and load-more have none until the first
        // non-empty list arrives.
        initRefreshListeners();
    }

    private void initRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After the delay the spinner is hidden and the current day is reloaded from page
                // 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        shiftDate(0);
                    }
                }, 500);
            }
        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        // The page advances before the request, so loadPage asks for the following
                        // page.
                        pageNumber = pageNumber + 1;
                        loadPage();
                    }
                }, 300);
            }
        });
    }

    /**
     * Moves currentDate by day days and reloads from page 1. A negative value goes back and 0
     * keeps the day; for example, tv_before passes -1 and shows the previous day.
     */
    private void shiftDate(int day) {
        selectedDate = DateUtils.addDaysFormatted(currentDate, day);
        currentDate = DateUtils.parseCompactDate(selectedDate);
        tvNow.setText(DateUtils.formatChineseDate(currentDate));
        // Reset before loadData, so a new day never starts on a page left over from load-more.
        pageNumber = 1;
        loadData();
    }

    /**
     * Reuses one dialog. Each call replaces the confirm listener, so the captured position is the
     * one asked about last.
     */
    private void confirmDelete(final int position) {

        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该退货单");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteSendBackCmd deleteSendBackCmd = new DeleteSendBackCmd();
                deleteSendBackCmd.setNodecode(nodeCode);
                // The order code is read from the adapter when confirm is tapped, not when the
                // dialog opened.
                deleteSendBackCmd.setOrdercode(adapter.getItem(position).getOutcode());
                deleteSendBackCmd.setTimestamp(Long.toString(new Date().getTime()));
                deleteSendBackCmd.setToken(token);
                ((SendBackPresenter) presenter).deleteSendBack(deleteSendBackCmd);
            }
        });
    }

    /**
     * Opens the picker at the day on show. The chosen date becomes currentDate and is reloaded.
     */
    private void showDatePicker() {
        if (timePicker == null) {
            timePicker = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        }
        timePicker.setTime(currentDate);
        timePicker.setCyclic(true);
        timePicker.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                currentDate = date;
                // shiftDate(0) keeps the picked day but resets paging and updates the header
                // label.
                shiftDate(0);
            }
        });
    }

    /**=========================================初始化对话框========================*/
    /**
     * 初始化修改对话框
     */
    private void showEditDialog(int position) {
        if (editDialog == null) {
            editDialog = new CustomEditDialog(this, R.style.showDialog);
        }
        editDialog.showAtBottom();
        // The dialog is given the position. The activity registers itself as IndexListener, where
        // onPageSelected deletes and onPageChanged edits at a given position.
        editDialog.setPosition(position);

        editDialog.setListener(this);
    }

    /**
     * Keeps the new token in memory for later requests and in preferences, which initData reads on
     * the next start.
     */
    public void saveToken(String value) {
        token = value;
        PrefsUtils.putPref(App.getAppContext(), "token", value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so changes made on other
        // screens show up.
        shiftDate(0);
    }

    @Override
    public void showChartTitle(String msg) {
        // Page result: rows are appended to the existing adapter. An empty page only shows a toast
        // and leaves the list as it is.
        List<GetSendBackEntity.DataBean.ListBean> list = new Gson().fromJson(msg, GetSendBackEntity.class).getData().getList();
        if (list.isEmpty()) {
            Toast.makeText(this, "已加载最新数据", Toast.LENGTH_SHORT).show();
        } else {
            adapter.addItems(list);
        }
    }

    @Override
    protected void initData() {
        // If nothing is stored, token falls back to the literal "token" and nodeCode to an empty
        // value.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Every request casts this field to SendBackPresenter, so it must be set before the first
        // reload.
        presenter = new SendBackPresenter(this);
    }

    @Override
    protected void initView() {
        // Starts in the empty state. showChartSubtitle shows the list once rows arrive.
        tvZan.setVisibility(View.VISIBLE);
        superInvoiceXiaohu.setVisibility(View.GONE);
        rlvBill.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.return_entry));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    public void openUserSettings() {
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        Bundle bundle = new Bundle();
        // Passes the saved account as phone, or the literal "account" if none is stored.
        bundle.putString("phone", sharedPreferences.getString("account", "account"));
        ActivityUtils.startActivityWithExtras(this, UserMsgSettingActivity.class, bundle);
    }

    @Override
    public void onPageSelected(int position) {
        // IndexListener callback: a selection asks for delete confirmation at that position.
        confirmDelete(position);
    }

    @Override
    public void onMessage(String msg) {
        // Shows a loading dialog with msg, and onDone dismisses it.
        LoadingDialog.showLoading(this, msg);
    }

    public void openUpdateEntry(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("returnEntryEntity", adapter.getItem(position));
        ActivityUtils.startActivityWithExtras(this, UpdateReturnEntryActivity.class, bundle);
    }

    @Override
    public void showChartSubtitle(String msg) {
        Log.e("showReturnEntryData", "showReturnEntryData: " + msg);
        // First-page result. An empty list shows tvZan and hides the list; otherwise the list is
        // shown and rebuilt from these rows.
        List<GetSendBackEntity.DataBean.ListBean> list = new Gson().fromJson(msg, GetSendBackEntity.class).getData().getList();
        if (list.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            superInvoiceXiaohu.setVisibility(View.GONE);
            rlvBill.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            superInvoiceXiaohu.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.VISIBLE);
            setAdapterList(list);
        }
    }

    @Override
    public void hideChart() {
        finish();
    }

    @Override
    public void onPageChanged(int position) {
        openUpdateEntry(position);
    }

    public void openOrderLog(int position) {
        Bundle bundle = new Bundle();
        // AcType 2 is passed to OrderLogActivity together with the entry.
        bundle.putInt("AcType", 2);
        bundle.putSerializable("orderLog", adapter.getItem(position));
        ActivityUtils.startActivityWithExtras(this, OrderLogActivity.class, bundle);
    }

    @Override
    public void showChartError() {
        // Logs in again with the account and password kept in the MyAccount preferences, sending
        // empty values when they are missing. Method and device are fixed codes sent as given.
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);//通过本地数据查询密码
        String account = sharedPreferences.getString("account", "");
        String password = sharedPreferences.getString("password", "");

        NewLoginCmd newLoginCmd = new NewLoginCmd();
        newLoginCmd.setPhone(account);
        newLoginCmd.setMethod("0");
        newLoginCmd.setMessage(password);
        newLoginCmd.setDevice("3");
        newLoginCmd.setChannelid(SessionCache.getUser().getChannelId());
        newLoginCmd.setTimestamp(Long.toString(new Date().getTime()));
        loginRequest(newLoginCmd);
    }

    public void loginRequest(final NewLoginCmd cmd) {
        String jsonString = cmd.toJsonString();
        // The signature is computed over the command's JSON and sent along with the separate
        // fields.
        String sign = SignUtils.sign(jsonString);
        Log.e("NewLogin", "NewLogin: " + sign);
        // Runs on an I/O thread and delivers on the main thread. The subscription is dropped on
        // DESTROY, so callbacks do not reach a destroyed activity.
        ConfigurableServiceFactory.createService(LogisticsApi.class)
            .login(sign,
                cmd.getPhone(),
                cmd.getMethod(),
                cmd.getMessage(),
                cmd.getDevice(),
                cmd.getChannelid(),
                cmd.getTimestamp()
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("NewLogin", "NewLogin: " + e.getMessage());
                    showToast("网络异常，请下拉刷新重试");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    // An unreadable body or invalid JSON ends here with a toast and no reload.
                    String json = "";
                    try {
                        json = responseBody.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("网络异常，请下拉刷新重试");
                        return;
                    }

                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("网络异常，请下拉刷新重试");
                        return;
                    }
                    // optInt returns 0 when code is absent, so a missing code takes the success
                    // branch.
                    int code = jsonObj.optInt("code");
                    final String msg = jsonObj.optString("msg");
                    if (code == 0) {
                        JSONObject obj = jsonObj.optJSONObject("data");
                        // This local token shadows the field. saveToken updates the field as well,
                        // and the request below uses the fresh value.
                        String token = obj.optString("token");
                        saveToken(token);
                        String setted = obj.optString("setted");
                        // Reloads with the same next-day end date as loadPage, but through
                        // loadSendBacks at the current pageNumber.
                        String beginDate = new SimpleDateFormat("yyyyMMdd").format(currentDate);
                        String endDate = DateUtils.addDaysFormatted(currentDate, 1);
                        GetSendBackCmd getSendBackCmd = new GetSendBackCmd();
                        getSendBackCmd.setBegindate(beginDate);
                        getSendBackCmd.setCurrPage(Integer.toString(pageNumber));
                        getSendBackCmd.setEnddate(endDate);
                        getSendBackCmd.setNodecode(nodeCode);
                        getSendBackCmd.setPageSize(Integer.toString(20));
                        getSendBackCmd.setTimestamp(Long.toString(new Date().getTime()));
                        getSendBackCmd.setToken(token);
                        ((SendBackPresenter) presenter).loadSendBacks(getSendBackCmd);

                        // When setted is "0", the user is cached with the credentials just used;
                        // any other value opens the user settings screen.
                        if (TextUtils.equals("0", setted)) {
                            UserEntity user = new UserEntity();
                            user.setPhone(cmd.getPhone());
                            user.setPwd(cmd.getMessage());
                            user.setChannelId(SessionCache.getUser().getChannelId());
                            SessionCache.saveUser(user);
                        } else {
                            openUserSettings();
                        }

                    } else {
                        // A non-zero code shows the server message as it is.
                        showToast(msg);
                    }
                }
            });
    }

    public void openGoodsScan(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "returnEntry"); // 扫码
        bundle.putSerializable("returnEntry", adapter.getItem(position));
        ActivityUtils.startActivityWithExtras(this, GoodsScanActivity.class, bundle);
    }

    @Override
    public void showChartEmpty() {
        // Reloads the current day from page 1.
        shiftDate(0);
    }

    @Override
    public void refreshChart() {
        // The adapter stays null until the first non-empty result, hence the check.
        if (adapter != null)
            adapter.clear();
    }

    /*接收更新后的参数*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefreshData(RefreshEvent event) {
        // A refresh event jumps back to today before reloading.
        currentDate = new Date();
        shiftDate(0);
    }

    /**
     * tv_now opens the date picker instead of jumping to today. tv_setting opens the add screen,
     * and onResume reloads the list on return.
     */
    @OnClick({R.id.iv_back, R.id.tv_before, R.id.tv_after, R.id.tv_now, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_before:
                shiftDate(-1);
                break;
            case R.id.tv_now:
                showDatePicker();
                break;
            case R.id.tv_after:
                shiftDate(1);
                break;
            case R.id.tv_setting:
                ActivityUtils.startActivity(this,AddReturnEntryActivity.class);
                break;
        }
    }

    @Override
    public void onDone() {
        // Pairs with onMessage, which shows the dialog.
        LoadingDialog.dismissLoading();
    }
}
