/*
 * Shows one day's parent shipping documents for the stored node code, filtered by a keyword, and
 * lets each parent expand into its child documents, with delete and edit actions at both levels.
 * Every reload goes through changeDate, which sets selectedDate, resets fatherPage to 1 and asks
 * SendOutPresenter2 for page 1. The presenter answers through the view callbacks: showProductName
 * rebuilds the parent list, showProductDetail appends a later page, and showProductList fills the
 * nested list it was handed. Deletes send the request and remove the row from the local list at
 * once, without waiting for the server's reply. token, nodeCode and presenter are set in initData
 * and are read by every request method.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.contract.ProductListView;
import com.zensafen.NewLogisticsSystem.presenter.SendOutPresenter2;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetChildSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetChildSendOutEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetFatherSendOutEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ParentSendOutAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ChildSendOutAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ProductListView callbacks carry shipping-document JSON here rather than product data, and
 * the IndexListener callbacks are left empty.
 */
public class MoreInvoiceActivity extends BaseActivity implements ProductListView, IndexListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_before)
    TextView tvBefore;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    /**
     * This refresh layout is hidden together with rlvBill when the first page is empty. Pulling
     * down reloads page 1, and load-more fetches the next parent page.
     */
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    /**
     * This placeholder takes the list's place whenever the first parent page comes back empty.
     */
    @BindView(R.id.tv_zan)
    TextView tvZan;
    private String token;
    private String phone;
    private String nodeCode;
    private TimePopupWindow datePicker;
    /**
     * changeDate writes this string and then parses it back into selectedDate, so the two always
     * describe the same day.
     */
    private String dateText;
    /**
     * This is the day whose documents are requested. It starts at the current time and is rebuilt
     * by changeDate on every reload.
     */
    private Date selectedDate = new Date();
    /**
     * This is the 1-based page of the parent list. changeDate resets it to 1 and each load-more
     * adds one to it.
     */
    private int fatherPage = 1;
    /**
     * This value is never changed in this class, so every child request asks for page 1. With a
     * page size of 999, that one page holds all the children.
     */
    private int childPage = 1;
    /**
     * This is the search text sent with every parent request. It changes only when the search
     * button is pressed, not while the user types.
     */
    private String keyword = "";
    /**
     * A new adapter is built on each non-empty first page. Load-more appends into it, so
     * showProductDetail needs an earlier non-empty page 1.
     */
    private ParentSendOutAdapter fatherAdapter;
    /**
     * This holds the child adapter built most recently. Each nested list's delete handler uses its
     * own local adapter instead.
     */
    private ChildSendOutAdapter childAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_more);
        ButterKnife.bind(this);
        // Registering lets showRefreshData receive RefreshEvent. It is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for example from the add or edit pages, reloads page 1 of
        // the current day. presenter and token must already be set when this runs.
        changeDate(0);
    }


    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_before, R.id.tv_now, R.id.tv_after, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_setting is relabeled as an add action in initView.
            case R.id.tv_setting:
                //  插入发货单信息
                ActivityUtils.startActivity(this, AddMoreInvoiceActivity.class);
                break;
            // The arrows move the day back or forward by one, while tapping the date itself opens
            // the picker.
            case R.id.tv_before:
                changeDate(-1);
                break;
            case R.id.tv_now:
                showDatePicker();
                break;
            case R.id.tv_after:
                changeDate(1);
                break;

            // Searching keeps the current day and restarts from page 1 with the new keyword.
            case R.id.btn_search:
                // 获得用户输入的值
                keyword = edtKeywords.getText().toString();
                changeDate(0);
                break;


        }
    }

    // 滚轮表盘
    private void showDatePicker() {
        // The picker is created once and reused, and each time it is shown it is reset to
        // selectedDate.
        if (datePicker == null) {
            datePicker = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        }
        datePicker.setTime(selectedDate);
        datePicker.setCyclic(true);
        datePicker.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        // The listener is set again on every show. Picking a date replaces selectedDate and
        // reloads page 1 for that day.
        datePicker.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                selectedDate = date;
                changeDate(0);

            }
        });
    }

    /**
     * @description 更新前后的日期
     */
    private void changeDate(int day) {

        // 1.首先通过填入的日期和对应的偏移量.得到一个日期字符串
        dateText = DateUtils.addDaysFormatted(selectedDate, day);
        // 2.同步更新选中日期
        selectedDate = DateUtils.parseCompactDate(dateText);
        // 3.然后在 tvNow 上 展示
        tvNow.setText(DateUtils.formatChineseDate(selectedDate));
        // 4.把加载第一页的信息,帮定到列表上
        fatherPage = 1;
        // fatherPage was just set to 1, so this request always asks for the first page of
        // selectedDate.
        refreshFatherInvoices();
    }

    @Override
    protected void initData() {
        // If nothing is stored, token falls back to the literal "token" and nodeCode falls back to
        // an empty string.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        phone = SessionCache.getUser().getPhone();
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Every request method casts presenter to SendOutPresenter2, so it must stay that
        // type.
        presenter = new SendOutPresenter2(this);


    }

    @Override
    protected void initView() {
        // The screen starts in its empty state, with the placeholder visible and the list hidden,
        // until a non-empty first page arrives.
        tvZan.setVisibility(View.VISIBLE);
        superInvoiceXiaohu.setVisibility(View.GONE);
        rlvBill.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    /**
     * @description 获取父级列表
     */
    private void refreshFatherInvoices() {
        // 1.获取父级列表信息
        String dateStr = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        // The begin and end dates are the same yyyyMMdd day, so only that day's parents are
        // requested, 20 per page, stamped with the current time in milliseconds.
        GetFatherSendOutCmd getFatherSendOutCmd = new GetFatherSendOutCmd();
        // 设置开始日期
        getFatherSendOutCmd.setBegindate(dateStr);
        // 设置当前页
        getFatherSendOutCmd.setCurrPage(Integer.toString(fatherPage));
        // 设置结束日期
        getFatherSendOutCmd.setEnddate(dateStr);
        // 设置 网点编号
        getFatherSendOutCmd.setNodecode(this.nodeCode);
        // 设置 页面大小
        getFatherSendOutCmd.setPageSize(Integer.toString(20));
        // 设置 时间戳
        getFatherSendOutCmd.setTimestamp(Long.toString((new Date().getTime())));
        // 设置 令牌
        getFatherSendOutCmd.setToken(this.token);
        // 设置关键字
        getFatherSendOutCmd.setKeyword(keyword);
        ((SendOutPresenter2) presenter).loadFatherSendOut(getFatherSendOutCmd);
    }

    /**
     * @description 添加父级列表到布局中
     */
    private void setupFatherList(List<GetFatherSendOutEntity.DataBean.ListBean> contentBeanList) {
        // This runs on every non-empty first page and builds a fresh layout manager and adapter
        // each time, which drops any pages appended before.
        rlvBill.setLayoutManager(new LinearLayoutManager(MoreInvoiceActivity.this));
        // 1.把列表绑定到adapter
        fatherAdapter = new ParentSendOutAdapter(contentBeanList, MoreInvoiceActivity.this, R.layout.item_more_invoice);
        // 2.监听adapter中的子项的点击,显示其子项
        fatherAdapter.setListener(new ParentSendOutAdapter.ParentItemListener<GetFatherSendOutEntity.DataBean.ListBean>() {

            @Override
            public void onItemClick(List<GetFatherSendOutEntity.DataBean.ListBean> list, int position, RecyclerView subRv) {
                // Tapping a parent toggles its nested list. The children are fetched again each
                // time the list is opened, not kept from the last time.
                if (subRv.getVisibility() == View.VISIBLE) {
                    subRv.setVisibility(View.GONE);
                } else {
                    // 1.获取 outcode
                    String outcode = list.get(position).getOutcode();
                    // 2.展示其子项,传递数据 展示子项
                    subRv.setVisibility(View.VISIBLE);
                    // subRv is passed through the presenter so that showProductList fills this
                    // same nested view.
                    loadChildInvoices(outcode, subRv);
                }
            }

            // The row is removed right after the request is sent. Rebinding every remaining row
            // gives the rows after the removed one their new positions.
            @Override
            public void onDelete(List<GetFatherSendOutEntity.DataBean.ListBean> list, int position) {

                // 1.删除子项,参数 outcode
                String outcode = list.get(position).getOutcode();
                // 2.请求删除接口
                deleteFatherInvoice(outcode);
                // 3.移除子项
                list.remove(position);

                fatherAdapter.notifyItemRemoved(position);
                fatherAdapter.notifyItemRangeChanged(0, fatherAdapter.getItemCount());

            }

            @Override
            public void onEdit(List<GetFatherSendOutEntity.DataBean.ListBean> list, int position) {
                // 1.获取发货单号
                String outcode = list.get(position).getOutcode();
                // 2.把outcode 加载数组中
                Bundle outcodeBundle = new Bundle();
                // These key names, "fatheroutcode" inside "MoreInvoiceBundle", are what the edit
                // screen receives to identify the parent.
                outcodeBundle.putString("fatheroutcode", outcode);
                Intent intent = new Intent(MoreInvoiceActivity.this, NewAddMoreInvoiceActivity.class);
                intent.putExtra("MoreInvoiceBundle", outcodeBundle);
                startActivity(intent);
            }
        });
        rlvBill.setAdapter(fatherAdapter);
        // The decoration is added only once, because this method runs again on every first-page
        // load and would otherwise stack dividers.
        if (rlvBill.getItemDecorationCount() == 0)
            rlvBill.addItemDecoration(new DividerItemDecoration(MoreInvoiceActivity.this, R.drawable.itemdecoration));
        // The pull-down and load-more handlers are set only after the first non-empty page has
        // been shown.
        setupRefresh();
    }

    /**
     * @param outcode
     * @description 删除父级列表项
     */
    private void deleteFatherInvoice(String outcode) {
        DeleteFatherSendOutCmd deleteFatherSendOutCmd = new DeleteFatherSendOutCmd();
        deleteFatherSendOutCmd.setToken(token);
        deleteFatherSendOutCmd.setTimestamp(Long.toString(new Date().getTime()));
        // A parent delete sends the outcode as ordercode, together with the node code, token and
        // timestamp.
        deleteFatherSendOutCmd.setOrdercode(outcode);
        deleteFatherSendOutCmd.setNodecode(nodeCode);

        ((SendOutPresenter2) presenter).deleteFatherSendOut(deleteFatherSendOutCmd);
    }

    /**
     * @description 通过outcode 获取子级发货单
     */
    private void loadChildInvoices(String outcode, RecyclerView rv) {

        // All children are requested at once, with page size 999, and there is no load-more for
        // child lists.
        GetChildSendOutCmd getChildSendOutCmd = new GetChildSendOutCmd();
        // 当前页
        getChildSendOutCmd.setCurrPage(Integer.toString(childPage));
        // 父级编号
        getChildSendOutCmd.setFatheroutcode(outcode);
        // 网点编号
        getChildSendOutCmd.setNodecode(nodeCode);
        // 页面大小
        getChildSendOutCmd.setPageSize(Integer.toString(999));
        // 时间戳
        getChildSendOutCmd.setTimestamp(Long.toString(new Date().getTime()));
        // 令牌
        getChildSendOutCmd.setToken(token);

        ((SendOutPresenter2) presenter).loadChildSendOut(getChildSendOutCmd, rv);

    }

    /**
     * @description 往子级列表中, 添加布局
     */
    private void setupChildList(List<GetChildSendOutEntity.DataBean.ListBean> contentBeanList, RecyclerView subRv) {
        // 设置线性布局为顺序放置
        subRv.setLayoutManager(new LinearLayoutManager(MoreInvoiceActivity.this));
        // 1.把列表绑定到adapter
        final ChildSendOutAdapter rowChildAdapter = new ChildSendOutAdapter(contentBeanList, MoreInvoiceActivity.this, R.layout.item_sub_invoice);
        // The field is overwritten on every expansion, so the handlers below use rowChildAdapter
        // to update their own nested list.
        childAdapter = rowChildAdapter;
        // 2.监听adapter中的子项的点击
        childAdapter.setActionListener(new ChildSendOutAdapter.OnSubActionListener<GetChildSendOutEntity.DataBean.ListBean>() {

            @Override
            public void onDelete(List<GetChildSendOutEntity.DataBean.ListBean> list, int position) {
                // 1.删除子项,参数 outcode
                String outcode = list.get(position).getOutcode();

                // The last remaining child cannot be deleted: a toast is shown and nothing is sent
                // or removed. For example, with 3 children, deleting position 1 sends that child's
                // outcode and leaves 2 rows.
                if (list.size() == 1) {

                    ToastUtils.showToastShort(MoreInvoiceActivity.this, "当前父级发货单中只有一条子级发货单。不支持删除该子发货单！");
                } else {
                    // 2.请求删除接口
                    deleteChildInvoice(outcode);
                    // 3.移除子项
                    list.remove(position);
                    rowChildAdapter.notifyItemRemoved(position);
                    rowChildAdapter.notifyItemRangeChanged(0, rowChildAdapter.getItemCount());
                }

            }

            @Override
            public void onEdit(List<GetChildSendOutEntity.DataBean.ListBean> list, int position) {
                // 1.获取列表中被点击的子项
                GetChildSendOutEntity.DataBean.ListBean contentBean = list.get(position);
                // 2.跳转到编辑页面,显示,上面的信息
                Bundle contentBeanBundle = new Bundle();
                Intent intent = new Intent(MoreInvoiceActivity.this, NewAddInvoiceActivity.class);
                // The whole row goes to NewAddInvoiceActivity under "contentBean" inside
                // "subBundle", which requires ListBean to stay Serializable.
                contentBeanBundle.putSerializable("contentBean", contentBean);
                intent.putExtra("subBundle", contentBeanBundle);
                startActivity(intent);
            }
        });
        subRv.setAdapter(childAdapter);
        // The nested RecyclerView is reused when toggled, so this guard keeps its divider from
        // being added twice.
        if (subRv.getItemDecorationCount() == 0)
            subRv.addItemDecoration(new DividerItemDecoration(MoreInvoiceActivity.this, R.drawable.itemdecoration));
    }

    /**
     * @param outcode
     * @description 删除子项
     */
    private void deleteChildInvoice(String outcode) {
        // A child delete uses DeleteSendOutCmd with the same four fields as a parent delete.
        DeleteSendOutCmd deleteSendOutCmd = new DeleteSendOutCmd();
        deleteSendOutCmd.setNodecode(nodeCode);
        deleteSendOutCmd.setOrdercode(outcode);
        deleteSendOutCmd.setTimestamp(Long.toString(new Date().getTime()));
        deleteSendOutCmd.setToken(token);

        ((SendOutPresenter2) presenter).deleteSendOut(deleteSendOutCmd);
    }

    /**
     * @description json解析
     */
    @Override
    public void showProductName(String json) {
        // 1.解析json获取数据
        GetFatherSendOutEntity fatherSendOutEntity = new Gson().fromJson(json, GetFatherSendOutEntity.class);
        // 2.获取并展示父级发货单
        List<GetFatherSendOutEntity.DataBean.ListBean> contentBeanList = fatherSendOutEntity.getData().getList();
        // An empty first page switches to the placeholder. Otherwise the list is shown and its
        // adapter is rebuilt.
        if (contentBeanList.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            superInvoiceXiaohu.setVisibility(View.GONE);
            rlvBill.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            superInvoiceXiaohu.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.VISIBLE);
            setupFatherList(contentBeanList);
        }
    }

    @Override
    public void showProductDetail(String json) {
        // 1.解析json获取数据
        GetFatherSendOutEntity fatherSendOutEntity = new Gson().fromJson(json, GetFatherSendOutEntity.class);
        // 2.获取并展示父级发货单
        List<GetFatherSendOutEntity.DataBean.ListBean> contentBeanList = fatherSendOutEntity.getData().getList();

        // For a load-more result, an empty page only shows a toast, and fatherPage stays advanced,
        // so the next load-more asks for the page after it. Otherwise the rows are appended to the
        // current adapter.
        if (contentBeanList.isEmpty()) {
            Toast.makeText(this, "已加载最新数据", Toast.LENGTH_SHORT).show();
        } else {
            fatherAdapter.addItems(contentBeanList);
        }
    }

    /**
     * 显示子级发货单
     *
     * @param json
     * @param subRv
     */
    @Override
    public void showProductList(String json, RecyclerView subRv) {
        // The raw child JSON is logged at error level.
        Log.e("getChildSendOut", "getChildSendOut: " + json);
        // 1.解析json获取数据
        GetChildSendOutEntity childSendOutEntity = new Gson().fromJson(json, GetChildSendOutEntity.class);
        // 2.获取子级发货单
        List<GetChildSendOutEntity.DataBean.ListBean> contentBeanList = childSendOutEntity.getData().getList();
        // When there are no children only a toast is shown. onItemClick has already made subRv
        // visible, and it keeps whatever adapter it had before.
        if (contentBeanList.isEmpty()) {
            Toast.makeText(this, "子级发货单为空", Toast.LENGTH_SHORT).show();
        } else {
            setupChildList(contentBeanList, subRv);
        }
    }

    @Override
    public void hideProductList() {
        // The presenter can close this screen through this callback.
        finish();
    }

    @Override
    public void onMessage(String message) {
        // The presenter's progress message is shown in a loading dialog, which onDone dismisses.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * @description 布局刷新
     */
    private void setupRefresh() {
        // 下拉刷新
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay on the main looper, the spinner is stopped and page 1 of
                // the same day is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        changeDate(0);
                    }
                }, 500);
            }
        });
        // 加载更多
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout
                .OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // After a 300 ms delay, fatherPage is advanced and that page is requested. For
                // example, the first load-more after page 1 asks for page 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        // 填充更多逻辑
                        fatherPage++;
                        loadMoreFatherInvoices();

                    }
                }, 300);
            }
        });
    }

    /**
     * @description 上拉加载更多, 加载下一页的数据
     */
    private void loadMoreFatherInvoices() {
        // 1.获取父级列表信息
        String dateStr = new SimpleDateFormat("yyyyMMdd").format(selectedDate);
        // 获取更多列表后一天的时间
        String nextDate = DateUtils.addDaysFormatted(selectedDate, 1);

        // Unlike refreshFatherInvoices, the end date here is the next day from addDaysFormatted,
        // and the request goes through searchFatherSendOut.
        GetFatherSendOutCmd getFatherSendOutCmd = new GetFatherSendOutCmd();
        // 设置开始日期
        getFatherSendOutCmd.setBegindate(dateStr);
        // 设置当前页
        getFatherSendOutCmd.setCurrPage(Integer.toString(fatherPage));
        // 设置结束日期
        getFatherSendOutCmd.setEnddate(nextDate);
        // 设置 网点编号
        getFatherSendOutCmd.setNodecode(this.nodeCode);
        // 设置 页面大小
        getFatherSendOutCmd.setPageSize(Integer.toString(20));
        // 设置 时间戳
        getFatherSendOutCmd.setTimestamp(Long.toString((new Date().getTime())));
        // 设置 令牌
        getFatherSendOutCmd.setToken(this.token);
        // 设置关键字
        getFatherSendOutCmd.setKeyword(keyword);

        ((SendOutPresenter2) presenter).searchFatherSendOut(getFatherSendOutCmd);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * On a RefreshEvent, delivered on the main thread, the screen jumps back to today and reloads
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefreshData(RefreshEvent event) {
        selectedDate = new Date();
        changeDate(0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering RefreshEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onPageSelected(int page) {

    }

    @Override
    public void onPageChanged(int page) {

    }
}
