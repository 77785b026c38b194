/*
 * Adds a product under the current node. The product has a name, a model from the product-rule
 * field, a brand picked in WorkBrandActivity, an anticode, a message template and a second-save
 * switch. The brand comes back through onActivityResult with request code 20, which sets the label
 * and brandCode. The check box listener keeps isSecondSaveOn and saveSecond in step and forces the
 * switch off while the anticode field is empty. Save runs ProductPresenter.validateProduct, checks
 * the anticode again, then sends an InsertProductCmd. The presenter's callbacks show and dismiss a
 * loading dialog, and hideExportProgress closes the screen.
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
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertProductCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class AddWorkProductActivity extends BaseActivity implements CategoryView {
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
    @BindView(R.id.tv_product_rule)
    TextView tvProductRule;
    @BindView(R.id.edt_product_rule)
    EditText edtProductRule;

    /**
     * brandCode stays null until a brand is returned, and validateProduct receives it as it is.
     */
    private String nodeCode;
    private String name;
    private String model;
    private String token;
    private String brandCode;
    private String antiCode;
    /**
     * The flag is flipped on each change event rather than read from the box. For example, with
     * anticode "A1", checking the box gives true and "0", and unchecking gives false and "-1".
     */
    private boolean isSecondSaveOn;
    /**
     * "-1" is sent when the switch is off and "0" when it is on.
     */
    private String saveSecond = "-1";

    @Override
    protected void initData() {
        // The token falls back to "token" and the node code falls back to an empty string.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new ProductPresenter(this);

        /*
        是否二次指向开关
         */
        cbSaveSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //和防伪外部代码绑定
                antiCode = edtAnticode.getText().toString();
                // With no anticode the box and the flag are forced off; otherwise each change flips
                // the flag.
                if (TextUtils.isEmpty(antiCode)) {
                    //没有防伪外部代码时 不能打开
                    isSecondSaveOn = false;
                    // Here the flag and the value are reset together, so a refused switch sends
                    // "-1".
                    saveSecond = "-1";
                    // When the box was checked, this call fires the listener once more. That
                    // nested call takes the same branch and stops, because the box is already
                    // unchecked.
                    cbSaveSecond.setChecked(false);
                    ToastUtils.showToastLong(App.getAppContext(), "产品入库二次指向时,防伪外部代码不能为空");
                } else {
                    //开关切换
                    isSecondSaveOn = !isSecondSaveOn;
                    saveSecond = isSecondSaveOn ? "0" : "-1";

                }
            }
        });
        //开关状态
        cbSaveSecond.setChecked(isSecondSaveOn);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_work_product));
    }

    @Override
    public void showCategoryName(String s) {

    }

    @Override
    public void showCategoryDetail(String s) {

    }

    @Override
    public void showExportEmpty() {

    }

    @Override
    public void hideExportProgress() {
        // The screen closes whenever the presenter hides its progress.
        finish();
    }

    @Override
    public void onMessage(String s) {
        LoadingDialog.showLoading(this, s);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * 接收生产品牌code
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when WorkBrandActivity returns without a result. resultCode is ignored, so
        // any result that carries data and request code 20 sets the brand.
        if (data != null) {
            if (requestCode == 20) {
                tvBrandName.setText(data.getStringExtra("brandName"));
                brandCode = data.getStringExtra("brandCode");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_brand_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting://保存
                name = edtName.getText().toString().trim();
                model = edtProductRule.getText().toString().trim();
                // Unlike the name and model, the anticode is not trimmed, so a value of spaces
                // only counts as filled.
                antiCode = edtAnticode.getText().toString();
                // Nothing is sent unless the presenter's validation returns true.
                if (((ProductPresenter) presenter).validateProduct(name, model, brandCode)) {
                    // Catches an anticode cleared after the box was turned on; turning the box off
                    // clears the flag through the listener, then the toast shows.
                    if (TextUtils.isEmpty(antiCode) && isSecondSaveOn) {
                        // This catches an anticode cleared after the switch was turned on.
                        // Unchecking the box fires the listener, which resets the flag to false
                        // and saveSecond to "-1". The user must press save again.
                        cbSaveSecond.setChecked(false);
                        ToastUtils.showToastShort(App.getAppContext(), "产品入库二次指向时,防伪外部代码不能为空");
                    } else {
                        InsertProductCmd productCmd = new InsertProductCmd();
                        productCmd.setAnticode(antiCode);
                        productCmd.setBrandcode(brandCode);
                        productCmd.setModel(model);
                        // The message template is sent as typed, with no trimming or check.
                        productCmd.setMsmtemp(edtMsgtype.getText().toString());
                        productCmd.setName(name);
                        productCmd.setNodecode(nodeCode);
                        productCmd.setSavesecond(saveSecond);
                        productCmd.setTimestamp(Long.toString(new Date().getTime()));
                        productCmd.setToken(token);
                        ((ProductPresenter) presenter).insertProduct(productCmd);
                    }
                }
                break;
            case R.id.tv_brand_name:
                Bundle bundle = new Bundle();
                // WorkBrandActivity receives changeBrand=true in its extras, and request code 20
                // must match the check in onActivityResult.
                bundle.putBoolean("changeBrand", true);
                ActivityUtils.startActivityForResult(this, WorkBrandActivity.class, 20, bundle);
                break;
        }
    }
}
