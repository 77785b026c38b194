/*
 * Main screen with a three-tab bottom bar (chat, work, mine) that swaps fragments in one
 * container, plus the in-app update flow. Each tab button's tag serves both as the fragment tag
 * and as the class name given to Fragment.instantiate. Checking a tab adds or shows its fragment
 * and unchecks the previous tab, and that uncheck hides the old fragment. On create,
 * UpdatePresenter checks the version and answers through showUploadUrl with XML. That XML is
 * parsed into a version, a force flag and a URL, and then the permission check, update dialog,
 * download progress and install prompt follow through the UploadView callbacks.
 */
package com.zensafen.NewLogisticsSystem;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.zensafen.NewLogisticsSystem.fileops.UploadView;
import com.zensafen.NewLogisticsSystem.presenter.impl2.UpdatePresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.chat.ChatFragment;
import com.zensafen.NewLogisticsSystem.ui.mine.MyFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.EditionCheckDialog;
import com.zensafen.NewLogisticsSystem.ui.work.WorkFragment;
import com.zensafen.NewLogisticsSystem.utils.ApkUtils;

import app.util.ToastUtils;
import app.util.LogUtils;
import app.base.core.util.AppVersionUtils;

import java.io.File;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * @descripion 项目主页面
 */
public class MainActivity extends BaseActivity implements UploadView{

    @BindView(R.id.fl_relcontent)
    FrameLayout flRelcontent;
    @BindView(R.id.di)
    //分割图
            View di;
    @BindView(R.id.rb_chat)
    RadioButton rbChat;
    @BindView(R.id.rb_work)
    RadioButton rbWork;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;

    /**
     * The tab last passed to showFragment; null until the first tab is checked.
     */
    private CompoundButton selectedTab;

    private EditionCheckDialog editionCheckDialog;
    /**
     * forceUpdate, downloadUrl and versionCode are filled only by parseVersionXml; they keep their
     * defaults (false, null, 0) when the XML lacks those elements.
     */
    private boolean forceUpdate;
    private String downloadUrl;
    private int versionCode;
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackTime=0;

