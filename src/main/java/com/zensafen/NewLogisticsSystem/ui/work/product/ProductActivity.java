package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ActivityUtils;
import app.util.ResourceUtils;

/**
 * 产品管理：品牌、产品两个入口
 */
public class ProductActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brand_manage)
    TextView tvBrandManage;
    @BindView(R.id.tv_product_manage)
    TextView tvProductManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.product_manage));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_brand_manage, R.id.tv_product_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_brand_manage://品牌管理
                ActivityUtils.startActivity(this, WorkBrandActivity.class);
                break;
            case R.id.tv_product_manage://产品管理
                ActivityUtils.startActivity(this, WorkProductActivity.class);
                break;
            default:
                break;
        }
    }
}
