/*
 * Shows the logistics record list for one code picked on a statistics screen. initData takes the
 * serialized list item from the intent and displays its code. It then asks LogisticsMsgPresenter
 * for records, sending that code, the stored node code, the current time and the stored token. The
 * raw JSON reply comes back through showStoreName, which either fills the list or hides it and
 * shows the tips view.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.StoreView;
import com.zensafen.NewLogisticsSystem.presenter.LogisticsMsgPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetLogicMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.NewRealTimeStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetLogisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.UserDetailsAdapter;

import app.util.PrefsUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailsActivity extends BaseActivity implements StoreView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_logistics)
    RecyclerView rlvUserDetails;
    @BindView(R.id.tv_Scode_value)
    TextView tvScodeVal;
    @BindView(R.id.tv_Code_value)
    TextView tvCodeVal;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private UserDetailsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdetails);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Falls back to the literal "token" when no token preference is stored.
        String token = (String) PrefsUtils.getPref(this, "token", "token");

        presenter = new LogisticsMsgPresenter(this);

        if (getIntent().getExtras() != null) {
            // The intent must carry the item under "UserDetailsEntity"; extras without it leave
            // listBean null, and the getCode call then fails.
            NewRealTimeStatisticsEntity.DataBean.ListBean listBean = (NewRealTimeStatisticsEntity.DataBean.ListBean) getIntent().getSerializableExtra("UserDetailsEntity");
            String code = listBean.getCode();
            tvCodeVal.setText(code);

            GetLogicMsgCmd cmd = new GetLogicMsgCmd();
            cmd.setCode(code);
            cmd.setNodecode(nodeCode);
            // The timestamp is the current time in epoch milliseconds, written as a decimal
            // string.
            cmd.setTimestamp(Long.toString(new Date().getTime()));
            cmd.setToken(token);
            requestLogistics(cmd);
        }
    }

    private void requestLogistics(GetLogicMsgCmd cmd) {
        ((LogisticsMsgPresenter) presenter).loadLogisticsMsg(cmd);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("查询详情");
        rlvUserDetails.setLayoutManager(new LinearLayoutManager(this));
        rlvUserDetails.setAdapter(adapter = new UserDetailsAdapter(this));
    }

    /**
     * Invalid JSON is logged and ignored, and the screen stays as it was. Otherwise, only a code
     * of 0 with a non-empty content list fills the adapter and shows the list. Any other code, a
     * null data object or an empty list clears the adapter, hides the list and shows the tips
     * view.
     */
    @Override
    public void showStoreName(String json) {
        Log.e("showLogisticsNewResult", "showLogisticsNewResult: " + json);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optInt gives 0 when "code" is absent, so such a reply is treated as success and parsed
        // with Gson.
        int code = jsonObject.optInt("code");

        String msg = jsonObject.optString("msg");
        if (code == 0) {
            GetLogisticsEntity entity = new Gson().fromJson(json, GetLogisticsEntity.class);
            GetLogisticsEntity.DataBean data = entity.getData();
            if (data != null) {
                List<GetLogisticsEntity.DataBean.ContentBean> content = data.getContent();
                if (content != null && content.size() != 0) {
                    adapter.setData(content);

                    rlvUserDetails.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                    // Returning here skips the shared empty-state code below.
                    return;
                }
            }

        } else {
            Log.e("UserDetailsActivity", "showLogisticsNewResult: " + msg);
        }
        // Reached both by failure codes and by successful replies with no content.
        adapter.clear();

        rlvUserDetails.setVisibility(View.GONE);
        tvTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStoreDetail(String result) {

    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }
}
