/*
 * Lets a user add a new personal node or edit an existing one, with the mode chosen by the "isAdd"
 * intent extra. The finish button reads the name and phone fields and checks them, together with
 * an address and coordinates picked in SelectAddressActivity under request code 21. It then hands
 * an add or edit command to DistributorPresenter and disables itself until a result arrives. The
 * presenter answers through the NewOrderView callbacks: success or draft shows the message and
 * closes the screen, while showOrderError logs in again with the account stored in the "MyAccount"
 * preferences, saves the returned token and resubmits the add command. nodeCode, token and
 * presenter come from initData and must be set before the button is used.
 */
package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.AddNewWorkTableCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.EditSingleDistributorCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.neworder.NewOrderView;
import com.zensafen.NewLogisticsSystem.presenter.DistributorPresenter;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSingleWorkActivity extends BaseActivity implements NewOrderView {

    /**
     * Name of the SharedPreferences file holding the saved account and password, read both for
     * re-login and for the phone passed to UserMsgSettingActivity.
     */
    private static String prefsName = "MyAccount";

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
    @BindView(R.id.tv_address_left)
    TextView tvAddressLeft;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Node code read from app prefs in initData; the add command is sent only when it is
     * non-empty.
     */
    private String nodeCode;
    /**
     * Token read once in initData; saveToken writes new values to prefs only, so this field keeps
     * the value read at start.
     */
    private String token;

    /**
     * Code of the node being edited, taken from the intent in edit mode; the edit command is sent
     * only when it is non-empty.
     */
    private String editNodeCode;

    /**
     * Values captured at the last finish click (address also from the intent or the picker); login
     * reuses them to rebuild the add command after re-login.
     */
    private String userName;
    private String phone;
    private String address;

    /**
     * Defaults to false, so an intent without "isAdd" opens the screen in edit mode.
     */
    private boolean isAddMode;

    /**
     * BD-09 coordinates as strings, set only in onActivityResult; they stay null in edit mode
     * unless a new address is picked, and edit validation does not check them.
     */
    private String latitude;
    private String longitude;

    /**
     * Point returned by the address picker before conversion to BD-09.
     */
    private LatLonPoint latLonPoint;

    /**
     * Writes under the same "token" key that initData reads from.
     */
    public void saveToken(String token) {
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }

    @Override
    protected void initData() {
        // An empty default makes the add path show the missing-nodecode toast instead of sending;
        // the token default is the literal "token".
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(this, "token", "token");
        presenter = new DistributorPresenter(this);
    }

    @Override
    protected void initView() {
        isAddMode = getIntent().getBooleanExtra("isAdd", false);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("完成");
        tvSetting.setEnabled(true);
        ivBack.setVisibility(View.VISIBLE);
        if (isAddMode) {
            tvTitle.setText("添加个人节点");
        } else {
            tvTitle.setText("编辑个人节点");
            // Edit mode pre-fills the form from intent extras; the address is also copied into the
            // field because tvAddress is display only and validation reads the field.
            String username = getIntent().getStringExtra("username");
            String address = getIntent().getStringExtra("address");
            String phone = getIntent().getStringExtra("phone");
            editNodeCode = getIntent().getStringExtra("nodeCode");
            edtName.setText(username);
            edtAdminTel.setText(phone);
            tvAddress.setText(address);
            this.address = address;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a signed login: the command's JSON form is signed with SignUtils and the signature
     * travels with each command field as separate parameters. The call runs on the io scheduler,
     * results arrive on the main thread, and the subscription ends when the activity is destroyed.
     * On success it saves the token, resubmits the add command with it, and then either updates
     * the cached session user or opens UserMsgSettingActivity, depending on "setted".
     */
    public void login(final NewLoginCmd cmd) {
        String postJsonString = cmd.toJsonString();
        String signature = SignUtils.sign(postJsonString);
        Log.e("NewLogin", "NewLogin: " + signature);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(signature,
                        cmd.getPhone(),
                        cmd.getMethod(),
                        cmd.getMessage(),
                        cmd.getDevice(),
                        cmd.getChannelid(),
                        cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        // Re-enables the finish button so the user can retry after the request
                        // itself failed.
                        tvSetting.setEnabled(true);
                        showToast("网络异常，请重试");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading fails, result stays empty and JSON parsing fails. The
                        // response is then dropped as onError drops a failed request.
                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            tvSetting.setEnabled(true);
                            showToast("网络异常，请重试");
                            return;
                        }
                        // optInt yields 0 when "code" is missing, so a body without a code takes
                        // the success branch.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String token = data.optString("token");
                            saveToken(token);
                            // optString yields "" when missing, so only an explicit "0" keeps the
                            // session path; anything else opens the settings screen.
                            String setted = data.optString("setted");

                            // 用新 token 重新提交添加请求
                            AddNewWorkTableCmd tableCmd = new AddNewWorkTableCmd();
                            // Built from the fields saved at the last click and the token just
                            // returned, not from the token field read in initData.
                            tableCmd.setUserName(userName);
                            tableCmd.setToken(token);
                            tableCmd.setTimestamp(Long.toString(new Date().getTime()));
                            tableCmd.setNodecode(nodeCode);
                            tableCmd.setPhone(phone);
                            tableCmd.setAddress(address);
                            ((DistributorPresenter) presenter).addDistributor(tableCmd);

                            if (TextUtils.equals("0", setted)) {
                                // The session user is replaced with the phone and password from
                                // the login command and the channel id of the current session
                                // user.
                                UserEntity userEntity = new UserEntity();
                                userEntity.setPhone(cmd.getPhone());
                                userEntity.setPwd(cmd.getMessage());
                                userEntity.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(userEntity);
                            } else {
                                jumpToUserMsgSetting();
                            }
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Shows a short toast in this activity's context; both validators report through it.
     */
    public void showMessage(String msg) {
        ToastUtils.showToastShort(this, msg);

    }

    /**
     * Passes the saved account as "phone", or the literal "account" when none is stored.
     */
    public void jumpToUserMsgSetting() {
        Bundle bundle = new Bundle();
        bundle.putString("phone",
                getSharedPreferences(prefsName, MODE_PRIVATE).getString("account", "account"));
        ActivityUtils.startActivityWithExtras(this,
                UserMsgSettingActivity.class, bundle);
    }

    /**
     * Checks run in order and only the first failure is shown. Returns true only when every value
     * is non-empty and the phone passes ValidateUtils.isMobile.
     */
    public boolean validateAddInput(String userName, String phone, String address, String latitude, String longitude) {
        String msg;
        if (TextUtils.isEmpty(userName)) {
            msg = "名称不能为空";
        } else if (TextUtils.isEmpty(phone)) {
            msg = "管理员手机号不能为空";
        } else if (!ValidateUtils.isMobile(phone)) {
            msg = "请输入正确手机号";
        } else if (TextUtils.isEmpty(address) || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            msg = "地址选择不能为空" + "address:" + address + "lat:" + latitude + "lng:" + longitude;
        } else {
            return true;
        }
        showMessage(msg);
        return false;
    }


    /**
     * Same check order as validateAddInput without the coordinate checks, and only the first
     * failure is shown: an empty name with an empty phone shows just the name message. Returns
     * true only when all three values are non-empty and the phone passes ValidateUtils.isMobile.
     */
    public boolean validateEditInput(String userName, String phone, String address) {
        String msg;
        if (TextUtils.isEmpty(userName)) {
            msg = "名称不能为空";
        } else if (TextUtils.isEmpty(phone)) {
            msg = "管理员手机号不能为空";
        } else if (!ValidateUtils.isMobile(phone)) {
            msg = "请输入正确手机号";
        } else  if (TextUtils.isEmpty(address)) {
            msg = "地址选择不能为空" + "address:" + address;
        } else {
            return true;
        }
        showMessage(msg);
        return false;
    }
    @Override
    public void showOrderCreated(NewResultEntity result) {
        // Success path: re-enable the button, show the server's message, then close the screen.
        tvSetting.setEnabled(true);
        ToastUtils.showToastShort(this, result.getMsg());
        finish();
    }

    /**
     * Shows a loading dialog with the given text; onDone dismisses it.
     */
    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    /**
     * Builds a password login (method "0", device "3") from the account and password saved in the
     * "MyAccount" prefs, using empty strings when either is absent, and passes it to login.
     * tvSetting is not re-enabled here; login's callbacks handle that.
     */
    @Override
    public void showOrderError() {
        // 用保存的账号密码重新登录
        SharedPreferences account = getSharedPreferences(prefsName, MODE_PRIVATE);
        String accountStr = account.getString("account", "");
        String password = account.getString("password", "");
        NewLoginCmd newLoginCmd = new NewLoginCmd();
        newLoginCmd.setPhone(accountStr);
        newLoginCmd.setMethod("0");
        newLoginCmd.setMessage(password);
        newLoginCmd.setDevice("3");
        // SessionCache.getUser() must return a user here, since its channel id is read directly.
        newLoginCmd.setChannelid(SessionCache.getUser().getChannelId());
        newLoginCmd.setTimestamp(Long.toString(new Date().getTime()));
        login(newLoginCmd);
    }

    @Override
    public void showOrderDraft(NewResultEntity entity) {
        // Draft result is handled like success: button re-enabled, message shown, screen closed.
        tvSetting.setEnabled(true);
        ToastUtils.showToastShort(this, entity.getMsg());
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent leaves the previous address and coordinates unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 21 is the request code used when the address view opens SelectAddressActivity.
            case 21:
                try {
                    address = data.getStringExtra("addressName");
                } catch (Exception e) {
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
                // The result must carry a "latLng" point for the conversion below.
                latLonPoint = data.getParcelableExtra("latLng");
                // The picked point is treated as GCJ-02 and converted to BD-09. Index 0 is
                // latitude and index 1 is longitude.
                double[] bd09Location = CoordinateConverter.gcj02ToBd09(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                // Stored as decimal strings through string concatenation, which is the form
                // validateAddInput checks for emptiness.
                this.latitude = bd09Location[0] + "";
                this.longitude = bd09Location[1] + "";
                tvAddress.setText(address);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_single_work);
        // Binding runs after setContentView so the layout's views exist when the fields are looked
        // up.
        ButterKnife.bind(this);
    }


    /**
     * One handler for three views: back closes the screen, finish validates and submits, and the
     * address view opens the picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Name and phone are trimmed and kept in fields so that a re-login can resubmit
                // them.
                userName = edtName.getText().toString().trim();
                phone = edtAdminTel.getText().toString().trim();
                if (isAddMode) {
                    if (!validateAddInput(userName, phone, address, latitude, longitude)) {
                        return;
                    }
                    // Valid input is still dropped with a toast when no node code is stored.
                    if (!TextUtils.isEmpty(nodeCode)) {
                        // 设置为不可重复点击
                        tvSetting.setEnabled(false);
                        // Only the address text goes into this command; the coordinates checked
                        // above are not set on it.
                        AddNewWorkTableCmd cmd = new AddNewWorkTableCmd();
                        cmd.setUserName(userName);
                        cmd.setToken(token);
                        cmd.setTimestamp(Long.toString(new Date().getTime()));
                        cmd.setNodecode(nodeCode);
                        cmd.setPhone(phone);
                        cmd.setAddress(address);
                        ((DistributorPresenter) presenter).addDistributor(cmd);
                    } else {
                        ToastUtils.showToastShort(App.getAppContext(), "本地nodecode不能为空");
                    }
                } else {
                    if (!validateEditInput(userName, phone, address)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(editNodeCode)) {
                        // 设置为不可重复点击
                        tvSetting.setEnabled(false);
                        // Edit command targets editNodeCode from the intent and carries the token
                        // read in initData.
                        EditSingleDistributorCmd cmd = new EditSingleDistributorCmd();
                        cmd.setAddress(address);
                        cmd.setNodeCode(editNodeCode);
                        cmd.setPhone(phone);
                        cmd.setTimestamp(Long.toString(new Date().getTime()));
                        cmd.setToken(token);
                        cmd.setUserName(userName);
                        ((DistributorPresenter) presenter).editDistributor(cmd);
                    } else {
                        ToastUtils.showToastShort(App.getAppContext(), "本地nodecode不能为空");
                    }
                }
                break;
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("changeAddress", true);
                // The picked address comes back to onActivityResult under request code 21.
                ActivityUtils.startActivityForResult(this, SelectAddressActivity.class, 21, bundle);
                break;
            default:
                break;
        }
    }

}
