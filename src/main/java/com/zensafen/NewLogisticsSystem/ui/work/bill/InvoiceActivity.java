/*
 * Shows one day's send-out bills in a paged, searchable list. The user can step between days, pick
 * a date, pull to refresh, load more, and add, edit, scan or delete entries. Every load is built
 * by loadBills or loadNextPage: each makes a GetSendOutCmd from the shared selectedDate,
 * currentPage, keywords, nodeCode and token and hands it to the SendOutPresenter. Results come
 * back through the ShopTabView callbacks, where showShopTabName rebuilds the list and
 * showShopTabContent appends to it. showShopTabError logs in again with the saved account, stores
 * the new token and reloads page one.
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
import android.widget.Button;
import android.widget.EditText;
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
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.ShopTabView;
import com.zensafen.NewLogisticsSystem.presenter.SendOutPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.NewInvoiceDataEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceAdapter;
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

public class InvoiceActivity extends BaseActivity implements ShopTabView {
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
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.btn_search)
    Button btnSearch;

    private TimePopupWindow pickerWindow;
    /**
     * Day whose bills are listed. Each request formats it as yyyyMMdd, so only its date part is
     * sent. It starts as now and a RefreshEvent resets it to now.
     */
    private Date selectedDate = new Date();
    private InvoiceAdapter billAdapter;
    /**
     * Page index starting at 1. loadBills and pull-to-refresh reset it to 1, and loadNextPage
     * increments it before sending, so the first load-more asks for page 2.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private String nodeCode;
    /**
     * Session token sent with every request; saveToken replaces it after a successful re-login.
     */
    private String token;
    private String currentDate;
    /**
     * Created on the first delete and reused afterwards; each confirmDelete call installs a new
     * confirm listener on it.
     */
    private CustomAlertDialog alertDialog;
    /**
     * Search text in effect. Only loadBills re-reads it from edtKeywords, so paging and the
     * re-login reload keep the last submitted text even if the field was edited since.
     */
    private String keywords = "";

    /**
     * Requests the next page of the current day through getMoreSendOutList. Adding zero days and
     * parsing the string back passes selectedDate through DateUtils before the label is refreshed.
     * Here begindate is selectedDate as yyyyMMdd and enddate is DateUtils' formatted date one day
     * later.
     */
    private void loadNextPage() {
        currentPage = currentPage + 1;
        currentDate = DateUtils.addDaysFormatted(selectedDate, 0);
        selectedDate = DateUtils.parseCompactDate(currentDate);
        tvNow.setText(DateUtils.formatChineseDate(selectedDate));
        GetSendOutCmd loadCmd = new GetSendOutCmd();
        loadCmd.setNodecode(nodeCode);
        loadCmd.setToken(token);
        loadCmd.setTimestamp(Long.toString(new Date().getTime()));
        String startDate = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        String endDate = DateUtils.addDaysFormatted(selectedDate, 1);
        loadCmd.setBegindate(startDate);
        loadCmd.setEnddate(endDate);
        loadCmd.setCurrPage(Integer.toString(currentPage));
        loadCmd.setPageSize(Integer.toString(pageSize));
        loadCmd.setSearchname(keywords);
        ((SendOutPresenter) presenter).getMoreSendOutList(loadCmd);
    }

    /**
     * Installs a fresh layout manager and adapter on each first page, so rows loaded earlier are
     * dropped rather than merged. Each callback receives the adapter's list and a position and
     * passes that row as the serializable extra invoiceEntity.
     */
    private void showBills(List<NewInvoiceDataEntity.DataBean.ListBean> bills) {
        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        billAdapter = new InvoiceAdapter(bills, this, R.layout.item_new_bill);
        billAdapter.setListener(new InvoiceAdapter.InvoiceActionListener<NewInvoiceDataEntity.DataBean.ListBean>() {
            @Override
            public void onEdit(List<NewInvoiceDataEntity.DataBean.ListBean> data, int position) {
                Bundle extras = new Bundle();
                extras.putSerializable("invoiceEntity", data.get(position));
                ActivityUtils.startActivityWithExtras(InvoiceActivity.this, UpdateInvoiceActivity.class, extras);
            }

            @Override
            public void onDelete(List<NewInvoiceDataEntity.DataBean.ListBean> data, int position) {
                confirmDelete(position, data);
            }

            @Override
            public void onItemClick(List<NewInvoiceDataEntity.DataBean.ListBean> data, int position) {
                Bundle extras = new Bundle();
                extras.putSerializable("invoiceEntity", data.get(position));
                // Same target screen as onEdit; the itemClick flag is the only difference for a
                // plain row tap.
                extras.putBoolean("itemClick", true);
                ActivityUtils.startActivityWithExtras(InvoiceActivity.this, UpdateInvoiceActivity.class, extras);
            }

            @Override
            public void onScan(List<NewInvoiceDataEntity.DataBean.ListBean> data, int position) {
                NewInvoiceDataEntity.DataBean.ListBean selected = data.get(position);
                Bundle extras = new Bundle();
                // The row goes under the same invoiceEntity key, and type carries that key's name.
                extras.putString("type", "invoiceEntity");
                extras.putSerializable("invoiceEntity", selected);
                ActivityUtils.startActivityWithExtras(InvoiceActivity.this, GoodsScanActivity.class, extras);
            }
        });
        rlvBill.setAdapter(billAdapter);
        // This method runs on every first-page load; the count check stops the divider from being
        // added again and drawn several times.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
        // The refresh and load-more listeners are attached here, after a non-empty first page, and
        // again on each later one.
        setupRefreshListeners();
    }

    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 500 ms the spinner stops and page one of the current day is reloaded.
                // loadBills also resets currentPage, so the assignment below only repeats it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        currentPage = 1;
                        loadBills(0);
                    }
                }, 500);
            }
        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After 300 ms the load-more indicator is finished before the next page is
                // requested, whatever that request later returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        loadNextPage();
                    }
                }, 300);
            }
        });
    }

    /**
     * Moves selectedDate by dayOffset days (-1, 0 or +1 from the buttons) and requests page one of
     * that day through getSendOutList. The date is formatted by DateUtils and parsed back, and the
     * label shows the result. Keywords are re-read from the search box, and begindate and enddate
     * are both that same day.
     */
    private void loadBills(int dayOffset) {
        currentPage = 1;
        currentDate = DateUtils.addDaysFormatted(selectedDate, dayOffset);
        selectedDate = DateUtils.parseCompactDate(currentDate);
        tvNow.setText(DateUtils.formatChineseDate(selectedDate));
        keywords = edtKeywords.getText().toString().trim();
        GetSendOutCmd loadCmd = new GetSendOutCmd();
        loadCmd.setNodecode(nodeCode);
        loadCmd.setToken(token);
        loadCmd.setTimestamp(Long.toString(new Date().getTime()));
        String formattedDate = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        loadCmd.setBegindate(formattedDate);
        loadCmd.setEnddate(formattedDate);
        loadCmd.setCurrPage(Integer.toString(currentPage));
        loadCmd.setPageSize(Integer.toString(pageSize));
        loadCmd.setSearchname(keywords);
        ((SendOutPresenter) presenter).getSendOutList(loadCmd);
    }

    /**
     * Asks for confirmation; on confirm, it sends a DeleteSendOutCmd keyed by the row's outcode.
     * The listener captures this call's list and position, so the reused dialog deletes the row
     * chosen last. This method itself removes no row and triggers no reload.
     */
    private void confirmDelete(int position, List<NewInvoiceDataEntity.DataBean.ListBean> bills) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该发货单");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteSendOutCmd deleteCmd = new DeleteSendOutCmd();
                deleteCmd.setNodecode(nodeCode);
                deleteCmd.setOrdercode(bills.get(position).getOutcode());
                deleteCmd.setTimestamp(Long.toString(new Date().getTime()));
                deleteCmd.setToken(token);
                ((SendOutPresenter) presenter).deleteSendOut(deleteCmd);
            }
        });
    }

    /**
     * Creates one year-month-day picker on first use and reopens it at the bottom, seeded with
     * selectedDate. A chosen date replaces selectedDate outright, and loadBills(0) then reloads
     * page one for it.
     */
    private void showDatePicker() {
        if (pickerWindow == null) {
            pickerWindow = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        }
        pickerWindow.setTime(selectedDate);
        pickerWindow.setCyclic(true);
        pickerWindow.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        pickerWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                selectedDate = date;
                loadBills(0);
            }
        });
    }

    /**
     * Keeps the field and the stored preference in step, so later requests and the next initData
     * use the same token.
     */
    public void saveToken(String tokenValue) {
        token = tokenValue;
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }

    @Override
    protected void initData() {
        // Token and nodeCode come from preferences; nodeCode falls back to an empty string when
        // none is stored.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Every load casts this presenter to SendOutPresenter, so it must be set before onResume's
        // first loadBills.
        presenter = new SendOutPresenter(this);
    }

    public void showToast(String message) {
        Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        // Starts in the empty state: the placeholder shows, and the refresh layout and list stay
        // hidden until showShopTabName receives a non-empty first page.
        tvZan.setVisibility(View.VISIBLE);
        superInvoiceXiaohu.setVisibility(View.GONE);
        rlvBill.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.invoice));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    /**
     * Preferences file holding the saved account and password, used for re-login and for the
     * settings screen.
     */
    private static String accountPrefsName = "MyAccount";

    public void openUserSettings() {
        Bundle extras = new Bundle();
        SharedPreferences prefs = getSharedPreferences(accountPrefsName, MODE_PRIVATE);
        // The stored account is passed to the settings screen as the phone extra.
        extras.putString("phone", prefs.getString("account", "account"));
        ActivityUtils.startActivityWithExtras(this, UserMsgSettingActivity.class, extras);
    }

    @Override
    public void onMessage(String message) {
        // Shows the loading dialog with the presenter's message; onDone dismisses it.
        LoadingDialog.showLoading(this, message);
    }

    /**
     * EventBus delivers this on the main thread. It jumps back to today and reloads page one,
     * discarding any day the user had stepped to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefreshData(RefreshEvent event) {
        selectedDate = new Date();
        loadBills(0);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void selectShopTab() {
        // Before the first non-empty page no adapter exists, so there is nothing to clear.
        if (billAdapter != null) {
            billAdapter.clear();
        }
    }

    @Override
    public void showShopTabContent(String data) {
        // Handles a further page. An empty list means every row has been loaded, and only a toast
        // is shown; otherwise the rows are appended. billAdapter must already exist from
        // showBills.
        NewInvoiceDataEntity invoiceData = new Gson().fromJson(data, NewInvoiceDataEntity.class);
        List<NewInvoiceDataEntity.DataBean.ListBean> bills = invoiceData.getData().getList();
        if (bills.isEmpty()) {
            Toast.makeText(this, "数据已全部加载", Toast.LENGTH_SHORT).show();
        } else {
            billAdapter.addItems(bills);
        }
    }

    @Override
    public void showShopTabName(String data) {
        Log.e("InvoiceAc", "showNewInvoiceData: " + data);
        // Handles a first page. An empty list switches to the placeholder; otherwise the list is
        // shown and rebuilt by showBills with only these rows.
        NewInvoiceDataEntity invoiceData = new Gson().fromJson(data, NewInvoiceDataEntity.class);
        List<NewInvoiceDataEntity.DataBean.ListBean> bills = invoiceData.getData().getList();
        if (bills.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            superInvoiceXiaohu.setVisibility(View.GONE);
            rlvBill.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            superInvoiceXiaohu.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.VISIBLE);
            showBills(bills);
        }
    }

    // Logs in again with the stored account, then reloads the list with the new token
    public void login(NewLoginCmd loginCmd) {
        // The request JSON is signed and sent with the login fields. The call runs on the IO
        // scheduler, delivers on the main thread, and is dropped when the activity is destroyed.
        String jsonString = loginCmd.toJsonString();
        final String sign = SignUtils.sign(jsonString);
        final LogisticsApi serverApi = ConfigurableServiceFactory.createService(LogisticsApi.class);
        serverApi.login(sign, loginCmd.getPhone(), loginCmd.getMethod(), loginCmd.getMessage(), loginCmd.getDevice(),
                        loginCmd.getChannelid(), loginCmd.getTimestamp())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("NewLogin", "NewLogin: " + throwable.getMessage());
                showToast("网络异常，请下拉刷新重试");
            }

            @Override
            public void onNext(ResponseBody body) {
                // If reading the body fails, responseString stays empty, so the JSONObject parse
                // below throws and the same network toast is shown.
                String responseString = "";
                try {
                    responseString = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                JSONObject response = null;
                try {
                    response = new JSONObject(responseString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("网络异常，请下拉刷新重试");
                    return;
                }
                int code = response.optInt("code");
                String msg = response.optString("msg");
                // Code 0 means success. Any other code shows the server's msg and leaves the token
                // and the list unchanged.
                if (code == 0) {
                    JSONObject data = response.optJSONObject("data");
                    String newToken = data.optString("token");
                    saveToken(newToken);
                    String setted = data.optString("setted");
                    // The reload is built here with the new token instead of through loadBills. It
                    // sets currentPage to 1 and keeps the last submitted keywords, sends the
                    // following day as enddate and leaves tvNow unchanged.
                    GetSendOutCmd cmd = new GetSendOutCmd();
                    cmd.setNodecode(nodeCode);
                    cmd.setToken(newToken);
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    currentPage = 1;
                    String startDate = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
                    String endDate = DateUtils.addDaysFormatted(selectedDate, 1);
                    cmd.setBegindate(startDate);
                    cmd.setEnddate(endDate);
                    cmd.setCurrPage(Integer.toString(currentPage));
                    cmd.setPageSize(Integer.toString(pageSize));
                    cmd.setSearchname(keywords);
                    ((SendOutPresenter) presenter).getSendOutList(cmd);
                    // When setted equals "0", the account becomes the session user, keeping the
                    // current user's channel id; any other value opens the user settings screen.
                    if (TextUtils.equals("0", setted)) {
                        UserEntity user = new UserEntity();
                        user.setPhone(loginCmd.getPhone());
                        user.setPwd(loginCmd.getMessage());
                        user.setChannelId(SessionCache.getUser().getChannelId());
                        SessionCache.saveUser(user);
                    } else {
                        openUserSettings();
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void hideShopTabs() {
        finish();
    }

    @Override
    public void showShopTabLoading() {
        // Reloads page one of the currently selected day.
        loadBills(0);
    }

    @Override
    public void showShopTabError() {
        // Builds a login from the account and password saved in MyAccount, using empty strings
        // when missing. login then saves the new token and reloads on success.
        SharedPreferences prefs = getSharedPreferences(accountPrefsName, MODE_PRIVATE);
        String account = prefs.getString("account", "");
        String password = prefs.getString("password", "");
        NewLoginCmd loginCmd = new NewLoginCmd();
        loginCmd.setPhone(account);
        loginCmd.setMethod("0");
        loginCmd.setMessage(password);
        loginCmd.setDevice("3");
        loginCmd.setChannelid(SessionCache.getUser().getChannelId());
        loginCmd.setTimestamp(Long.toString(new Date().getTime()));
        login(loginCmd);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout; the registration here pairs with the unregister in onDestroy.
        setContentView(R.layout.activity_bill_invoice);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including from the add, edit and scan screens, reloads page
        // one of the selected day and resets paging.
        loadBills(0);
    }

    @OnClick({R.id.btn_search, R.id.tv_now, R.id.tv_after, R.id.tv_before, R.id.tv_setting, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                loadBills(0);
                break;
            case R.id.tv_now:
                showDatePicker();
                break;
            case R.id.tv_after:
                loadBills(1);
                break;
            case R.id.tv_before:
                loadBills(-1);
                break;
            case R.id.tv_setting:
                ActivityUtils.startActivity(this, AddInvoiceActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
