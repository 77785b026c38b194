/*
 * Collects a shipping-invoice form, scans bottle and box codes, and submits everything as an
 * encrypted, signed request through XiaohuQueryPresenter. Each scanned code is saved to a LitePal
 * table tagged "now_he_Code" or "now_xiang_Code" and mirrored in the list that backs its
 * RecyclerView and ring counter; clearTempCodes deletes those tagged rows on back, on a successful
 * save and on destroy. initData posts a handler message that starts a background thread to parse
 * province.json into three aligned lists for the province/city/area picker, and a second message
 * sets isDataParsed so the picker opens only once the lists are complete. Submission reads the
 * form, validates it with checkInput, builds the command with buildRequest and hands it to the
 * presenter, whose reply arrives in showSaveResult.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.JsonBean;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuAddInvoiceCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceHeCode;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceXiangCode;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuQueryPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceHeCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceXiangCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.RsaUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.PrefsUtils;
import app.util.ValidateUtils;
import com.zensafen.NewLogisticsSystem.view.XiaohuResultView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.litepal.LitePal;

public class XiaohuAddInvoiceActivity  extends BaseActivity implements XiaohuResultView {
    @BindView(R.id.iv_back)
    ImageView       ivBack;
    @BindView(R.id.tv_setting)
    TextView        tvSetting;
    @BindView(R.id.tv_title)
    TextView        tvTitle;
    @BindView(R.id.tv_product_left)
    TextView        tvProductLeft;
    @BindView(R.id.tv_product_name)
    EditText        tvProductName;
    @BindView(R.id.tv_customer_phone)
    TextView        tvCustomerPhone;
    @BindView(R.id.edt_phone)
    EditText        edtPhone;
    @BindView(R.id.tv_customer_name_left)
    TextView        tvCustomerNameLeft;
    @BindView(R.id.edt_custome_name)
    EditText        edtCustomeName;
    @BindView(R.id.tv_customer_address_left)
    TextView        tvCustomerAddressLeft;
    @BindView(R.id.edt_customer_address)
    EditText        edtCustomerAddress;
    @BindView(R.id.tv_customer_address_ssx_left)
    TextView tvCustomerAddressSsxLeft;
    @BindView(R.id.tv_customer_address_ssx)
    TextView        tvCustomerAddressSsx;
    @BindView(R.id.tv_ping_num_left)
    TextView        tvPingNumLeft;
    @BindView(R.id.tv_ping_num)
    EditText        tvPingNum;
    @BindView(R.id.tv_xiang_num_left)
    TextView tvXiangNumLeft;
    @BindView(R.id.tv_xiang_num)
    EditText        tvXiangNum;
    @BindView(R.id.recy_scans)
    RecyclerView    recyScans;
    @BindView(R.id.tv_order)
    TextView        tvOrder;
    @BindView(R.id.ring_sum)
    RingView        ringSum;
    @BindView(R.id.rela_orderMsg)
    RelativeLayout  relaOrderMsg;
    @BindView(R.id.rela_goodsScan)
    RelativeLayout  relaGoodsScan;
    @BindView(R.id.tv_order_xiang)
    TextView        tvOrderXiang;
    @BindView(R.id.ring_sum_xiang)
    RingView        ringSumXiang;
    @BindView(R.id.recy_scans_xiang)
    RecyclerView    recyScansXiang;
    @BindView(R.id.rela_goodsScan_xiang)
    RelativeLayout  relaGoodsScanXiang;
    @BindView(R.id.rela_orderMsg_xiang)
    RelativeLayout  relaOrderMsgXiang;
    @BindView(R.id.btn_scan)
    Button          btnScan;

    /**
     * Bottle-code records (codes starting with "1") scanned for the current invoice. After each
     * add or removal the field is replaced by a fresh LitePal query, and submitInvoice reads it to
     * build bottleCodes.
     */
    private List<XiaohuInvoiceHeCode> heScanList = new ArrayList<>();
    /**
     * Box-code records (codes starting with "S") for the current invoice. They are kept the same
     * way as heScanList, and submitInvoice reads them into boxCodes.
     */
    private List<XiaohuInvoiceXiangCode> xiangScanList = new ArrayList<>();
    private InvoiceHeCodeAdapter goodsScanAdapter;
    private InvoiceXiangCodeAdapter xiangScanAdapter;
    /**
     * One JsonBean per province, in the order they appear in province.json. The background parse
     * thread assigns this list.
     */
    private List<JsonBean> provinceList = new ArrayList<>();

    /**
     * cityNames.get(p) holds the city names of province p, and areaNames.get(p).get(c) holds the
     * area names of city c in that province. The picker indexes all three lists with the same
     * options1/options2/options3 positions, so they must stay aligned with provinceList.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * The flag belongs to this activity instance and becomes true once its own parse has finished.
     */
    private boolean isDataParsed = false;

    /**
     * Runs parseAddressData. The handler creates it only while the field is null, so a repeated
     * message 1 does not start a second parse.
     */
    private Thread parseThread;


    /**
     * Shows the back arrow and turns the settings slot into the submit action; a tap on it reaches
     * submitInvoice through onViewClicked.
     */
    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("提交");
        tvTitle.setText("添加发货单");
    }

    @Override
    protected void initData() {
        // Message 1 (case 0x0001 in handleMessage) starts the address parse off the main thread,
        // so reading the asset does not block the UI.
        handler.sendEmptyMessage(1);
        presenter = new XiaohuQueryPresenter(this);
        // Opens or creates the LitePal database before the scan lists that query it are set up.
        LitePal.getDatabase();
        initGoodsScanList();
        initXiangScanList();
    }

    /**
     * Result code 0 counts as success: the tagged temporary rows are deleted and the screen
     * closes. Any other code only shows the message, so the scanned codes stay saved for another
     * attempt.
     */
    @Override
    public void showSaveResult(XiaoHuEnity<String> result) {
        Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();

        if (result.getCode() == 0) {
            clearTempCodes();
            finish();
        }
    }

    /**
     * 构造请求参数
     */
    private Request2Cmd buildRequest(String productName, String phone, String userName, String address, String briefAddress, String code, String storePhone,
                                     ArrayList<String> bottleCodes,
                                     String bottleCount, ArrayList<String> boxCodes, String boxCount, long timeStamp) {
        // The fields are filled into XiaohuAddInvoiceCmd and serialised to JSON. The JSON is
        // RSA-encrypted with the embedded key string, and the ciphertext is signed by SignUtils;
        // Request2Cmd carries both the signature and the ciphertext.
        XiaohuAddInvoiceCmd addInvoiceCmd = new XiaohuAddInvoiceCmd();
        addInvoiceCmd.setProductName(productName);
        addInvoiceCmd.setPhone(phone);
        addInvoiceCmd.setUserName(userName);
        addInvoiceCmd.setAddress(address);
        addInvoiceCmd.setNodeCode(code);
        addInvoiceCmd.setNodePhone(storePhone);
        addInvoiceCmd.setBottleCodes(bottleCodes);

        // An empty count field is sent as "0" instead of an empty string. For example, a blank
        // bottle field with a box count of "3" sends bottleCount "0" and boxCount "3".
        if (TextUtils.isEmpty(bottleCount))
            addInvoiceCmd.setBottleCount("0");
        else {
            addInvoiceCmd.setBottleCount(bottleCount);
        }

        addInvoiceCmd.setBoxCodes(boxCodes);
        if (TextUtils.isEmpty(boxCount))
            addInvoiceCmd.setBoxCount("0");
        else {
            addInvoiceCmd.setBoxCount(boxCount);
        }
        // The timestamp is sent as the decimal string of epoch milliseconds taken in
        // submitInvoice.
        addInvoiceCmd.setTimestamp("" + timeStamp);
        addInvoiceCmd.setBriefAddress(briefAddress);

        String encryptJson = "";
        try {
            encryptJson = RsaUtils.encryptRsa(JsonUtils.toJson(addInvoiceCmd), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            // An encryption failure is only printed; the command is still built and returned to
            // the caller.
            e.printStackTrace();
        }

        Request2Cmd cmd = new Request2Cmd();
        // The signature covers the encrypted string, not the plain JSON, so any change to the
        // payload has to happen before the encryption step.
        String sign = SignUtils.sign(encryptJson);
        cmd.setSign(sign);
        cmd.setRequeststring(encryptJson);
        return cmd;
    }


    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.btn_scan, R.id.tv_customer_address_ssx})
    public void onViewClicked(View view) {
        // Back deletes the tagged rows before finishing, submit validates and sends, scan opens
        // the capture screen, and the region field opens the picker.
        switch (view.getId()) {
            case R.id.iv_back:
                clearTempCodes();
                finish();
                break;
            case R.id.tv_setting:
                submitInvoice();
                break;
            case R.id.btn_scan:
                startScan();
                break;
            case R.id.tv_customer_address_ssx:
                // Opening the picker before the parse thread finishes would hand it partly filled
                // lists, so a toast is shown instead.
                if (isDataParsed)
                    showAddressPicker();
                else
                    Toast.makeText(XiaohuAddInvoiceActivity.this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT)
                         .show();
                break;
        }
    }

    private void clearTempCodes() {
        // Only rows whose order column holds a session tag are deleted; rows with any other order
        // value remain. The in-memory lists are not touched here, because every caller either
        // finishes the activity or is already in teardown.
        LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "order = ?", "now_xiang_Code");
        LitePal.deleteAll(XiaohuInvoiceHeCode.class, "order = ?", "now_he_Code");
    }

    /**
     * 添加的重复编码
     */

    private void showDuplicateCodeDialog(String code) {
        // Shown when the scanned code already has a row in its table. The duplicate query in
        // onActivityResult filters on the code alone, so a row with any order tag counts.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("编码已存在。重复编码为：" + code);
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }

    /**
     * 初始化箱码列表
     */

    private void initXiangScanList() {
        // Removal callback: the row is deleted from LitePal by its code value and removed from the
        // adapter's list. The list is then re-queried from the tagged rows, and the ring counter
        // shows the number of tagged box rows that remain.
        recyScansXiang.setLayoutManager(new LinearLayoutManager(this));
        xiangScanAdapter = new InvoiceXiangCodeAdapter(xiangScanList, this, R.layout.item_goodsscan);
        xiangScanAdapter.setRemoveListener(new InvoiceXiangCodeAdapter.OnInvoiceXiangCodeRemoveListener<XiaohuInvoiceXiangCode>() {
            @Override
            public void remove(List<XiaohuInvoiceXiangCode> deleteData, int position) {
                // Deletes every row holding this xiangCode, whatever its order tag, matching how
                // duplicates are detected on scan.
                LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "xiangCode = ?", deleteData.get(position)
                                                                                           .getXiangCode());
                deleteData.remove(position);
                xiangScanAdapter.notifyItemRemoved(position);
                // Rebinds all remaining rows after the removal, in addition to the removal
                // notification for the deleted position.
                xiangScanAdapter.notifyItemRangeChanged(0, xiangScanAdapter.getItemCount());

                // The field now points at a new query result rather than the list the adapter was
                // built with, until refreshXiangList passes the current list to the adapter
                // through setData.
                xiangScanList = LitePal.where("order = ?", "now_xiang_Code")
                                       .find(XiaohuInvoiceXiangCode.class);
                ringSumXiang.setText(xiangScanList.size());
            }
        });
        recyScansXiang.setAdapter(xiangScanAdapter);

        // Each addItemDecoration call stacks another divider, so the guard keeps a single divider
        // if this setup runs again on the same RecyclerView.
        if (recyScansXiang.getItemDecorationCount() == 0) {
            recyScansXiang.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }


    /**
     * 初始化瓶码列表
     */
    private void initGoodsScanList() {
        // Same arrangement as the box list, but for bottle codes in heScanList, keyed by heCode
        // and counted in ringSum.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyScans.setLayoutManager(manager);
        goodsScanAdapter = new InvoiceHeCodeAdapter(heScanList, this, R.layout.item_goodsscan);
        goodsScanAdapter.setRemoveListener(new InvoiceHeCodeAdapter.OnInvoiceHeCodeRemoveListener<XiaohuInvoiceHeCode>() {
            @Override
            public void remove(List<XiaohuInvoiceHeCode> deleteData, int position) {

                LitePal.deleteAll(XiaohuInvoiceHeCode.class, "heCode = ?", deleteData.get(position)
                                                                           .getHeCode());
                deleteData.remove(position);
                goodsScanAdapter.notifyItemRemoved(position);
                goodsScanAdapter.notifyItemRangeChanged(0, goodsScanAdapter.getItemCount());

                heScanList = LitePal.where("order = ?", "now_he_Code")
                                    .find(XiaohuInvoiceHeCode.class);
                // The counter takes its value from the list passed to the callback after the
                // removal. For example, four rows with one removed shows 3.
                ringSum.setText(deleteData.size());
            }
        });
        recyScans.setAdapter(goodsScanAdapter);

        if (recyScans.getItemDecorationCount() == 0) {
            recyScans.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    /**
     * Runs on parseThread. It reads province.json from assets and parses it into JsonBeans, then
     * appends each province's city names and per-city area lists in province order, so index p in
     * cityNames and areaNames matches provinceList.get(p). If parsing fails, the loop works on
     * whatever parseJsonList returned, and message 2 is still sent.
     */
    private void parseAddressData() {
        String JsonData = JsonUtils.readAssetFile(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseJsonList(JsonData);
        provinceList = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++)
        {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_CitysList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i)
                                        .getCityList()
                                        .size(); c++)
            {
                String CityName = jsonBean.get(i)
                                          .getCityList()
                                          .get(c)
                                          .getName();
                CityList.add(CityName);
                // addAll copies the area names into a new list, so the picker data does not share
                // the JsonBean's own list object.
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.addAll(jsonBean.get(i)
                                             .getCityList()
                                             .get(c)
                                             .getArea());
                Province_CitysList.add(City_AreaList);
            }

            cityNames.add(CityList);
            areaNames.add(Province_CitysList);
        }
        // Sent only after all three lists are filled, so once the main thread sees isDataParsed as
        // true, the picker data is complete.
        handler.sendEmptyMessage(2);
    }

    /**
     * Created during construction of the activity, so it handles messages on the main thread. That
     * lets the parse thread pass its completion back to the UI without touching views itself.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Only the values 1 and 2 have cases; any other message reaches no branch.
            switch (msg.what)
            {
                case 0x0001:
                    if (parseThread == null)
                    {
                        parseThread = new Thread(new Runnable()
                        {
                            @Override
                            public void run() {
                                parseAddressData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case 0x0002:
                    isDataParsed = true;
                    break;
            }
        }
    };

    /**
     * Parses the text as a top-level JSON array and maps each element to a JsonBean through Gson,
     * via the element's string form. On any exception the beans parsed so far are returned. For
     * example, a failure at index 3 returns elements 0 to 2, and text that is not an array returns
     * an empty list.
     */
    public ArrayList<JsonBean> parseJsonList(String result) {
        ArrayList<JsonBean> jsonBean = new ArrayList<>();

        try
        {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++)
            {
                // optJSONObject returns null for an element that is not an object, so the toString
                // call throws, and the loop ends in the catch block.
                JsonBean entity = gson.fromJson(data.optJSONObject(i)
                                                    .toString(), JsonBean.class);
                jsonBean.add(entity);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            handler.sendEmptyMessage(0x0003);
        }
        return jsonBean;
    }

    /**
     * Reached only when a scan of at least 20 characters has a last-20 segment that starts with
     * neither "1" nor "S".
     */
    private void showInvalidCodeDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("编码不符合规范。合格编码为：以S或1开头的20位编码");
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }


    /**
     * Re-reads all bottle rows tagged "now_he_Code", updates the counter and passes the new list
     * to the adapter. The database, not the in-memory add, decides what is shown, so a code added
     * just before appears only once.
     */
    private void refreshHeList() {
        heScanList = LitePal.where("order = ?", "now_he_Code")
                            .find(XiaohuInvoiceHeCode.class);
        ringSum.setText(heScanList.size());
        goodsScanAdapter.setData(heScanList);
    }

    /**
     * Box-code counterpart of refreshHeList, reading rows tagged "now_xiang_Code".
     */
    private void refreshXiangList() {
        xiangScanList = LitePal.where("order = ?", "now_xiang_Code")
                               .find(XiaohuInvoiceXiangCode.class);
        ringSumXiang.setText(xiangScanList.size());
        xiangScanAdapter.setData(xiangScanList);
    }

    /**
     * Checks run in a fixed order, and only the first failing message is toasted; an empty product
     * name, for example, hides a bad phone number. The phone must pass ValidateUtils.isMobile, the
     * region must not still read "选择", and at least one count must parse to a positive integer.
     * The scanned code lists are not checked here.
     */
    private boolean checkInput(String productName, String phone, String userName, String address, String briefAddress, String code, String storePhone,
                               ArrayList<String> bottleCodes,
                               String bottleCount, ArrayList<String> boxCodes, String boxCount, long timeStamp) {
        String msg;
        if (TextUtils.isEmpty(productName)) {
            msg = "产品名称不能为空";
        } else if (TextUtils.isEmpty(phone)) {
            msg = "收件人电话不能为空";
        } else if (!ValidateUtils.isMobile(phone)) {
            msg = "请输入正确手机号";
        } else if (TextUtils.isEmpty(userName)) {
            msg = "收件人姓名不能为空";
        } else if (TextUtils.isEmpty(address)) {
            msg = "收件人详细地址不能为空";
        } else if (TextUtils.isEmpty(briefAddress) || briefAddress.equals("选择")) {
            msg = "收件人省市县地址不能为空";
        } else if (TextUtils.isEmpty(code)) {
            msg = "商家Code不能为空";
        } else if (TextUtils.isEmpty(storePhone)) {
            msg = "商家phone不能为空";
        } else if ((!TextUtils.isEmpty(bottleCount) && (Integer.valueOf(bottleCount) > 0)) || (!TextUtils.isEmpty(boxCount) && (Integer.valueOf(boxCount) > 0)))
        {
            if (TextUtils.isEmpty("" + timeStamp)) {
                msg = "时间戳不能为空";
            } else {
                return true;
            }
        } else {
            msg = "箱码数量和盒码数量不能同时为空";
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT)
             .show();
        return false;
    }

    /**
     * 开始扫描二维码
     */
    private void startScan() {
        // The request code 0x000b is the value onActivityResult matches before it reads the scan
        // result.
        Intent intent = new Intent(XiaohuAddInvoiceActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 0x000b);
    }

    /**
     * Relies on the lists filled by parseAddressData. setPicker links them, so options1 picks a
     * province, options2 a city of that province, and options3 an area of that city. The selection
     * is written to tvCustomerAddressSsx, which submitInvoice sends as briefAddress.
     */
    private void showAddressPicker() {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The names are joined with no separator, and each part falls back to an empty
                // string when its list level is empty. For example, province A, city B and area C
                // give "ABC", and a city with no areas gives just "AB".
                String tx = (provinceList.size() > 0 ? provinceList.get(options1)
                                                                   .getPickerViewText() : "")
                        + (cityNames.size() > 0 && cityNames.get(options1)
                                                            .size() > 0 ? cityNames.get(options1)
                                                                                   .get(options2) : "") + (cityNames.size() > 0 && areaNames.get(
                        options1)
                                                                                                                                                .size() > 0 && areaNames.get(
                        options1)
                                                                                                                                                                        .get(options2)
                                                                                                                                                                        .size() > 0 ? areaNames.get(
                        options1)
                                                                                                                                                                                               .get(options2)
                                                                                                                                                                                               .get(options3) : "");
                tvCustomerAddressSsx.setText(tx);

            }
        });

        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setContentTextSize(20);

        OptionsPickerView pickerView = pvOptions.build();
        pickerView.setPicker(provinceList, cityNames, areaNames);
        pickerView.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 0x000b is handled. The "result" extra is trimmed to its last
        // 20 characters and sorted by its first character: "1" means a bottle code, "S" means a
        // box code, and anything else shows the invalid-code dialog.
        if (resultCode == RESULT_OK)
        {
            if (requestCode == 0x000b)
            {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");

                int scanLength = scanResult.length();

                // Only scan results of at least 20 characters are handled, and only their last 20
                // characters are kept: a 25-character result keeps characters 5 to 24. A result of
                // fewer than 20 characters produces no dialog and no record.
                if (scanResult.length() >= 20)
                {
                    String code = scanResult.substring(scanLength - 20, scanLength);
                    // Before saving, the matching table is queried for the same code; an existing
                    // row shows the duplicate dialog, and nothing is saved.
                    if (code.substring(0, 1)
                              .equals("1"))
                    {
                        List<XiaohuInvoiceHeCode> hecodes = LitePal.where("heCode = ?", code)
                                                                   .find(XiaohuInvoiceHeCode.class);
                        if (hecodes.size() > 0)
                        {
                            showDuplicateCodeDialog(code);
                        }
                        else
                        {
                            XiaohuInvoiceHeCode hecode = new XiaohuInvoiceHeCode();
                            // The tag marks the row as belonging to the current unsent invoice.
                            // clearTempCodes and the refresh queries select rows by this value.
                            hecode.setOrder("now_he_Code");
                            hecode.setHeCode(code);
                            hecode.save();
                            // refreshHeList replaces heScanList with the query result that already
                            // contains this saved row, so the code is listed once.
                            heScanList.add(hecode);
                            refreshHeList();
                        }
                    }
                    else
                    {
                        if (code.substring(0, 1)
                                .equals("S"))
                        {
                            List<XiaohuInvoiceXiangCode> xiangcodes = LitePal.where("xiangCode = ?", code)
                                                                             .find(XiaohuInvoiceXiangCode.class);
                            if (xiangcodes.size() > 0)
                            {
                                showDuplicateCodeDialog(code);
                            }
                            else
                            {
                                XiaohuInvoiceXiangCode xiangcode = new XiaohuInvoiceXiangCode();
                                xiangcode.setOrder("now_xiang_Code");
                                xiangcode.setXiangCode(code);
                                xiangcode.save();
                                xiangScanList.add(xiangcode);
                                refreshXiangList();
                            }
                        }
                        else
                        {
                            showInvalidCodeDialog();
                        }
                    }
                }
            }
        }
    }


    /**
     * 提交数据
     */
    private void submitInvoice() {
        // Gathers the form text, the user's phone from SessionCache, the node code from
        // preferences, the current epoch milliseconds and the codes from both scan lists. Only
        // when checkInput passes is the request built and passed to the presenter's addSendOrder.
        String productName = tvProductName.getText()
                                          .toString(); //产品名称
        String phone = edtPhone.getText()
                               .toString(); //收件人电话
        String userName = edtCustomeName.getText()
                                        .toString();//收件人姓名
        String address = edtCustomerAddress.getText()
                                           .toString();//收件人详细地址
        String briefAddress = tvCustomerAddressSsx.getText()
                                                  .toString();//收件人地址省市县

        String storePhone = SessionCache.getUser().getPhone();//商家手机号
        // Defaults to an empty string, so when the nodeCode preference is missing, checkInput
        // stops with the merchant-code message.
        String code = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        String bottleCount = tvPingNum.getText()
                                      .toString();//瓶装数量
        String boxCount = tvXiangNum.getText()
                                    .toString();//箱装数量
        long timeStamp = new Date().getTime();

        ArrayList<String> bottleCodes = new ArrayList<>();
        ArrayList<String> boxCodes = new ArrayList<>();

        // The codes come from the in-memory lists, which are refreshed from the tagged LitePal
        // rows after each scan and each removal.
        int len = heScanList.size();
        int cont;
        for (cont = 0; cont < len; cont++)
        {
            bottleCodes.add(heScanList.get(cont)
                                      .getHeCode());
        }

        int len2 = xiangScanList.size();
        for (cont = 0; cont < len2; cont++)
        {
            boxCodes.add(xiangScanList.get(cont)
                                      .getXiangCode());
        }

        if (checkInput(productName, phone, userName, address, briefAddress, code, storePhone, bottleCodes, bottleCount, boxCodes, boxCount, timeStamp))
        {
            Request2Cmd cmd = buildRequest(productName, phone, userName, address, briefAddress, code, storePhone, bottleCodes, bottleCount, boxCodes, boxCount, timeStamp);
            ((XiaohuQueryPresenter) presenter).addSendOrder(cmd);
        }
    }

    /**
     * Progress callbacks from the presenter: onMessage shows LoadingDialog with the given text,
     * and onDone dismisses it.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaohu_addinv);
        // Binding happens after setContentView, so every @BindView field resolves against the
        // activity_xiaohu_addinv layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the handler messages already queued, such as a pending message 1 or 2, so none is
        // delivered after teardown.
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
        // Deletes the tagged rows, so a later instance of this screen starts with empty scan
        // tables.
        clearTempCodes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A repeat count of 0 limits the cleanup to the first back press, not the auto-repeat
        // events sent while the key is held. The method returns false without calling super,
        // reporting the key as not handled here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            clearTempCodes();
        }
        return false;
    }
}
