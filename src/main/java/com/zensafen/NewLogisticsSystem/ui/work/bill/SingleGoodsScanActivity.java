/*
 * Records the 20-character codes scanned for one outbound order and keeps them in a local LitePal
 * table keyed by order code, then uploads them as one batch. initView reads the order passed in
 * the intent, loads any codes already saved for it and builds the list. Each scan result comes
 * back through onActivityResult, where it is checked for format and for duplicates in the table,
 * then saved; the list and the RingView count are then reloaded from the table. Removing a list
 * item deletes its rows and refreshes the count. The update button collects the saved codes into a
 * command for the presenter, and showRemark closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.RemarkView;
import com.zensafen.NewLogisticsSystem.presenter.UploadScodePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UploadOutNewScodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewPersonSendOutListEntity;
import com.zensafen.NewLogisticsSystem.litepal.SingleGoodsScanScode;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.SingleGoodsScanAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.DeviceUtils;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class SingleGoodsScanActivity extends BaseActivity implements RemarkView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_logistics_Route)
    TextView tvLogisticsRoute;
    @BindView(R.id.ring_sum)
    RingView ringSum;
    @BindView(R.id.rela_orderMsg)
    RelativeLayout relaOrderMsg;
    @BindView(R.id.recy_goods)
    RecyclerView recyGoods;
    @BindView(R.id.tv_goodsScan)
    TextView tvGoodsScan;
    @BindView(R.id.rela_goodsScan)
    RelativeLayout relaGoodsScan;
    /**
     * Outcode of the order being scanned. Every save, reload, refresh after a removal and upload
     * filters the table by it.
     */
    public String orderCode;
    /**
     * Codes saved for the current order. The list is read again from the table after each change,
     * and its size sets the count shown in ringSum.
     */
    private List<SingleGoodsScanScode> scanCodes;
    private NewPersonSendOutListEntity.DataBean.ListBean listBean;
    private SingleGoodsScanAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsscan);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Only the "SingleInvoiceEntity" type fills the header and loads saved codes. The order
        // arrives as a Serializable extra under that same key.
        if (bundle.getString("type").equals("SingleInvoiceEntity")) {
            tvTitle.setText("单瓶发货扫描");
            listBean = (NewPersonSendOutListEntity.DataBean.ListBean) bundle.getSerializable("SingleInvoiceEntity");
            tvLogisticsRoute.setText(listBean.getSendnodename() + "-->" + listBean.getReceicenodename());
            tvOrderCode.setText(listBean.getOutcode());
            tvProductName.setText(listBean.getPdtname());
            orderCode = listBean.getOutcode();
            // Codes saved earlier for this order are still in the table after the screen is left,
            // so they are shown again here.
            scanCodes = LitePal.where("ordercode = ?", orderCode).find(SingleGoodsScanScode.class);
            ringSum.setText(scanCodes.size());
        }
        initRecyclerView(scanCodes);
    }

    @Override
    protected void initData() {
        // Opens the LitePal database before any query on it.
        LitePal.getDatabase();
        // Presenter used by uploadScanCodes, which casts it back to UploadScodePresenter to call
        // uploadScode.
        presenter = new UploadScodePresenter(this);
    }

    private void initRecyclerView(List<SingleGoodsScanScode> scanCodes) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyGoods.setLayoutManager(layoutManager);
        //初始化 adapter
        goodsAdapter = new SingleGoodsScanAdapter(scanCodes, this, R.layout.item_goodsscan);
        /**
         * item移除的监听
         */
        goodsAdapter.setRemoveListener(new SingleGoodsScanAdapter.OnItemRemoveListener<SingleGoodsScanScode>() {
            // The code is read from the item before it is taken out of the adapter's own list,
            // while position still refers to it. The delete matches every row with that code, not
            // only rows of this order.
            @Override
            public void remove(List<SingleGoodsScanScode> items, int position) {
                // 删除本地数据库
                LitePal.deleteAll(SingleGoodsScanScode.class, "xcode = ?", items.get(position).getXcode());
                //删除list中对应的对象
                items.remove(position);
                //提示adapter更新
                goodsAdapter.notifyItemRemoved(position);
                //刷新剩余的item
                goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getItemCount());
                // The count is read again from the table rather than taken from items, so ringSum
                // matches what is stored.
                SingleGoodsScanActivity.this.scanCodes = LitePal.where("ordercode = ?", orderCode).find(SingleGoodsScanScode.class);
                ringSum.setText(SingleGoodsScanActivity.this.scanCodes.size());
            }
        });
        recyGoods.setAdapter(goodsAdapter);
        // The divider is added only once, so building the list again does not stack extra
        // dividers.
        if (recyGoods.getItemDecorationCount() == 0) {
            // 设置分割线
            recyGoods.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    @OnClick({R.id.rela_goodsScan, R.id.tv_back, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_goodsScan:
                startScan();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_update:
                uploadScanCodes();
                break;
        }
    }

    private void startScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 11 is the one onActivityResult checks before it reads the scanned text.
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                Bundle bundle = data.getExtras();
                //读取扫描二维码获取的数据
                String result = bundle.getString("result");
                Log.e(activityName, "onActivityResult: "+result );
                // Only the last 20 characters are kept. A 24-character result keeps the characters
                // at indexes 4 to 23, and a 20-character result is kept whole. A 19-character
                // result gets the invalid-code dialog.
                int length = result.length();
                if (length < 20) {
                    showInvalidCodeDialog();
                    return;
                }
                String substring = result.substring(length - 20, length);
                Log.e(activityName, "onActivityResult: substring" + substring);
                // The kept code must begin with "S" or "1". Anything else gets the invalid-code
                // dialog, which states that rule.
                if (substring.substring(0, 1).equals("S") || substring.substring(0, 1).equals("1")) {
                    // 判断扫描编码是否重复
                    int duplicate = LitePal.where("xcode = ?", substring).find(SingleGoodsScanScode.class).size();
                    Log.e(activityName, "onActivityResult: " + duplicate);
                    if (duplicate > 0) {
                        showDuplicateCodeDialog(substring);
                    } else {
                        SingleGoodsScanScode goodsScanScode = new SingleGoodsScanScode();
                        goodsScanScode.setOrdercode(orderCode);
                        goodsScanScode.setXcode(substring);
                        // The row is saved first and the list is then reloaded, so the list and
                        // the count come from the table and include the new code.
                        goodsScanScode.save();
                        reloadScanCodes();
                    }
                } else {
                    showInvalidCodeDialog();
                }
            }
        }
    }

    /**
     * 显示编码不符合规范提示框
     */
    private void showInvalidCodeDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("编码不符合规范。合格编码为：以S或1开头的20位编码");
        alertDialog.setPositiveButton("确定", null);
        alertDialog.show();
    }

    /**
     * 显示编码重复提示框
     *
     * @param xcode 编码
     */
    private void showDuplicateCodeDialog(String xcode) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("编码已存在。重复编码为：" + xcode);
        alertDialog.setPositiveButton("确定", null);
        alertDialog.show();
    }

    /**
     * 扫描完成后，显示扫描编码列表
     */
    private void reloadScanCodes() {
        scanCodes = LitePal.where("ordercode = ?", orderCode).find(SingleGoodsScanScode.class);
        ringSum.setText(scanCodes.size());
        // Hands the fresh list to the adapter. The remove listener later edits that list in place.
        goodsAdapter.setData(scanCodes);
    }

    private void uploadScanCodes() {
        String deviceId;
        // On Android 10 (Q) and later the Android ID is sent as the device id. Earlier versions
        // send the IMEI.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = DeviceUtils.getAndroidId(this);
        } else {
            deviceId = DeviceUtils.getImei(this);
        }
        // Token stored in preferences, or the string "token" when none is saved.
        String token = (String) PrefsUtils.getPref(this, "token", "token");
        List<String> xcodes = new ArrayList<>();
        // Only the xcode column is loaded, because the command carries just the codes.
        List<SingleGoodsScanScode> scanCodes = LitePal.select("xcode").where("ordercode = ?", orderCode).find(SingleGoodsScanScode.class);
        for (int i = 0, size = scanCodes.size(); i < size; i++) {
            xcodes.add(scanCodes.get(i).getXcode());
        }
        // The codes become a JSON array of strings, so two saved codes give a two-element array.
        String xcodesJson = new Gson().toJson(xcodes);
        UploadOutNewScodeCmd cmd = new UploadOutNewScodeCmd();
        cmd.setToken(token);
        cmd.setDeviceid(deviceId);
        cmd.setOrdercode(orderCode);
        cmd.setIsent("0");
        // Timestamp in milliseconds since the epoch, as a decimal string.
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setContent(xcodesJson);
        ((UploadScodePresenter) presenter).uploadScode(cmd);
    }

    /**
     * Left empty, so this screen shows no loading message during the upload.
     */
    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onDone() {
    }

    /**
     * Shows the given text in a short toast and closes the screen. Nothing here deletes the saved
     * codes from the table.
     */
    @Override
    public void showRemark(String remark) {
        ToastUtils.showToastShort(this, remark);
        finish();
    }
}
