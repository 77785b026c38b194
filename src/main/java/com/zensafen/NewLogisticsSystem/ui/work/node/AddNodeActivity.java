/*
 * Collects a new node's name, manager phone, parent node, map address and role, checks them, and
 * submits them. Parent, address and role come back from picker screens started with request codes
 * 20, 21 and 37. onActivityResult writes each answer into the fields that the finish click later
 * reads. The finish click disables itself before calling insertNode. showNodeEmpty turns it back
 * on, hideNodes ends the screen, and onMessage and onDone show and dismiss the loading dialog
 * around the request.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.contract.NodeView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.presenter.DistributorPresenter2;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Form screen that creates one logistics node. It submits an InsertNodeCmd through the presenter,
 * and on success it broadcasts RefreshEvent (the node tree reloads on it) and closes.
 */
public class AddNodeActivity extends BaseActivity implements NodeView {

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
    @BindView(R.id.tv_upper_left)
    TextView tvUpperLeft;
    @BindView(R.id.tv_upper_distributor)
    TextView tvUpperDistributor;
    @BindView(R.id.tv_address_left)
    TextView tvAddressLeft;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_permis_left)
    TextView tvPermisLeft;
    @BindView(R.id.tv_user_permis)
    TextView tvUserPermis;
    @BindView(R.id.cb_save_second)
    CheckBox cbSaveSecond;
    /**
     * token and nodeCode are read from preferences in initData. lastNodeCode starts as the
     * launching node's code and is replaced when the parent picker answers.
     */
    private String token;
    private String nodeCode;
    private String lastNodeCode;
    /**
     * Mirrors the SMS checkbox and is sent as "1" when checked and "0" otherwise.
     */
    private boolean sendSms = false;
    /**
     * Starts as "0", so an untouched role picker still passes the non-empty role check at submit.
     */
    private String roleId="0";//权限id

    //参数
    private String name;
    /**
     * address, latitude and longitude are set only by the address picker result (code 21), so they
     * stay null until a place is picked.
     */
    private String adminTel;
    private String address;
    private String latitude;
    private String longitude;
    private LatLonPoint latLonPoint;

    @Override
    protected void initData() {
        // A missing token preference falls back to the literal "token", and a missing nodeCode to
        // an empty string; nodeCode is sent as the command's nodecode.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // When launched with a "nodeEntity" extra, that node becomes the default parent: its code
        // feeds lastcode and its name is shown.
        if (getIntent().getExtras() != null) {
            GetNodeListEntity.DataBean entity = (GetNodeListEntity.DataBean) getIntent().getExtras().getSerializable("nodeEntity");
            lastNodeCode = entity.getCode();
            tvUpperDistributor.setText(entity.getName());
        }
        // Assigned here and cast back to DistributorPresenter2 at submit time for both validation
        // and insert.
        presenter = new DistributorPresenter2(this);
    }

    @Override
    protected void initView() {
        // The checkbox is set before the listener is attached, so this initial set does not pass
        // through the listener.
        cbSaveSecond.setChecked(sendSms);
        cbSaveSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sendSms = isChecked;
            }
        });
        // Shows the back button and a blue, enabled finish action in the title bar.
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setEnabled(true);
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_logistics_node));
    }

    @Override
    public void showNodes(List<NodeEntity> entities) {

    }

    @Override
    public void showNodeEmpty() {
        // Turns the finish button back on after the submit path disabled it, so the form can be
        // sent again.
        tvSetting.setEnabled(true);
    }

    /**
     * Shows the loading dialog with the given text; onDone is the call that dismisses it.
     */
    @Override
    public void onMessage(String msgTip) {
        //提示信息
        LoadingDialog.showLoading(this,msgTip);
    }

    /**
     * Posts RefreshEvent first and then closes, so subscribers get the event before this screen
     * goes away.
     */
    @Override
    public void hideNodes() {
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent is ignored, and resultCode is never checked, so requestCode
        // alone chooses the branch.
        if (data == null) return;
        switch (requestCode) {
            // Code 20 answers the parent picker: the new parent's name is shown and its code
            // replaces lastNodeCode.
            case 20:
                tvUpperDistributor.setText(data.getStringExtra("lastNodeName"));
                lastNodeCode = data.getStringExtra("lastNode");
                break;
            // Code 21 answers the address picker; the name and the converted coordinates are kept
            // for the submit step.
            case 21:
                try {
                    address = data.getStringExtra("addressName");
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
                latLonPoint = data.getParcelableExtra("latLng");
                // The picked point is converted from GCJ-02 to BD-09 before storing, so the
                // lat/lng sent are BD-09. Index 0 is latitude, index 1 longitude.
                double[] bd09 = CoordinateConverter.gcj02ToBd09(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                // Concatenating with "" turns each double into its decimal text, so 39.9 becomes
                // "39.9".
                latitude = bd09[0] + "";
                longitude = bd09[1] + "";
                tvAddress.setText(address);
                break;
            // Code 37 answers the role picker. If the roleId extra is missing, roleId becomes the
            // string "-1", which is not empty and so passes the submit check.
            case 37:
                tvUserPermis.setText(data.getStringExtra("roleName"));
                roleId=""+data.getIntExtra("roleId",-1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs after setContentView so that the layout's views exist when the
        // fields are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_node);
        ButterKnife.bind(this);
    }


    /**
     * Each picker is started with the request code that its onActivityResult branch expects.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_upper_distributor, R.id.tv_address,R.id.tv_user_permis})
    public void onViewClicked(View view) {
        Bundle intentBundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_upper_distributor:
                intentBundle = new Bundle();
                // Starts the parent-node picker with changeNode set to true; its answer arrives
                // under code 20.
                intentBundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 20, intentBundle);
                break;
            case R.id.tv_address:
                intentBundle = new Bundle();
                // Starts the address picker with changeAddress set to true; its answer arrives
                // under code 21.
                intentBundle.putBoolean("changeAddress", true);
                ActivityUtils.startActivityForResult(this, SelectAddressActivity.class, 21, intentBundle);
                break;
            case R.id.tv_setting:
                name = edtName.getText().toString().trim();
                adminTel = edtAdminTel.getText().toString().trim();
                // The presenter checks name, phone, address and both coordinates. If it rejects
                // them, nothing is sent and the button stays enabled.
                if (((DistributorPresenter2) presenter).validateNodeForm(name, adminTel, address, latitude, longitude)) {
                    // lastNodeCode is still empty when there was no nodeEntity extra and no parent
                    // was picked, so this check blocks the submit in that case.
                    if(TextUtils.isEmpty(lastNodeCode)||TextUtils.isEmpty(roleId)){
                        ToastUtils.showToastShort(App.getAppContext(),"上级经销商或用户权限角色不能为空");
                        return;
                    }
                    // Disabled before sending so that a second tap cannot submit twice;
                    // showNodeEmpty enables it again.
                    tvSetting.setEnabled(false);
                    InsertNodeCmd cmd = new InsertNodeCmd();
                    cmd.setAddress(address);
                    cmd.setLastcode(lastNodeCode);
                    cmd.setLat(latitude);
                    cmd.setLng(longitude);
                    cmd.setManagephone(adminTel);
                    cmd.setName(name);
                    cmd.setNodecode(nodeCode);
                    cmd.setSendsms(sendSms ? "1" : "0");
                    // Current time in milliseconds since the epoch, sent as a decimal string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    cmd.setRoleId(roleId);
                    ((DistributorPresenter2) presenter).insertNode(cmd);
                }
                break;
            case R.id.tv_user_permis:
                intentBundle = new Bundle();
                // The role picker gets an empty bundle and answers under code 37.
                ActivityUtils.startActivityForResult(this, PermissionRoleActivity.class, 37, intentBundle);
                break;
        }
    }


}
