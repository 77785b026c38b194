/*
 * Menu screen for logistics documents: each tappable entry opens its own screen, and the back
 * arrow closes this one. onCreate inflates the layout and then binds the annotated fields.
 * initView shows the back arrow and sets the title from a string resource.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ActivityUtils;
import app.util.ResourceUtils;

public class LogisticsBillActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_godown_entry)
    TextView tvGodownEntry;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_return_entry)
    TextView tvReturnEntry;
    @BindView(R.id.tv_more_invoice)
    TextView tvMoreInvoice;
    @BindView(R.id.img_more_cdx)
    ImageView imgMoreCdx;
    @BindView(R.id.tv_more_cdx)
    TextView tvMoreCdx;
    @BindView(R.id.rela_more_cdx)
    RelativeLayout relaMoreCdx;
    @BindView(R.id.img_single_sendout)
    ImageView imgSingleSendout;
    @BindView(R.id.tv_single_sendout)
    TextView tvSingleSendout;
    @BindView(R.id.rela_single_sendout)
    RelativeLayout relaSingleSendout;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The back arrow is shown here, and its click is handled by the iv_back case below.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(),R.string.logistics_bill));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_bill);
        // Binding must follow setContentView because the views are looked up in the layout that
        // was just inflated, so any field used before this line is still null.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_godown_entry, R.id.tv_invoice, R.id.tv_return_entry, R.id.tv_more_invoice, R.id.rela_more_cdx, R.id.rela_single_sendout})
    public void onViewClicked(View view) {
        // The back and default branches leave this unassigned and both return, so the start call
        // below runs only for the six navigation entries.
        Class<? extends Activity> target;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_godown_entry://入库
                target = GodownEntryActivity.class;
                break;
            case R.id.tv_invoice://生成发货单
                target = InvoiceActivity.class;
                break;
            case R.id.tv_return_entry://退货入库
                target = ReturnEntryActivity.class;
                break;
            case R.id.tv_more_invoice://多码连续发货
                target = MoreInvoiceActivity.class;
                break;
            case R.id.rela_more_cdx://多码重定向
                target = MoreCDXActivity.class;
                break;
            case R.id.rela_single_sendout://单码发货
                target = NewPersonSendOutActivity.class;
                break;
            // Views whose ids are not in the annotation never get a listener that calls this
            // method, so this branch only leaves without starting anything.
            default:
                return;
        }
        // Passes the chosen screen class to ActivityUtils.startActivity, with this activity as the
        // starting context.
        ActivityUtils.startActivity(this, target);
    }
}
