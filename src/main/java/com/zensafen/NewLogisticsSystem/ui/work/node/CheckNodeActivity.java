/*
 * Shows a node's saved details in a form that nothing here submits. initData copies the name,
 * manager phone, parent, address and SMS flag from the "nodeEntity" extra into the views. Of the
 * clicks it binds, only the back button acts.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ResourceUtils;

public class CheckNodeActivity extends BaseActivity {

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
    @BindView(R.id.tv_admin_tel)
    TextView tvAdminTel;
    @BindView(R.id.edt_admin_tel)
    EditText edtAdminTel;
    @BindView(R.id.tv_upper_distributor_left)
    TextView tvUpperDistributorLeft;
    @BindView(R.id.tv_upper_distributor)
    TextView tvUpperDistributor;
    @BindView(R.id.tv_address_left)
    TextView tvAddressLeft;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_save_second_left)
    TextView tvSaveSecondLeft;
    @BindView(R.id.tv_save_second)
    TextView tvSaveSecond;

    /**
     * Without extras, the form keeps its layout defaults.
     */
    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            GetNodeListEntity.DataBean item = (GetNodeListEntity.DataBean) getIntent().getExtras().getSerializable("nodeEntity");
            edtName.setText(item.getName());
            edtAdminTel.setText(item.getManagephone());
            // An empty belong value leaves the parent field showing whatever the layout has.
            String parentName = item.getBelong();
            if (!TextUtils.isEmpty(parentName)) tvUpperDistributor.setText(parentName);
            tvAddress.setText(item.getAddress());
            // A sendsms value of 0 shows "否"; any other value, such as 1, shows "是".
            tvSaveSecond.setText(item.getSendsms() == 0 ? "否" : "是");
        }
    }


    @Override
    protected void initView() {
        // Only the back button is made visible, and the title is set to the check-node string.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.check_logistics_node));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_node);
        ButterKnife.bind(this);
    }

    /**
     * Four ids are bound, but only iv_back has a case; clicks on the other three fall through the
     * switch and change nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_upper_distributor, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
