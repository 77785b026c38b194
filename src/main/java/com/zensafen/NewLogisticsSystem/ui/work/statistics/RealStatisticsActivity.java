/*
 * Shows a live statistics list for the node code saved in preferences. It polls
 * StatisticsPresenter every ten seconds, while a separate thread refreshes a clock label once a
 * second through clockHandler. Row actions from RealStatisticsAdapter open a location,
 * visit-record or user-analysis screen, or a confirm dialog that opens the dialer. Before dialing,
 * the call is saved in SessionCache with the node code and phone. When the activity resumes and
 * finds a saved call for the same node, it asks for a follow-up note, sends it through addRecord,
 * and clears the saved call.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.RealStatisticsView;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.presenter.StatisticsPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.InputDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.RealStatisticsAdapter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**

 * <p>
 * 实时查询
 *
 */

public class RealStatisticsActivity extends BaseActivity implements RealStatisticsView, RealStatisticsAdapter.ItemActionListener {
    /**
     * Phone being followed up. It is set when a call is restored from SessionCache on resume, and
     * reset to empty in onUploadSuccess.
     */
    private String phone = "";
    private Boolean calling = false;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rlv_real_query)
    RecyclerView rlvRealQuery;
    /**
     * Created in initView. Every row callback looks its entity up through getItem(position), so
     * positions refer to the list last passed to setData.
     */
    private RealStatisticsAdapter adapter;
    /**
     * Created on the first dial click and reused afterwards. Each click replaces its confirm
     * listener, so confirming dials the row of the latest click.
     */
    private CustomAlertDialog alertDialog;

    /**
     * Read from preferences with an empty default. It is sent with every poll and record upload,
     * and compared with the saved call's node in onResume.
     */
    private String nodeCode;
    private ClockThread clockThread;

    @Override
    protected void initData() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // presenter is typed more generally than StatisticsPresenter, so every request in this
        // class casts it.
        presenter = new StatisticsPresenter(this);

        // Started here and interrupted in onDestroy; the interrupt ends its sleep loop through the
        // caught exception.
        clockThread = new ClockThread();
        clockThread.start();

        // The first tick fires at once, then one every 10 seconds, delivered on the main thread;
        // bindToLifecycle ends the subscription with the activity. Each poll sends empty strings
        // for the two middle arguments and the current timestamp.
        Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // A tick is skipped while the presenter still reports a request in flight,
                        // so slow responses never pile up. presenter is read again on each
                        // tick, so polling follows the presenter that onResume puts in its place.
                        if(!((StatisticsPresenter) presenter).requesting){
                            ((StatisticsPresenter) presenter).loadStatistics(SessionCache.getUser().getPhone(),nodeCode,"","", DateUtils.currentTimestamp());
                        }

                    }
                });
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.real_time_query));
        // Set at once so the label is not blank during the second before the clock thread's first
        // tick.
        tvTime.setText(DateUtils.formatWithPattern("yyyy.MM-dd HH:mm:ss", new Date()));
        rlvRealQuery.setLayoutManager(new LinearLayoutManager(this));
        rlvRealQuery.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this,R.drawable.divider_commen)));
        rlvRealQuery.setAdapter(this.adapter = new RealStatisticsAdapter(this));
        // Registered after the adapter exists so row clicks, dial, record and trace actions reach
        // this activity.
        adapter.setListener(this);
    }

    /**
     * View callback that clears the follow-up phone and confirms with a toast.
     */
    @Override
    public void onUploadSuccess(){
        calling = false;
        phone = "";
        Toast.makeText(RealStatisticsActivity.this,"回访记录上传成功！",Toast.LENGTH_SHORT).show();
    }


    /**
     * Each poll result replaces all adapter rows; the list is also logged as JSON.
     */
    @Override
    public void showRealStatisticsList(List<RealStatisticsEntity.ContentBean> mList) {
        Log.e("mAdapter", JsonUtils.toJson(mList));
        adapter.setData(mList);
    }

    /**
     * Paired with onDone, which dismisses the loading dialog shown here with the given text.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onItemClick(int position) {
        // TextUtils.isEmpty treats null and "" alike, so either kind of missing latitude gives the
        // toast instead of navigation.
        if (TextUtils.isEmpty(adapter.getItem(position).getLat())) {
            ToastUtils.showToastLong(App.getAppContext(), "用户未提供坐标信息");
        } else {
            Bundle bundle = new Bundle();
            // The whole row entity is passed as a Serializable under "productEntity".
            bundle.putSerializable("productEntity", adapter.getItem(position));
            ActivityUtils.startActivityWithExtras(getApplicationContext(), ProductLocationActivity.class, bundle);
        }
    }

    /**
     * Only the position is captured; the row is looked up again when confirm is pressed.
     */
    @Override
    public void onDialClick(final int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定拨打电话:" + adapter.getItem(position).getPhone());
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                phone = adapter.getItem(position).getPhone();
                // Saved before leaving for the dialer so that onResume, on return, can recognise
                // the call for this node and ask for a note. ACTION_DIAL only fills in the number;
                // the user places the call.
                SessionCache.saveCallInfo(true,nodeCode,phone);
                Log.e("UserCache", JsonUtils.toJson(SessionCache.getCallInfo()));
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" +adapter.getItem(position).getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();

    }

    /**
     * Same "phone" extra key as onTraceClick, sent to a different screen.
     */
    @Override
    public void onRecordClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", adapter.getItem(position).getPhone());
        ActivityUtils.startActivityWithExtras(RealStatisticsActivity.this, AccessRecordActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_statistics);
        // Fills the @BindView fields; initView dereferences them, so it depends on this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops only the clock thread; the Rx poll is ended separately by bindToLifecycle.
        clockThread.interruptThread();
    }

    /**
     * Loops forever, sleeping one second and then posting message 0. An interrupt surfaces as
     * InterruptedException from sleep and is caught, which ends run.
     */
    class ClockThread extends Thread {


        private void interruptThread() {
            clockThread.interrupt();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    Thread.sleep(1000);
                    clockHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created with the Looper of the thread that built the activity, so the TextView is only
     * touched there. The null check skips ticks arriving after tvTime has been nulled.
     */
    Handler clockHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (tvTime != null) {
                        tvTime.setText(DateUtils.formatWithPattern("yyyy.MM-dd HH:mm:ss", new Date()));// 显示当前时间
                    }
                    break;
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh presenter is made on every resume, including the first one, which follows
        // initData's.
        presenter = new StatisticsPresenter(this);
        // The prompt opens only for a call flagged as active whose node equals this screen's
        // nodeCode.
        if(SessionCache.getCallInfo().getIscall()&&SessionCache.getCallInfo().getNode().equals(nodeCode)){
            calling = false;
            phone = SessionCache.getCallInfo().getPhone();
            InputDialog.Builder builder = new InputDialog.Builder(RealStatisticsActivity.this);
            builder.setTitle("请输入回访记录");
            //设置电话
            builder.setCallbackPhone(phone);
            builder.setConfirmText("确认");
            builder.setCancelText("取消");
            // When pressed, the listener reads the phone field and sends the typed note with the
            // user's phone, node and current timestamp.
            builder.setConfirmListener(new InputDialog.OnInputConfirmListener() {
                @Override
                public void onConfirm(String content) {
                    ((StatisticsPresenter) presenter).addRecord(SessionCache.getUser().getPhone(),nodeCode,content,phone, DateUtils.currentTimestamp());

                }
            });
            builder.create().show();
            // Cleared right after showing, so returning again does not prompt twice, even if the
            // dialog was cancelled.
            SessionCache.saveCallInfo(false,"","");
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTraceClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("phone",adapter.getItem(position).getPhone());
        ActivityUtils.startActivityWithExtras(this,UserAnalysisActivity.class,bundle);
    }
}
