/*
 * Shows the node's colleague list in a RecyclerView with a letter index bar and floating section
 * headers, and offers add, edit, dial and delete actions. Each onResume calls showSyncComplete,
 * which asks MypartnerPresenter for the list using the stored token and node code. The JSON reply
 * arrives in showSyncMessage and is pushed to both the index bar and the adapter. Row taps, long
 * presses and the edit dialog call back into this activity through the adapter and index listener
 * interfaces, and delete and dial share one confirm dialog.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.content.Intent;
import android.net.Uri;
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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.contract.DataSyncView;
import com.zensafen.NewLogisticsSystem.presenter.MypartnerPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetMypartner2Entity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.MyColleagueAdapter;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyColleagueActivity extends BaseActivity implements DataSyncView, MyColleagueAdapter.ColleagueListener, IndexListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rlv_colleague)
    RecyclerView rlvColleague;
    @BindView(R.id.ib_index)
    IndexBar ibIndex;
    /**
     * layoutManager and itemDecoration are shared between the RecyclerView and the index bar, so
     * both work from the same objects.
     */
    private MyColleagueAdapter adapter;
    private String token, nodeCode;
    private LinearLayoutManager layoutManager;
    private SuspensionDecoration itemDecoration;
    private CustomAlertDialog alertDialog;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private CustomEditDialog editDialog;

    /**
     * 弹出编辑框
     */
    private void showEditDialog(int position) {
        // The dialog instance is reused, so position and listener are set again on every call,
        // making it act on the most recently long-pressed row.
        if (editDialog == null) {
            editDialog = new CustomEditDialog(this, R.style.showDialog);
        }
        editDialog.showAtBottom();
        editDialog.setPosition(position);
        editDialog.setListener(this);
    }

    /**
     * IndexListener callbacks are mapped to row actions: onPageSelected opens the delete confirm
     * and onPageChanged opens the edit screen.
     */
    @Override
    public void onPageSelected(int position) {
        onDelete(position);
    }

    @Override
    public void onPageChanged(int position) {
        onEdit(position);
    }


    @Override
    protected void initData() {
        // token defaults to the literal "token" and nodeCode to an empty string when they are not
        // stored.
        token = (String) PrefsUtils.getPref(MyColleagueActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new MypartnerPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.my_colleague));
        layoutManager = new LinearLayoutManager(MyColleagueActivity.this);
        rlvColleague.setLayoutManager(layoutManager);
        // The divider is added before the suspension decoration, so RecyclerView applies them in
        // that order.
        rlvColleague.addItemDecoration(new DividerItemDecoration(MyColleagueActivity.this, LinearLayoutManager.VERTICAL, ResourceUtils
                .resDrawable(MyColleagueActivity.this, R.drawable.divider_commen)));
        adapter = new MyColleagueAdapter(this);
        rlvColleague.setAdapter(adapter);
        adapter.setListener(this);
        itemDecoration = new SuspensionDecoration(this, adapter.getData());
        rlvColleague.addItemDecoration(itemDecoration);
//设置悬浮头部View
        ibIndex.setmSuspensionDecoration(itemDecoration);
        ibIndex.setmLayoutManager(layoutManager);
        ibIndex.setDrawingCacheBackgroundColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }


    @Override
    public void showSyncMessage(String message) {
        Log.e("showColleagueNewData", "showColleagueNewData: " + message);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optInt and optString give 0 and "" when a key is missing, so a reply without a code
        // field takes the success branch.
        int code = jsonObject.optInt("code");
        String msg = jsonObject.optString("msg");
        if (code == 0) {
            // The whole reply is parsed a second time with Gson into the typed entity, and only
            // its data list is used.
            GetMypartner2Entity colleagueEntity = new Gson().fromJson(message, GetMypartner2Entity.class);
            List<GetMypartner2Entity.DataBean> list = colleagueEntity.getData();
            // An empty or missing list clears the index bar and adapter, shows a toast and returns
            // early.
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
                ibIndex.setmSourceDatas(list);
                ibIndex.invalidate();
                adapter.setData(list);
                ToastUtils.showToastShort(MyColleagueActivity.this, "暂无同事数据");
                return;
            }
            // In both branches the index bar and adapter receive the same list, and the bar is
            // invalidated so its letters redraw.
            ibIndex.setmSourceDatas(list);
            ibIndex.invalidate();
            adapter.setData(list);
        } else {
            ToastUtils.showToastShort(MyColleagueActivity.this, msg);
        }
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(MyColleagueActivity.this, message);
    }

    @Override
    public void onItemClick(int position) {
        onEdit(position);
    }


    @Override
    public void onDial(int position) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; the
        // row's phone is looked up again at confirm time, not when the dialog opens.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定拨打电话:" + adapter.getItem(position).getPhone());
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + adapter.getItem(position).getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDelete(int position) {
        // Shares alertDialog with onDial, and setting the confirm listener replaces the previous
        // one, so confirm runs only the most recently opened action.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该同事");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteMypartner2Cmd cmd = new DeleteMypartner2Cmd();
                cmd.setNodecode(nodeCode);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);
                // Deletion is keyed by the row's userRoleId, sent with the node code, token and a
                // millisecond timestamp.
                cmd.setUserRoleId(adapter.getItem(position).getUserRoleId());
                ((MypartnerPresenter) presenter).deleteMypartner(cmd);
            }
        });
    }

    @Override
    public void onEdit(int position) {
        Bundle bundle = new Bundle();
        // The row's DataBean is passed whole as a Serializable extra under "colleagueEntity" for
        // UpdateColleagueActivity to read.
        bundle.putSerializable("colleagueEntity", adapter.getItem(position));
        ActivityUtils.startActivityWithExtras(this, UpdateColleagueActivity.class, bundle);
    }

    /**
     * This callback closes the screen rather than hiding a progress view.
     */
    @Override
    public void hideSyncProgress() {
        finish();
    }

    /**
     * Despite its name, this method builds a GetMypartner2Cmd and queries the colleague list; it
     * serves as the refresh entry point.
     */
    @Override
    public void showSyncComplete() {
        GetMypartner2Cmd mypartner2Cmd = new GetMypartner2Cmd();
        mypartner2Cmd.setNodecode(nodeCode);
        mypartner2Cmd.setTimestamp(Long.toString(new Date().getTime()));
        mypartner2Cmd.setToken(token);
        ((MypartnerPresenter) presenter).queryMypartner(mypartner2Cmd);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_colleague);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in AddColleagueActivity or
        // UpdateColleagueActivity once they close.
        showSyncComplete();
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // No result is requested from AddColleagueActivity; the list refreshes through
                // onResume instead.
                ActivityUtils.startActivity(MyColleagueActivity.this, AddColleagueActivity.class);
                break;
        }
    }

    @Override
    public void onItemLongClick(int position) {
        // A long press opens the bottom edit dialog, while a plain tap goes straight to onEdit.
        showEditDialog(position);
    }
}
