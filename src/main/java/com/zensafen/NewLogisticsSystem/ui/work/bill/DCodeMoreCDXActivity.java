/*
 * Gathers scanned codes into a LitePal table under the fixed order code "order_code", lets the
 * user pick a target product, and submits the codes for redirection to that product. Scans come
 * from the ZXing CaptureActivity and product picks from QueryProductActivity. onActivityResult
 * tells the two apart by result code, keeps the last 20 characters of a scan, and saves the code
 * only if it starts with S, 1 or D and is not already stored. refreshCodeCount reloads codeList
 * from the table and shows its size in the ring. The submit text checks that there are codes and a
 * product, then passes a SetCodeListproductCmd to the presenter, and stored rows are deleted on
 * the back arrow and in onDestroy.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.MarkerView2;
import com.zensafen.NewLogisticsSystem.presenter.SetCodeListProductPresenter;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetCodeListproductCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.MoreCDXCmd;
import com.zensafen.NewLogisticsSystem.litepal.MoreCDXCode;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 批量重定向
 */
public class DCodeMoreCDXActivity extends BaseActivity implements MarkerView2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_redire_left)
    TextView tvRedireLeft;
    @BindView(R.id.tv_redire)
    TextView tvRedire;
    @BindView(R.id.tv_code_left)
    TextView tvCodeLeft;
    @BindView(R.id.ring_sum)
    RingView ringSum;
    @BindView(R.id.btn_redire)
    Button btnRedire;
    @BindView(R.id.rela_btn)
    RelativeLayout relaBtn;

    private String token;
    /**
     * Starts empty, and TextUtils.isEmpty treats an empty or null code the same way, so submitting
     * before a product is picked is refused.
     */
    private String redirectProductCode = "";
    /**
     * Replaced on every refreshCodeCount, so after each accepted scan it mirrors the table's rows.
     */
    private List<MoreCDXCode> codeList = new ArrayList<>();
    private String redirectWaiCode;


    /**
     * Request code 256 is not checked; onActivityResult recognises the product result by result
     * code 24.
     */
    private void startQueryProduct() {
        Intent intent = new Intent(DCodeMoreCDXActivity.this, QueryProductActivity.class);
        startActivityForResult(intent, 256);
    }

    /**
     * Serialises the command to JSON, DES-encrypts it and wraps the ciphertext in a RequestCmd; if
     * encryption throws, the trace is printed and the request string stays empty.
     */
    private RequestCmd buildCDXRequestCmd(String phone, String nodeCode, String timestamp, ArrayList<String> codelist, String outCode) {
        String enCodeStr = "";
        MoreCDXCmd moreCDXCmd = new MoreCDXCmd();
        moreCDXCmd.setCodelist(codelist);
        moreCDXCmd.setNodecode(nodeCode);
        moreCDXCmd.setOutcode(outCode);
        moreCDXCmd.setPhone(phone);
        moreCDXCmd.setTimestamp(timestamp + "");
        Log.e(this.activityName, "getCDXRequestCmd: " + JsonUtils.toJson(moreCDXCmd));
        try {
            enCodeStr = DesUtils.encryptDes(JsonUtils.toJson(moreCDXCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd cmd = new RequestCmd();
        cmd.setRequeststring(enCodeStr);
        return cmd;
    }

    /**
     * Matches every row this screen saves, since all of them are stored with ordercode
     * "order_code".
     */
    private void deleteScannedCodes() {
        LitePal.deleteAll(MoreCDXCode.class, "ordercode = ?", "order_code");
    }

    /**
     * Shows the repeated code so the user sees which scan was rejected.
     */
    private void showDuplicateCodeDialog(String code) {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(DCodeMoreCDXActivity.this);
        alert.setTitle("提示");
        alert.setMessage("编码已存在。重复编码为：" + code);
        alert.setPositiveButton("确定", null);
        alert.show();
    }

    private void showInvalidCodeDialog() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(DCodeMoreCDXActivity.this);
        alert.setTitle("提示");
        alert.setMessage("编码不符合规范。合格编码为：以S开头的20位编码");
        alert.setPositiveButton("确定", null);
        alert.show();
    }

    /**
     * Example: after three accepted scans, the query returns three rows and the ring shows 3.
     */
    private void refreshCodeCount() {
        codeList = LitePal.where("ordercode = ?", "order_code").find(MoreCDXCode.class);
        ringSum.setText(codeList.size());
    }

    /**
     * The checks run in order and only the first failure is toasted: with no codes and no product,
     * only the no-codes message appears.
     */
    private boolean checkSubmitParams(ArrayList<String> codelist, String productCode) {
        String toastMessage;
        if (codelist.isEmpty()) {
            toastMessage = "没有扫描箱码和盒码";
        } else if (TextUtils.isEmpty(productCode)) {
            toastMessage = "没有选择重定向产品";
        } else {
            return true;
        }
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Request code 11 is not checked; a scan result is recognised by RESULT_OK.
     */
    private void startScan() {
        Intent intent = new Intent(DCodeMoreCDXActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 11);
    }

    private void submitCodes() {
        //create Timestamp
        Date date = new Date();
        // Fourteen digits, from year down to second, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        String timestamp = sdf.format(date);// new Date()为获取当前系统时间
        //get nodecode
        String nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        //get phonenumber
        String phonenumber = SessionCache.getUser().getPhone();
        //get codelist
        int size = codeList.size();
        // Only the code strings of the rows are sent.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            MoreCDXCode code = codeList.get(i);
            list.add(code.getCode());
        }

        if (checkSubmitParams(list, redirectProductCode)) {
            buildCDXRequestCmd(phonenumber, nodeCode, timestamp, list, redirectProductCode);
            // The presenter receives the list as a JSON array string, the product code as outcode,
            // and epoch milliseconds as the timestamp.
            SetCodeListproductCmd setCodeListproductCmd = new SetCodeListproductCmd();
            setCodeListproductCmd.setCodelist(new Gson().toJson(list));
            setCodeListproductCmd.setOutcode(redirectProductCode);
            setCodeListproductCmd.setTimestamp(Long.toString(new Date().getTime()));
            setCodeListproductCmd.setToken(token);
            ((SetCodeListProductPresenter) presenter).loadCodeListProduct(setCodeListproductCmd);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirectional);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        // submitCodes casts presenter to SetCodeListProductPresenter, so it must stay that type.
        presenter = new SetCodeListProductPresenter(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("批量重定向");
        tvSetting.setText("提交");
        tvSetting.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result without an Intent is ignored.
        if (intent != null) {
            // Switches on resultCode, not requestCode. RESULT_OK comes from the scanner, and a
            // result of 24 is treated as a product selection.
            switch (resultCode) {
                case RESULT_OK:
                    Bundle bundle = intent.getExtras();
                    String codeStr = bundle.getString("result");
                    Log.e(activityName, "onActivityResult: " + codeStr);
                    // codes shorter than 20 characters cannot be valid
                    if (codeStr == null || codeStr.length() < 20) {
                        showInvalidCodeDialog();
                        break;
                    }
                    // Keeps the last 20 characters: a 26-character scan gives beginIndex 6 and
                    // substring(6, 26), while a 20-character scan is kept whole.
                    int endIndex = codeStr.length();
                    int beginIndex = endIndex - 20;
                    String substring = codeStr.substring(beginIndex, endIndex);
                    Log.e(activityName, "onActivityResult: substring" + substring);
                    // Only the first character is tested; S, 1 and D are accepted, and anything
                    // else shows the invalid-code dialog.
                    if (substring.substring(0, 1).equals("S") || substring.substring(0, 1).equals("1") || substring.substring(0, 1).equals("D")) {
                        // The duplicate lookup filters on code alone, not on ordercode.
                        List<MoreCDXCode> moreCDXCodeList = LitePal.where("code = ?", substring).find(MoreCDXCode.class);
                        if (moreCDXCodeList.size() > 0) {
//                            重复编码弹窗
                            showDuplicateCodeDialog(substring);
                        } else {
                            MoreCDXCode code = new MoreCDXCode();
                            // refreshCodeCount and deleteScannedCodes select on this fixed order
                            // code, so a row saved without it would be neither counted nor
                            // deleted.
                            code.setOrdercode("order_code");
                            code.setCode(substring);
                            code.save();
                            codeList.add(code);
                            refreshCodeCount();
                        }
                    } else {
//                        不符合规范弹窗
                        showInvalidCodeDialog();

                    }

                    break;
                // A product pick: the name is shown, and the code becomes the redirect target that
                // submitCodes uses.
                case 24:
                    tvRedire.setText(intent.getStringExtra("productName"));
                    redirectProductCode = intent.getStringExtra("productCode");
                    redirectWaiCode = intent.getStringExtra("productWAI");
                    Log.e("Redire", "onActivityResult: RedireStr=" + redirectProductCode + "waiStr=" + redirectWaiCode);
                    break;

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored scans so that the next visit starts with an empty list.
        deleteScannedCodes();
    }

    /**
     * One handler serves the four clickable views, chosen by view id; the back arrow deletes
     * stored scans before finishing.
     */
    @OnClick({R.id.iv_back, R.id.tv_redire, R.id.tv_setting, R.id.btn_redire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                deleteScannedCodes();
                finish();
                break;
            case R.id.tv_redire:
                startQueryProduct();
                break;
            case R.id.tv_setting:
                submitCodes();
                break;
            case R.id.btn_redire:
                startScan();
                break;
        }
    }

}
