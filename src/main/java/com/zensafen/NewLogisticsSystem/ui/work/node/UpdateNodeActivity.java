/*
 * Edits an existing logistics node. initData fills the form from the "nodeEntity" extra and reads
 * the token and current node code from preferences. The upper node, role and address rows open
 * pickers with request codes 20, 37 and 21, and onActivityResult copies their answers into the
 * fields. Finish checks the form through DistributorPresenter2, builds an UpdateNodeCmd from the
 * fields and passes it to updateNode. The presenter reports back through the NodeView methods:
 * onMessage shows a loading dialog, onDone dismisses it, and hideNodes posts a RefreshEvent and
 * closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.contract.NodeView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.presenter.DistributorPresenter2;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

/**
 * description:编辑节点
 */

public class UpdateNodeActivity extends BaseActivity implements NodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_admin_tel)
    TextView tvAdminTel;
    @BindView(R.id.edt_admin_tel)
    EditText edtAdminTel;
    @BindView(R.id.cb_save_second)
    CheckBox cbSaveSecond;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_left)
    TextView tvAddressLeft;
    @BindView(R.id.tv_user_permis)
    TextView tvUserPermis;
    @BindView(R.id.tv_permis_left)
    TextView tvPermisLeft;
    @BindView(R.id.tv_up_jxs)
    TextView tvUpJxs;
    @BindView(R.id.tv_upper_distributor)
    TextView tvUpperDistributor;
    private String currentNodeCode;
    private String token;
    private String address;
    /**
     * Empty until the upper node picker answers, so an unchanged upper node is sent as an empty
     * lastcode.
     */
    private String lastNodeCode = "";
    //角色的id
    private String roleId = "0";
    //经
    private String lng;
    //纬
    private String lat;
    /**
     * The picked point as returned by SelectAddressActivity; only its converted lat and lng are
     * sent.
     */
    private LatLonPoint selectedPoint;
    private String nodeCode;
    private String userRoleId;
    /**
     * 发送短信
     */
    private boolean sendSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_node);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The token falls back to the literal "token" when no preference is stored. The presenter
        // is created here because the save click casts it to DistributorPresenter2.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        presenter = new DistributorPresenter2(this);
        currentNodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        if (getIntent().getExtras() != null) {
            // The extra is a GetNodeListEntity.DataBean. Its lat, lng, address and code are kept
            // in fields, so the command sends them unchanged if no picker is used.
            GetNodeListEntity.DataBean entity = (GetNodeListEntity.DataBean) getIntent().getExtras().getSerializable("nodeEntity");
            edtName.setText(entity.getName());
            edtAdminTel.setText(entity.getManagephone());
            String belong = entity.getBelong();
            // An empty or null belong shows a fixed label instead of a blank upper node.
            if (TextUtils.isEmpty(belong)) {
                tvUpperDistributor.setText("总部");
            } else {
                tvUpperDistributor.setText(belong);
            }
            tvAddress.setText(entity.getAddress());
            lat = entity.getLat();
            lng = entity.getLng();
            address = entity.getAddress();
            nodeCode = entity.getCode();
            // The flag is on only when sendsms equals 1; after this, the checkbox listener keeps
            // sendSms in step.
            sendSms = entity.getSendsms() == 1;
            cbSaveSecond.setChecked(sendSms);
            // A null or empty role id becomes "0", the same as the field's default.
            roleId = entity.getRoleId() == null || entity.getRoleId().length() == 0 ? "0" : entity.getRoleId();
            tvUserPermis.setText(entity.getRoleName());
            Log.e("tvUserPermis", "initData: " + entity.getRoleName());
            userRoleId = entity.getUserRoleId();
        }
    }

    @Override
    protected void initView() {
        // Mirrors the checkbox into sendSms, which the save click reads.
        cbSaveSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                UpdateNodeActivity.this.sendSms = isChecked;
            }
        });
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.edit_logistics_node));
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_upper_distributor, R.id.tv_user_permis, R.id.tv_address})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_setting:
                String name = edtName.getText().toString().trim();
                String adminTel = edtAdminTel.getText().toString().trim();
                // The command is built and sent only when validateNodeForm accepts the name,
                // phone, address and coordinates; otherwise the click does nothing further here.
                if (((DistributorPresenter2) presenter).validateNodeForm(name, adminTel, address, lat, lng)) {
                    UpdateNodeCmd cmd = new UpdateNodeCmd();
                    cmd.setAddress(address);
                    cmd.setCode(nodeCode);
                    // lastcode is the upper node chosen on this screen, while nodecode is the
                    // current user's node read from preferences.
                    cmd.setLastcode(lastNodeCode);
                    cmd.setLat(lat);
                    cmd.setLng(lng);
                    cmd.setManagephone(adminTel);
                    cmd.setName(name);
                    cmd.setNodecode(currentNodeCode);
                    // The checkbox becomes "1" or "0", the same encoding initData reads back.
                    cmd.setSendsms(sendSms ? "1" : "0");
                    // The current time in milliseconds, written as a decimal string.
                    cmd.setTimestamp(Long.toString(new Date().getTime()));
                    cmd.setToken(token);
                    Log.e("roleId", "onViewClicked: " + roleId);
                    cmd.setRoleId(roleId);
                    cmd.setUserRoleId(userRoleId);
                    ((DistributorPresenter2) presenter).updateNode(cmd);
                }
                return;
            case R.id.tv_upper_distributor:
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                // Request 20 with changeNode set; the answer arrives as the extras lastNodeName
                // and lastNode.
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 20, bundle);
                return;
            case R.id.tv_user_permis:
                bundle = new Bundle();
                ActivityUtils.startActivityForResult(UpdateNodeActivity.this, PermissionRoleActivity.class, 37, bundle);
                return;
            case R.id.tv_address:
                bundle = new Bundle();
                bundle.putBoolean("changeAddress", true);
                // Request 21 opens the map picker, which answers with result code 21 and the
                // extras addressName and latLng.
                ActivityUtils.startActivityForResult(UpdateNodeActivity.this, SelectAddressActivity.class, 21, bundle);
                return;
            default:
                return;
        }
    }

    @Override
    public void showNodes(List<NodeEntity> nodeList) {

    }

    @Override
    public void showNodeEmpty() {

    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideNodes() {
        // Posts a RefreshEvent for its subscribers, then closes this screen.
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked. A null intent, as from a picker closed without a
        // result, leaves every field as it was.
        if (data != null) {
            switch (requestCode) {
                case 20: //上级节点
                    tvUpperDistributor.setText(data.getStringExtra("lastNodeName"));
                    lastNodeCode = data.getStringExtra("lastNode");
                    break;
                case 21://经纬度
                    // Replaces both the shown address and the address that is sent with the
                    // picker's value, which may include the appended supplement.
                    address = data.getStringExtra("addressName");
                    selectedPoint = data.getParcelableExtra("latLng");
                    // The converted point is stored as strings, e.g. bd09[0] = 30.5 becomes "30.5".
                    double[] bd09 = CoordinateConverter.gcj02ToBd09(selectedPoint.getLatitude(), selectedPoint.getLongitude());
                    lat = bd09[0] + "";
                    lng = bd09[1] + "";
                    tvAddress.setText(address);
                    break;
                case 37: //角色权限
                    tvUserPermis.setText(data.getStringExtra("roleName"));
                    // A missing roleId extra gives -1, stored as the string "-1"; a role id of 5
                    // becomes "5".
                    roleId = data.getIntExtra("roleId", -1) + "";
                    break;
                default:
                    break;
            }
        }
    }
}
