/*
 * Lets the user edit one product handed over by the previous screen and submit the changes through
 * ProductPresenter. initData reads the token and node code from preferences, takes the product,
 * brand code and brand name from the intent extras, and fills the form. Tapping the brand name
 * opens WorkBrandActivity as a picker, and onActivityResult copies the picked brand back. The
 * finish action validates the input, checks the second-storage rule, and sends an
 * UpdateProductCmd. The presenter answers through the CategoryView callbacks: onMessage shows a
 * loading dialog, onDone hides it and hideExportProgress closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.CategoryView;
import com.zensafen.NewLogisticsSystem.presenter.ProductPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.util.Date;

/**
 * 编辑提交产品
 */
public class UpdateWorkProductActivity extends BaseActivity implements CategoryView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_product_rule)
    TextView tvProductRule;
    @BindView(R.id.edt_product_rule)
    EditText edtProductRule;
    @BindView(R.id.tv_brand_left)
    TextView tvBrandLeft;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_anticode_left)
    TextView tvAnticodeLeft;
    @BindView(R.id.edt_anticode)
    EditText edtAnticode;
    @BindView(R.id.tv_msgtype_left)
    TextView tvMsgtypeLeft;
    @BindView(R.id.edt_msgtype)
    EditText edtMsgtype;
    @BindView(R.id.cb_save_second)
    CheckBox cbSaveSecond;
    /**
     * Node code from preferences, sent as nodecode; it is only read when the intent has extras, so
     * without them it stays null.
     */
    private String nodeCode;
    /**
     * token
     */
    private String token;
    /**
     * 产品编码
     */
    private String productCode;
    private String productName;
    /**
     * Starts from the "brandCode" extra and is replaced whenever the brand picker returns a
     * result.
     */
    private String brandCode;
    /**
     * 产品型号
     */
    private String productModel;
    /**
     * Paired with saveSecondValue: true goes with "0" and false with "-1", and every branch below
     * sets both together.
     */
    private boolean saveSecond;
    /**
     * 二次入库值
     */
    private String saveSecondValue;
    /**
     * 防伪码
     */
    private String antiCode;

    @Override
    protected void initData() {
        // Falls back to the string "token" when nothing is stored under that key.
        token = (String) PrefsUtils.getPref(this, "token", "token");

        if (getIntent().getExtras() != null) {
            // listBean is used without a null check, so any launch that carries extras must also
            // carry a serialized "productEntity".
            GetProductEntity.DataBean.ListBean listBean = (GetProductEntity.DataBean.ListBean)
                    getIntent().getExtras().getSerializable("productEntity");

            nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
            brandCode = getIntent().getExtras().getString("brandCode");
            tvBrandName.setText(getIntent().getExtras().getString("brandName"));
            productCode = listBean.getCode();
            edtName.setText(listBean.getName());
            edtProductRule.setText(listBean.getModel());
            edtMsgtype.setText(listBean.getMsmtemp());
            // Only the exact value "0" turns second storage on; any other value, including null,
            // maps to off with "-1".
            if (TextUtils.equals("0", listBean.getSavesecond())) {
                saveSecond = true;
                saveSecondValue = "0";
            } else {
                saveSecond = false;
                saveSecondValue = "-1";
            }
            // The box is checked before the listener is attached below, so loading the product
            // does not toggle saveSecond.
            cbSaveSecond.setChecked(saveSecond);
            edtAnticode.setText(listBean.getAntioutcode());
        }
        // The listener flips the stored flag instead of reading isChecked, so saveSecond must stay
        // in step with the box. With an empty anti code the box is forced unchecked and the flag
        // is cleared to match.
        cbSaveSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The anti code is read at the moment of toggling, so the check uses what is typed
                // now, not the value loaded from the product.
                antiCode = edtAnticode.getText().toString();
                if (TextUtils.isEmpty(antiCode)) {
                    cbSaveSecond.setChecked(false);
                    saveSecond = false;
                    saveSecondValue = "-1";
                    ToastUtils.showToastShort(App.getAppContext(), "产品入库二次指向时,防伪外部代码不能为空");
                } else {
                    saveSecond = !saveSecond;
                    saveSecondValue = saveSecond ? "0" : "-1";
                }
            }
        });

        // Kept in the base-class field and cast to ProductPresenter wherever it is used.
        presenter = new ProductPresenter(this);
    }

    @Override
    protected void initView() {
        //标题
        ivBack.setVisibility(View.VISIBLE);
        // The title-bar action doubles as the submit button handled in onViewClicked.
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_work_product));

    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void hideExportProgress() {
        finish();
    }

    @Override
    public void showCategoryName(String categoryName) {

    }

    @Override
    public void showExportEmpty() {

    }

    @Override
    public void showCategoryDetail(String categories) {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns no data, so the current brand stays as it is.
        if (data == null)
            return;
        // 20 is the request code used when opening WorkBrandActivity; resultCode is not checked,
        // and that screen answers with setResult(20, ...).
        if (requestCode == 20) {
            tvBrandName.setText(data.getStringExtra("brandName"));
            brandCode = data.getStringExtra("brandCode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_product);
        // Binding must follow setContentView because the lookup searches the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_brand_name, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_brand_name:
                Bundle bundle = new Bundle();
                // changeBrand makes WorkBrandActivity return the tapped brand instead of opening
                // it for editing.
                bundle.putBoolean("changeBrand", true);
                ActivityUtils.startActivityForResult(this, WorkBrandActivity.class, 20, bundle);
                break;
            case R.id.tv_setting:
                //更新产品操作
                productName = edtName.getText().toString().trim();
                productModel = edtProductRule.getText().toString().trim();
                antiCode = edtAnticode.getText().toString();
                // Nothing is sent unless the presenter's validateProduct accepts the name, model
                // and brand code.
                if (((ProductPresenter) presenter).validateProduct(productName, productModel, brandCode)) {
                    // Catches an anti code cleared after the box was checked; unchecking fires the
                    // listener, which sees the empty code and clears saveSecond as well.
                    if (TextUtils.isEmpty(antiCode) && saveSecond) {
                        cbSaveSecond.setChecked(false);
                        ToastUtils.showToastShort(App.getAppContext(), "产品入库二次指向时,防伪外部代码不能为空");
                    } else {
                        UpdateProductCmd updateProductCmd = new UpdateProductCmd();
                        updateProductCmd.setAnticode(antiCode);
                        updateProductCmd.setBrandcode(brandCode);
                        updateProductCmd.setCode(productCode);
                        updateProductCmd.setModel(productModel);
                        updateProductCmd.setMsmtemp(edtMsgtype.getText().toString());
                        updateProductCmd.setName(productName);
                        updateProductCmd.setNodecode(nodeCode);
                        // Sends the string form "0" or "-1", not the boolean.
                        updateProductCmd.setSavesecond(saveSecondValue);
                        // Current time in milliseconds since the epoch, as text.
                        updateProductCmd.setTimestamp(Long.toString(new Date().getTime()));
                        updateProductCmd.setToken(token);
                        ((ProductPresenter) presenter).updateProduct(updateProductCmd);
                    }
                }
                break;
        }
    }


}
