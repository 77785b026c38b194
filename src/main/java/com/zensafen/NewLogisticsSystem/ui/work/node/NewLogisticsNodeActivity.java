/*
 * Shows the logistics node tree as three linked lists: a horizontal breadcrumb row, a list of
 * nodes at the current level, and a list of the selected node's children. Every load goes through
 * the shared nodeListCmd, whose lastcode is set to the parent being asked about, and the
 * presenter's reply arrives in showPeriodStart or showPeriodEnd. The selectFirstOnLoad flag
 * decides whether a reply fills the upper list and auto-requests its first item's children, or
 * fills the lower list. Taps in either list change the request or drill deeper, long-presses open
 * an operation dialog whose callbacks open add, edit or view screens or send a delete, and a
 * RefreshEvent or an empty result rebuilds everything from the root.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.PeriodView;
import com.zensafen.NewLogisticsSystem.presenter.NodePresenter;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetNodeListCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.NodeOperateDialog;
import com.zensafen.NewLogisticsSystem.ui.work.PairChangeListener;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.LowerNodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NodeNameAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.UpperNodeAdapter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NewLogisticsNodeActivity extends BaseActivity implements PeriodView,
        PairChangeListener,
        NodeOperateDialog.NodeOperateListener {
    /**
     * The user's own node code from preferences, sent with every list and delete request; an empty
     * string if none is stored.
     */
    private String nodeCode;
    private String token;
    /**
     * True once a drill-down has appended a breadcrumb since the lower list was last filled; a
     * further drill-down before the next lower load replaces that last breadcrumb instead of
     * adding another. showPeriodEnd resets it whenever it fills the lower list.
     */
    private boolean pendingAppend = false;
    /**
     * While true, the next successful reply is treated as a top-level load: it fills the upper
     * list and, if that list is non-empty, checks the first item and asks for its children.
     * showPeriodStart turns the flag off after one such reply.
     */
    private boolean selectFirstOnLoad = true;
    /**
     * A single request object is reused for every list load; only lastcode and timestamp change
     * between calls, so initView must create it before any load.
     */
    private GetNodeListCmd nodeListCmd;

    private NodeNameAdapter nodeNameAdapter;
    private UpperNodeAdapter upperNodeAdapter;
    private LowerNodeAdapter lowerNodeAdapter;

    /**
     * Created on the first long-press and reused afterwards.
     */
    private NodeOperateDialog operateDialog;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rlv_node_name)
    RecyclerView rlvNodeName;
    @BindView(R.id.rlv_upper)
    RecyclerView rlvUpper;
    @BindView(R.id.rlv_lower)
    RecyclerView rlvLower;

    private void loadNodeList(GetNodeListCmd nodeListCmd) {
        ((NodePresenter) presenter).getNodeList(nodeListCmd);
    }

    /**
     * Level 0 marks a long-press in the upper list and 1 a long-press in the lower list, matching
     * how addLower, edit, delete and check choose their adapter.
     */
    private void showOperateDialog(int level, int position) {
        if (operateDialog == null) {
            operateDialog = new NodeOperateDialog(this, R.style.showDialog);
        }
        operateDialog.showAtBottom();
        operateDialog.setNodePosition(level, position);
        operateDialog.setOperateListener(this);
    }

    /**
     * Resets the screen to the root. All three lists are emptied, the breadcrumb row gets a single
     * root entry, and a request with lastcode "0" is sent with selectFirstOnLoad on, so the reply
     * fills the upper list and then loads the first node's children. Needs the adapters and
     * nodeListCmd that initView creates.
     */
    private void reloadNodeList() {
        selectFirstOnLoad = true;
        nodeNameAdapter.clear();
        upperNodeAdapter.clear();
        lowerNodeAdapter.clear();

        // 设置节点名称栏选中-全部
        GetNodeListEntity.DataBean firstDataBean = new GetNodeListEntity.DataBean();
        // Code "0" is the same value sent as lastcode for the root request, so tapping this
        // breadcrumb later re-requests the top level.
        firstDataBean.setCode("0");
        firstDataBean.setName("全部");
        nodeNameAdapter.addItem(0, firstDataBean);

        nodeListCmd.setLastcode("0");
        // Each request carries the current time in milliseconds as a decimal string.
        nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
        loadNodeList(nodeListCmd);
    }


    @Override
    public void showPeriodStart(String s) {
        // Unparseable replies are logged and dropped, leaving all lists as they were.
        JSONObject json = null;
        try {
            json = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optInt yields 0 when the field is absent, so a reply without a code takes the success
        // branch.
        int code = json.optInt("code");
        String msg = json.optString("msg");

        Log.e("getNewNodeList", "code: " + code);
        Log.e("getNewNodeList", "msg: " + msg);

        if (code == 0) {
            Gson gson = new Gson();
            GetNodeListEntity getNodeListEntity = gson.fromJson(s, GetNodeListEntity.class);
            List<GetNodeListEntity.DataBean> dataBeanList = getNodeListEntity.getData();

            Log.e("getNewNodeList", "dataBeanList: " + JsonUtils.toJson(dataBeanList));

            // 清空下级节点列表
            lowerNodeAdapter.clear();

            // 显示上级节点列表
            upperNodeAdapter.setData(dataBeanList);
            // Example: a reset loads nodes A, B and C. A is checked, lastcode becomes A's code and
            // a second request goes out. The flag is then switched off so that, when that reply
            // reaches showPeriodEnd, it fills the lower list instead of repeating this step.
            if (selectFirstOnLoad) {
                if (dataBeanList != null && !dataBeanList.isEmpty()) {
                    dataBeanList.get(0).setChecked(true);
                    nodeListCmd.setLastcode(dataBeanList.get(0).getCode());
                    nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));

                    loadNodeList(nodeListCmd);
                }

                // Turned off even for an empty or null list, so only the first reply after a reset
                // is handled this way.
                selectFirstOnLoad = false;
            }

        } else {
            // A non-zero code only shows the server message; the lists keep their contents.
            ToastUtils.showToastLong(this, msg);
        }

    }

    @Override
    protected void initData() {
        // The presenter must exist before reloadNodeList, which sends the first request through
        // it.
        presenter = new NodePresenter(this);

        reloadNodeList();
    }

    /**
     * For level 0, a tap in the upper list asks for that node's children, which land in the lower
     * list once selectFirstOnLoad is off. For any other level, a tap in the lower list drills down
     * one step, unless the tapped node's nextnum is "0", in which case nothing happens.
     */
    @Override
    public void onPairChanged(int position, int level) {
        if (level == 0) {
            // 点击选择大节点
            nodeListCmd.setLastcode(upperNodeAdapter.getItem(position).getCode());
            nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
            loadNodeList(nodeListCmd);
        } else {
            // 点击选择小节点
            if (!TextUtils.equals("0", lowerNodeAdapter.getItem(position).getNextnum())) {  // 判断是否是最后一级节点
                // The checked upper node is the parent being left, so it is what goes into the
                // breadcrumb row; the tapped lower node itself is not added here.
                for (GetNodeListEntity.DataBean dataBean : upperNodeAdapter.getData()) {
                    if (dataBean.isChecked()) {
                        // 新增到节点名称栏
                        if (pendingAppend) {
                            nodeNameAdapter.replaceItem(nodeNameAdapter.getItemCount() - 1, dataBean);
                        } else {
                            pendingAppend = true;
                            nodeNameAdapter.addItem(nodeNameAdapter.getItemCount(), dataBean);
                        }
                    }
                }
                // The children become the new upper list. No request is sent, so the lower list
                // stays empty until an upper item is tapped.
                upperNodeAdapter.setData(lowerNodeAdapter.getData());
                lowerNodeAdapter.clear();
            }
        }
    }

    @Override
    protected void initView() {
        // The pref defaults are an empty node code and the literal "token" when no token is
        // stored.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeListCmd = new GetNodeListCmd();
        nodeListCmd.setNodecode(nodeCode);
        nodeListCmd.setToken(token);

        ivScan.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        // Made non-focusable so a tap comes through as a click, which onViewClicked turns into
        // opening the query screen, rather than starting text entry.
        edtKeywords.setFocusable(false);

        // 第一行节点名称栏
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvNodeName.setLayoutManager(linearLayoutManager);
        nodeNameAdapter = new NodeNameAdapter(this);
        rlvNodeName.setAdapter(nodeNameAdapter);

        nodeNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击选中后清空下级节点并重新加载
                selectFirstOnLoad = true;
                // With the flag on, the reply makes this breadcrumb's children the upper list and
                // auto-loads the first one's children.
                nodeListCmd.setLastcode(nodeNameAdapter.getItem(position).getCode());
                nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
                loadNodeList(nodeListCmd);
                lowerNodeAdapter.clear();
                // 删除此节点后面的节点
                int size = nodeNameAdapter.getItemCount();
                // Removes every breadcrumb after the tapped one by repeatedly removing index
                // position+1, which happens size-1-position times. Example: with four breadcrumbs
                // and a tap at position 1, i=2 and i=3 each remove index 2, leaving two.
                for (int i = 0; i < size; i++) {
                    if (i > position) {
                        nodeNameAdapter.removeItem(position + 1);
                    }
                }
            }
        });

        // 第二行节点列表
        rlvUpper.setLayoutManager(new LinearLayoutManager(this));
        upperNodeAdapter = new UpperNodeAdapter(this);
        rlvUpper.setAdapter(upperNodeAdapter);
        // Registers this activity as the PairChangeListener for the upper list; onPairChanged
        // treats level 0 as an upper-list position.
        upperNodeAdapter.setListener(this);
        upperNodeAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                showOperateDialog(0, position);
            }
        });

        // 第三行下级节点
        rlvLower.setLayoutManager(new LinearLayoutManager(this));
        lowerNodeAdapter = new LowerNodeAdapter(this);
        rlvLower.setAdapter(lowerNodeAdapter);
        rlvLower.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                ResourceUtils.resDrawable(this, R.drawable.divider_chat)));
        // The same listener serves the lower list; onPairChanged treats any non-zero level as a
        // lower-list position.
        lowerNodeAdapter.setListener(this);
        lowerNodeAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // 显示Item点击菜单
                showOperateDialog(1, position);
            }
        });
    }

    /**
     * The level picks which adapter supplies the entity, passed as "nodeEntity".
     */
    @Override
    public void addLower(int level, int position) {
        Bundle bundle;
        if (level == 0) {
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, AddNodeActivity.class, bundle);
        } else {
            // 添加到下级节点
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, AddNodeActivity.class, bundle);
        }
    }

    @Override
    public void onMessage(String content) {
        // Shows the presenter's progress message until onDone closes it.
        LoadingDialog.showLoading(this, content);
    }

    @Override
    public void showPeriodEmpty() {
        // A reply the presenter reports as empty rebuilds the whole screen from the root, which
        // sends a new request.
        reloadNodeList();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showPeriodEnd(String s) {
        // A breadcrumb other than the root asks with its own code: its children become the upper list.
        if (selectFirstOnLoad) {
            // While a top-level load is pending, the reply is handled exactly as in
            // showPeriodStart, including the follow-up request for the first node's children.
            showPeriodStart(s);
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        int code = json.optInt("code");
        String msg = json.optString("msg");

        if (code == 0) {
            Gson gson = new Gson();
            GetNodeListEntity getNodeListEntity = gson.fromJson(s, GetNodeListEntity.class);
            List<GetNodeListEntity.DataBean> dataBeanList = getNodeListEntity.getData();

            Log.e("getNewNodeList", "dataBeanList: " + JsonUtils.toJson(dataBeanList));

            // 显示下级节点，点击后可以添加到节点名称栏
            pendingAppend = false;
            // Fresh children arrived, so pendingAppend was reset just above. The next drill-down
            // from this list appends a new breadcrumb instead of replacing the last one.
            lowerNodeAdapter.setData(dataBeanList);
        } else {
            ToastUtils.showToastLong(this, msg);
        }
    }

    @Override
    public void edit(int level, int position) {
        Bundle bundle;
        // As in addLower and check, level 0 reads the upper adapter and any other level reads the
        // lower one; the chosen entity is passed as "nodeEntity".
        if (level == 0) {
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, UpdateNodeActivity.class, bundle);
        } else {
            // 修改节点
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, UpdateNodeActivity.class, bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_node);
        // Views must be bound before anything reads the annotated fields. The EventBus
        // registration keeps showRefresh active until onDestroy unregisters it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.edt_keywords})
    public void onViewClicked(View view) {
        // The add button opens AddNodeActivity without a "nodeEntity" extra, unlike addLower,
        // which passes the chosen node.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                ActivityUtils.startActivity(this, AddNodeActivity.class);
                break;
            case R.id.edt_keywords:
                ActivityUtils.startActivity(this, QueryLogisticsNodeActivity.class);
                break;
        }
    }

    /**
     * Created on the first delete and reused afterwards.
     */
    private CustomAlertDialog alertDialog;

    @Override
    public void delete(int level, int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.show();
        alertDialog.setMessage("确定删除该节点");
        // The listener is replaced on every call, so confirming uses the level and position of the
        // latest delete request; the node's code is read from the adapter only when confirm is
        // pressed.
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (level == 0) {
                    DeleteNodeCmd deleteNodeCmd = new DeleteNodeCmd();
                    // The deleted node's code goes in code, while nodecode carries the user's own
                    // node code from preferences.
                    deleteNodeCmd.setCode(upperNodeAdapter.getItem(position).getCode());
                    deleteNodeCmd.setNodecode(nodeCode);
                    deleteNodeCmd.setTimestamp(Long.toString(new Date().getTime()));
                    deleteNodeCmd.setToken(token);
                    ((NodePresenter) presenter).deleteNode(deleteNodeCmd);
                } else {
                    // 删除此节点
                    DeleteNodeCmd deleteNodeCmd = new DeleteNodeCmd();
                    deleteNodeCmd.setCode(lowerNodeAdapter.getItem(position).getCode());
                    deleteNodeCmd.setNodecode(nodeCode);
                    deleteNodeCmd.setTimestamp(Long.toString(new Date().getTime()));
                    deleteNodeCmd.setToken(token);
                    ((NodePresenter) presenter).deleteNode(deleteNodeCmd);
                }
            }
        });
    }

    @Override
    public void check(int level, int position) {
        Bundle bundle;
        if (level == 0) {
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, CheckNodeActivity.class, bundle);
        } else {
            // 查看节点
            bundle = new Bundle();
            bundle.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivityWithExtras(this, CheckNodeActivity.class, bundle);
        }
    }

    /**
     * Delivered on the main thread, where reloadNodeList can change the adapters. Any RefreshEvent
     * posted while this activity is registered resets the screen to the root.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefresh(RefreshEvent refreshEvent) {
        reloadNodeList();
    }
}
