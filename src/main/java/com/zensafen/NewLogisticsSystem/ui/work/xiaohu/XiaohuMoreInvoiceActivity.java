/*
 * Lets the user pick one spreadsheet file and upload it, together with an encrypted and signed
 * request that describes the sending node. A path arrives in one of two ways: as a broadcast from
 * the file selector that the find-file button opens, or through onActivityResult with request code
 * 100. Both routes store it in filePath and show its last segment in tvFileName. The upload button
 * reads filePath, checks that it names a regular file ending in xlsx or xls, and hands the
 * multipart file and the command to the presenter. The presenter reports progress through
 * onMessage and onDone, and reports the server's reply through showQueryResult.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.duke.dfileselector.activity.DefaultSelectorActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuAddMoreInvoiceCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuUploadPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.RsaUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.view.XiaohuStringView;

import lib.selector.core.base.util.ListUtils;
import app.util.PrefsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/***
 * 新建批量发货单
 */
public class XiaohuMoreInvoiceActivity extends BaseActivity implements XiaohuStringView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_find_file)
    Button btnFindFile;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_excel)
    TextView tvExcel;
    @BindView(R.id.img_simple)
    ImageView imgSimple;
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.tv_zhushi)
    TextView tvZhushi;

    /**
     * Last path segment of filePath, shown on screen and also sent as the multipart part's file
     * name.
     */
    private String fileName;
    /**
     * Starts empty so that getSelectedFile returns null until a file is picked; each later pick
     * overwrites it.
     */
    private String filePath = "";

    /**
     * Keeps repeated onResume calls from registering the receiver twice, and keeps onDestroy from
     * unregistering a receiver that was never registered.
     */
    private boolean receiverRegistered;
    private String nodeCode;
    /**
     * Receives the file selector's result broadcast and passes on only intents that carry the
     * selector's action.
     */
    private BroadcastReceiver fileSelectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            if (context != null && data != null &&
                    "com.duke.dfileselector.select.file.action".equals(data.getAction())) {
                handleSelectedFiles(DefaultSelectorActivity.getDataFromIntent(data));
            }
        }
    };
    /**
     * Uses the same action string that the receiver checks, so only those broadcasts are delivered
     * to it.
     */
    private IntentFilter fileSelectFilter = new IntentFilter("com.duke.dfileselector.select.file.action");

    /**
     * Serialises the node code, phone and timestamp to JSON, RSA-encrypts that with the fixed key
     * string below, and signs the ciphertext. If encryption throws, the stack trace is printed and
     * the empty string is sent and signed in its place.
     */
    private Request2Cmd createUploadRequest(long timestamp, String nodePhone, String xiaohu) {

        Request2Cmd request2Cmd = new Request2Cmd();
        XiaohuAddMoreInvoiceCmd cmd = new XiaohuAddMoreInvoiceCmd();
        cmd.setNodeCode(xiaohu);
        cmd.setNodePhone(nodePhone);
        // The timestamp travels as a decimal string, so 1234 becomes "1234".
        cmd.setTimestamp(timestamp + "");
        String encryptJson = "";
        try {
            encryptJson = RsaUtils.encryptRsa(JsonUtils.toJson(cmd), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature is computed over the encrypted string encryptJson, so both fields must come
        // from the same value.
        request2Cmd.setRequeststring(encryptJson);
        request2Cmd.setSign(SignUtils.sign(encryptJson));
        return request2Cmd;
    }




    /**
     * Above KITKAT the Uri goes through getRealPathFromUri; on KITKAT itself and below,
     * getDataPath queries the Uri's data column directly.
     */
    private void handleFileIntent(Intent data) {
        Uri uri = data.getData();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            filePath = getRealPathFromUri(this, uri);
            Log.e(activityName, "upFile: " + filePath);
        } else {
            filePath = getDataPath(uri);
            Log.e(activityName, "upFile: " + filePath);
        }
        // Keeps the text after the last slash, so /sdcard/a/b.xlsx gives b.xlsx; a path with no
        // slash is kept whole, because lastIndexOf returns -1 and the substring starts at 0.
        fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        tvFileName.setText(fileName);
    }

    /**
     * An empty selection returns early and leaves the previous choice in place.
     */
    private void handleSelectedFiles(ArrayList<String> selectedFiles) {
        if (ListUtils.isEmpty(selectedFiles)) {
            return;
        }
        int listSize = selectedFiles.size();
        Log.v(activityName, "获取到数据-开始 size = " + listSize);
        StringBuffer buffer = new StringBuffer();
        // Logs every selected path with a 1-based position.
        for (int i = 0; i < listSize; i++) {
            Log.v(activityName, (i + 1) + " = " + selectedFiles.get(i));
            buffer.append(selectedFiles.get(i)).append("\r\n");
        }
        // When several files are selected, only the one at index 0 becomes the upload target.
        filePath = selectedFiles.get(0);
        Log.e(activityName, "upFile: " + filePath);
        fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        tvFileName.setText(fileName);
    }

    /**
     * The request is built before any check runs. The checks then reject, in order, an unset path,
     * a path that is not a regular file, and any extension other than xlsx or xls. The presenter
     * is called only after all three pass.
     */
    private void uploadSelectedFile() {
        File file = getSelectedFile();
        if (file == null) {
            Toast.makeText(this, "没有拿到文件,请点击查找文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The whole file becomes the body of a form field named file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, requestBody);
        long timestamp = new Date().getTime();
        // The node code is re-read from preferences on every upload and defaults to the empty
        // string.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        Request2Cmd request2Cmd = createUploadRequest(timestamp, SessionCache.getUser().getPhone(), nodeCode);
        boolean filePathIsInvalid = !file.isFile();
        // The extension is the text after the last dot and is compared case-sensitively, so
        // "data.XLSX" yields "XLSX" and goes to the not-Excel toast.
        String typeName = filePath.substring(filePath.lastIndexOf(".") + 1);
        if (filePathIsInvalid) {
            Toast.makeText(this, "没有拿到文件,请选择Excel文件", Toast.LENGTH_SHORT).show();
        } else {
            if (typeName.equals("xlsx") || typeName.equals("xls")) {
                ((XiaohuUploadPresenter) presenter).upload(request2Cmd, part);
            } else {
                Toast.makeText(this, "当前文件不是Excel表格文件,请选择Excel文件", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns null only when filePath is empty; it does not check that the file exists, which
     * uploadSelectedFile does next.
     */
    private File getSelectedFile() {
        File file = null;
        if (!TextUtils.isEmpty(filePath)) {
            file = new File(filePath);
        }
        return file;
    }

    @Override
    protected void initData() {
        // uploadSelectedFile casts presenter to XiaohuUploadPresenter, so it must stay that
        // type.
        presenter = new XiaohuUploadPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("新建批量发货单");
    }

    /**
     * 表示uri指向的文件路径
     */
    public String queryDataColumn(Context context, Uri uri, String selection,
                                  String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        // Reads the _data column of the first row. A null cursor or an empty result gives null,
        // and the finally block closes the cursor even if the query or column lookup throws.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 这个方法的功能：表示将Android端获取的uri转换成文件的路径
     */
    @SuppressLint("NewApi")
    public String getRealPathFromUri(Context context, Uri contentUri) {
        // Document Uris are split by provider authority. Other Uris fall back to a content query
        // or to the raw file path, and any other scheme yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, contentUri)) {

            if (isExternalStorageDocument(contentUri)) {
                String docId = DocumentsContract.getDocumentId(contentUri);
                // External-storage ids have the form "primary:Download/x.xlsx". Only the primary
                // volume is mapped, to the external storage root plus the part after the colon;
                // any other volume falls through to null.
                String[] split = docId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

            } else if (isDownloadsDocument(contentUri)) {

                // The downloads document id is parsed as a number and appended to the public
                // downloads Uri, whose _data column is then queried.
                String id = DocumentsContract.getDocumentId(contentUri);
                Uri downloadsUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return queryDataColumn(context, downloadsUri, null, null);

            } else if (isMediaDocument(contentUri)) {

                // Media ids have the form "image:42": the prefix chooses the MediaStore table, and
                // the number after the colon becomes the _id selection argument.
                String docId = DocumentsContract.getDocumentId(contentUri);
                String[] split = docId.split(":");
                String type = split[0];

                Uri mediaUri = null;
                if ("image".equals(type)) {
                    mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};
                return queryDataColumn(context, mediaUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            return queryDataColumn(context, contentUri, null, null);
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        return null;
    }

    /**
     * Queries the Uri's data column directly and returns null when there is no cursor or no row;
     * the cursor is closed afterwards whenever one was returned.
     */
    public String getDataPath(Uri uri) {
        String path = null;
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * These three authority checks decide which branch of getRealPathFromUri handles a document
     * Uri.
     */
    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    /**
     * Presenter progress callback: shows the loading dialog with the given text until onDone
     * dismisses it.
     */
    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from the layout just set, so setContentView
        // must run before it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaohu_moreinvoice);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if onResume registered the receiver, then clears the flag so a later
        // check stays consistent.
        if (receiverRegistered) {
            unregisterReceiver(fileSelectReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        // The receiver is registered on the first resume and stays registered until onDestroy.
        // From TIRAMISU on it is marked not exported, so other apps cannot deliver the selector
        // action to it.
        super.onResume();
        if (!receiverRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(fileSelectReceiver, fileSelectFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(fileSelectReceiver, fileSelectFilter);
            }
            receiverRegistered = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is treated as a file pick.
        if (requestCode == 100) {
            handleFileIntent(data);
        }
    }

    /**
     * 批量发货请求的回调
     */
    @Override
    public void showQueryResult(XiaoHuEnity<String> enity) {
        // Shows the server's message from the batch upload response.
        Toast.makeText(this, enity.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Back closes the screen; find-file opens the selector, whose result comes back through the
     * broadcast receiver; upload runs the checks in uploadSelectedFile.
     */
    @OnClick({R.id.iv_back, R.id.btn_find_file, R.id.btn_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_find_file:
                DefaultSelectorActivity.startActivity(this);
                break;
            case R.id.btn_up:
                uploadSelectedFile();
                break;
            default:
                break;
        }
    }
}
