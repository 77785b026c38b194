/*
 * Shows the signed-in user's profile and runs three side flows from it: checking for and
 * installing app updates, turning fingerprint login on or off, and binding an outside account
 * through a saved QR code. Profile JSON is requested through a UserInfoPresenter on start and on
 * each resume, and is handled in showImportWarning. A failed request triggers a re-login with the
 * account and password stored in the MyAccount preferences. A manual version check returns XML to
 * showFileName, which fills the remoteVersionCode, forceUpdate and downloadUrl fields that the
 * update dialogs and the download read later. Download progress and the finished APK come back
 * through the UploadView callbacks.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import rx.Observer;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.fileops.ImportView;
import com.zensafen.NewLogisticsSystem.fileops.UploadView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewUserMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.presenter.impl2.UpdatePresenter;
import com.zensafen.NewLogisticsSystem.presenter.impl2.UserInfoPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.base.UserProcotolActivity;
import com.zensafen.NewLogisticsSystem.ui.base.UsersPrivacyActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.EditionCheckDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.FingerLoginDialog;
import com.zensafen.NewLogisticsSystem.utils.ApkUtils;
import com.zensafen.NewLogisticsSystem.utils.DialogUtils;
import com.zensafen.NewLogisticsSystem.utils.FingerprintUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import lib.common.base.image.ImageLoader;
import app.util.ActivityUtils;
import app.base.core.util.AppVersionUtils;
import app.util.LogUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Passes itself as the view to UserInfoPresenter and UpdatePresenter and as the callback to
 * FingerprintUtils, so the results of those flows return through the overridden methods below.
 */
