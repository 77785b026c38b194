/*
 * Shows one day of real-time user statistics for the current node, with arrows to step a day back
 * or forward and a date picker on the day label. loadStatistics builds a one-day
 * NewRealTimeStatisticsCmd for a RealTimeStatisticsPresenter, whose JSON reply arrives in
 * showSearchResults and fills the list and the day total. Row actions open details, location,
 * follow-up record or analysis screens, or dial the user. Confirming a dial saves call info in
 * SessionCache; onResume reads it on return to prompt for a follow-up record and then clears it.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zensafen.NewLogisticsSystem.contract.RealStatisticsView;
import com.zensafen.NewLogisticsSystem.contract.SearchResultView;
import com.zensafen.NewLogisticsSystem.presenter.StatisticsPresenter;
import com.zensafen.NewLogisticsSystem.presenter.RealTimeStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.NewRealTimeStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.NewRealTimeStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.InputDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NewRealStatisticsAdapter;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

/**
 * @描述 用户实时统计
 **/
public class UserStatisticsActivity extends BaseActivity implements SearchResultView, RealStatisticsView, NewRealStatisticsAdapter.RealStatisticsListener {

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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.rlv_user_statics)
    RecyclerView rlvUserStatics;

    /**
     * Starts at the current moment and then always holds the day last requested by the arrows or
     * the picker.
     */
    private Date selectedDate = new Date();//当前选择的日期
    /**
     * Created on first use by showDatePicker and reused afterwards.
     */
    private TimePopupWindow datePicker;

    private NewRealStatisticsAdapter adapter;
    private CustomAlertDialog dialog;
    private String nodeCode;
    /**
     * token is replaced in initData from preferences, falling back to the literal string "token"
     * when nothing is stored.
     */
    private String token = "";
    private String phone = "";
    private Boolean callFlag = false;//标识是否点击了拨打电话

    /**
     * 加载实时统计数据 dayOffset 前后偏移的天数
     */
    private void loadStatistics(int dayOffset) {
        // Shifts the selected day by dayOffset (-1, 0 or 1 from the controls) and parses the
        // result back, so selectedDate and the request always name the same day.
        String date = DateUtils.addDaysFormatted(selectedDate, dayOffset);
        selectedDate = DateUtils.parseCompactDate(date);
        //更新每天日期标签
        tvNow.setText(DateUtils.formatChineseDate(selectedDate));

        // Begin and end carry the same date, so each request covers exactly one day.
        NewRealTimeStatisticsCmd cmd = new NewRealTimeStatisticsCmd();
        cmd.setBegindate(date);
        cmd.setEnddate(date);
        cmd.setNodecode(this.nodeCode);
        cmd.setPhone(SessionCache.getUser().getPhone());
        cmd.setToken(this.token);
        ((RealTimeStatisticsPresenter) presenter).loadRealTimeStatistics(cmd);

    }

    /**
     * 显示日期时间选择器
     */
    private void showDatePicker() {
        // The popup is built once; later calls reuse it.
        if (datePicker == null) {
            datePicker = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        }
        // setTime opens the picker on the day currently shown rather than on today.
        datePicker.setTime(selectedDate);
        datePicker.setCyclic(true);
        datePicker.showAtLocation(tvNow, Gravity.BOTTOM, 0, 0);
        // The listener is reset on each show; the callback stores the picked date and reloads that
        // same day.
        datePicker.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // 回调接口，获得选中的时间
                selectedDate = date;
                // Offset 0 loads the picked day itself, with no shift.
                loadStatistics(0);
            }
        });
    }

    @Override
    protected void initData() {
        // nodeCode and token must be read before loadStatistics(0), which puts both into the
        // request.
        this.nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new RealTimeStatisticsPresenter(this);
        this.token = (String) PrefsUtils.getPref(this, "token", "token");
        loadStatistics(0);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.user_statistics));
        rlvUserStatics.setLayoutManager(new LinearLayoutManager(this));
        rlvUserStatics.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_commen)));
        rlvUserStatics.setAdapter(adapter = new NewRealStatisticsAdapter(this));
        // The activity receives the row callbacks: details, location, dial, record and trace.
        adapter.setListener(this);
    }

    @Override
    public void onDetails(int position) {
        Bundle mBundle = new Bundle();
        // The whole row object is passed to UserDetailsActivity, so the row type must be
        // Serializable.
        mBundle.putSerializable("UserDetailsEntity", adapter.getItem(position));
        ActivityUtils.startActivityWithExtras(getApplicationContext(), UserDetailsActivity.class, mBundle);
    }

    @Override
    public void showSearchResults(String data) {
        // Parses the raw JSON reply into NewRealTimeStatisticsEntity and takes its data list for
        // the adapter.
        NewRealTimeStatisticsEntity informationEntity = new Gson().fromJson(data, NewRealTimeStatisticsEntity.class);
        List<NewRealTimeStatisticsEntity.DataBean.ListBean> list = informationEntity.getData().getList();
        adapter.setData(list);
        // The total follows the list size: a null or empty list shows 0, and three rows give a
        // label ending in :3.
        if (list == null || list.isEmpty()) {
            tvCount.setText("当日查询总计: 0");
        } else {
            tvCount.setText("当日查询总计:" + list.size());
        }
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showRealStatisticsList(List<RealStatisticsEntity.ContentBean> items) {

    }

    @Override
    public void onUploadSuccess() {
        ToastUtils.showToastShort(App.getAppContext(), "回访记录上传成功！");
    }

    @Override
    public void onItemClick(int position) {
        // The location screen opens only for rows that have a latitude; any other row gets a long
        // toast instead.
        if (TextUtils.isEmpty(adapter.getItem(position).getLatitude())) {
            ToastUtils.showToastLong(App.getAppContext(), "用户未提供坐标信息");
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("productEntity", adapter.getItem(position));
            ActivityUtils.startActivityWithExtras(getApplicationContext(), NewProductLocationActivity.class, mBundle);
        }
    }

    /**
     * Unlike plain dialing, confirming here also stores the call in SessionCache so the return to
     * this screen prompts for a follow-up record.
     */
    @Override
    public void onDial(int position) {
        if (dialog == null) {
            dialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        dialog.showDialog();
        dialog.setMessage("确定拨打电话:" + adapter.getItem(position).getMobile());
        dialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                callFlag = true;
                phone = adapter.getItem(position).getMobile();
                SessionCache.saveCallInfo(true, nodeCode, phone);//缓存拨号信息，返回该页面时用于录入回访记录
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + adapter.getItem(position).getMobile());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onRecord(int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString("phone", adapter.getItem(position).getMobile());
        // Opens AccessRecordActivity for this row, passing its mobile number under the key phone.
        ActivityUtils.startActivityWithExtras(this, AccessRecordActivity.class, mBundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_statistics);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //拨打过本节点用户的电话后返回，弹出回访记录输入框
        if (SessionCache.getCallInfo().getIscall() && SessionCache.getCallInfo().getNode().equals(UserStatisticsActivity.this.nodeCode)) {
            callFlag = false;
            // The number comes from the cached call info rather than from the phone field set in
            // onDial.
            phone = SessionCache.getCallInfo().getPhone();
            InputDialog.Builder builder = new InputDialog.Builder(this);
            builder.setTitle("请输入回访记录");
            builder.setConfirmText("确认");
            builder.setCancelText("取消");
            // The dialog is given the number just called, alongside the title and button texts.
            builder.setCallbackPhone(phone);
            builder.setConfirmListener(new InputDialog.OnInputConfirmListener() {
                //输入完成点击确认按钮
                @Override
                public void onConfirm(String inputText) {
                    // presenter here is the RealTimeStatisticsPresenter, so the record goes
                    // through a StatisticsPresenter of its own.
                    new StatisticsPresenter(UserStatisticsActivity.this).addRecord(SessionCache.getUser().getPhone(), nodeCode, inputText, phone, DateUtils.currentTimestamp());
                }
            });
            // Submitting the dialog creates a separate StatisticsPresenter to send the record.
            builder.create().show();
            // Clearing the cached call right after showing the dialog means it appears once per
            // call, not on every later resume.
            SessionCache.saveCallInfo(false, "", "");
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_before, R.id.tv_now, R.id.tv_after})
    public void onViewClicked(View view) {
        // tv_before and tv_after step one day back or forward, while tv_now opens the picker
        // instead of loading directly.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_before:
                loadStatistics(-1);
                break;
            case R.id.tv_now:
                showDatePicker();
                break;
            case R.id.tv_after:
                loadStatistics(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTrace(int position) {
        Bundle mBundle = new Bundle();
        mBundle.putString("phone", adapter.getItem(position).getMobile());
        // Opens UserAnalysisActivity for this row, again keyed by its mobile number under phone.
        ActivityUtils.startActivityWithExtras(this, UserAnalysisActivity.class, mBundle);
    }
}
