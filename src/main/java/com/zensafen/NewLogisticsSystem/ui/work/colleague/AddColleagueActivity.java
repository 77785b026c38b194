/*
 * Screen for adding a colleague: the user types a user name, picks a role on
 * PermissionRoleActivity, and Save builds an InsertMypartner2Cmd that MypartnerPresenter sends.
 * initData reads the token and node code from preferences and creates the presenter with this
 * activity as its DataSyncView. The chosen role arrives through onActivityResult and is kept in
 * roleId until Save. hideSyncProgress closes the screen, while onMessage and onDone show and
 * dismiss the loading dialog.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.DataSyncView;
import com.zensafen.NewLogisticsSystem.presenter.MypartnerPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;

public class AddColleagueActivity extends BaseActivity implements DataSyncView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.tv_permis_left)
    TextView tvPermisLeft;
    @BindView(R.id.tv_user_permis)
    TextView tvUserPermis;

    /**
     * token falls back to the literal "token" when no preference is stored, while nodeCode falls
     * back to an empty string.
     */
    private String token, nodeCode;
    /**
     * roleId starts at 0, so saving before a role is picked sends "0"; a picker result without a
     * roleId extra sets it to -1.
     */
    private int roleId;

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(AddColleagueActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new MypartnerPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        // tv_setting is the header's right-hand action and serves here as the Save button handled
        // in onViewClicked.
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.save));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_colleague));

    }


    @Override
    public void showSyncMessage(String message) {

    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(AddColleagueActivity.this, message);
    }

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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data is read, whatever the result code; a null Intent, as when
        // the picker is left without setting a result, keeps the previous role.
        if (data != null) {
            switch (requestCode) {
                // 37 is the request code used when launching PermissionRoleActivity in
                // onViewClicked.
                case 37:
                    String roleName = data.getStringExtra("roleName");
                    tvUserPermis.setText(roleName);
                    roleId = data.getIntExtra("roleId",-1);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_colleague);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_user_permis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Only the user name is validated, after trimming, so input of spaces alone counts
                // as empty; roleId is sent as its decimal string with no check.
                String userName = edtUsername.getText().toString().trim();
                if (!TextUtils.isEmpty(userName)) {
                    InsertMypartner2Cmd insertMypartner2Cmd = new InsertMypartner2Cmd();
                    insertMypartner2Cmd.setNodecode(nodeCode);
                    insertMypartner2Cmd.setPartner(userName);
                    Log.e("initRecyclerView", "itemClick: "+roleId );
                    insertMypartner2Cmd.setRoleId(roleId+"");
                    // The timestamp is milliseconds since the epoch written as a decimal string.
                    insertMypartner2Cmd.setTimestamp(Long.toString(new Date().getTime()));
                    insertMypartner2Cmd.setToken(token);
                    ((MypartnerPresenter) presenter).insertMypartner(insertMypartner2Cmd);

                } else {
                    ToastUtils.showToastShort(App.getAppContext(), "用户名不能为空");
                }


                break;
            case R.id.tv_user_permis:
                // An empty Bundle is passed as extras, and the chosen role comes back on request
                // code 37.
                ActivityUtils.startActivityForResult(this, PermissionRoleActivity.class, 37,
                        new Bundle());
                break;
            default:
                break;
        }
    }

}
