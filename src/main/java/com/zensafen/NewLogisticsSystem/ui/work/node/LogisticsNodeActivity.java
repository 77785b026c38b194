/*
 * Lets the user browse and edit a tree of logistics nodes under the node code saved in
 * preferences. Three lists work together: a horizontal path bar of visited levels that starts at a
 * root entry with code "0", an upper list of nodes at the current level, and a lower list of the
 * checked upper node's children. Queries go through NodePresenter, and results arrive in the view
 * callbacks showUpperNodes and showLowerNodes. Long presses open an operate dialog whose callbacks
 * open check, add or update screens or confirm a delete. A RefreshEvent or onRefresh rebuilds
 * everything from the root.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import com.common.android.utils.RequestUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.node.NodeContract;
import com.zensafen.NewLogisticsSystem.presenter.NodePresenter;
import com.zensafen.NewLogisticsSystem.data.user.UserSession;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.MessageHelper;
import com.zensafen.NewLogisticsSystem.ui.widget.NodeOperateDialog;
import com.zensafen.NewLogisticsSystem.ui.work.NodeActionListener;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.LowerNodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NodeNameAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.UpperNodeAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsNodeActivity extends BaseActivity implements NodeContract.NodeView, NodeOperateDialog.OnNodeOperateListener, NodeActionListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.edt_keywords)
    EditText edtKeywords;
    @Bind(R.id.rlv_node_name)
    RecyclerView rlvNodeName;
    @Bind(R.id.rlv_upper)
    RecyclerView rlvUpper;
    @Bind(R.id.rlv_lower)
    RecyclerView rlvLower;
    private NodeNameAdapter nodeNameAdapter;
    private UpperNodeAdapter upperNodeAdapter;
    private LowerNodeAdapter lowerNodeAdapter;
    private NodeOperateDialog operateDialog;
    private CustomAlertDialog alertDialog;
    /**
     * True after a drill-down has appended a path entry, until showLowerNodes next runs; while
     * true, a further drill-down replaces the last path entry instead of adding another.
     */
    private boolean nodeAdded = false;
    /**
     * Read from preferences in initData; every query and delete is sent with it.
     */
    private String nodeCode;
    private int selectedIndex = 0;
    /**
     * While true, the next showUpperNodes checks the first upper node and loads its children;
     * refreshNodes and a path-bar click set it, and showUpperNodes clears it.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_node);
        // Pairs with the unregister in onDestroy, so showRefresh receives RefreshEvent only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Sends the user's phone, the stored nodeCode, the parent code and a level. Callers pass 0
     * when reloading from the root or a path entry and 1 when loading the children of a selected
     * node. The cast requires presenter to be the NodePresenter set in initData.
     */
    private void queryNodes(String code, int nodelevel) {
        ((NodePresenter) presenter).getNodes(UserSession.getInstance().getPhone(),
                nodeCode, code, nodelevel, RequestUtils.getRequestParam());
    }

    /**
     * The dialog is created once and reused. Type (0 upper, 1 lower) and position are set on each
     * show, so its callbacks act on the row long-pressed last.
     */
    private void showOperateDialog(int type, int position) {
        if (operateDialog == null) {
            operateDialog = new NodeOperateDialog(this, R.style.showDialog);
            operateDialog.showDialog();
        } else {
            operateDialog.showDialog();
        }
        operateDialog.setNode(type, position);
        operateDialog.setOnNodeOperateListener(this);
    }

    /**
     * Resets to the root by emptying all three lists and putting one path entry with code "0" at
     * index 0. It then queries the top level with firstLoad on so the first upper node is
     * auto-selected. The adapters are used directly, so initViews must already have run.
     */
    private void refreshNodes() {
        firstLoad = true;
        nodeNameAdapter.clear();
        upperNodeAdapter.clear();
        lowerNodeAdapter.clear();
        NodeEntity nodeEntity = new NodeEntity();
        nodeEntity.setCode("0");
        nodeEntity.setName("全部");
        nodeNameAdapter.add(0, nodeEntity);
        queryNodes("0", 0);
    }

    @Override
    public void onRefresh() {
        refreshNodes();
    }

    /**
     * Type 0 takes the node from the upper list and any other value from the lower list, passing
     * it serialized under "nodeEntity"; onAddNode and onUpdateNode follow the same pattern.
     */
    @Override
    public void onCheckNode(int type, int position) {
        if (type == 0) {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, CheckNodeActivity.class, bundleUpper);
        } else {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, CheckNodeActivity.class, bundleUpper);
        }
    }

    @Override
    public void showUpperNodes(List<NodeEntity> nodeEntities) {
        // The lower list is cleared first so children of the previous parent do not stay beside
        // the new upper nodes.
        lowerNodeAdapter.clear();
        upperNodeAdapter.setData(nodeEntities);
        if (firstLoad) {
            // the first upper node is selected and its lower nodes are loaded
            if (nodeEntities != null && !nodeEntities.isEmpty()) {
                // The checked flag marks this node as the current parent; onNodeSelected later
                // looks for the checked entry when pushing it into the path bar.
                nodeEntities.get(0).setChecked(true);
                queryNodes(nodeEntities.get(0).getCode(), 1);
            }
            // Cleared even when the list is null or empty, so a later showUpperNodes will not
            // auto-select.
            firstLoad = false;
        }
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void onAddNode(int type, int position) {
        if (type == 0) {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, AddNodeActivity.class, bundleUpper);
        } else {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, AddNodeActivity.class, bundleUpper);
        }

    }

    @Override
    public void showMessage(String message) {
        MessageHelper.showMessage(this, message);
    }

    @Override
    public void showLowerNodes(List<NodeEntity> nodeEntities) {
        // Receiving children ends the current drill-down, so the next one appends a fresh path
        // entry.
        nodeAdded = false;
        lowerNodeAdapter.setData(nodeEntities);
    }

    @Override
    public void onUpdateNode(int type, int position) {
        if (type == 0) {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", upperNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, UpdateNodeActivity.class, bundleUpper);
        } else {
            Bundle bundleUpper = new Bundle();
            bundleUpper.putSerializable("nodeEntity", lowerNodeAdapter.getItem(position));
            ActivityUtils.startActivity(this, UpdateNodeActivity.class, bundleUpper);
        }
    }

    @Override
    public void onLowerNodesEmpty(List<NodeEntity> nodeEntitys) {

    }

    @Override
    public void hideLoading() {
        MessageHelper.hideLoading();
    }

    /**
     * Shows a confirm dialog that is created once and reused. Its confirm listener is replaced on
     * each call, so only the latest type and position are deleted. The node's code is read from
     * the list when confirm is pressed, not when the dialog opens.
     */
    @Override
    public void onDeleteNode(int type, final int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
            alertDialog.showDialog();
        } else {
            alertDialog.showDialog();
        }
        alertDialog.setMessage("确定删除该节点");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (type == 0) {
                    ((NodePresenter) presenter).deleteNode(UserSession.getInstance().getPhone(),
                            nodeCode, upperNodeAdapter.getItem(position).getCode(), RequestUtils.getRequestParam());
                } else {
                    ((NodePresenter) presenter).deleteNode(UserSession.getInstance().getPhone(),
                            nodeCode, lowerNodeAdapter.getItem(position).getCode(), RequestUtils.getRequestParam());
                }
            }
        });
    }

    /**
     * Type 0 means an upper node was picked, so its children load into the lower list. For a lower
     * node, nextnum "0" is treated as having no further level and nothing happens. Example: path
     * [root], upper [A checked, B], lower [A1, A2]; picking A2 appends A to the path, giving
     * [root, A], queries A2's children, and makes the upper list [A1, A2].
     */
    @Override
    public void onNodeSelected(int position, int type) {
        if (type == 0) {
            queryNodes(upperNodeAdapter.getItem(position).getCode(), 1);
        } else if (!TextUtils.equals("0", lowerNodeAdapter.getItem(position).getNextnum())) {
            // the checked upper node goes into the path bar, the selected lower node becomes the new level
            for (NodeEntity nodeEntity : upperNodeAdapter.getData()) {
                if (nodeEntity.isChecked()) {
                    if (nodeAdded) {
                        nodeNameAdapter.replace(nodeNameAdapter.getItemCount() - 1, nodeEntity);
                    } else {
                        nodeAdded = true;
                        nodeNameAdapter.add(nodeNameAdapter.getItemCount(), nodeEntity);
                    }
                }
            }
            // The picked child's code is read before the lower list's data becomes the upper list,
            // so its siblings move up one pane.
            queryNodes(lowerNodeAdapter.getItem(position).getCode(), 1);
            upperNodeAdapter.setData(lowerNodeAdapter.getData());
        }

    }

    @Override
    protected void initViews() {
        ivScan.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        // Not focusable, so a tap reaches onViewClicked and opens QueryNodeActivity instead of
        // starting text entry.
        edtKeywords.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvNodeName.setLayoutManager(linearLayoutManager);
        nodeNameAdapter = new NodeNameAdapter(this);
        rlvNodeName.setAdapter(nodeNameAdapter);
        nodeNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking a path entry reloads that entry's level with auto-selection on and
                // drops the children shown for the old level.
                firstLoad = true;
                queryNodes(nodeNameAdapter.getItem(position).getCode(), 0);
                lowerNodeAdapter.clear();
                // drop every path entry after the clicked one
                int nodeAmount = nodeNameAdapter.getItemCount();
                for (int i = 0; i < nodeAmount; i++) {
                    if (i > position) {
                        nodeNameAdapter.remove(position + 1);
                    }
                }
            }
        });
        rlvUpper.setLayoutManager(new LinearLayoutManager(this));
        upperNodeAdapter = new UpperNodeAdapter(this);
        rlvUpper.setAdapter(upperNodeAdapter);
        // Both lists report row actions to this activity as NodeActionListener; long presses open
        // the operate dialog with type 0 for upper rows and 1 for lower rows.
        upperNodeAdapter.setNodeActionListener(this);
        upperNodeAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                showOperateDialog(0, position);
            }
        });
        rlvLower.setLayoutManager(new LinearLayoutManager(this));
        lowerNodeAdapter = new LowerNodeAdapter(this);
        rlvLower.setAdapter(lowerNodeAdapter);
        rlvLower.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_chat)));
        lowerNodeAdapter.setNodeActionListener(this);
        lowerNodeAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                showOperateDialog(1, position);
            }
        });
    }

    @Override
    protected void initData() {
        // The code WorkAdapter stores on a row tap, or "" when none is stored. The presenter must
        // exist before refreshNodes sends its first query.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new NodePresenter(this);
        refreshNodes();
    }

    /**
     * iv_add opens AddNodeActivity with no bundle, unlike onAddNode, which passes the selected
     * node.
     */
    @OnClick({R.id.iv_back, R.id.iv_add, R.id.edt_keywords})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                ActivityUtils.startActivity(this, AddNodeActivity.class);
                break;
            case R.id.edt_keywords:
                ActivityUtils.startActivity(this,QueryNodeActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because refreshNodes changes the adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefresh(RefreshEvent refreshEvent) {
        refreshNodes();
    }
}
