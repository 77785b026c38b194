/*
 * Runs a form where the user picks a product, a send node, an optional replacement send node and a
 * receive node, enters box and bottle quantities, and submits an AddPersonSendOutCmd through
 * PersonSendOutPresenter. Each picker is started for a result with its own request code, and
 * onActivityResult stores the chosen code in a field and its name in a text view. The "finish"
 * text view is the submit button: onViewClicked validates with checkInput, disables the button and
 * builds the command. The presenter answers through the NewResultView callbacks. showResultDetail
 * closes the screen on code 0. showResultError logs in again with the saved account, and a
 * successful login stores the new token and resubmits the fields from the last submit.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Context;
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

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.NewResultView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.AddPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter.PersonSendOutPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QuerySingleNodeActivity;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewPersonSendOutActivity extends BaseActivity implements NewResultView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    @BindView(R.id.edt_real_num)
    EditText edtRealNum;
    @BindView(R.id.tv_bottle_left)
    TextView tvBottleLeft;
    @BindView(R.id.edt_realnumbottle_num)
    EditText edtRealnumbottleNum;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_repDelivery_left)
    TextView tvRepDeliveryLeft;
    @BindView(R.id.tv_repDelivery_name)
    TextView tvRepDeliveryName;
    @BindView(R.id.tv_node_left)
    TextView tvNodeLeft;
    @BindView(R.id.tv_receive_node)
    TextView tvReceiveNode;

    /**
     * Set only by onActivityResult and null until the matching picker returns, which checkInput
     * reports through TextUtils.isEmpty.
     */
    private String productCode;
    private String receiveNodeCode;
    private String sendNodeCode;
    /**
     * Starts as "" so the command carries a value for this optional node even when its picker is
     * never used.
     */
    private String replaceSendNodeCode = "";
    /**
     * Read from the two edit texts on submit and then normalised so that an empty entry becomes
     * "0"; the resubmission after re-login reuses these normalised values.
     */
    private String realNum;
    private String realNumBottle;
    /**
     * Loaded once in initData from preferences, defaulting to "".
     */
    private String nodeCode;
    /**
     * Loaded from preferences in initData and replaced in memory by a successful re-login, so
     * later submits use the new value.
     */
    private String token;
    /**
     * Name of the private SharedPreferences file that supplies "account" and "password" to
     * gotoUserSetting and showResultError.
     */
    private static String sharedPrefsName = "MyAccount";

    /**
     * Writes under the same "token" key that initData reads, so the next time this screen opens it
     * starts with the latest token.
     */
    public void saveToken(String pcode) {
        PrefsUtils.putPref(App.getAppContext(), "token", pcode);
    }

    @Override
    protected void initData() {
        // Falls back to the literal "token" when nothing is stored under that key.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // presenter is declared outside this file, so every use here casts it to
        // PersonSendOutPresenter.
        presenter = new PersonSendOutPresenter(this);
    }

    /**
     * Uses the application context and is the path for showing login failure messages from the
     * server.
     */
    public void showToast(String error) {
        Toast.makeText(App.getAppContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns the header's setting view into an enabled "finish" label in the theme colour, and that
     * label is the submit control.
     */
    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setEnabled(true);
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_single_invoice));
    }


    /**
     * 跳转到用户配置页面
     */
    public void gotoUserSetting() {
        // Passes the stored account as the "phone" extra; if no account is saved, the literal
        // "account" is sent.
        Bundle bundle = new Bundle();
        SharedPreferences prefs = getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        String account = prefs.getString("account", "account");
        bundle.putString("phone", account);
        ActivityUtils.startActivityWithExtras(AddNewPersonSendOutActivity.this, UserMsgSettingActivity.class, bundle);
    }

    /**
     * Signs the command's JSON form with SignUtils and sends the signature together with each
     * field. The request runs on the io scheduler and its result arrives on the main thread.
     * bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, so the callbacks
     * never touch views of a destroyed screen.
     */
    public void login(NewLoginCmd login) {
        String json = login.toJsonString();
        String signPara = SignUtils.sign(json);
        LogisticsApi service = ConfigurableServiceFactory.createService(LogisticsApi.class);
        service.login(signPara, login.getPhone(), login.getMethod(), login.getMessage(), login.getDevice(), login.getChannelid(), login.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody s) {
                        // If reading the body fails, result stays "", the JSONObject constructor
                        // then throws, and object stays null.
                        String result = "";
                        try {
                            result = s.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject object = null;
                        try {
                            object = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // An unreadable reply re-enables the submit button, which onViewClicked
                        // had disabled, so the user can try again.
                        if (object == null) {
                            tvSetting.setEnabled(true);
                            return;
                        }
                        // optInt gives 0 when "code" is absent, so a reply without a code takes
                        // the success branch.
                        int code = object.optInt("code");
                        String msg = object.optString("msg");
                        if (code == 0) {
                            JSONObject data = object.optJSONObject("data");
                            String token = data.optString("token");
                            AddNewPersonSendOutActivity.this.saveToken(token);
                            // Updates both the stored token and the field, so this resubmission
                            // and any later submit use the new token.
                            AddNewPersonSendOutActivity.this.token = token;
                            String setted = data.optString("setted");
                            // 登录成功后用新的 token 重新提交
                            if (checkInput(productCode, realNum, realNumBottle, sendNodeCode, receiveNodeCode)) {
                                AddPersonSendOutCmd addPersonSendOutCmd = new AddPersonSendOutCmd();
                                addPersonSendOutCmd.setNodecode(nodeCode);
                                addPersonSendOutCmd.setPdtcode(productCode);
                                addPersonSendOutCmd.setRealnum(realNum);
                                addPersonSendOutCmd.setReceicenodecode(receiveNodeCode);
                                addPersonSendOutCmd.setSendnodecode(sendNodeCode);
                                long timestamp = (new Date()).getTime();
                                addPersonSendOutCmd.setTimestamp(Long.toString(timestamp));
                                addPersonSendOutCmd.setToken(token);
                                addPersonSendOutCmd.setRealnumbottle(realNumBottle);
                                addPersonSendOutCmd.setReplacesendnodecode(replaceSendNodeCode);
                                ((PersonSendOutPresenter) presenter).addPersonSendOut(addPersonSendOutCmd);
                            }
                            // When "setted" is "0", the session user is replaced with this phone
                            // and password and keeps the current channel id; any other value opens
                            // the user settings page.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity user = new UserEntity();
                                user.setPhone(login.getPhone());
                                user.setPwd(login.getMessage());
                                user.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(user);
                            } else {
                                gotoUserSetting();
                            }
                        } else {
                            // A non-zero code shows the server message and re-enables submit.
                            showToast(msg);
                            tvSetting.setEnabled(true);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is only logged and re-enables submit, so the user can
                        // press finish again.
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        tvSetting.setEnabled(true);
                    }
                });

    }

    public void showError(String error) {
        ToastUtils.showToastShort(this, error);
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown through showError before
     * false is returned. The quantity checks compare exact strings. Example: realNum "" with
     * realNumBottle "0" fails, "" with "5" passes, and "00" with "0" passes because "00" is not
     * equal to "0". realNum and realNumBottle must be non-null because equals is called on them.
     */
    public boolean checkInput(String productCode, String realNum, String realNumBottle, String sendNodeCode, String receiveNodeCode) {

        String error = "";
        if (TextUtils.isEmpty(productCode)) {
            error = "产品选择不能为空";
            showError(error);
            return false;
        } else if (realNum.equals("") && realNumBottle.equals("")) {
            error = "箱码和瓶码实际数量不能同时为空";
            showError(error);
            return false;
        } else if (realNum.equals("") && realNumBottle.equals("0")) {
            error = "箱码和瓶码实际数量不能同时为空";
            showError(error);
            return false;
        } else if (realNumBottle.equals("") && realNum.equals("0")) {
            error = "箱码和瓶码实际数量不能同时为空";
            showError(error);
            return false;
        } else if (realNumBottle.equals("0") && realNum.equals("0")) {
            error = "箱码和瓶码实际数量不能同时等于0";
            showError(error);
            return false;
        } else if (TextUtils.isEmpty(sendNodeCode)) {
            error = "发货地选择不能为空";
            showError(error);
            return false;
        } else if (TextUtils.isEmpty(receiveNodeCode)) {
            error = "到货地选择不能为空";
            showError(error);
            return false;
        } else {
            return true;
        }

    }


    @Override
    public void onMessage(String msg) {
        // Shows the loading dialog with the presenter's message; onDone dismisses it.
        LoadingDialog.showLoading(this, msg);

    }

    /**
     * Builds a login command from the saved account and password with fixed method and device
     * values, the session user's channel id and the current time, then calls login. A successful
     * login resubmits the form.
     */
    @Override
    public void showResultError() {
        // 使用保存的账号重新登录
        SharedPreferences prefs = getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        String account = prefs.getString("account", "");
        String passWord = prefs.getString("password", "");

        NewLoginCmd login = new NewLoginCmd();
        login.setPhone(account);
        login.setMethod("0");
        login.setMessage(passWord);
        login.setDevice("3");
        login.setChannelid(SessionCache.getUser().getChannelId());
        long timestamp = (new Date()).getTime();
        login.setTimestamp(Long.toString(timestamp));
        login(login);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Results with null data are ignored, and resultCode is not checked. The request code picks
     * which field and label to update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                // Receive node, from QuerySingleNodeActivity.
                case 20:
                    Log.e(activityName, "onActivityResult: " + data.getStringExtra("lastNodeName"));
                    Log.e(activityName, "onActivityResult: " + data.getStringExtra("lastNode"));
                    tvReceiveNode.setText(data.getStringExtra("lastNodeName"));
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                // Send node, from QueryNewNodeActivity.
                case 34:
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    sendNodeCode = data.getStringExtra("lastNode");
                    break;
                // Product, from QueryProductActivity.
                case 33:
                    tvProductName.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                // Replacement send node, from QueryNewNodeActivity.
                case 36:
                    tvRepDeliveryName.setText(data.getStringExtra("lastNodeName"));
                    replaceSendNodeCode = data.getStringExtra("lastNode");
                    Log.e("onActivityResult", "onActivityResult: " + data.getStringExtra("lastNodeName"));
                    break;

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view inside it.
        setContentView(R.layout.activity_add_new_psendout);

        ButterKnife.bind(this);
    }


    /**
     * Each picker is started with the request code that onActivityResult switches on. All node
     * pickers get "changeNode" true, and the product picker gets an empty bundle.
     */
    @OnClick({R.id.iv_back, R.id.tv_receive_node, R.id.tv_delivery_name, R.id.tv_repDelivery_name, R.id.tv_product_name, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_receive_node:
                Bundle bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QuerySingleNodeActivity.class, 20, bundle);
                break;
            case R.id.tv_delivery_name:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 34, bundle3);
                break;
            case R.id.tv_repDelivery_name:
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 36, bundle4);
                break;
            case R.id.tv_product_name:
                Bundle bundle2 = new Bundle();
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, bundle2);
                break;
            // Trims both quantities into the fields before validation, so checkInput and any later
            // resubmission see the same strings.
            case R.id.tv_setting:
                realNum = edtRealNum.getText().toString().trim();
                realNumBottle = edtRealnumbottleNum.getText().toString().trim();
                if (checkInput(productCode, realNum, realNumBottle, sendNodeCode, receiveNodeCode)) {
                    // Disabled to block repeat submits until a non-zero code or a failed re-login
                    // re-enables it.
                    tvSetting.setEnabled(false);
                    AddPersonSendOutCmd addPersonSendOutCmd = new AddPersonSendOutCmd();
                    addPersonSendOutCmd.setNodecode(nodeCode);
                    addPersonSendOutCmd.setPdtcode(productCode);
                    // An empty box count is sent as "0". Example: box "" with bottle "12" sends
                    // realnum "0" and realnumbottle "12", while checkInput has already rejected
                    // the case where both are empty or "0".
                    if (realNum.equals("")) {
                        realNum = "0";
                    }
                    addPersonSendOutCmd.setRealnum(realNum);
                    addPersonSendOutCmd.setReceicenodecode(receiveNodeCode);
                    addPersonSendOutCmd.setSendnodecode(sendNodeCode);
                    long timestamp = (new Date()).getTime();
                    addPersonSendOutCmd.setTimestamp(Long.toString(timestamp));
                    // Sends whatever token is currently held, which is the default "token" if none
                    // was ever stored.
                    addPersonSendOutCmd.setToken(token);
                    if (realNumBottle.equals("")) {
                        realNumBottle = "0";
                    }
                    addPersonSendOutCmd.setRealnumbottle(realNumBottle);
                    addPersonSendOutCmd.setReplacesendnodecode(replaceSendNodeCode);
                    ((PersonSendOutPresenter) presenter).addPersonSendOut(addPersonSendOutCmd);
                }
                break;
        }
    }

    /**
     * Always shows the server message. Code 0 closes the screen, and any other code re-enables
     * submit so the form can be corrected.
     */
    @Override
    public void showResultDetail(NewResultEntity data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        // 0 表示成功
        if (data.getCode() == 0) {
            finish();
        } else {
            tvSetting.setEnabled(true);
        }

    }
}
