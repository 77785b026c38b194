/*
 * Drives a two-level product screen: onCreate binds the views, and each onResume clears the
 * product list and reloads brands through the brand presenter. A non-empty brand result builds the
 * brand list, and tapping a brand checks only that row, stores its code and loads its products
 * through productPresenter. Long-pressing a product opens an edit dialog that calls back through
 * IndexListener, either to confirm a delete or to open the update screen with the selected brand
 * and product. The shared state that ties these steps together is selectedBrandPosition,
 * selectedBrandCode, token, nodeCode and the two adapters.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.contract.CategoryView;
import com.zensafen.NewLogisticsSystem.contract.ExportView;
import com.zensafen.NewLogisticsSystem.presenter.BrandPresenter;
import com.zensafen.NewLogisticsSystem.presenter.ProductPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetBrandEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkBrandAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkProductAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;


import java.util.Date;
import java.util.List;

/**
 * Shows brands in one list and the selected brand's products in another. Brand loads go through
 * presenter, and product loads and deletes go through productPresenter. Brand JSON arrives
 * in showExportPath and product JSON in showCategoryDetail.
 */
public class WorkProductActivity extends BaseActivity implements CategoryView, ExportView, IndexListener {

    /**
     * Replaced by a new adapter each time a non-empty brand list arrives, and read by index in
     * showExportEmpty and onPageChanged.
     */
    private WorkBrandAdapter brandAdapter;
    /**
     * Created on first use and reused for later delete prompts.
     */
    private CustomAlertDialog alertDialog;
    /**
     * Sent as the brand search keyword; onResume sets it back to empty before each reload.
     */
    private String brandKeyword = "";
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private WorkProductAdapter productAdapter;
    /**
     * Read from preferences in initData and sent with every brand, product and delete command,
     * like token.
     */
    private String nodeCode;
    private ProductPresenter productPresenter;
    private String token;
    @BindView(R.id.rlv_brand)
    RecyclerView rlvBrand;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_zan_brand)
    TextView tvZanBrand;
    /**
     * Index into brandAdapter of the checked brand; it starts at 0, so the first brand is used
     * until one is tapped.
     */
    private int selectedBrandPosition = 0;
    private String productKeyword = "";
    /**
     * Brand code sent with product requests; set from the adapter row at selectedBrandPosition
     * before each loadProducts call.
     */
    private String selectedBrandCode = "";
    private CustomEditDialog customEditDialog;

    /**
     * Builds a fresh layout manager and adapter on every call, so each product result fully
     * replaces the previous list.
     */
    private void showProductList(List<GetProductEntity.DataBean.ListBean> list) {
        this.rlvProduct.setLayoutManager(new LinearLayoutManager(this));
        this.productAdapter = new WorkProductAdapter(this);
        // A long press passes the row position to the edit dialog, which later reports the same
        // position back through IndexListener.
        this.productAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                WorkProductActivity.this.showEditDialog(position);
            }
        });
        this.productAdapter.setData(list);
        this.rlvProduct.setAdapter(this.productAdapter);
        // Decorations persist on the RecyclerView across adapter swaps, so without this check each
        // reload would stack another divider.
        if (this.rlvProduct.getItemDecorationCount() == 0) {
            this.rlvProduct.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_chat)));
        }
    }

    private void showDeleteDialog(int position) {
        if (this.alertDialog == null) {
            this.alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        this.alertDialog.showDialog();
        this.alertDialog.setMessage("确定删除该产品");
        // The confirm listener is replaced on each call, so confirming deletes the product at the
        // latest position, looked up in productAdapter at confirm time.
        this.alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteProductCmd deleteProductCmd = new DeleteProductCmd();
                deleteProductCmd.setCode(WorkProductActivity.this.productAdapter.getItem(position).getCode());
                deleteProductCmd.setNodecode(WorkProductActivity.this.nodeCode);
                // Milliseconds since the epoch, as a decimal string.
                deleteProductCmd.setTimestamp(Long.toString(new Date().getTime()));
                deleteProductCmd.setToken(WorkProductActivity.this.token);
                WorkProductActivity.this.productPresenter.deleteProduct(deleteProductCmd);
            }
        });
    }

    /**
     * Requests page 1 with a page size of 999, so all brands matching brandKeyword are expected in
     * one response, up to 999 of them.
     */
    private void loadBrands() {
        GetBrandCmd getBrandCmd = new GetBrandCmd();
        getBrandCmd.setCurrPage(Integer.toString(1));
        getBrandCmd.setKeyword(this.brandKeyword);
        getBrandCmd.setNodecode(this.nodeCode);
        getBrandCmd.setPageSize(Integer.toString(999));
        getBrandCmd.setTimestamp(Long.toString(new Date().getTime()));
        getBrandCmd.setToken(this.token);
        ((BrandPresenter) this.presenter).getBrandList(getBrandCmd);
    }

    /**
     * Same single-page request as loadBrands, filtered by selectedBrandCode and productKeyword;
     * the result arrives in showCategoryDetail.
     */
    private void loadProducts() {
        GetProductCmd getProductCmd = new GetProductCmd();
        getProductCmd.setBrandcode(this.selectedBrandCode);
        getProductCmd.setCurrPage(Integer.toString(1));
        getProductCmd.setKeyword(this.productKeyword);
        getProductCmd.setNodecode(this.nodeCode);
        getProductCmd.setPageSize(Integer.toString(999));
        getProductCmd.setTimestamp(Long.toString(new Date().getTime()));
        getProductCmd.setToken(this.token);
        this.productPresenter.showProducts(getProductCmd);
    }

    private void showBrands(List<GetBrandEnity.DataBean.ListBean> list) {
        this.rlvBrand.setLayoutManager(new LinearLayoutManager(this));
        this.brandAdapter = new WorkBrandAdapter(this);
        this.brandAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped brand stays checked, then its products are loaded
                WorkProductActivity.this.selectedBrandPosition = position;
                // For example, with three brands and position 1, rows 0 and 2 end up unchecked and
                // row 1 checked.
                for (int i = 0; i < WorkProductActivity.this.brandAdapter.getItemCount(); i++) {
                    GetBrandEnity.DataBean.ListBean bean = WorkProductActivity.this.brandAdapter.getItem(i);
                    if (i == position) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                }
                // Redraws every row, so the previously checked brand visibly loses its mark.
                WorkProductActivity.this.brandAdapter.notifyDataSetChanged();
                WorkProductActivity.this.selectedBrandCode = WorkProductActivity.this.brandAdapter.getItem(WorkProductActivity.this.selectedBrandPosition).getCode();
                WorkProductActivity.this.loadProducts();
            }
        });
        this.brandAdapter.setData(list);
        if (this.rlvBrand.getItemDecorationCount() == 0) {
            this.rlvBrand.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_chat)));
        }
        this.rlvBrand.setAdapter(this.brandAdapter);
    }

    /**
     * Passing this activity as the listener lets the dialog reach onPageSelected and onPageChanged
     * with the stored position.
     */
    private void showEditDialog(final int position) {
        if (this.customEditDialog == null) {
            this.customEditDialog = new CustomEditDialog(this, R.style.showDialog);
        }
        this.customEditDialog.showAtBottom();
        this.customEditDialog.setPosition(position);
        this.customEditDialog.setListener(this);
    }

    /**
     * IndexListener callback from the edit dialog; asks for confirmation before deleting the
     * product at position.
     */
    @Override
    public void onPageSelected(int position) {
        showDeleteDialog(position);
    }

    @Override
    protected void initData() {
        // Missing preferences fall back to the string "token" for the token and to an empty node
        // code.
        this.token = (String) PrefsUtils.getPref(this, "token", "token");
        this.nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // loadBrands casts presenter to BrandPresenter, so it must be assigned here before
        // any load.
        this.presenter = new BrandPresenter(this);
        this.productPresenter = new ProductPresenter(this);
    }

    @Override
    protected void initView() {
        // Both placeholders show and both lists stay hidden
        // until data arrives.
        this.tvZanBrand.setVisibility(View.VISIBLE);
        this.rlvBrand.setVisibility(View.GONE);
        this.tvZan.setVisibility(View.VISIBLE);
        this.rlvProduct.setVisibility(View.GONE);
        // Clickable but not focusable in touch mode, so a tap raises a click handled by
        // onViewClicked instead of starting text entry.
        this.edtKeywords.setClickable(true);
        this.edtKeywords.setFocusableInTouchMode(false);
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvSetting.setVisibility(View.VISIBLE);
        this.tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
    }

    /**
     * onMessage and onDone bracket a request by showing and then dismissing the loading dialog.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideExportProgress() {
        finish();
    }

    @Override
    public void showCategoryName(String str) {
    }

    @Override
    public void showExportEmpty() {
        // Loads products for the brand at selectedBrandPosition, which is the first brand unless
        // one was tapped.
        this.selectedBrandCode = this.brandAdapter.getItem(this.selectedBrandPosition).getCode();
        loadProducts();
    }

    @Override
    public void showCategoryDetail(String body) {
        // An empty list shows the placeholder and hides the product list; the old adapter stays
        // attached but is not visible.
        List<GetProductEntity.DataBean.ListBean> list = new Gson().fromJson(body, GetProductEntity.class).getData().getList();
        if (list.isEmpty()) {
            this.tvZan.setVisibility(View.VISIBLE);
            this.rlvProduct.setVisibility(View.GONE);
            return;
        }
        this.tvZan.setVisibility(View.GONE);
        this.rlvProduct.setVisibility(View.VISIBLE);
        showProductList(list);
    }

    @Override
    public void showExportError(String error) {
    }

    @Override
    public void showExportPath(String body) {
        // Same handling as showCategoryDetail, but for the brand list and its own placeholder.
        List<GetBrandEnity.DataBean.ListBean> list = new Gson().fromJson(body, GetBrandEnity.class).getData().getList();
        if (list.isEmpty()) {
            this.tvZanBrand.setVisibility(View.VISIBLE);
            this.rlvBrand.setVisibility(View.GONE);
            return;
        }
        this.tvZanBrand.setVisibility(View.GONE);
        this.rlvBrand.setVisibility(View.VISIBLE);
        showBrands(list);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_product);
        // Binding here fills the @BindView fields before initView and the lifecycle methods below
        // use them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.productPresenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.productPresenter.start();
    }

    /**
     * Each return to this screen hides products, clears the brand keyword and reloads brands, so
     * changes made in screens opened from here show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.tvZan.setVisibility(View.VISIBLE);
        this.rlvProduct.setVisibility(View.GONE);
        this.brandKeyword = "";
        loadBrands();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.productPresenter.stop();
    }

    /**
     * Branches on the clicked view's id: the keyword box opens NewQueryProductActivity, the
     * setting text opens AddWorkProductActivity, the back icon finishes, and any other id does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.edt_keywords})
    public void onViewClicked(View view) {
        Class<? extends Activity> cls;
        int id = view.getId();
        if (id != R.id.edt_keywords) {
            if (id != R.id.iv_back) {
                if (id != R.id.tv_setting) {
                    return;
                }
                cls = AddWorkProductActivity.class;
            } else {
                finish();
                return;
            }
        } else {
            cls = NewQueryProductActivity.class;
        }
        ActivityUtils.startActivity(this, cls);
    }

    /**
     * IndexListener callback from the edit dialog; hands the checked brand's code and name plus
     * the product at position to the update screen.
     */
    @Override
    public void onPageChanged(int position) {
        Bundle extras = new Bundle();
        extras.putString("brandCode", this.brandAdapter.getItem(this.selectedBrandPosition).getCode());
        extras.putString("brandName", this.brandAdapter.getItem(this.selectedBrandPosition).getName());
        // putSerializable requires the product list item to be Serializable.
        extras.putSerializable("productEntity", this.productAdapter.getItem(position));
        ActivityUtils.startActivityWithExtras(this, UpdateWorkProductActivity.class, extras);
    }
}
