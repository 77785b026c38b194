/*
 * Shows the personal dispatch orders of one selected day, page by page, and lets the user move a
 * day back or forward, pick a date, add, edit, scan or delete an order. initData loads the saved
 * token and node code and creates the presenter. Each date change, resume or refresh sends a
 * page-1 list request through it. The presenter answers through the OrderStatusView callbacks:
 * showStatusDetail rebuilds the list, showStatusLabel appends a page, and showStatusError logs in
 * again with the stored account and then repeats the list request. selectedDate, currentPage and
 * token are the state shared by all these paths.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Context;
import android.content.Intent;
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
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.OrderStatusView;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter.PersonSendOutPresenter3;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.DelPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonSendOutListCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewPersonSendOutListEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.PersonSendOutAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the OrderStatusView for PersonSendOutPresenter3, so every request made through the
 * presenter ends in one of the callbacks below.
 */
public class NewPersonSendOutActivity extends BaseActivity implements OrderStatusView {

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
     * Token attached to every list and delete command; loginAndFetch replaces it after a
     * successful re-login.
     */
    private String token;
    /**
     * Keeps the new token for this screen and persists it under "token", the key initData reads on
     * the next start.
     */
    public void saveToken(String token) {
        this.token = token;
        // 保存到SharedPreferences
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }
    private String nodeCode;// 节点代码
    private TimePopupWindow timePopup;
    /**
     * 1-based page number of the last list request; every first-page request resets it to 1, and
     * requestNextPage increments it before asking.
     */
    private int currentPage;
    private PersonSendOutAdapter billAdapter;
    private String dateString;


    private Date selectedDate = new Date(); // 保存当前选中的日期

    /**
     * Preferences file holding "account" and "password", read by goToUserSettings and by the
     * automatic re-login in showStatusError.
     */
    private static String accountPrefsName = "MyAccount";
    private int pageSize = 20;

    @Override
    protected void initData() {
        // Falls back to the literal "token" when nothing was saved; a rejected request then leads
        // to showStatusError and a fresh login.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        //presenter初始化
        presenter = new PersonSendOutPresenter3(this);

    }