public class MyFragment extends BaseFragment implements ImportView, UploadView, FingerLoginDialog.FingerLoginCancelListener, FingerprintUtils.FingerprintCallback {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avator)
    ImageView ivAvator;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_quit_login)
    TextView tvQuitLogin;
    @BindView(R.id.tv_update_pwd)
    TextView tvUpdatePwd;

    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.cb_finger_login)
    CheckBox cbFingerLogin;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_wx_binder)
    TextView tvWxBinder;

    @BindView(R.id.tv_and)
    TextView tvAnd;
    @BindView(R.id.tv_con_link_one)
    TextView tvConLinkOne;
    @BindView(R.id.tv_con_link_two)
    TextView tvConLinkTwo;
    public static String TAG = MyFragment.class.getName();
    /**
     * Name of the SharedPreferences file that holds the saved account and password. It is read
     * both for the re-login in showImportFailure and for the phone passed to the user settings
     * screen.
     */
    private static String prefsName = "MyAccount";
    private AlertDialog.Builder bindDialogBuilder;
    private AlertDialog bindDialog;
    private Button closeButton, bindButton;
    /**
     * Created anew in each downloadApk call. The download callbacks below use it, so they rely on
     * downloadApk having run first.
     */
    private ProgressDialog downloadDialog;
    /**
     * Created lazily once and reused for every fingerprint attempt; the fingerprint callbacks
     * dismiss it.
     */
    private FingerLoginDialog fingerLoginDialog;
    /**
     * Loaded from the fingerLogin preference in initView. The rest of the class updates the stored
     * preference, not this field.
     */
    private boolean fingerEnabled;
    /**
     * Set only when the profile JSON carries a non-empty wxopenid. While it is empty, tapping the
     * binding row opens the binding dialog instead of a toast.
     */
    private String wxOpenId;
    /**
     * Built lazily on the first showUpdateDialog call and reused. showUpdateConfirm uses it
     * without a null check, so it must only be called after showUpdateDialog has created it.
     */
    private EditionCheckDialog editionDialog;
    /**
     * Defaults to true, so if the version XML has no forceupdate tag, cancelling the update dialog
     * still closes the activity. Boolean.parseBoolean turns anything other than a case-insensitive
     * true into false.
     */
    private boolean forceUpdate = true;
    /**
     * Filled by parseVersionXml; -1 means the XML could not be parsed. If the XML has no version
     * tag, the field keeps its previous value, initially 0, which makes the installed version
     * count as current.
     */
    private int remoteVersionCode;
    /**
     * Nickname from the last profile response, handed to the rename screen; it is null until the
     * first profile response arrives.
     */
    private String realName;
    /**
     * Taken from the url tag of the version XML and passed to UpdatePresenter when the user
     * confirms the update.
     */
    private String downloadUrl;

    /**
     * 解析版本信息 XML
     *
     * @param xmlData 版本信息 XML 字符串
     */
    private void parseVersionXml(String xmlData) {
        // Walks the pull-parser events once and reads only START_TAG events named version,
        // forceupdate or url. nextText consumes the element body, so the loop carries on after
        // that element's end tag.
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlData));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if ("version".equals(nodeName)) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric body,
                            // and the catch below turns that into remoteVersionCode = -1, which
                            // showFileName reports as a parse failure.
                            remoteVersionCode = Integer.parseInt(xmlPullParser.nextText());
                            Log.e("强制更新", "parseXMLWithPull: " + remoteVersionCode);
                        } else if ("forceupdate".equals(nodeName)) {
                            forceUpdate = Boolean.parseBoolean(xmlPullParser.nextText());
                        } else if ("url".equals(nodeName)) {
                            downloadUrl = xmlPullParser.nextText();
                            Log.e("强制更新", "parseXMLWithPull: " + downloadUrl);
                        }
                    // START_TAG falls through to here, which only leaves the switch.
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a malformed document, leaves -1 as the signal for
            // showFileName. Fields already set earlier in the same parse keep their values.
            remoteVersionCode = -1;
        }
    }

    //展示更新的数据
    private void showUpdateDialog() {
        // Created once and reused, so each re-entry from onActivityResult shows the same dialog
        // again.
        if (editionDialog == null) {
            editionDialog = new EditionCheckDialog(getActivity(), R.style.showDialog);
        }
        editionDialog.showDialog();
        // Not cancelable, so the user has to answer through the confirm or cancel buttons.
        editionDialog.setCancelable(false);
        // From API 26, installing an APK needs the per-app unknown-sources permission. Without it,
        // this dialog first sends the user to grant it; otherwise it goes straight to offering the
        // download.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getActivity().getPackageManager().canRequestPackageInstalls()) {
            editionDialog.setMessageText("发现新的app版本,您需要开启内部更新权限才能下载更新");
            editionDialog.setUpdateDialogListener(new EditionCheckDialog.UpdateDialogListener() {
                @Override
                public void onConfirm() {
                    editionDialog.dismiss();

                    // Settings opens with request code 10086, and onActivityResult then calls this
                    // method again. The check therefore repeats until permission is granted or the
                    // user cancels.
                    openUnknownSourcesSettings();//打开前往设置界面
                }

                @Override
                public void onCancel() {
                    // A forced update makes cancel close the host activity; for an optional
                    // update, this listener does nothing on cancel.
                    if (forceUpdate) {
                        editionDialog.dismiss();
                        getActivity().finish();
                    }
                }
            });
        } else {
            showUpdateConfirm();
        }

    }


    //下载更新
    private void downloadApk() {
        // Only proceeds when external storage is mounted; otherwise it shows a toast and downloads
        // nothing.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            // A fresh horizontal progress dialog starts at 0. Its maximum and progress are set
            // later by showFileCount and showUploadProgress.
            downloadDialog = new ProgressDialog(getActivity());
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);  //进度条，在下载的时候实时更新进度
            downloadDialog.setTitle("正在下载");
            downloadDialog.setMessage("请稍候...");
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setProgress(0);
            downloadDialog.show();
            Log.d("SettingActivity", "downFile: ");
            // UpdatePresenter reports back to this fragment: the total, the progress, the finished
            // file or a failure arrive through the UploadView callbacks.
            new UpdatePresenter(this).downloadApk(downloadUrl, getActivity());//下载解析数据
        } else {
            Toast.makeText(getActivity(), "SD卡不可用，请插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    //弹出绑定弹出层
    private void showBindWxDialog() {
        // Builds a new full-screen, non-cancelable dialog from the dialog_bangdingwx layout on
        // every call. The two buttons are looked up inside that inflated view.
        bindDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Fullscreen);

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bangdingwx, null, false);
        bindDialogBuilder.setView(view);
        bindDialogBuilder.setCancelable(false);
        bindDialog = bindDialogBuilder.create();
        bindDialog.show();
        closeButton = (Button) view.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindDialog.dismiss();
            }
        });
        bindButton = (Button) view.findViewById(R.id.btn_binder);
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Generates and saves the QR image and launches the scanner before dismissing, so
                // the dialog stays up while the file is written.
                shareQrCode();
                bindDialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // Sets the shared presenter field that onResume and loginWithCmd later cast to
        // UserInfoPresenter. Those casts rely on this assignment, or the one in initPresenter,
        // having happened.
        presenter = new UserInfoPresenter(this);
        NewUserMsgCmd cmd = new NewUserMsgCmd();

        // The token preference defaults to the literal string token when none has been saved. The
        // timestamp is epoch milliseconds written as text.
        cmd.setToken((String) PrefsUtils.getPref(getActivity(), "token", "token"));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        ((UserInfoPresenter) (presenter)).getUserMsg(cmd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile on every resume using the same token-and-timestamp command as
        // initData; the profile JSON is handled in showImportWarning.
        NewUserMsgCmd cmd = new NewUserMsgCmd();

        cmd.setToken((String) PrefsUtils.getPref(getActivity(), "token", "token"));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        ((UserInfoPresenter) (presenter)).getUserMsg(cmd);

    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.mine));
        PackageManager packageManager = getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // If the lookup throws, packageInfo stays null and the version label is left empty.
            packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = "";
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        tvVersionName.setText(versionName);
        // Tapping the version label is the entry point to the manual update check.
        tvVersionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showManualUpgradeDialog();
            }
        });
        // The checkbox is set from the stored preference before its listener is attached, so
        // restoring the saved state does not start a fingerprint prompt.
        fingerEnabled = (Boolean) PrefsUtils.getPref(App.getAppContext(), "fingerLogin", false);
        cbFingerLogin.setChecked(fingerEnabled);
        cbFingerLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the box on only starts authentication; onAuthenticated later writes true
                // to the fingerLogin preference. Turning it off stores false here, and that
                // includes every setChecked(false) made by the failure callbacks below.
                if (isChecked) {
                    onFingerToggleOn();
                } else {
                    PrefsUtils.putPref(App.getAppContext(), "fingerLogin", false);
                }
            }
        });
        // setFlags underlines the two agreement links, and the two listeners below open the user
        // agreement screen and the privacy screen.
        tvConLinkOne.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvConLinkTwo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvConLinkOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyFragment.this.getContext(), UserProcotolActivity.class);
                startActivity(intent);
            }
        });
        tvConLinkTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyFragment.this.getContext(), UsersPrivacyActivity.class);

                startActivity(intent);
            }
        });
    }

    /**
     * The dialog is created once and reused. Its cancel listener is this fragment, so closing it
     * ends in onCancel, which stops the pending authentication.
     */
    private void startFingerLogin() {
        if (fingerLoginDialog == null) {
            fingerLoginDialog = new FingerLoginDialog(getContext(), R.style.showDialog);
        }
        fingerLoginDialog.showCenter();
        fingerLoginDialog.setCancelListener(this);
        fingerLoginDialog.setTitleText(ResourceUtils.resString(App.getAppContext(), R.string.please_veryfy_finger));
    }

    @OnClick({R.id.iv_avator, R.id.tv_update_pwd, R.id.tv_real_name, R.id.tv_setting, R.id.tv_quit_login, R.id.tv_wx_binder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logging out clears the session, the stored nodeCode and the fingerprint-login flag,
            // then opens the login screen and clears the app's data manager.
            case R.id.tv_quit_login:
                SessionCache.clearSession();
                PrefsUtils.removePref(App.getAppContext(), "nodeCode");
                PrefsUtils.putPref(App.getAppContext(), "fingerLogin", false);
                ActivityUtils.startActivity(getContext(), LoginActivity.class);
                App.getInstance().dataManager.clear();
                break;

            case R.id.tv_real_name:
                // Passes the nickname last received from the profile; it is null if no profile has
                // loaded yet.
                Bundle bundle = new Bundle();
                bundle.putString("realName", realName);
                ActivityUtils.startActivityWithExtras(getContext(), UpdateNickNameActivity.class, bundle);
                break;
            case R.id.tv_update_pwd:
                ActivityUtils.startActivity(getContext(), UpdatePwdActivity.class);
                break;
            case R.id.tv_wx_binder:
                // Binding is offered only while no open id has been received from the profile.
                if (TextUtils.isEmpty(wxOpenId)) {
                    showBindWxDialog();
                } else {
                    ToastUtils.showToastShort(getActivity(), "已经绑定微信");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Chooses the message according to forceUpdate and replaces the listener installed by
     * showUpdateDialog. Confirming closes the dialog and starts downloadApk.
     */
    private void showUpdateConfirm() {
        if (forceUpdate) {
            editionDialog.setMessageText("发现新的app版本,需要更新才能使用");
        } else {
            editionDialog.setMessageText("发现新的app版本,是否需要更新");
        }
        LogUtils.logError("强制更新" + forceUpdate);
        editionDialog.setUpdateDialogListener(new EditionCheckDialog.UpdateDialogListener() {
            @Override
            public void onConfirm() {
                editionDialog.dismiss();
                downloadApk();
            }

            @Override
            public void onCancel() {
                // As in the permission branch, only a forced update reacts to cancel, by finishing
                // the activity.
                if (forceUpdate) {
                    editionDialog.dismiss();
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Shows the prompt dialog first, then starts authentication; the outcome arrives in one of the
     * FingerprintCallback methods below.
     */
    private void onFingerToggleOn() {
        startFingerLogin();
        FingerprintUtils.authenticate(this);
    }

    @Override
    public void onAuthStart() {
    }

    @Override
    public void onAuthenticated(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
        // Success closes the prompt, keeps the box checked and stores true for fingerLogin.
        // setChecked(true) does not fire the listener again, because the box was already checked
        // when the listener started this authentication.
        fingerLoginDialog.dismiss();

        ToastUtils.showToastLong(App.getAppContext(), "校验成功");
        cbFingerLogin.setChecked(true);
        PrefsUtils.putPref(App.getAppContext(), "fingerLogin", true);
    }

    @Override
    public void onHelp(int helpMsgId, CharSequence helpString) {
    }

    @Override
    public void onError(int code, CharSequence error) {
        // Unchecking fires the change listener, which stores false for fingerLogin, so each
        // failure path like this one leaves the preference off.
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), error);
        cbFingerLogin.setChecked(false);
    }

    @Override
    public void onNoSecureLock() {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "请在设置界面开启密码锁屏功能");
        cbFingerLogin.setChecked(false);
    }

    @Override
    public void onUnavailable() {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "当前设备不支持指纹登录");
        cbFingerLogin.setChecked(false);
    }

    @Override
    public void onAuthFailed() {
        // Reports the failed match and unchecks the box, which also stores false through the
        // listener.
        ToastUtils.showToastLong(App.getAppContext(), "校验失败，请重试");
        cbFingerLogin.setChecked(false);
    }

    @Override
    public void onNoEnrollment() {
        fingerLoginDialog.dismiss();
        ToastUtils.showToastLong(App.getAppContext(), "您还没有录入指纹, 请在设置界面录入至少一个指纹");
        cbFingerLogin.setChecked(false);
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onCancel() {
        // Called from the prompt dialog's cancel action. It stops the pending authentication
        // before unchecking the box.
        FingerprintUtils.cancel();
        cbFingerLogin.setChecked(false);
    }

    private void initPresenter() {
        // Replaces the shared presenter with a new UserInfoPresenter and starts the version check;
        // the XML result is handled in showFileName.
        presenter = new UserInfoPresenter(this);
        ((UserInfoPresenter) presenter).checkVersion();
    }

    private void showManualUpgradeDialog() {
        // Only the confirm button starts a check; cancel just dismisses the dialog.
        DialogUtils.createTwoButtonDialog(getActivity(), "手动升级", "是否手动升级？", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initPresenter();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void openUnknownSourcesSettings() {
        // Opens the system page for this package's unknown-sources permission; onActivityResult
        // matches the request code 10086.
        Uri packageUri = Uri.parse("package:" + getActivity().getPackageName());
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri), 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen answers canceled either way, so the update is offered again.
        if (requestCode == 10086) {
            // Re-running showUpdateDialog checks canRequestPackageInstalls again, so the download
            // is offered only once the permission exists.
            showUpdateDialog();
        }
    }

    @Override
    public void showFileName(String versionXml) {
        // An empty string is only logged. Otherwise the XML is parsed and the installed version
        // code compared with the remote one. For example, installed 5 with remote 7 shows the
        // update dialog, a remote of 5 or lower shows the up-to-date toast, and -1 shows the
        // parse-failure toast.
        if (versionXml.equals("")) {
            Log.e("onNext:", "onError: Message:StatuCode:1");
        } else {
            parseVersionXml(versionXml);
            int nowVersion = AppVersionUtils.getVersionCode(getActivity());
            if (remoteVersionCode < 0) {
                Toast.makeText(getActivity(), "版本信息解析失败", Toast.LENGTH_SHORT).show();
            } else if (nowVersion < remoteVersionCode) {
                showUpdateDialog();
            } else {
                Toast.makeText(getActivity(), "当下是最新的版本，无需更新。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showImportSuccess() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void showImportFailure() {
        // Logs in again using the account and password from the MyAccount preferences, with the
        // fixed method and device values 0 and 3, the session user's channel id and the current
        // time. loginWithCmd then refreshes the token and the profile.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                prefsName, Context.MODE_PRIVATE);
        String account = sharedPreferences.getString("account", "");
        String password = sharedPreferences.getString("password", "");
        NewLoginCmd loginCmd = new NewLoginCmd();
        loginCmd.setPhone(account);
        loginCmd.setMethod("0");
        loginCmd.setMessage(password);
        loginCmd.setDevice("3");
        loginCmd.setChannelid(SessionCache.getUser().getChannelId());
        loginCmd.setTimestamp(Long.toString(new Date().getTime()));
        loginWithCmd(loginCmd);
    }

    @Override
    public void showImportWarning(String message) {
        // Parses the profile JSON. Malformed text is printed and ignored, leaving the screen
        // unchanged. Fields are read from the data object with optString, so missing keys give
        // empty strings.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(message);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        JSONObject dataJson = jsonObject.optJSONObject("data");
        String userIcon = dataJson.optString("headimage");
        // The avatar is loaded only when headimage is non-empty, with bg_default_circle_pic passed
        // to the loader.
        if (!TextUtils.isEmpty(userIcon)) {
            ImageLoader.load(getContext(), userIcon, ivAvator, R.drawable.bg_default_circle_pic);
        }
        String nameText = dataJson.optString("nikename");
        // The username row shows the phone from the session cache, not a value from this response.
        tvUsername.setText(SessionCache.getUser().getPhone());
        tvRealName.setText(nameText);
        realName = nameText;
        String wx = dataJson.optString("wxopenid");
        // An empty wxopenid shows the unbound label but leaves any earlier wxOpenId in place.
        if (TextUtils.isEmpty(wx)) {
            tvWxBinder.setText("未绑定");
        } else {
            wxOpenId = wx;
            tvWxBinder.setText("已绑定");
            Log.e("showData", "showData:" + "已绑定" + wx);
        }
    }

    @Override
    public void showUploadProgress(final int progress) {
        // runOnUiThread lets the presenter call this from a background thread; the value uses the
        // same scale as the maximum set by showFileCount.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void showFileCount(final int count) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the progress bar maximum that the values from showUploadProgress are
                // measured against.
                downloadDialog.setMax(count);
            }
        });
    }

    @Override
    public void showDownloadFailure() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // cancel closes the progress dialog before the failure toast is shown.
                downloadDialog.cancel();
                Toast.makeText(getActivity(), "更新失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showPickedFile(final File file) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the progress dialog and launches the installer intent that ApkUtils
                // builds for the downloaded file's absolute path.
                downloadDialog.dismiss();
                startActivity(ApkUtils.getInstallIntent(getActivity(), file.getAbsolutePath()));
            }
        });
    }

    @Override
    public void showUploadUrl(String url) {
    }

    public void showToast(String toastMsg) {
        // Uses the application context rather than the activity.
        Toast.makeText(App.getAppContext(), toastMsg, Toast.LENGTH_SHORT).show();
    }

    //    生成二维码保存到相册，再打开微信扫一扫
    private void shareQrCode() {
        // Encodes a fixed address into a 500-pixel QR code with the app logo in the middle. It
        // saves the image under a 14-digit yyyyMMddHHmmss timestamp plus .JPEG, then launches the
        // scanner. Two taps within the same second produce the same name, and the later write
        // replaces the earlier file.
        Bitmap qrBitmap = createQrCode("http://qrlogin.example/Home/Index", 500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo, null));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String fileName = sdf.format(curDate) + ".JPEG";
        saveBitmapToGallery(qrBitmap, fileName);
        openWeChatScanner(getActivity());

    }

    public void saveBitmapToGallery(Bitmap bmp, String fileName) {
        // Writes under the external DCIM folder, or under DCIM/Camera when Build.BRAND equals one
        // fixed brand string. An existing file with the same name is deleted first.
        String path = "";
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        }

        File file = new File(path + fileName);
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // Only a successful JPEG compress at quality 90 flushes, closes and inserts a copy
            // into MediaStore. A compress failure or an exception skips that step.
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 保存图片后发送广播通知更新数据库
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The media-scanner broadcast for the file URI is sent in every case, even after a failed
        // write.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + fileName)));
    }

    /**
     * Half the side length of the central logo square; it is static and set anew by every
     * createQrCode call.
     */
    private static int logoSize;

    /**
     * @param content 二维码中包含的文本信息，比如：网址，电话号码，邮件地址等
     * @param size    二维码图片大小
     * @param logo    二维码图片中心需要插入的logo对象
     */
    public static Bitmap createQrCode(String content, int size, Bitmap logo) {
        try {
            // For the 500-pixel code from shareQrCode, logoSize is 50, so the logo covers a
            // 100-by-100 square in the middle.
            logoSize = size / 10;  // 中心logo的半边长为二维码大小的1/10
            QRCodeWriter writer = new QRCodeWriter();
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Error correction level H is the highest QR level, which keeps the code readable
            // while its centre is covered by the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;
            Matrix m = new Matrix();
            // The scale factors fit the logo into a square with sides of 2*logoSize. A
            // 200-pixel-wide logo gets sx = 100 / 200 = 0.5 and becomes 100 pixels wide.
            float sx = (float) 2 * logoSize / logo.getWidth();
            float sy = (float) 2 * logoSize / logo.getHeight();
            m.setScale(sx, sy);

            // 缩放原图
            logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            // Builds one ARGB pixel per position, row by row: logo pixels in the centre, black for
            // set modules and white for the rest.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // 中间放置logo，利用像素点替换图像中心区域
                    if (x > halfW - logoSize && x < halfW + logoSize && y > halfH - logoSize && y < halfH + logoSize) {
                        // The strict bounds keep x between halfW-logoSize+1 and halfW+logoSize-1.
                        // With size 500 that is 201 to 299, which maps to logo columns 1 to 99,
                        // inside the scaled 100-pixel logo.
                        pixels[y * width + x] = logo.getPixel(x - halfW + logoSize, y - halfH + logoSize);//设置图像的像素值
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * size + x] = 0xff000000;//设置图像的像素值
                        } else {
                            pixels[y * size + x] = 0xffffffff;//设置图像的像素值
                        }
                    }
                }
            }
            // The pixel array is copied into a new ARGB_8888 bitmap; a WriterException returns
            // null instead.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void openWeChatScanner(Context context) {
        // Targets a fixed external launcher activity through an explicit component, with a
        // scanner-shortcut extra. NEW_TASK allows starting it from a non-activity context. Any
        // exception, such as the target app not being installed, is swallowed.
        try {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setComponent(cmp);
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);
        } catch (Exception e) {
            // 未打开微信
        }
    }

    public void openUserMsgSettings() {
        Bundle bundle = new Bundle();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                prefsName, Context.MODE_PRIVATE);
        // Passes the saved account as phone; if none has been stored, the default string account
        // is sent.
        String account = sharedPreferences.getString("account", "account");
        bundle.putString("phone", account);
        ActivityUtils.startActivityWithExtras(getActivity(), UserMsgSettingActivity.class, bundle);
    }

    public void saveToken(String token) {
        // Stores the token under the same key that initData and onResume read.
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }


    public void loginWithCmd(NewLoginCmd loginCmd) {
        // Signs the command's JSON, then sends each field separately together with the signature.
        // The request runs on the IO scheduler and its results are delivered on the main thread.
        String json = loginCmd.toJsonString();
        String sign = SignUtils.sign(json);
        Log.e("NewLogin", "NewLogin: " + sign);

        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(sign, loginCmd.getPhone(), loginCmd.getMethod(), loginCmd.getMessage(), loginCmd.getDevice(), loginCmd.getChannelid(), loginCmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = null;
                        try {
                            // An OkHttp body can be read only once; a read failure is shown in a
                            // toast and the response is dropped.
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            MyFragment.this.showToast(e.toString());
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON is printed and ignored without a toast.
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // A code of 0 is success: the new token is saved and used straight away to
                        // request the profile again.
                        if (code == 0) {
                            JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                            String token = jsonObjectData.optString("token");
                            MyFragment.this.saveToken(token);
                            String setted = jsonObjectData.optString("setted");
                            NewUserMsgCmd cmd = new NewUserMsgCmd();
                            cmd.setToken(token);
                            cmd.setTimestamp(Long.toString(new Date().getTime()));
                            ((UserInfoPresenter) (presenter)).getUserMsg(cmd);
                            // When setted is 0, the phone, password and channel id are saved into
                            // the session cache. Any other value opens the user settings screen.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity userEntity = new UserEntity();
                                userEntity.setPhone(loginCmd.getPhone());
                                userEntity.setPwd(loginCmd.getMessage());
                                userEntity.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(userEntity);
                            } else {
                                MyFragment.this.openUserMsgSettings();
                            }
                        } else {
                            // A non-zero code shows the server's msg text.
                            MyFragment.this.showToast(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transport errors are logged and shown in a toast.
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        MyFragment.this.showToast(e.toString());
                    }
                });
    }
}
