/*
 * Shows the logistics documents home screen: a back icon that closes it and three entries that
 * each open their own screen, for direct sales invoicing, multiple invoices and return-to-stock
 * entry. onCreate sets the layout and then binds the annotated view fields, so those fields are
 * null until it has run. Clicks on the four views named in the OnClick annotation all arrive at
 * onViewClicked, which picks the action by view id.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuStubPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.view.XiaohuView;

/**
 * 物流单据主页
 */
public class XiaoHuMainActivity extends BaseActivity implements XiaohuView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;//直接销售开单
    @BindView(R.id.tv_more_invoice)
    TextView tvMoreInvoice;
    @BindView(R.id.tv_return_entry)
    TextView tvReturnEntry;

    @Override
    protected void initData() {
        // Fills the presenter field from the base class and passes this activity as its XiaohuView
        // callback.
        presenter = new XiaohuStubPresenter(this);

    }

    @Override
    protected void initView() {
        // Shows the back icon, whose click finishes this activity in onViewClicked.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("远帆商贸物流单据");
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDone() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaohu_main);
        // Has to come after setContentView, because binding looks the ids up in the inflated
        // layout and fails if a required view is not there.
        ButterKnife.bind(this);

    }


    /**
     * Only these ids send clicks here, so a new button needs its id added to this list as well as
     * a case below.
     */
    @OnClick({R.id.iv_back, R.id.tv_invoice, R.id.tv_more_invoice, R.id.tv_return_entry})
    public void onViewClicked(View view) {
        Intent intent;
        // An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoice://直接销售开单
                intent = new Intent(XiaoHuMainActivity.this, XiaohuInvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more_invoice:
                intent = new Intent(XiaoHuMainActivity.this, XiaohuMoreInvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_return_entry://退货入库
                intent = new Intent(XiaoHuMainActivity.this, XiaohuInvoiceBackActivity.class);
                startActivity(intent);
                break;
        }
    }
}