    public void showToast(String str) {
        Toast.makeText(App.getAppContext(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        // Starts with the empty-list hint showing and the list hidden, until showStatusDetail
        // receives at least one row.
        tvZan.setVisibility(View.VISIBLE);
        superInvoiceXiaohu.setVisibility(View.GONE);
        rlvBill.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("添加");
        tvTitle.setText("个人发货单");
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    public void goToUserSettings() {
        // 跳转到用户设置页面
        Bundle bundle = new Bundle();
        // Reads the phone from the account preferences, falling back to "account", and passes it
        // to the settings screen as "phone".
        SharedPreferences sharedPreferences = this.getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE);
        String phone = sharedPreferences.getString("account", "account");
        bundle.putString("phone", phone);
        ActivityUtils.startActivityWithExtras(this, UserMsgSettingActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which throws if any of the bound views
        // is missing from it.
        setContentView(R.layout.activity_newpreson_sendoutlist);
        ButterKnife.bind(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of the current date on every return to this screen, so orders added or
        // changed on another screen are shown.
        loadBillsForDate(0);
    }

    @OnClick({R.id.tv_before, R.id.tv_now, R.id.tv_after, R.id.tv_setting, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_before:  // 前一天
                loadBillsForDate(-1);
                break;
            case R.id.tv_now:
                // The centre date label opens the date picker instead of shifting the day.
                showDatePicker();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting: // 列表添加
                startActivity(new Intent(NewPersonSendOutActivity.this, AddNewPersonSendOutActivity.class));
                break;
            case R.id.tv_after:  // 后一天
                loadBillsForDate(+1);
                break;
        }
    }


    @Override
    public void onMessage(String str) {
        LoadingDialog.showLoading(this, str);
    }

    @Override
    public void showStatusLabel(String json) {
        // Appends one more page to the existing adapter, so setupBillList must already have run
        // via showStatusDetail; billAdapter is still null before that.
        NewPersonSendOutListEntity entity = new Gson().fromJson(json, NewPersonSendOutListEntity.class);
        List<NewPersonSendOutListEntity.DataBean.ListBean> info = entity.getData().getList();

        billAdapter.addItems(info);
    }

    public void loginAndFetch(NewLoginCmd cmd) {
        String jsonString = cmd.toJsonString();
        // The signature is computed over the command's JSON and sent next to the individual fields
        // of the login request.
        String sign = SignUtils.sign(jsonString);
        Log.e("NewLogin", "NewLogin: " + sign);

        // The request runs on the IO scheduler, the callbacks run on the main thread, and the
        // subscription ends when the activity is destroyed.
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(sign, cmd.getPhone(), cmd.getMethod(), cmd.getMessage(), cmd.getDevice(), cmd.getChannelid(), cmd.getTimestamp())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = "";
                        try {
                            // On a read failure s stays empty, the JSONObject constructor then
                            // throws, and the method toasts and returns without a result.
                            s = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.e("NewLogin", "onNext: " + s);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("网络异常，请稍后重试");
                        }
                        if (jsonObject == null) {
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        // Code 0 means success: the returned token is stored and the list for the
                        // selected day is requested again at page 1.
                        if (code == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String token = data.optString("token");
                            saveToken(token);

                            String setted = data.optString("setted");
                            GetPersonSendOutListCmd listCmd = new GetPersonSendOutListCmd();
                            listCmd.setToken(token);
                            listCmd.setTimestamp(Long.toString(new Date().getTime()));
                            listCmd.setNodecode(nodeCode);
                            currentPage = 1;
                            listCmd.setCurrPage(Integer.toString(currentPage));
                            listCmd.setPageSize(Integer.toString(pageSize));
                            // This request spans two days, selectedDate to the next day, both as
                            // strings produced for the request.
                            String dateToday = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
                            String nextDateString = DateUtils.addDaysFormatted(selectedDate, 1);

                            listCmd.setBegindate(dateToday);
                            listCmd.setEnddate(nextDateString);
                            ((PersonSendOutPresenter3) presenter).getPersonSendOutList(listCmd);
                            // A "setted" value of "0" keeps phone, password and the current
                            // channel id in SessionCache; any other value sends the user to the
                            // settings screen.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity userEntity = new UserEntity();
                                userEntity.setPhone(cmd.getPhone());
                                userEntity.setPwd(cmd.getMessage());
                                userEntity.setChannelId(SessionCache.getUser().getChannelId());
                                //保存账号 密码
                                SessionCache.saveUser(userEntity);
                            } else {
                                goToUserSettings();
                            }

                        } else {
                            //提示用户登录失败
                            showToast(msg);
                        }


                    }
                });

    }


    private void setupBillList(List<NewPersonSendOutListEntity.DataBean.ListBean> entities) {
        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on every non-empty first page, so the list is replaced instead of
        // appended.
        billAdapter = new PersonSendOutAdapter(entities, this, R.layout.item_person_bill);

        billAdapter.setListener(new PersonSendOutAdapter.PersonSendOutListener<NewPersonSendOutListEntity.DataBean.ListBean>() {
            @Override
            public void onDelete(List<NewPersonSendOutListEntity.DataBean.ListBean> data, int position) {
                // The delete is sent through the presenter while the row is removed from the list
                // at once, without waiting for the server result.
                NewPersonSendOutListEntity.DataBean.ListBean listBean = data.get(position);
                DelPersonSendOutCmd cmd = new DelPersonSendOutCmd();
                cmd.setNodecode(nodeCode);
                cmd.setOrdercode(listBean.getOutcode());
                cmd.setToken(token);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                ((PersonSendOutPresenter3) presenter).deletePersonSendOut(cmd);
                // After removing a row, the remaining rows are rebound over the whole range, so
                // rows below the removed one get current positions for later taps.
                data.remove(position);
                billAdapter.notifyItemRemoved(position);//更新移除后的布局
                //更新从position开始包括position在内的itemCount个item
                billAdapter.notifyItemRangeChanged(0, billAdapter.getItemCount());
            }
            /**
             * 编辑
             */
            @Override
            public void onEdit(List<NewPersonSendOutListEntity.DataBean.ListBean> data, int position) {
                Bundle bundle = new Bundle();
                // The edit screen receives the row as JSON under "SingleInvoiceEntity" with
                // "isEdit" set to true.
                String json = JsonUtils.toJson(data.get(position));
                bundle.putBoolean("isEdit", true);
                bundle.putString("SingleInvoiceEntity", json);
                ActivityUtils.startActivityWithExtras(NewPersonSendOutActivity.this, SingleShowInvoiceActivity.class, bundle);
            }
            /**
             * 跳转到扫码
             */
            @Override
            public void onScan(List<NewPersonSendOutListEntity.DataBean.ListBean> data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "SingleInvoiceEntity");
                // The scan screen receives the row as a Serializable object under the same key,
                // with "type" naming that key.
                bundle.putSerializable("SingleInvoiceEntity", data.get(position));
                ActivityUtils.startActivityWithExtras(NewPersonSendOutActivity.this, SingleGoodsScanActivity.class, bundle);
            }
        });

        rlvBill.setAdapter(billAdapter);
        // Because setupBillList runs on every non-empty result, the divider is only added while
        // none exists; otherwise dividers would stack.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }

        setupRefreshListeners();
    }

