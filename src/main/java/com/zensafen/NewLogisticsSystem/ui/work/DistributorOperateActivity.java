/*
 * Operation screen for a distributor node. On start it sends a signed enter-node-work request
 * built from the stored node code and token, and shows a toast only when the server reports a
 * non-zero code. It lays out the items from WorkItemList in a four-column grid with long-press
 * drag handled by SwipeDragCallback, which passes moves to the adapter. Tapping an item starts the
 * activity class that item carries, except the last position, which only shows a toast. The title
 * comes from intent extras, the scan icon opens LoginQRCodeActivity, and WorkItemList is cleared
 * when the screen is destroyed.
 */
package com.zensafen.NewLogisticsSystem.ui.work;

import rx.Observer;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.WorkItemList;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.EnterNodeWorkCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.WorkItemEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.SwipeDragCallback;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.DistributorOperateAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.login.LoginQRCodeActivity;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter.OnItemClickListener;
import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：分销商进入样式界面
 */
public class DistributorOperateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_nodeCode)
    TextView tvNodeCode;
    @BindView(R.id.rlv_operate)
    RecyclerView rlvOperate;

    /**
     * Starts as an empty list and is replaced in initData by the list from WorkItemList.
     */
    private List<WorkItemEntity> workItems = new ArrayList<>();
    private DistributorOperateAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private SwipeDragCallback dragCallback;
    /**
     * nodeCode and token are read again from preferences on each request rather than carried in
     * from the intent.
     */
    private String nodeCode;
    private String token;

    private void requestNodeWork() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // When no token is saved, the literal string "token" is sent in its place.
        token = (String) PrefsUtils.getPref(this, "token", "token");

        EnterNodeWorkCmd cmd = new EnterNodeWorkCmd();
        cmd.setNodecode(nodeCode);
        // The timestamp is milliseconds since the epoch as a decimal string.
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        // The signature covers the JSON form of cmd, and the same field values are then sent one
        // by one, so a field changed between signing and sending would break the match.
        String sign = SignUtils.sign(JsonUtils.toJson(cmd));
        LogisticsApi2 service = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // toasts in showError and handleResponse need.
        service.enterNodeWork(sign, cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                String result = "";
                try {
                    // The body can be read only once; if reading fails, the error message is shown
                    // as a toast and the reply is not parsed.
                    result = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                    return;
                }
                handleResponse(result);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                showError(throwable.getMessage());
            }
        });
    }

    private void showError(String message) {
        ToastUtils.showToastShort(this, message);
    }

    /**
     * If the body is not JSON, the parse error is printed and the reply is dropped without a
     * toast.
     */
    private void handleResponse(String response) {
        Log.e("showTip", "showTip: " + response);
        JSONObject resultJson = null;
        try {
            resultJson = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (resultJson == null) {
            return;
        }
        // optInt returns 0 when "code" is missing, so a reply {"code":2,"msg":"busy"} shows
        // "busy", while {"msg":"busy"} counts as success and shows nothing.
        int code = resultJson.optInt("code");
        String msg = resultJson.optString("msg");
        if (code != 0) {
            ToastUtils.showToastShort(this, msg);
        }
    }

    @Override
    protected void initData() {

        // The request is sent before the grid is built; its reply arrives later on the main thread
        // and does not touch the grid.
        requestNodeWork();

        rlvOperate.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new DistributorOperateAdapter(this);
        rlvOperate.setAdapter(adapter);
        dragCallback = new SwipeDragCallback();
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        // Long-press drag is enabled on the callback, and setCallback hands move events to the
        // adapter; attachToRecyclerView then hooks the touch handling into the grid.
        dragCallback.setLongPressDragEnabled(true);
        dragCallback.setCallback(adapter);
        itemTouchHelper.attachToRecyclerView(rlvOperate);
        // The items come from the shared WorkItemList, which is filled elsewhere and cleared in
        // onDestroy.
        workItems = WorkItemList.getItems();
        adapter.setData(workItems);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // 最后一项为占位入口
                if (pos == adapter.getItemCount() - 1) {
                    ToastUtils.showToastShort(getApplication(), "其他功能暂未开放");
                } else {
                    // getClazz gives the activity class to start, and its simple name is logged
                    // right after.
                    ActivityUtils.startActivity(DistributorOperateActivity.this, adapter.getItem(pos).getClazz());
                    Log.e("ChartActivity", "onViewClick: " + adapter.getItem(pos).getClazz().getSimpleName());
                }
            }
        });
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        // The header is set only when the intent has extras; nodeName "A" and title "B" give
        // "A(B)". The node code shown comes from preferences, not from the extras.
        if (getIntent().getExtras() != null) {
            tvTitle.setText(getIntent().getExtras().getString("nodeName") + "(" + getIntent().getExtras().getString("title") + ")");
            String code = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
            tvNodeCode.setText("NO." + code);
        }
    }

    @OnClick(R.id.iv_scan)
    public void Scan() {
        startActivity(new Intent(this, LoginQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_operate);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WorkItemList is emptied when this screen goes away, so whoever opens it again has to
        // fill the list first.
        WorkItemList.clearItems();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
