/*
 * Lists nodes for the user's own node code through DistributorPresenter2 and, depending on the
 * intent extras, either returns the tapped node to the caller or opens a statistics screen for it.
 * initData runs an initial query with a fixed keyword, and the search button repeats it with the
 * typed text; each result replaces the adapter's data through showNodes. The row click listener is
 * attached to the adapter created in initView, so initView has to run before initData.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.NodeView;
import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;
import com.zensafen.NewLogisticsSystem.presenter.DistributorPresenter2;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.QueryNodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ArrivalStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.DeliveryStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StockStatisticsActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.LogUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter.OnItemClickListener;

import java.util.List;

public class QueryNodeActivity extends BaseActivity implements  NodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rlv_node)
    RecyclerView rlvNode;
    /**
     * Created in initView and only given its click listener in initData.
     */
    private QueryNodeAdapter adapter;
    private boolean changeNode;
    private boolean queryStatistics;
    /**
     * 0 opens arrival statistics, 1 opens delivery statistics and any other value opens stock
     * statistics. A missing extra reads as 0.
     */
    private int statisticsType;
    private String nodeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_node);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Sends the current phone from SessionCache, the stored node code, the typed text
                // and the current timestamp; the reply arrives through showNodes.
                String keywords = edtKeywords.getText().toString();
                ((DistributorPresenter2) presenter).queryDistributor(SessionCache.getUser().getPhone(), nodeCode, keywords, DateUtils.currentTimestamp());
                break;
        }
    }

    @Override
    protected void initData() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new DistributorPresenter2(this);
        ((DistributorPresenter2) presenter).queryDistributor(SessionCache.getUser().getPhone(), nodeCode, "0", DateUtils.currentTimestamp());
        edtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Without extras, both flags stay false and the type stays 0, so taps do nothing.
        if (getIntent().getExtras() != null) {
            changeNode = getIntent().getBooleanExtra("changeNode", false);
            queryStatistics = getIntent().getBooleanExtra("queryStatistics", false);
            statisticsType = getIntent().getIntExtra("statisticsType", 0);
            LogUtils.logError("type" + statisticsType);
        }
        // Needs the adapter from initView, otherwise this call fails on null.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The two flags are checked independently. With both set, the result is returned,
                // finish is called and a statistics screen is still started.
                if (changeNode) {
                    Intent intent = new Intent();
                    intent.putExtra("lastNode", adapter.getItem(position).getCode());
                    intent.putExtra("lastNodeName", adapter.getItem(position).getName());
                    setResult(20, intent);
                    finish();
                }
                if (queryStatistics) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lastNode", adapter.getItem(position).getCode());
                    bundle.putString("lastNodeName", adapter.getItem(position).getName());
                    // Example: statisticsType 1 opens DeliveryStatisticsActivity with lastNode and
                    // lastNodeName in the bundle.
                    if (statisticsType == 0) {
                        // Started from the application context rather than this activity.
                        ActivityUtils.startActivityWithExtras(getApplicationContext(), ArrivalStatisticsActivity.class, bundle);
                    } else if (statisticsType == 1) {
                        ActivityUtils.startActivityWithExtras(getApplicationContext(), DeliveryStatisticsActivity.class, bundle);
                    } else {
                        ActivityUtils.startActivityWithExtras(getApplicationContext(), StockStatisticsActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        rlvNode.setLayoutManager(new LinearLayoutManager(this));
        // Added once here, so repeated searches never duplicate the divider.
        rlvNode.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_commen)));
        adapter = new QueryNodeAdapter(this);
        rlvNode.setAdapter(adapter);
    }

    @Override
    public void showNodes(List<NodeEntity> nodeEntities) {
        // Replaces the rows shown with this result.
        adapter.setData(nodeEntities);
    }

    @Override
    public void showNodeEmpty() {

    }

    @Override
    public void hideNodes() {

    }

    @Override
    public void onMessage(String message) {
        // The presenter's progress messages show the shared loading dialog, which onDone
        // dismisses.
        LoadingDialog.showLoading(QueryNodeActivity.this,message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


}
