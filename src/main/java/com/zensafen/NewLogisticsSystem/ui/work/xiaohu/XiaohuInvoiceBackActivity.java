/*
 * Collects scanned codes into two LitePal tables, one for codes starting with "1" and one for
 * codes starting with "S", and submits them to the presenter. Tapping the scan row opens
 * CaptureActivity with request code 14. onActivityResult trims the result, picks a table by its
 * first character, rejects codes already stored, saves new rows tagged "order_now" and reloads
 * that list. The reload refreshes the list field, its adapter and its count ring. Submitting turns
 * both in-memory lists into a command that is serialized, RSA-encrypted, signed and handed to
 * XiaohuDetailPresenter. A success result, or tapping back, deletes every "order_now" row from
 * both tables.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceHeCode;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceXiangCode;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuDetailPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceHeCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceXiangCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.RsaUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.view.XiaohuStatusView;

import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements XiaohuStatusView so the presenter can show and hide the loading dialog through
 * onMessage and onDone, and deliver the server reply to showStatusResult.
 */
public class XiaohuInvoiceBackActivity extends BaseActivity implements XiaohuStatusView {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ring_sum)
    RingView ringSum;
    @BindView(R.id.rela_orderMsg)
    RelativeLayout relaOrderMsg;
    @BindView(R.id.recy_scans)
    RecyclerView recyScans;
    @BindView(R.id.rela_he)
    RelativeLayout relaHe;
    @BindView(R.id.tv_order_xiang)
    TextView tvOrderXiang;
    @BindView(R.id.ring_sum_xiang)
    RingView ringSumXiang;
    @BindView(R.id.rela_orderMsg_xiang)
    RelativeLayout relaOrderMsgXiang;
    @BindView(R.id.recy_scans_xiang)
    RecyclerView recyScansXiang;
    @BindView(R.id.rela_xiang)
    RelativeLayout relaXiang;
    @BindView(R.id.tv_goodsScan)
    TextView tvGoodsScan;
    @BindView(R.id.rela_goodsScan)
    RelativeLayout relaGoodsScan;
    /**
     * Each adapter is created over the list field of the same kind, and its remove listener edits
     * whatever list the adapter passes back.
     */
    private InvoiceHeCodeAdapter heAdapter;
    private InvoiceXiangCodeAdapter xiangAdapter;
    /**
     * Rows shown and submitted for codes starting with "1". loadHeCodes replaces this field with a
     * fresh query result, and submitUpdate reads it to build the bottle code list.
     */
    private List<XiaohuInvoiceHeCode> heCodes = new ArrayList<>();
    /**
     * Rows for codes starting with "S". loadXiangCodes replaces this field, and submitUpdate reads
     * it to build the box code list.
     */
    private List<XiaohuInvoiceXiangCode> xiangCodes = new ArrayList<>();


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initData() {
        // presenter comes from BaseActivity. submitUpdate casts it to XiaohuDetailPresenter, so it
        // must stay that type.
        presenter = new XiaohuDetailPresenter(this);
    }

    @Override
    protected void initView() {
        initHeList();
        initXiangList();
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans fall through with nothing saved. Request 14 is the code
        // openScanner uses.
        if (resultCode == RESULT_OK) {
            if (requestCode == 14) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                int resultLength = scanResult.length();
                // Scans of fewer than 20 characters are dropped without any message. Others
                // keep only their last 20 characters; for example, a 26-character scan keeps
                // characters 6 through 25.
                if (scanResult.length() >= 20) {
                    scanResult = scanResult.substring(resultLength - 20, resultLength);
                    // The first character of the trimmed 20-character code selects the table: "1"
                    // goes to the he table and "S" goes to the xiang table.
                    if (scanResult.substring(0, 1).equals("1")) {
                        //判断编码是否已扫
                        List<XiaohuInvoiceHeCode> list = LitePal.where("heCode = ?", scanResult)
                                .find(XiaohuInvoiceHeCode.class);
                        // The duplicate check matches heCode across the whole table, not only
                        // "order_now" rows, so any stored copy counts.
                        if (list.size() <= 0) {
                            XiaohuInvoiceHeCode newHeCode = new XiaohuInvoiceHeCode();
                            // The "order_now" tag is what loadHeCodes, clearScannedCodes and the
                            // list reloads filter on.
                            newHeCode.setOrder("order_now");
                            newHeCode.setHeCode(scanResult);
                            newHeCode.save();
                            heCodes.add(newHeCode);
                            // The reload replaces heCodes with every "order_now" row in the
                            // database, so the list and ring match stored state rather than the
                            // single add.
                            loadHeCodes();
                        } else {
                            showDuplicateCodeDialog(scanResult);
                        }

                    } else if (scanResult.substring(0, 1).equals("S")) {

                        //判断编码是否已扫
                        List<XiaohuInvoiceXiangCode> list = LitePal.where("xiangCode = ?", scanResult)
                                .find(XiaohuInvoiceXiangCode.class);
                        if (list.size() <= 0) {
                            XiaohuInvoiceXiangCode newXiangCode = new XiaohuInvoiceXiangCode();
                            newXiangCode.setOrder("order_now");
                            newXiangCode.setXiangCode(scanResult);
                            newXiangCode.save();
                            xiangCodes.add(newXiangCode);
                            loadXiangCodes();
                        } else {
                            showDuplicateCodeDialog(scanResult);
                        }

                    } else {
                        // Reached for codes of 20 or more characters whose trimmed form starts
                        // with neither "1" nor "S".
                        showInvalidCodeDialog();
                    }

                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_back);
        // Must follow setContentView so the generated binding can find every required view by id.
        ButterKnife.bind(this);
    }

    /**
     * These three ids are the views the binding class attaches debouncing click listeners to.
     */
    @OnClick({R.id.tv_back, R.id.tv_update, R.id.rela_goodsScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Pending "order_now" rows are deleted before finishing, so they are not shown the
                // next time their lists are loaded from the database.
                clearScannedCodes();
                finish();
                break;
            case R.id.tv_update:
                submitUpdate();
                break;
            case R.id.rela_goodsScan:
                openScanner();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStatusResult(XiaoHuEnity<String> data) {
        Toast.makeText(this, data.getMsg(), Toast.LENGTH_SHORT).show();
        // Only code 0 clears the pending rows. The reloads then find nothing, so both lists empty
        // and both rings show 0. Any other code keeps the lists for a retry.
        if (data.getCode() == 0) {
            clearScannedCodes();
            loadHeCodes();
            loadXiangCodes();
        }
    }

    // ---- recyclerview -----

    private void initXiangList() {
        recyScansXiang.setLayoutManager(new LinearLayoutManager(this));
        xiangAdapter = new InvoiceXiangCodeAdapter(xiangCodes, this, R.layout.item_goodsscan);
        xiangAdapter.setRemoveListener(new InvoiceXiangCodeAdapter.OnInvoiceXiangCodeRemoveListener<XiaohuInvoiceXiangCode>() {
            @Override
            public void remove(List<XiaohuInvoiceXiangCode> list, int position) {
                // Deletes every row with this code from the database first, then drops the item
                // from the list the adapter holds.
                LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "xiangCode = ?", list.get(position).getXiangCode());
                list.remove(position);
                xiangAdapter.notifyItemRemoved(position);
                // Rebinds all remaining rows, because the removal shifts the positions of the
                // items after the removed one.
                xiangAdapter.notifyItemRangeChanged(0, xiangAdapter.getItemCount());
                ringSumXiang.setText(list.size());
            }
        });
        recyScansXiang.setAdapter(xiangAdapter);
        // Adds the divider only once, so running init again does not stack dividers.
        if (recyScansXiang.getItemDecorationCount() == 0) {
            recyScansXiang.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    private void initHeList() {
        recyScans.setLayoutManager(new LinearLayoutManager(this));
        heAdapter = new InvoiceHeCodeAdapter(heCodes, this, R.layout.item_goodsscan);
        heAdapter.setRemoveListener(new InvoiceHeCodeAdapter.OnInvoiceHeCodeRemoveListener<XiaohuInvoiceHeCode>() {
            @Override
            public void remove(List<XiaohuInvoiceHeCode> list, int position) {
                // Deletes all rows whose heCode matches, whatever their order tag, before removing
                // the item at this position.
                LitePal.deleteAll(XiaohuInvoiceHeCode.class, "heCode = ?", list.get(position).getHeCode());
                list.remove(position);
                heAdapter.notifyItemRemoved(position);
                // Rebinds all remaining rows, because the removal shifts the positions of the
                // items after the removed one.
                heAdapter.notifyItemRangeChanged(0, heAdapter.getItemCount());
                ringSum.setText(list.size());
            }
        });
        recyScans.setAdapter(heAdapter);
        if (recyScans.getItemDecorationCount() == 0) {
            recyScans.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    private void loadHeCodes() {
        // 显示未操作的扫描编码
        List<XiaohuInvoiceHeCode> list = LitePal.where("order = ?", "order_now").find(XiaohuInvoiceHeCode.class);
        // Replacing the field keeps submitUpdate in step with the database after every scan or
        // successful submit.
        heCodes = list;
        ringSum.setText(list.size());
        heAdapter.setData(heCodes);
    }

    private void loadXiangCodes() {
        // 显示未操作的扫描编码
        List<XiaohuInvoiceXiangCode> list = LitePal.where("order = ?", "order_now").find(XiaohuInvoiceXiangCode.class);
        // Replacing the field keeps submitUpdate in step with the database after every scan or
        // successful submit.
        xiangCodes = list;
        ringSumXiang.setText(list.size());
        xiangAdapter.setData(xiangCodes);
    }
    //-----------------------------------------------------------------------------------------------------------------工具方法

    private Request2Cmd buildRequest(String nodeCode, String nodePhone, long currentTime,
                                     ArrayList<String> heCodes, ArrayList<String> xiangCodes) {
        // The heCodes and xiangCodes parameters shadow the fields. submitUpdate passes bottle
        // codes (from he rows) and box codes (from xiang rows), which become the bottle and box
        // codes here.
        XiaohuBackCmd xiaohuBackCmd = new XiaohuBackCmd();
        xiaohuBackCmd.setNodeCode(nodeCode);
        xiaohuBackCmd.setNodePhone(nodePhone);
        xiaohuBackCmd.setBottleCode(heCodes);
        xiaohuBackCmd.setBoxCode(xiangCodes);
        String encryptJson = "";
        // The timestamp is epoch milliseconds written as a decimal string.
        xiaohuBackCmd.setTimestamp(currentTime + "");
        try {
            // The steps run in order: serialize the command to JSON, encrypt it with the embedded
            // public key, then sign the encrypted text.
            String jsonString = JsonUtils.toJson(xiaohuBackCmd);
            encryptJson = RsaUtils.encryptRsa(jsonString,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request2Cmd cmd = new Request2Cmd();
        cmd.setRequeststring(encryptJson);
        // The signature covers the encrypted string, not the plain JSON.
        cmd.setSign(SignUtils.sign(encryptJson));
        return cmd;
    }

    private void clearScannedCodes() {
        // Querying first only skips deleteAll when no rows exist; the result is the same either
        // way. Callers must reload or finish, because the in-memory lists are left untouched.
        List<XiaohuInvoiceXiangCode> xiangList = LitePal.where("order = ?", "order_now").find(XiaohuInvoiceXiangCode.class);
        if (xiangList.size() > 0)
            LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "order = ?", "order_now");
        List<XiaohuInvoiceHeCode> heList = LitePal.where("order = ?", "order_now").find(XiaohuInvoiceHeCode.class);
        if (heList.size() > 0)
            LitePal.deleteAll(XiaohuInvoiceHeCode.class, "order = ?", "order_now");
    }

    private void showDuplicateCodeDialog(String duplicateCode) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码已存在。重复编码为：" + duplicateCode);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private void showInvalidCodeDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码不符合规范。合格编码为：以S或1开头的20位编码");
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    private boolean checkCodesNotEmpty(ArrayList<String> heCodes, ArrayList<String> xiangCodes) {
        // Rejects the submit only when both lists are empty; one non-empty list is enough.
        if (heCodes.isEmpty() && xiangCodes.isEmpty()) {
            Toast.makeText(this, "箱码和盒码不能同时为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 14 must match the check in onActivityResult.
        startActivityForResult(intent, 14);
    }

    private void submitUpdate() {
        long currentTime = new Date().getTime();
        // The node code comes from preferences and defaults to an empty string when none is
        // stored.
        String nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        String nodePhone = SessionCache.getUser().getPhone();
        ArrayList<String> boxCodes = new ArrayList<>();
        ArrayList<String> bottleCodes = new ArrayList<>();
        int len = heCodes.size();
        // He rows supply the bottle codes and xiang rows supply the box codes. Both come from the
        // in-memory lists, not a fresh query.
        for (int i = 0; i < len; i++) { bottleCodes.add(heCodes.get(i).getHeCode()); }
        len = xiangCodes.size();
        for (int i = 0; i < len; i++) { boxCodes.add(xiangCodes.get(i).getXiangCode()); }
        // The command is built and sent only when at least one code list has entries.
        if (checkCodesNotEmpty(bottleCodes, boxCodes)) {
            Request2Cmd cmd = buildRequest(nodeCode, nodePhone, currentTime, bottleCodes, boxCodes);
            ((XiaohuDetailPresenter) presenter).loadData(cmd);
        }
    }
}
