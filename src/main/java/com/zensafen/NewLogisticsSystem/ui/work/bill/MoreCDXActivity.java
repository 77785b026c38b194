/*
 * Batch screen that collects scanned codes and reassigns all of them to one chosen product. A scan
 * comes back through onActivityResult and is cut to its last 20 characters. It must start with S
 * or 1 and must not already be stored; if it passes, it is saved as a LitePal row tagged with a
 * fixed ordercode. countCode then reloads those rows into the list and the ring counter. Picking
 * the target product fills redireStr, and submit sends the codes as a JSON array together with
 * that product through the presenter. The stored rows are deleted on back and on destroy.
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

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.MarkerView2;
import com.zensafen.NewLogisticsSystem.presenter.SetCodeListProductPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetCodeListproductCmd;
import com.zensafen.NewLogisticsSystem.litepal.MoreCDXCode;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;

import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 多码重定向
 */
public class MoreCDXActivity extends BaseActivity implements MarkerView2 {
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
    //接收扫描实体类
    private List<MoreCDXCode> moreCDXCodeList = new ArrayList<>();
    /**
     * Product code picked on the query screen. It stays empty until a pick arrives, and
     * validateSubmit treats empty as no target chosen.
     */
    private String redireStr = "";
    private String waiStr;
    /**
     * Read from preferences in initData and attached to every submit command.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirectional);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        // submitRedire casts presenter to this type, so that cast relies on this assignment having
        // run.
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
        // onMessage and onDone are the MarkerView2 callbacks: a message opens the loading dialog
        // with that text, and onDone closes it.
        LoadingDialog.showLoading(this,msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Branches on the result code, not the request code: RESULT_OK is handled as a scan
            // and 24 as a product pick.
            switch (resultCode) {
                case RESULT_OK://扫码数据
                    Bundle bundle = data.getExtras();
                    String scannedData = bundle.getString("result");
                    Log.e(activityName, "onActivityResult: " + scannedData);
                    int len = scannedData.length();
                    // For example, a 26-character scan keeps its final 20 characters. A scan
                    // shorter than 20 becomes empty, so firstFix is empty and the format dialog is
                    // shown.
                    String result = len < 20 ? "" : scannedData.substring(len - 20, len);
                    Log.e(activityName, "onActivityResult: substring" + result);
                    String firstFix = result.isEmpty() ? "" : result.substring(0, 1);//判断串码 S或1
                    // Only the first kept character is checked, because result is already either
                    // exactly 20 characters or empty.
                    if ((!firstFix.equals("S")) && !firstFix.equals("1")) {
                        //提示信息
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("提示");
                        builder.setMessage("编码不符合规范。合格编码为：以S开头的20位编码");
                        builder.setPositiveButton("确定", null);
                        builder.show();
                    } else {
                        //添加到List中。同时去再数据库中搜索结果。
                        if (LitePal.where("code = ?", result).find(MoreCDXCode.class).size() > 0) {//说明编码已存在
                            //提示框
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("提示");
                            builder.setMessage("编码已存在。重复编码为：" + result);
                            builder.setPositiveButton("确定", null);
                            builder.show();
                        } else {
                            // The duplicate lookup above matches the code across all stored rows,
                            // whatever their ordercode. A new code is saved under the fixed
                            // ordercode that countCode and clearSql select on.
                            MoreCDXCode more = new MoreCDXCode();
                            more.setOrdercode("order_code");
                            more.setCode(result);
                            more.save();
                            //添加数据
                            moreCDXCodeList.add(more);
                            //加一刷新
                            countCode();
                        }
                    }
                    break;
                case 24:
                    // Result code 24 carries the productName, productCode and productWAI extras.
                    // The name is shown, and the code becomes the submit target.
                    tvRedire.setText(data.getStringExtra("productName"));
                    redireStr = data.getStringExtra("productCode");
                    waiStr = data.getStringExtra("productWAI");
                    Log.e("Redire", "onActivityResult: RedireStr=" + redireStr + "waiStr=" + waiStr);
                    break;
            }

        }
    }


    @OnClick({R.id.iv_back, R.id.tv_redire, R.id.btn_redire, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Stored codes are deleted before leaving; onDestroy deletes again, and that
                // second delete matches no rows.
                clearSql();
                finish();
                break;
            case R.id.tv_redire:
                Intent queryProduct = new Intent(this, QueryProductActivity.class);
                startActivityForResult(queryProduct, 256);
                break;
            case R.id.btn_redire: //扫码并存入数据库
                startScan();
                break;
            case R.id.tv_setting:
                //提交
                submitRedire();
                break;
        }
    }

    private void startScan() {
        //接收成功返回到此
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11);
    }

    private void submitRedire() {
        //配置提交参数
        //串码
        int lenth = moreCDXCodeList.size();
        ArrayList<String> strCodes = new ArrayList<>();
        // Codes come from moreCDXCodeList, which countCode keeps in step with the stored rows.
        for (int i = 0; i < lenth; i++) {
            MoreCDXCode one = moreCDXCodeList.get(i);
            strCodes.add(one.getCode());
        }
        if (!validateSubmit(strCodes, redireStr)) {
            return;
        }

        SetCodeListproductCmd cmd = new SetCodeListproductCmd();//封装对象
        //转化为JsonString
        cmd.setCodelist(new Gson().toJson(strCodes));
        cmd.setOutcode(redireStr);
        // The timestamp is epoch milliseconds written as a decimal string.
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((SetCodeListProductPresenter) presenter).loadCodeListProduct(cmd);
    }

    /**
     * Codes are checked before the product, so when both are missing only the no-codes toast
     * appears. Either failure stops the submit.
     */
    private boolean validateSubmit(ArrayList<String> strCodes, String redireStr) {
        if (strCodes.isEmpty()) {
            Toast.makeText(this, "没有扫描箱码和盒码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(redireStr)) {
            Toast.makeText(this, "没有选择重定向产品", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁后将数据清空
        clearSql();
    }

    private void clearSql() {
        // Removes every row tagged with the fixed ordercode, which covers all the codes this
        // screen saved.
        LitePal.deleteAll(MoreCDXCode.class, "ordercode = ?", "order_code");
    }

    /**
     * Replaces the list with the stored rows instead of appending, so the counter shows how many
     * codes are saved; for example, three accepted scans give 3.
     */
    private void countCode() {
        //查询数据库
        moreCDXCodeList = LitePal.where("ordercode = ?", "order_code").find(MoreCDXCode.class);
        //设置内容
        ringSum.setText(moreCDXCodeList.size());
    }
}
