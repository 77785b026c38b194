/*
 * Shows one shipping or return order, lets the user scan barcodes with the camera, stores each
 * accepted code in the LitePal database under the order code, and uploads the stored codes through
 * the presenter. initView reads the order from the intent extras and loads any codes already saved
 * for it. onActivityResult checks each scan, saves it and reloads the list. The adapter's remove
 * callback deletes a code from the database. After every change the ring view shows how many codes
 * are stored for the current order, and uploadScodes sends whatever scanList last held.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.SearchView;
import com.zensafen.NewLogisticsSystem.presenter.OutScodePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UploadOutNewScodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetSendBackEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.NewInvoiceDataEntity;
import com.zensafen.NewLogisticsSystem.litepal.GoodsScanScode;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.GoodsScanAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.DeviceUtils;

import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class GoodsScanActivity extends BaseActivity implements SearchView {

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
     * Only one of these two entries is filled, depending on the "type" extra read in initView.
     */
    private NewInvoiceDataEntity.DataBean.ListBean invoiceEntry;
    private GetSendBackEntity.DataBean.ListBean returnEntry;

    /**
     * Key that ties stored GoodsScanScode rows to this order; set in initView from the entry's
     * outcode and used by every query, save and upload here.
     */
    public String orderCode;
    String emptyText = "";

    private GoodsScanAdapter scanAdapter;
    /**
     * Buffer reused for each upload; it is cleared before being refilled from scanList.
     */
    private List<String> scodeList = new ArrayList<>();
    /**
     * Result of the most recent query for orderCode; the query methods replace it, and
     * uploadScodes reads it as it stands.
     */
    private List<GoodsScanScode> scanList;
    private String token = "";

    /**
     * Builds a fresh adapter around the given list and handles row removal. Removal deletes the
     * code from the database and the list, notifies the adapter, then re-reads the order's rows to
     * update the ring count.
     */
    private void initRecyclerView(List<GoodsScanScode> scanList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyGoods.setLayoutManager(layoutManager);
        scanAdapter = new GoodsScanAdapter(scanList, this, R.layout.item_goodsscan);
        scanAdapter.setListener(new GoodsScanAdapter.RemoveListener<GoodsScanScode>() {
            @Override
            public void onRemove(List<GoodsScanScode> info, int index) {
                // The delete matches on scode alone, so any row with this code is removed whatever
                // its order code.
                LitePal.deleteAll(GoodsScanScode.class, "scode = ?", info.get(index).getScode());
                info.remove(index);
                scanAdapter.notifyItemRemoved(index);
                // Refreshes every remaining row after a removal so their bound positions shift
                // down by one.
                scanAdapter.notifyItemRangeChanged(0, scanAdapter.getItemCount());
                // The count is taken from a new query rather than from the adapter's list, so the
                // ring matches what is stored.
                GoodsScanActivity.this.scanList = LitePal.where("ordercode = ?", orderCode).find(GoodsScanScode.class);
                ringSum.setText(GoodsScanActivity.this.scanList.size());
            }
        });
        recyGoods.setAdapter(scanAdapter);
        // Adds the divider only when none is present, so calling this method again does not stack
        // dividers.
        if (recyGoods.getItemDecorationCount() == 0)
            recyGoods.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
    }

    @Override
    protected void initData() {
        // The token read here is later copied into each upload command.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        //创建或者打开已有数据库
        LitePal.getDatabase();
        // uploadScodes casts presenter to OutScodePresenter, so it must be set here first.
        presenter = new OutScodePresenter(this);
    }

    @Override
    protected void initView() {
        // The "type" extra decides which serializable extra holds the order. Both branches fill
        // the same views and load the stored codes the same way.
        Bundle bundle = getIntent().getExtras();
        String type = bundle.getString("type");
        if (type.equals("invoiceEntity")) {
            tvTitle.setText("发货扫描");
            invoiceEntry = (NewInvoiceDataEntity.DataBean.ListBean) bundle.getSerializable("invoiceEntity");
            tvLogisticsRoute.setText(invoiceEntry.getSendnodename() + "-->" + invoiceEntry.getReceicenodename());
            tvOrderCode.setText(invoiceEntry.getOutcode());
            tvProductName.setText(invoiceEntry.getPdtname());

            orderCode = invoiceEntry.getOutcode();
            //查询已存在订单的条码
            scanList = LitePal.where("ordercode = ?", orderCode).find(GoodsScanScode.class);
            ringSum.setText(scanList.size());
        } else if (type.equals("returnEntry")) {
            tvTitle.setText("退货扫描");
            returnEntry = (GetSendBackEntity.DataBean.ListBean) bundle.getSerializable("returnEntry");
            tvLogisticsRoute.setText(returnEntry.getSendnodename() + "-->" + returnEntry.getReceicenodename());
            tvOrderCode.setText(returnEntry.getOutcode());
            tvProductName.setText(returnEntry.getPdtname());

            orderCode = returnEntry.getOutcode();
            //查询已存在订单的条码
            scanList = LitePal.where("ordercode = ?", orderCode).find(GoodsScanScode.class);
            ringSum.setText(scanList.size());
        }
        initRecyclerView(scanList);
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDone() {

    }

    /**
     * Shows the given text as a toast and then closes the screen.
     */
    @Override
    public void showSearchKeyword(String keyword) {
        Toast.makeText(this, keyword, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is the one startCapture uses, so only camera scans are handled here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");//读取处理后的结果
                    Log.e(activityName, "onActivityResult: " + result);

                    // Only the last 20 characters are kept. For a 25-character result the tail is
                    // substring(5, 25). Any result shorter than 20 is rejected before substring
                    // could fail.
                    int length = result.length();
                    if (length < 20) {
                        showInvalidCodeDialog();
                        break;
                    }
                    String substring = result.substring(length - 20, length);

                    Log.e(activityName, "onActivityResult: substring" + substring);

                    // The 20-character tail must start with "S"; anything else gets the
                    // invalid-code dialog.
                    if (substring.substring(0, 1).equals("S")) {

                        // The lookup filters by scode only, so a code already saved for any order
                        // counts as a duplicate and is not saved again.
                        List<GoodsScanScode> find = LitePal.where("scode = ?", substring).find(GoodsScanScode.class);
                        Log.e(activityName, "onActivityResult: " + find.size());
                        if (find.size() > 0) {
                            showDuplicateCodeDialog(substring);
                        } else {
                            GoodsScanScode goodsScanScode = new GoodsScanScode();
                            goodsScanScode.setOrdercode(orderCode);
                            goodsScanScode.setScode(substring);
                            goodsScanScode.save();
                            // Re-reads the order's rows so the ring count and the list show the
                            // new code.
                            reloadScanList();
                        }
                    } else {
                        showInvalidCodeDialog();
                    }
                    break;
            }
        }
    }

    /**
     * Tells the user that the scanned code is already stored and shows that code; only OK
     * dismisses it.
     */
    private void showDuplicateCodeDialog(String substring) {
        Builder builder = new Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码已存在。重复编码为：" + substring);
        builder.setPositiveButton("确定", null);
        builder.show();
    }


    /**
     * Shared by both rejections: results shorter than 20 characters, and tails that do not start
     * with "S".
     */
    private void showInvalidCodeDialog() {
        Builder builder = new Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码不符合规范。合格编码为：以S开头的20位编码");
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * 数据库变化时刷新列表
     */
    private void reloadScanList() {
        // Re-queries by orderCode and gives the new list to the existing adapter instead of
        // rebuilding it.
        scanList = LitePal.where("ordercode = ?", orderCode).find(GoodsScanScode.class);
        ringSum.setText(scanList.size());
        scanAdapter.setData(scanList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsscan);
        // Fills the @BindView fields and wires onViewClicked through the generated binding class.
        ButterKnife.bind(this);
    }


    /**
     * 调起摄像头
     */
    private void startCapture() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The request code 11 must match the case in onActivityResult, or scan results are
        // ignored.
        startActivityForResult(intent, 11);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_back, R.id.tv_update, R.id.rela_goodsScan})
    public void onViewClicked(View view) {
        // Back closes the screen, update uploads the stored codes, and the scan area opens the
        // camera.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_update:
                uploadScodes();
                break;
            case R.id.rela_goodsScan:
                startCapture();
                break;
        }
    }

    private void uploadScodes() {
        String deviceId;
        // Android Q and later use the Android ID as the device id; older versions use the IMEI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            deviceId = DeviceUtils.getAndroidId(this);
        } else {
            deviceId = DeviceUtils.getImei(this);
        }

        // Uses scanList as last loaded, without a new database query.
        int count = scanList.size();

        scodeList.clear();
        for (int i = 0; i < count; i++) {
            scodeList.add(scanList.get(i).getScode());
            Log.e("SingleSetOutShow", "initUI: " + scanList.get(i).getScode());
            Log.e("SingleSetOutShow", "initUI: " + scodeList.size());
        }
        // The codes are sent as a JSON array string, such as ["S…","S…"]; an empty list gives
        // "[]".
        String scanScodeStr = new Gson().toJson(scodeList);

        UploadOutNewScodeCmd uploadOutNewScodeCmd = new UploadOutNewScodeCmd();
        uploadOutNewScodeCmd.setToken(token);
        uploadOutNewScodeCmd.setDeviceid(deviceId);
        uploadOutNewScodeCmd.setOrdercode(orderCode);
        uploadOutNewScodeCmd.setIsent("1");
        // The timestamp is the current time in milliseconds since the epoch, as a decimal string.
        uploadOutNewScodeCmd.setTimestamp(Long.toString(new Date().getTime()));
        uploadOutNewScodeCmd.setContent(scanScodeStr);

        ((OutScodePresenter)presenter).uploadOutScode(uploadOutNewScodeCmd);
    }
}