    private void setupRefreshListeners() {
        // 刷新功能

        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // After a 300 ms delay the spinner stops and page 1 of the current day is
                // requested again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        loadBillsForDate(0);
                        // Repeats the reset that loadBillsForDate already made, leaving
                        // currentPage at 1.
                        currentPage = 1;
                    }
                }, 300);

            }
        });
        // 加载更多功能

        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        // Loads the next page only after the load-more indicator has been closed.
                        requestNextPage();
                    }
                }, 300);
            }
        });

    }

    // 加载更多

    private void requestNextPage() {
        // Re-derives selectedDate by a zero-day shift through the dashed string form and stores
        // that string in dateString.
        selectedDate = DateUtils.parseDashedDate(dateString = DateUtils.addDaysDashed(selectedDate, 0));
        // After a first page (currentPage 1) this asks for page 2 with pageSize 20, that is, rows
        // 21 to 40.
        currentPage++;
        GetPersonSendOutListCmd cmd = new GetPersonSendOutListCmd();
        cmd.setToken(token);
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setNodecode(nodeCode);
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setPageSize(Integer.toString(pageSize));
        String dateToday = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        String nextDateString = DateUtils.addDaysFormatted(selectedDate, 1);
        // Like the login path, a further page spans selectedDate to the next day.
        cmd.setBegindate(dateToday);
        cmd.setEnddate(nextDateString);
        Log.e(activityName, "addDataFromUp: " + JsonUtils.toJson(cmd));
        ((PersonSendOutPresenter3) presenter).reloadPersonSendOutList(cmd);
    }


    /**
     * 参数+1向后一天  -1向前一天
     *
     * @param dayOffset
     */
    private void loadBillsForDate(int dayOffset) {
        // Shifts selectedDate by dayOffset days through the compact string form and parses it
        // back; with -1, for example, the list and the label move to the day before.
        selectedDate = DateUtils.parseCompactDate(dateString = DateUtils.addDaysFormatted(selectedDate, dayOffset));
        String chineseDate = DateUtils.formatChineseDate(selectedDate);
        tvNow.setText(chineseDate);
        GetPersonSendOutListCmd cmd = new GetPersonSendOutListCmd();
        cmd.setToken(token);
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setNodecode(nodeCode);
        currentPage = 1;
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setPageSize(Integer.toString(pageSize));
        String dateToday = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        cmd.setBegindate(dateToday);
        // The first page asks for a single day: begin and end date are both the selected day.
        cmd.setEnddate(dateToday);
        // 开始获取数据
        ((PersonSendOutPresenter3) presenter).getPersonSendOutList(cmd);
    }

    private void showDatePicker() {
        // The popup is created on first use and then reused; each time it opens, it starts at the
        // current selectedDate.
        if (timePopup == null)
            timePopup = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        timePopup.setTime(selectedDate);
        timePopup.setCyclic(true);
        timePopup.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        timePopup.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date is taken as is and then passed through loadBillsForDate(0),
                // which updates the label and requests page 1.
                selectedDate = date;
                loadBillsForDate(0);
            }
        });
    }

    @Override
    public void showStatusError() {
        // Missing account or password become empty strings and are sent like that; the login
        // result then decides what happens.
        SharedPreferences sharedPref = this.getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE);
        String phone = sharedPref.getString("account", "");
        String pwd = sharedPref.getString("password", "");
        NewLoginCmd cmd = new NewLoginCmd();
        cmd.setPhone(phone);
        cmd.setMethod("0");
        cmd.setMessage(pwd);
        cmd.setDevice("3");
        // The channel id comes from the cached user in SessionCache, which the success path of
        // loginAndFetch writes back again.
        String channelId = SessionCache.getUser().getChannelId();
        cmd.setChannelid(channelId);
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        loginAndFetch(cmd);
    }

    @Override
    public void showStatusDetail(String json) {
        Log.e("showPersonSendOutList", "showPersonSendOutList: " + json);
        NewPersonSendOutListEntity entity = new Gson().fromJson(json, NewPersonSendOutListEntity.class);
        List<NewPersonSendOutListEntity.DataBean.ListBean> list = entity.getData().getList();
        // An empty first page only switches back to the hint text; the old adapter stays attached
        // to the hidden list.
        if (list.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            superInvoiceXiaohu.setVisibility(View.GONE);
            rlvBill.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            superInvoiceXiaohu.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.VISIBLE);
            setupBillList(list);
        }
    }

    @Override
    public void clearStatus() {
        // The null check is needed because an adapter exists only after the first non-empty
        // result.
        if (billAdapter != null) {
            billAdapter.clear();
        }
    }

    @Override
    public void showStatusResult(NewResultEntity entity) {
        // Shows the message of a result entity, such as the answer to a delete.
        ToastUtils.showToastShort(this, entity.getMsg());
    }

    @Override
    public void onDone() {
        // Closes the loading dialog opened by onMessage.
        LoadingDialog.dismissLoading();
    }


}
