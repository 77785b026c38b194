/*
 * Shows the privacy policy. It uses the agreement layout, fills the title and body from string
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
 * 隐私政策
 */
public class UsersPrivacyActivity extends BaseActivity {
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
        // Title and body both come from string resources; the user-agreement page uses the same
        // layout and differs only in these two strings.
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.users_privacy));
        tvContent.setText(ResourceUtils.resString(App.getAppContext(), R.string.users_privacy_text));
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
