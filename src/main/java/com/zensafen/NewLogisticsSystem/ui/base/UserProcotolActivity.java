/*
 * Shows the user agreement. It uses the agreement layout, fills the title and body from string
 * resources, and closes when the back arrow is tapped.
 */
package com.zensafen.NewLogisticsSystem.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;

import app.util.ResourceUtils;

/**
 * 用户协议
 */
public class UserProcotolActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

    @Override
    protected void initView() {
        // Title and body both come from string resources; the privacy page uses the same layout
        // and differs only in these two strings.
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.user_procotol));
        tvContent.setText(ResourceUtils.resString(App.getAppContext(), R.string.user_procotol_text));
    }

    /**
     * Empty because the page needs no request and no stored data.
     */
    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
