/*
 * Lists the permission roles from the server and returns the one the user taps to the caller.
 * initData reads the node code and token from preferences and creates a RoleListPresenter. Every
 * onResume builds a GetRoleListCmd from them and asks the presenter to load the list. The
 * presenter reports back through the TimeRangeView callbacks: onMessage shows the loading dialog,
 * showTimeRange handles the JSON reply, and onDone hides the dialog. Tapping a role finishes with
 * result code 37 and carries its name and id.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.TimeRangeView;
import com.zensafen.NewLogisticsSystem.presenter.RoleListPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetRoleListCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetRoleListEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.RoleAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionRoleActivity extends BaseActivity implements TimeRangeView {

    private String token;
    private String nodeCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Replaced on every successful load. The click listener reads items through this field, so it
     * always uses the newest adapter.
     */
    private RoleAdapter roleAdapter;

    private void showRoles(List<GetRoleListEntity.DataBean> dataBeans) {
        // A new layout manager and adapter are built for every reply, so a refresh fully replaces
        // the shown list.
        rlvBill.setLayoutManager(new LinearLayoutManager(PermissionRoleActivity.this));
        roleAdapter = new RoleAdapter(dataBeans, PermissionRoleActivity.this, R.layout.item_query_permission);
        roleAdapter.setListener(new RoleAdapter.RoleClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("roleName", roleAdapter.getItem(position).getName());
                Log.e("initRecyclerView", "itemClick: " + roleAdapter.getItem(position).getId());

                intent.putExtra("roleId", roleAdapter.getItem(position).getId());
                // Result code 37 with "roleName" and "roleId" is what UpdateColleagueActivity
                // reads after starting this screen with request code 37.
                setResult(37, intent);
                finish();
            }
        });
        rlvBill.setAdapter(roleAdapter);
        // showRoles runs again on each resume. This check keeps the list from stacking another
        // divider each time.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(PermissionRoleActivity.this, R.drawable.itemdecoration));
        }

    }

    /**
     * Relies on initData having set presenter to a RoleListPresenter before onResume calls this.
     * The timestamp is the current time in milliseconds as a decimal string.
     */
    private void requestRoleList() {
        GetRoleListCmd roleListCmd = new GetRoleListCmd();
        roleListCmd.setNodecode(nodeCode);
        roleListCmd.setTimestamp(Long.toString(new Date().getTime()));
        roleListCmd.setToken(token);
        ((RoleListPresenter) presenter).loadRoleList(roleListCmd);

    }

    @Override
    protected void initData() {
        // Defaults are used when the preference is missing: an empty node code and the literal
        // "token".
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(PermissionRoleActivity.this, "token", "token");
        presenter = new RoleListPresenter(PermissionRoleActivity.this);
    }

    @Override
    protected void initView() {
        tvZan.setVisibility(View.VISIBLE);
        rlvBill.setVisibility(View.GONE);
        tvTitle.setText("角色权限列表");

    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    /**
     * Despite its name, this callback receives the role-list reply. Text that is not JSON is
     * logged and dropped without a toast or any view change.
     */
    @Override
    public void showTimeRange(String result) {
        JSONObject object = null;
        try {
            object = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optInt yields 0 when "code" is absent, so a reply without a code is treated as success.
        int code = object.optInt("code");
        String msg = object.optString("msg");
        if (code == 0) {
            Gson gson = new Gson();
            GetRoleListEntity roleListEntity = gson.fromJson(result, GetRoleListEntity.class);
            List<GetRoleListEntity.DataBean> dataBeans = roleListEntity.getData();
            // Only a non-empty list returns early. An empty list shows the tvZan placeholder and
            // then the toast, and a nonzero code shows only the toast.
            if (dataBeans != null && dataBeans.size() != 0) {
                tvZan.setVisibility(View.GONE);
                rlvBill.setVisibility(View.VISIBLE);
                showRoles(dataBeans);
                return;
            } else {
                tvZan.setVisibility(View.VISIBLE);
                rlvBill.setVisibility(View.GONE);
            }

        }
        ToastUtils.showToastShort(PermissionRoleActivity.this, msg);
    }


    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_new_permission);
        ButterKnife.bind(this);
    }

    /**
     * Loading here instead of in onCreate reloads the list each time the screen comes back into
     * view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestRoleList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
