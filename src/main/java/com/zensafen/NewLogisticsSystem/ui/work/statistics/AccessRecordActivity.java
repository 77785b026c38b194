/*
 * Shows the access records for a phone number that arrives as the "phone" intent extra. onCreate
 * inflates the layout and binds the views with ButterKnife, and the BaseActivity hooks initView
 * and initData then use them. initData sets up the vertical list and, only when a phone number is
 * present, submits an access record through AccessRecordPresenter. The result comes back through
 * the AccessRecordView callback showAccessRecords, which either fills the adapter or reveals the
 * empty-state view.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.AccessRecordView;
import com.zensafen.NewLogisticsSystem.data.model.entity.AccessRecordEntity;
import com.zensafen.NewLogisticsSystem.presenter.AccessRecordPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.AccessRecordAdapter;

import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.List;

/**
 * 访问记录
 */

public class AccessRecordActivity extends BaseActivity implements AccessRecordView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.callphone)
    TextView callphone;
    @BindView(R.id.no_use)
    TextView noUse;
    @BindView(R.id.rlv_access_record)
    RecyclerView rlvAccessRecord;
    /**
     * Node code of the current user, read from shared preferences; it is an empty string when no
     * value was stored.
     */
    private String nodeCode;
    /**
     * Phone number taken from the launching intent; null when the extra is absent.
     */
    private String phone;
    /**
     * Created empty in initView; it gets data only when showAccessRecords receives a non-empty
     * list.
     */
    private AccessRecordAdapter adapter;
    @Override
    protected void initData() {
        AccessRecordPresenter presenter = new AccessRecordPresenter(this);
        // The empty-string default means the submit below can send an empty node code.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        phone = getIntent().getStringExtra("phone");
        // When the phone extra is missing or empty, no request is sent, so the list stays empty
        // and the empty-state view is never shown.
        if (!TextUtils.isEmpty(phone)) {
            callphone.setText(phone);
            // Sends the logged-in user's phone, the node code, the looked-up phone and the current
            // timestamp, in that order. The records arrive later through showAccessRecords.
            presenter.submitAccessRecord(SessionCache.getUser().getPhone(),nodeCode,phone, DateUtils.currentTimestamp());
        }
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.access_record));
        rlvAccessRecord.setLayoutManager(new LinearLayoutManager(this));
        // Draws the shared divider drawable between rows of the vertical list.
        rlvAccessRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                ResourceUtils.resDrawable(this, R.drawable.divider_commen)));
        adapter = new AccessRecordAdapter(this);
        rlvAccessRecord.setAdapter(adapter);
    }

    /**
     * Progress messages and completion are not shown on this screen, so both callbacks are left
     * empty.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDone() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the required view lookups find
        // nothing and throw.
        setContentView(R.layout.activity_access_record);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showAccessRecords(List<AccessRecordEntity.ContentBean> mList) {
        // mList must not be null, because its size is read here before any check.
        Log.e("mList", String.valueOf(mList.size()));
        // An empty result only reveals the noUse view. Any rows the adapter already holds are left
        // as they are.
        if (mList.size() == 0) {
            noUse.setVisibility(View.VISIBLE);
        } else {
            adapter.setData(mList);
        }
    }

}
