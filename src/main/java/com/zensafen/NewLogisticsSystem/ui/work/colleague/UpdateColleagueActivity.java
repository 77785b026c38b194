/*
 * Edits one colleague's role. initData fills the form from the "colleagueEntity" extra: avatar,
 * phone, nickname, current role name and roleId. Tapping the role text opens
 * PermissionRoleActivity with request code 37, and onActivityResult replaces the shown role name
 * and roleId with the pick. Tapping save sends an UpdateMypartner2Cmd through MypartnerPresenter.
 * The presenter's hideSyncProgress callback closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.DataSyncView;
import com.zensafen.NewLogisticsSystem.presenter.MypartnerPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetMypartner2Entity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import lib.common.base.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;

public class UpdateColleagueActivity extends BaseActivity implements DataSyncView {

    private String token;
    private String nodeCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_permis_left)
    TextView tvPermisLeft;
    @BindView(R.id.tv_user_permis)
    TextView tvUserPermis;
    @BindView(R.id.rl_real_name)
    RelativeLayout rlRealName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Set only from the launching extras. The save branch reads getUserRoleId from it, so this
     * screen needs the "colleagueEntity" extra to be present.
     */
    private GetMypartner2Entity.DataBean colleague;
    /**
     * Starts empty, takes the colleague's role id in initData, and is then overwritten by each
     * role picked.
     */
    private String roleId="";
    private String phone;

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(UpdateColleagueActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        if (getIntent().getExtras() != null) {
            // The colleague arrives as a Serializable extra, not as separate fields. Any extras
            // bundle without this key yields null here.
            colleague = (GetMypartner2Entity.DataBean) getIntent().getExtras().getSerializable("colleagueEntity");
            ImageLoader.load(UpdateColleagueActivity.this,
                    colleague.getHeadimage(),
                    ivAvator,
                    R.drawable.bg_default_pic);
            edtUsername.setText(colleague.getPhone());
            phone = colleague.getPhone();
            edtRealName.setText(colleague.getNikename());
            roleId=colleague.getRoleId();
            tvUserPermis.setText(colleague.getRoleName());

        }
        // Created after the form is filled. onViewClicked casts it to MypartnerPresenter when
        // saving.
        presenter = new MypartnerPresenter(UpdateColleagueActivity.this);


    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.update_colleague));

    }

    @Override
    public void showSyncMessage(String result) {

    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    /**
     * The update flow ends through this callback, so the screen closes once the presenter reports
     * it is done.
     */
    @Override
    public void hideSyncProgress() {
        finish();
    }

    @Override
    public void showSyncComplete() {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();

    }

    /**
     * Only the request code is checked. PermissionRoleActivity closed with back returns no data,
     * so the current role stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && requestCode == 37) {
            tvUserPermis.setText(data.getStringExtra("roleName"));
            // The id is read as an int and turned into a string. A missing extra gives "-1", which
            // is then sent on save.
            roleId=data.getIntExtra("roleId",-1)+"";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_colleague);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_user_permis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The update is built from the current roleId, plus the node code and token from
            // preferences and a millisecond timestamp. The field edits are not sent.
            case R.id.tv_setting:
                UpdateMypartner2Cmd updateMypartnerCmd = new UpdateMypartner2Cmd();
                updateMypartnerCmd.setNodecode(nodeCode);
                Log.e("initRecyclerView", "itemClick: " + roleId);
                updateMypartnerCmd.setRoleId(roleId);
                updateMypartnerCmd.setTimestamp(Long.toString(new Date().getTime()));

                updateMypartnerCmd.setToken(token);
                updateMypartnerCmd.setUserRoleId(colleague.getUserRoleId());
                ((MypartnerPresenter) presenter).updateMypartner( updateMypartnerCmd);

                break;
            case R.id.tv_user_permis:
                Bundle bundle = new Bundle();
                // Request code 37 is the value onActivityResult checks. The empty bundle passes no
                // data to the role list.
                ActivityUtils.startActivityForResult(UpdateColleagueActivity.this, PermissionRoleActivity.class, 37, bundle);

                break;
        }
    }
}
