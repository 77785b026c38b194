/*
 * Shows a paged list of brands for the stored node code, fetched through BrandPresenter, from
 * which a brand can be edited, deleted or picked. onResume resets to page 1 and calls loadBrands.
 * The presenter hands first-page JSON to showExportPath, which rebuilds the adapter, and load-more
 * JSON to showExportError, which appends to it. Started with changeBrand set, a row tap returns
 * that brand's code and name to the caller; otherwise it opens UpdateWorkBrandActivity. A long
 * press opens an edit dialog whose choice comes back through the IndexListener methods, and
 * deletion always passes through a confirm dialog first.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ExportView;
import com.zensafen.NewLogisticsSystem.presenter.BrandPresenter;
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetBrandEnity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.BrandAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;

import java.util.Date;
import java.util.List;

/**
 * 品牌列表
 */
public class WorkBrandActivity extends BaseActivity implements ExportView ,IndexListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    /**
     * 页号
     */
    private int pageNumber = 1;
    /**
     * Sent with every page request; it is only ever set to empty, including on pull-to-refresh.
     */
    private String keyword = "";
    private BrandAdapter brandAdapter;
    /**
     * True when opened as a picker; decides what a row tap does.
     */
    private boolean changeBrandMode;
    private String token;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private CustomAlertDialog alertDialog;
    private CustomEditDialog editDialog;
    private String nodeCode;

    /**
     * 上拉加载更多
     */
    private void loadMoreBrands() {
        // Same request as loadBrands, only sent to getMoreBrandList; the caller has already
        // advanced pageNumber.
        GetBrandCmd getBrandCmd = new GetBrandCmd();
        getBrandCmd.setCurrPage(Integer.toString(pageNumber));
        getBrandCmd.setKeyword(keyword);
        getBrandCmd.setNodecode(nodeCode);
        // Page size is fixed at 20 rows.
        getBrandCmd.setPageSize(Integer.toString(20));
        getBrandCmd.setTimestamp(Long.toString(new Date().getTime()));
        getBrandCmd.setToken(token);
        ((BrandPresenter) presenter).getMoreBrandList(getBrandCmd);
    }

    /**
     * 加载品牌列表
     */
    private void loadBrands() {
        // Each caller sets pageNumber to 1 first, so this always asks for the first page and its
        // answer replaces the list.
        GetBrandCmd getBrandCmd = new GetBrandCmd();
        getBrandCmd.setCurrPage(Integer.toString(pageNumber));
        getBrandCmd.setKeyword(keyword);
        getBrandCmd.setNodecode(nodeCode);
        getBrandCmd.setPageSize(Integer.toString(20));
        getBrandCmd.setTimestamp(Long.toString(new Date().getTime()));
        getBrandCmd.setToken(token);
        ((BrandPresenter) presenter).getBrandList(getBrandCmd);
    }

    /**
     * Builds a fresh adapter and row listeners on every first-page response, so the whole list is
     * replaced.
     */
    private void showBrandList(List<GetBrandEnity.DataBean.ListBean> brandList) {
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new BrandAdapter(brandList, this, R.layout.item_work_shop);
        brandAdapter.setListener(new BrandAdapter.BrandActionListener() {
            @Override
            public void onItemClick(int position) {
                // Picker mode sends the row's code and name back as extras with result code 20,
                // which UpdateWorkProductActivity reads in onActivityResult.
                if (changeBrandMode) {
                    Intent intent = new Intent();
                    intent.putExtra("brandCode", brandAdapter.getItem(position).getCode());
                    intent.putExtra("brandName", brandAdapter.getItem(position).getName());
                    setResult(20, intent);
                    finish();
                } else
                    openUpdateBrand(position);
            }

            @Override
            public void onEdit(int position) {
                //编辑品牌
                openUpdateBrand(position);
            }

            @Override
            public void onDelete(int position) {
                //删除品牌
                confirmDeleteBrand(position);
            }

            // A long press opens the bottom dialog; its choice returns through onPageSelected or
            // onPageChanged.
            @Override
            public void onLongClick(int position) {
                showEditDialog(position);
            }
        });
        rlvWork.setAdapter(brandAdapter);
        // The guard keeps the divider from being added again, since this method runs on every
        // first-page response.
        if (rlvWork.getItemDecorationCount() == 0)
            rlvWork.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        setupRefreshListeners();
    }

    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs 2000 ms after the pull: it hides the spinner, then fetches page
                // 1 with an empty keyword.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        pageNumber = 1;
                        keyword = "";
                        loadBrands();
                    }
                }, 2000);

            }
        });

        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        // The page advances before the request, so the first load-more asks for
                        // page 2; showExportError then appends the rows.
                        pageNumber++;
                        loadMoreBrands();
                    }
                }, 2000);

            }
        });
    }

    private void confirmDeleteBrand(final int index) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该品牌");
        // The listener captures index and reads the item at confirm time, so it deletes whatever
        // the adapter holds at that position then.
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteBrandCmd deleteBrandCmd = new DeleteBrandCmd();
                deleteBrandCmd.setCode(brandAdapter.getItem(index).getCode());
                deleteBrandCmd.setNodecode(nodeCode);
                deleteBrandCmd.setTimestamp(Long.toString(new Date().getTime()));
                deleteBrandCmd.setToken(token);
                ((BrandPresenter)presenter).deleteBrand(deleteBrandCmd);
            }
        });
    }

    private void showEditDialog(int position) {
        if (editDialog == null) {
            editDialog = new CustomEditDialog(this, R.style.showDialog);
        }
        editDialog.showAtBottom();
        editDialog.setPosition(position);
        // The activity itself receives the dialog's choice for the position set above.
        editDialog.setListener(this);
    }

    @Override
    public void onPageSelected(int index) {
        // Delete chosen in the long-press dialog goes to the same confirmation as the row's delete
        // action.
        confirmDeleteBrand(index);
    }

    @Override
    protected void initData() {
        // Falls back to the string "token" when nothing is stored.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        LogUtils.logError("nodeCode" + nodeCode);
        presenter = new BrandPresenter(this);
        // changeBrand is only read when extras exist; otherwise taps open the edit screen.
        if (getIntent().getExtras() != null)
            changeBrandMode = getIntent().getBooleanExtra("changeBrand", false);
    }

    @Override
    protected void initView() {
        // The empty placeholder shows and the list stays hidden until the first response arrives.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        //标题
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.work_brand));
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    /**
     * 更新品牌信息
     */
    public void openUpdateBrand(int index) {
        Bundle bundle = new Bundle();
        // The edit screen receives the brand as extras "code" and "name".
        bundle.putString("code", brandAdapter.getItem(index).getCode());
        bundle.putString("name", brandAdapter.getItem(index).getName());
        ActivityUtils.startActivityWithExtras(this, UpdateWorkBrandActivity.class, bundle);
    }

    @Override
    public void hideExportProgress() {
        // Closes the screen when the presenter calls this callback.
        finish();
    }

    @Override
    public void showExportEmpty() {
        // Reloads from page 1, replacing the current list.
        pageNumber = 1;
        loadBrands();
    }

    @Override
    public void showExportPath(String json) {
        // Parses the first-page response with Gson; an empty list shows the placeholder and leaves
        // the old adapter in place.
        List<GetBrandEnity.DataBean.ListBean> brands = new Gson().fromJson(
                json, GetBrandEnity.class).getData().getList();
        if (brands.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            showBrandList(brands);
        }
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次在该页面,都需要重新加载一次品牌列表
        pageNumber = 1;
        // Returning from the add or edit screens also passes through here, so their changes show
        // up in the list.
        loadBrands();
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // The list picks up the new brand on returning here, through onResume.
                ActivityUtils.startActivity(this, AddWorkBrandActivity.class);
                break;
        }
    }

    @Override
    public void showExportError(String json) {
        // Load-more responses arrive here; a non-empty page is appended to the existing adapter,
        // while an empty one only shows a toast.
        List<GetBrandEnity.DataBean.ListBean> brands = new Gson().fromJson(
                json, GetBrandEnity.class).getData().getList();
        if (brands.isEmpty()) {
            Toast.makeText(this, "已经加载最新的数据", Toast.LENGTH_SHORT).show();
        } else {
            brandAdapter.addItems(brands);
        }
    }

    @Override
    public void onPageChanged(int index) {
        // Edit chosen in the long-press dialog opens the same edit screen as a row tap.
        openUpdateBrand(index);
    }
}
