/*
 * Shows the order code passed in the "orderCode" extra as a QR code image, under a title taken
 * from string resources, with a back button that closes the screen. Views are bound in onCreate,
 * and initData then reads the extra and draws the code.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.encoding.EncodingHandler;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ResourceUtils;

public class QRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String qrOrderCode;

    /**
     * EncodingHandler.createQRCode receives the code and 300 as its size argument. If it throws,
     * the stack trace is printed and ivQrCode keeps whatever image it had.
     */
    private void showQrCode(String orderCode){
        try {
            ivQrCode.setImageBitmap(EncodingHandler.createQRCode(orderCode, 300));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        Bundle qrBundle = getIntent().getExtras();
        // Without extras no code is drawn and the image view stays as the layout defines it.
        if (qrBundle != null){
            qrOrderCode = qrBundle.getString("orderCode");
            showQrCode(qrOrderCode);
        }
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.qr_code_msg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
