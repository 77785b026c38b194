package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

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
 * 基础信息：车间、产线、班组三个入口
 */
public class BaseMsgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_work_shop)
    TextView tvWorkShop;
    @BindView(R.id.tv_work_line)
    TextView tvWorkLine;
    @BindView(R.id.tv_work_group)
    TextView tvWorkGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_msg);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.base_info));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_work_shop, R.id.tv_work_line, R.id.tv_work_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_work_shop://车间
                ActivityUtils.startActivity(this, WorkShopActivity.class);
                break;
            case R.id.tv_work_line://产线
                ActivityUtils.startActivity(this, WorkLineActivity.class);
                break;
            case R.id.tv_work_group://班组
                ActivityUtils.startActivity(this, WorkGroupActivity.class);
                break;
            default:
                break;
        }
    }
}