    @Override
    protected void initView() {

        // Tags are set before rbChat is checked below, because the checked-change callback reads
        // the tag to find the fragment to show.
        rbChat.setTag(ChatFragment.TAG);
        rbWork.setTag(WorkFragment.FRAGMENT_CLASS_NAME);
        rbMine.setTag(MyFragment.TAG);

        //默认选中首页
        rbChat.setChecked(true);
    }



    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Starts the version check right after binding; the server reply comes back through
        // showUploadUrl.
        initPresenter();
    }
    private void initPresenter() {
        // presenter is inherited from BaseActivity with a general type, hence the casts to
        // UpdatePresenter here and in downloadApk.
        presenter = new UpdatePresenter(this);
        ((UpdatePresenter) presenter).checkVersion();

    }
    @OnCheckedChanged({R.id.rb_chat, R.id.rb_mine, R.id.rb_work})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking a tab leads to two calls here: showFragment unchecks the previous tab, which
        // re-enters this method with isChecked false and hides that tab's fragment.
        if (isChecked) {
            //在选中的时候才管其方法
            showFragment(buttonView);
        } else {
            hideFragment(buttonView);
        }
    }
    private void hideFragment(CompoundButton buttonView) {
        if (buttonView == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String fragmentTag = (String) buttonView.getTag();
        // Nothing is hidden when the tab's fragment was never added. onPause is called directly
        // because hide only changes visibility and does not move the fragment's lifecycle.
        if (fm.findFragmentByTag(fragmentTag) != null) {
            ft.hide(fm.findFragmentByTag(fragmentTag));
            ft.commit();
            fm.findFragmentByTag(fragmentTag).onPause();
        }
    }

    private void showFragment(CompoundButton buttonView) {
        if (selectedTab != null) {
            selectedTab.setChecked(false);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String fragmentTag = (String) buttonView.getTag();
        // On the first visit the fragment is created from the tag as a class name and added under
        // that same tag, so later visits find it and only show it.
        if (fm.findFragmentByTag(fragmentTag) == null) {
            //Fragment.instantiate 是通过反射创建实例的一种方式，
            ft.add(R.id.fl_relcontent, Fragment.instantiate(this, fragmentTag), fragmentTag);
            ft.commit();
        } else {
            //页面存在的话就不能添加，不然会重叠
            ft.show(fm.findFragmentByTag(fragmentTag));
            ft.commit();
            // onResume is called by hand to pair with the direct onPause call in hideFragment.
            fm.findFragmentByTag(fragmentTag).onResume();
        }
        selectedTab = buttonView;
    }

    /**
     * 退出 返回键退出
     */
    public void exitApp()
    {
        // Example: presses at 10,000 ms and 10,700 ms are 700 ms apart, which is not over 1000, so
        // the second press exits; presses 1500 ms apart only show the toast again and reset the
        // timer.
        if(System.currentTimeMillis()-lastBackTime > 1000 )
        {
            ToastUtils.showToastShort(App.getAppContext(), "再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        }else
        {
            finish();
            // System.exit ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDone() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            // Back is always consumed here, so the default back handling never runs and exitApp
            // decides what happens.
            case KeyEvent.KEYCODE_BACK:
                exitApp();
                return true;
            default:break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showUploadUrl(String message) {
        // An empty reply is only logged and no version check follows.
        if (message.equals("")) {
            Log.e("onNext:","onError: Message:"+"StatuCode:" + 1 );
        } else {
            parseVersionXml(message);
            // The dialog starts only when the server marks the update as forced and its code is
            // above the installed one. Example: installed 12, server 13 with forceupdate true
            // shows it; 13 with forceupdate false shows nothing from here.
            if(forceUpdate && AppVersionUtils.getVersionCode(this)<versionCode) {
                checkInstallPermission();

            }
        }
    }

    /**
     * Walks the XML with a pull parser and reads the text of any version, forceupdate or url
     * element, however deeply nested, so a later element with the same name overwrites an earlier
     * one. Any exception, such as a non-numeric version, is printed and leaves the fields as they
     * were at that point.
     */
    private void parseVersionXml(String xmlData) {

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(xmlData));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xmlPullParser.getName();
                switch (eventType) {
                    //开始解析某个节点
                    case XmlPullParser.START_TAG: {
                        if ("version".equals(nodeName))
                        {
                            // nextText moves the parser to this element's END_TAG, so the next()
                            // at the bottom of the loop continues after it.
                            versionCode=Integer.parseInt(xmlPullParser.nextText());

                            Log.e("强制更新","parseXMLWithPull: "+versionCode);
                        }
                        else if("forceupdate".equals(nodeName))
                        {
                            // parseBoolean gives true only for "true" in any letter case; any
                            // other text gives false.
                            forceUpdate=Boolean.parseBoolean(xmlPullParser.nextText());
                        }
                        else if("url".equals(nodeName))
                        {
                            downloadUrl=xmlPullParser.nextText();
                            Log.e("强制更新","parseXMLWithPull: "+downloadUrl);
                        }
                        break;
                    }
                    //完成解析某个节点
                    case XmlPullParser.END_TAG: {

                        break;
                    }
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog is created once and reused, and it is shown before its text and listener are set,
     * so they change while it is visible. From Android 8.0 the app needs the user's permission to
     * install packages, so that is checked before offering the update.
     */
    private void checkInstallPermission() {

        if (editionCheckDialog == null) {
            editionCheckDialog = new EditionCheckDialog(MainActivity.this, R.style.showDialog);
        }
        editionCheckDialog.showDialog();
        editionCheckDialog.setCancelable(false);
        //Android 版本是否为8.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //检查未知应用权限
            boolean isPermission = getPackageManager().canRequestPackageInstalls();
            //没有权限,转去询问用户开启
            if (!isPermission) {
                //请提醒用户去设置一下权限
                editionCheckDialog.setMessageText("发现新的app版本,您需要开启内部更新权限才能下载更新");
                // Confirm opens the settings screen; its result arrives in onActivityResult, which
                // calls this method again to check the permission a second time.
                editionCheckDialog.setUpdateDialogListener(new EditionCheckDialog.UpdateDialogListener() {
                    @Override
                    public void onConfirm() {
                        editionCheckDialog.dismiss();
                        requestInstallPermission();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel finishes the activity only for a forced update; for an optional
                        // one this listener does nothing.
                        if (forceUpdate == true) {
                            editionCheckDialog.dismiss();
                            finish();
                        }
                    }
                });

            } else {
                showUpdateDialog();
            }
        } else {
            showUpdateDialog();
        }
    }
    private void showUpdateDialog() {
        // Only the message text differs between forced and optional updates; both listeners below
        // behave the same way as in the permission case.
        if (forceUpdate == true) {
            editionCheckDialog.setMessageText("发现新的app版本,需要更新才能使用");
        } else {
            editionCheckDialog.setMessageText("发现新的app版本,是否需要更新");
        }
        LogUtils.logError("强制更新"+forceUpdate);
        editionCheckDialog.setUpdateDialogListener(new EditionCheckDialog.UpdateDialogListener() {
            @Override
            public void onConfirm() {
                editionCheckDialog.dismiss();
                downloadApk();
            }

            @Override
            public void onCancel() {
                if (forceUpdate == true) {
                    editionCheckDialog.dismiss();
                    finish();
                }
            }
        });
    }
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private static final int INSTALL_PERMISS_CODE = 10086;

    private void requestInstallPermission() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
         startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }
    ProgressDialog progressDialog;
    private static final int INSTALL_OK = 8738;
    private void downloadApk() {
        // The download starts only when external storage is mounted; otherwise a toast is shown
        // and nothing is downloaded.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A new progress dialog is built on each call; showFileCount later sets its maximum
            // and showUploadProgress moves the bar.
            progressDialog = new ProgressDialog(MainActivity.this); progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("正在下载"); progressDialog.setMessage("请稍候...");
        /* 设置点击周围时进度条对话框不能取消 */
            progressDialog.setCanceledOnTouchOutside(false); progressDialog.setProgress(0);
            progressDialog.show();
            Log.d("SettingActivity", "downFile: ");
            ((UpdatePresenter) presenter).downloadApk(downloadUrl,MainActivity.this);
        } else {
            Toast.makeText(MainActivity.this, "SD卡不可用，请插入SD卡", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void showUploadProgress(int progress) {
        // Presenter callbacks post every dialog change to the UI thread through runOnUiThread,
        // because views must be touched there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setProgress(progress);
            }
        });
    }

    @Override
    public void showDownloadFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                Toast.makeText(MainActivity.this,  "更新失败",Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showFileCount(int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // count becomes the bar's maximum. Example: with count 200, a progress of 50 fills
                // a quarter of the bar.
                progressDialog.setMax(count);
            }
        });

    }
    @Override
    public void showPickedFile(File file) {
        // Completion goes to a DownloadCompleteTask run on the UI thread, which closes the
        // progress dialog and asks before installing.
        runOnUiThread(new DownloadCompleteTask(MainActivity.this,file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (requestCode == INSTALL_OK) {

            Toast.makeText(this, "安装完成", Toast.LENGTH_SHORT).show();
        }
        // Coming back from the unknown-sources settings screen reruns the check, which shows the
        // update dialog if permission was granted or asks again if not.
        if (requestCode == INSTALL_PERMISS_CODE) {
            checkInstallPermission();
        }

    }
    final void openApk(File file) {
        // ApkUtils builds the install intent from the file's absolute path.
        Intent intent = ApkUtils.getInstallIntent(this, file.getAbsolutePath());
        startActivity(intent);
    }
   /**
    * Keeps the activity and the downloaded file so that the dialog's button can reach both later
    * through InstallClickListener.
    */
   private  class DownloadCompleteTask implements Runnable {
        final File file;
        final MainActivity activity;

       DownloadCompleteTask(MainActivity activity, File file) {
            this.activity=activity;
            this.file  = file;
        }
        @Override
        public void run() {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setTitle("下载完成");
            // Not cancelable, so the only way out is the confirm button, which starts the install.
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new InstallClickListener(this));
            builder.create().show();
        }
    }
    private  class InstallClickListener implements DialogInterface.OnClickListener {
        final DownloadCompleteTask task;

        InstallClickListener(DownloadCompleteTask task) {
           this.task=task;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The installer is started before the dialog is dismissed.
            task.activity.openApk(task.file);
            dialog.dismiss();
        }
    }

   }
