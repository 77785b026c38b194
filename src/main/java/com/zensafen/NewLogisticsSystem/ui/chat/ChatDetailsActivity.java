/*
 * Hosts the message-list fragment in a screen of its own, so this screen shows the same notice
 * list as the message tab.
 */
package com.zensafen.NewLogisticsSystem.ui.chat;

import android.os.Bundle;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

/**
 * 推送通知打开的消息详情：公告列表，与消息页相同
 */
public class ChatDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_details);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_chat_details, new ChatFragment(), ChatFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
