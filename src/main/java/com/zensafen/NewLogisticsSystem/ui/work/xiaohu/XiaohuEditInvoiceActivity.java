/*
 * Edits one delivery order's invoice: initData asks the presenter to load the order, and
 * showInvoiceContent fills the form, saves each bottle and box code as a LitePal row under the
 * order number and builds both code lists. Scanning through CaptureActivity adds new codes, and
 * removing a row moves it between the old, new and deleted tracking lists. submitEdit turns those
 * lists into status-tagged code entries, validates the form and sends an encrypted, signed edit
 * request; showDeleteResult closes the screen on success. Separately, initView starts a background
 * parse of the province asset for the address picker, and handler message 2 marks that parse done
 * through dataParsed.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.view.XiaohuInvoiceView;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.presenter2.XiaohuInvoicePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.JsonBean;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XHEditUpCodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuEditInvoiceCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.xiaohu.XiaohuGetInvContentCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuInvoiceContentEntity;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceHeCode;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceXiangCode;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceHeCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.InvoiceXiangCodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.utils.RsaUtils;

import app.util.PrefsUtils;
import app.util.ValidateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.litepal.LitePal;

/**
 * The LitePal rows for sendOrderNo mirror bottleCodeList and boxCodeList, while the old, new and
 * deleted string lists record how each code changed since loading, which is all the server
 * receives about codes.
 */
public class XiaohuEditInvoiceActivity extends BaseActivity implements XiaohuInvoiceView
{

    /**
     * Backing list for the bottle adapter; reloads replace this field with a fresh LitePal query
     * instead of mutating the old list.
     */
    private  List<XiaohuInvoiceHeCode> bottleCodeList = new ArrayList<>();
    /**
     * Stays zero until showInvoiceContent copies it from the server response; the LitePal rows,
     * deleteLocalCodes and the edit request all key on this value, not on the intent's order
     * number.
     */
    private long sendOrderNo;

    /**
     * Set to true once this instance finishes parsing the address data.
     */
    private boolean dataParsed;
    /**
     * Non-null once the address parse has started, so handler message 1 starts at most one parsing
     * thread.
     */
    private Thread loadThread;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_name)
    EditText tvProductName;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_custome_name)
    EditText edtCustomeName;
    @BindView(R.id.tv_customer_name_left)
    TextView tvCustomerNameLeft;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    /**
     * Bottle count as typed; validateInput parses it as an integer and buildEditInvoiceRequest
     * sends "0" when it is empty.
     */
    @BindView(R.id.tv_ping_num)
    EditText tvPingNum;
    @BindView(R.id.tv_ping_num_left)
    TextView tvPingNumLeft;
    /**
     * Box count as typed, handled the same way as the bottle count.
     */
    @BindView(R.id.tv_xiang_num)
    EditText tvXiangNum;
    @BindView(R.id.tv_xiang_num_left)
    TextView tvXiangNumLeft;
    @BindView(R.id.tv_customer_address_ssx_left)
    TextView tvCustomerAddressSsxLeft;
    /**
     * Province, city and area text, set either from the server's brief address or by the address
     * picker; tapping it opens the picker only after parsing finishes.
     */
    @BindView(R.id.tv_customer_address_ssx)
    TextView tvCustomerAddressSsx;
    @BindView(R.id.tv_customer_address_left)
    TextView tvCustomerAddressLeft;
    @BindView(R.id.edt_customer_address)
    EditText edtCustomerAddress;
    @BindView(R.id.rela_orderMsg)
    RelativeLayout relaOrderMsg;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    /**
     * Shows how many bottle rows exist for the order; it is refreshed after every load, scan and
     * removal.
     */
    @BindView(R.id.ring_sum)
    RingView ringSum;
    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.recy_scans)
    RecyclerView recyScans;
    @BindView(R.id.rela_goodsScan)
    RelativeLayout relaGoodsScan;
    @BindView(R.id.rela_orderMsg_xiang)
    RelativeLayout relaOrderMsgXiang;
    @BindView(R.id.tv_order_xiang)
    TextView tvOrderXiang;
    @BindView(R.id.ring_sum_xiang)
    RingView ringSumXiang;
    @BindView(R.id.recy_scans_xiang)
    RecyclerView recyScansXiang;
    @BindView(R.id.rela_goodsScan_xiang)
    RelativeLayout relaGoodsScanXiang;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    /**
     * Null until initBottleList runs from showInvoiceContent, which is why reloadBottleList checks
     * it before pushing data.
     */
    private InvoiceHeCodeAdapter bottleAdapter;
    private List<XiaohuInvoiceXiangCode> boxCodeList = new ArrayList<>();
    private InvoiceXiangCodeAdapter boxAdapter;
    /**
     * Box entries for the edit request, rebuilt from the three box string lists on each submit.
     */
    private List<XHEditUpCodeCmd> boxUpCodes = new ArrayList<>();
    /**
     * Box codes that came from the server and are still kept.
     */
    private List<String> boxOldCodes = new ArrayList<>();
    /**
     * Box codes scanned on this screen and not removed since.
     */
    private List<String> boxNewCodes=new ArrayList<>();
    /**
     * Server box codes the user removed.
     */
    private List<String> boxDeletedCodes=new ArrayList<>();
    /**
     * Bottle entries for the edit request, rebuilt on each submit.
     */
    private List<XHEditUpCodeCmd> bottleUpCodes=new ArrayList<>();
    private List<String> bottleOldCodes=new ArrayList<>();
    private List<String> bottleNewCodes=new ArrayList<>();
    private List<String> bottleDeletedCodes=new ArrayList<>();

    /**
     * Replaced by parseAddressData on the loading thread and read by the picker as its first
     * column.
     */
    private List<JsonBean> provinceList = new ArrayList<>();

    /**
     * Indexed as [province][city], parallel to provinceList, so entry i lists the city names of
     * province i.
     */
    private ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();


    /**
     * Indexed as [province][city][area], parallel to cityNameList, giving the picker's third
     * column.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNameList =new ArrayList<>();
    @Override
    protected void initData()
    {
        // The caller must pass a bundle under "bundle" holding "type" and "sendOrderNo"; a type
        // other than SCAN or EDIT leaves the title unchanged.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        String type = bundle.getString("type");
        if (type.equals("SCAN"))
        {
            this.tvTitle.setText("扫描采集");
        }
        else if (type.equals("EDIT"))
        {
            this.tvTitle.setText("编辑");
        }
        // Used only for the load request; the field sendOrderNo is set later from the server's
        // reply.
        long orderNo = bundle.getLong("sendOrderNo");


        // The presenter field is cast to XiaohuInvoicePresenter at each use, so it must be this
        // type.
        presenter=new XiaohuInvoicePresenter(this);

        // The request carries the current time in milliseconds, the node code saved in preferences
        // (empty if absent) and the logged-in user's phone.
        Request2Cmd request2Cmd=buildInvContentRequest(new Date().getTime(),orderNo, (String) PrefsUtils.getPref(App.getAppContext(),"nodeCode",""), SessionCache.getUser().getPhone());
       ((XiaohuInvoicePresenter) presenter).loadInvoice(request2Cmd);
    }



    @Override
    protected void initView()
    {
        // Message 1 makes the handler start the background address parse, so the picker has data
        // without blocking the UI thread.
        handler.sendEmptyMessage(1);
        // Opening the LitePal database here creates its tables before any code row is saved or
        // queried.
        LitePal.getDatabase();
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvSetting.setVisibility(View.VISIBLE);
        this.tvSetting.setText("提交");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaohu_editinv);
        ButterKnife.bind(this);
    }

    /**
     * Clearing the rows here keeps scanned and loaded codes from outliving the screen; if the
     * content never loaded, sendOrderNo is 0 and only rows under order "0" are removed.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        deleteLocalCodes();
    }

    private void deleteLocalCodes()
    {
        // Both tables are filtered by the order column, which holds sendOrderNo as a string, so
        // rows of other orders stay.
        LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "order = ?", "" + this.sendOrderNo);
        LitePal.deleteAll(XiaohuInvoiceHeCode.class, "order = ?", "" + this.sendOrderNo);
    }


    @OnClick({R.id.btn_scan, R.id.tv_customer_address_ssx, R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
        case R.id.btn_scan:
            //扫描
            openScanner();
            break;
        case R.id.tv_setting:    //提交
            submitEdit();
            break;
        case R.id.tv_customer_address_ssx://省市县
            // dataParsed is only set after the worker thread has filled all three address lists,
            // so the picker never opens on half-built lists.
            if (dataParsed)
            {
                showAddressPicker();
            }
            else
            {
                Toast.makeText(this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.iv_back: //返回
            finish();
            break;
        default:
            break;
        }
    }

    /**
     * Runs after showInvoiceContent has filled bottleCodeList; it wires the adapter and a remove
     * listener that keeps the database, the tracking lists and the ring count in step.
     */
    private void initBottleList()
    {
        this.recyScans.setLayoutManager(new LinearLayoutManager(this));
        this.bottleAdapter = new InvoiceHeCodeAdapter(this.bottleCodeList, this, R.layout.item_goodsscan);
        this.bottleAdapter.setRemoveListener((items, position) -> {
            String heCode = items.get(position).getHeCode();

            // The row is deleted by code alone, not by order, which matches the duplicate check in
            // onActivityResult that also ignores the order.
            LitePal.deleteAll(XiaohuInvoiceHeCode.class, "heCode = ?", heCode);
            // A removed server code moves from bottleOldCodes to bottleDeletedCodes so submitEdit
            // reports it with status "3"; for example, loading A and removing it sends A as "3".
            if (bottleOldCodes.contains(heCode))
            {
                bottleOldCodes.remove(heCode);
                bottleDeletedCodes.add(heCode);
            }
            // A code scanned on this screen just leaves bottleNewCodes, so it is never sent at
            // all.
            if (bottleNewCodes.contains(heCode))
            {
                bottleNewCodes.remove(heCode);
            }
            // The item is removed from the adapter's own list, then the whole range is refreshed
            // so later rows pick up their shifted positions.
            items.remove(position);
            this.bottleAdapter.notifyItemRemoved(position);
            this.bottleAdapter.notifyItemRangeChanged(0, this.bottleAdapter.getItemCount());

            // The count is re-read from the database rather than from the adapter list, so the
            // ring always shows the stored row count.
            this.bottleCodeList = LitePal.where("order = ?", "" + this.sendOrderNo).find(XiaohuInvoiceHeCode.class);
            this.ringSum.setText(this.bottleCodeList.size());
        });
        this.recyScans.setAdapter(this.bottleAdapter);
        // The check stops a second divider from being added if this setup runs again.
        if (this.recyScans.getItemDecorationCount() == 0)
        {
            this.recyScans.addItemDecoration(
                    new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }

    /**
     * Same wiring as initBottleList, applied to the box table, box adapter and box tracking lists.
     */
    private void initBoxList()
    {
        this.recyScansXiang.setLayoutManager(new LinearLayoutManager(this));
        this.boxAdapter = new InvoiceXiangCodeAdapter(this.boxCodeList, this, R.layout.item_goodsscan);
        this.boxAdapter.setRemoveListener((items, position) -> {
            String boxCode = items.get(position).getXiangCode();

            // Like the bottle case, the row is deleted by box code regardless of order.
            LitePal.deleteAll(XiaohuInvoiceXiangCode.class, "xiangCode = ?", boxCode);
            // Box codes from the server sit in boxOldCodes, so only those become deletions. A
            // box scanned on this screen is dropped from boxNewCodes and never reported.
            if (boxOldCodes.contains(boxCode))
            {
                boxOldCodes.remove(boxCode);
                boxDeletedCodes.add(boxCode);
            }
            // A box scanned on this screen only leaves boxNewCodes.
            if(boxNewCodes.contains(boxCode)) boxNewCodes.remove(boxCode);

            items.remove(position);
            this.boxAdapter.notifyItemRemoved(position);
            this.boxAdapter.notifyItemRangeChanged(0, this.boxAdapter.getItemCount());

            this.boxCodeList = LitePal.where("order = ?", "" + this.sendOrderNo).find(XiaohuInvoiceXiangCode.class);
            this.ringSumXiang.setText(this.boxCodeList.size());
        });
        this.recyScansXiang.setAdapter(this.boxAdapter);
        if (this.recyScansXiang.getItemDecorationCount() == 0)
        {
            this.recyScansXiang.addItemDecoration(
                    new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
    }
    /**
     * Presenter callback for the edit reply: the server message is always shown, and only code 0
     * clears the local rows and closes the screen.
     */
    @Override
    public void showDeleteResult(XiaoHuEnity<String> resp) {
        Toast.makeText(XiaohuEditInvoiceActivity.this, resp.getMsg(), Toast.LENGTH_LONG).show();
        if (resp.getCode() == 0)
        {
            deleteLocalCodes();
            finish();
        }
    }
    /**
     * Re-reads the order's bottle rows, updates the ring and, if the adapter already exists, hands
     * it the new list; before showInvoiceContent runs there is no adapter to update.
     */
    private void reloadBottleList()
    {
        this.bottleCodeList = LitePal.where("order = ?", "" + this.sendOrderNo).find(XiaohuInvoiceHeCode.class);
        this.ringSum.setText(this.bottleCodeList.size());
        if (this.bottleAdapter != null)
        {
            this.bottleAdapter.setData(this.bottleCodeList);
        }
    }

    /**
     * Box counterpart of reloadBottleList.
     */
    private void reloadBoxList()
    {
        this.boxCodeList = LitePal.where("order = ?", "" + this.sendOrderNo).find(XiaohuInvoiceXiangCode.class);
        this.ringSumXiang.setText(this.boxCodeList.size());
        if (this.boxAdapter != null)
        {
            this.boxAdapter.setData(this.boxCodeList);
        }
    }

    /**
     * Created on the UI thread, so its messages run there; the worker thread uses message 2 to
     * hand results back.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1://异步加载数据
                    // The null check means only the first message 1 starts a thread; later ones do
                    // nothing.
                    if(XiaohuEditInvoiceActivity.this.loadThread == null)
                    {
                        XiaohuEditInvoiceActivity.this.loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                XiaohuEditInvoiceActivity.this.parseAddressData();
                            }
                        });
                        XiaohuEditInvoiceActivity.this.loadThread.start();
                        break;
                    }
                    break;
                case 2://子线程数据
                    // Set on the UI thread only after parseAddressData has filled the lists and
                    // posted message 2.
                    XiaohuEditInvoiceActivity.this.dataParsed = true;
                    break;
            }
        }
    };

    /**
     * Shown when the last 20 characters of a scan start with neither "1" nor "S".
     */
    private void showInvalidCodeDialog()
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码不符合规范。合格编码为：以S或1开头的20位编码");
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Shown when a scanned code already has a row in the matching table, under any order.
     */
    private void showDuplicateCodeDialog(String code)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("编码已存在。重复编码为：" + code);
        builder.setPositiveButton("确定", null);
        builder.show();
    }

    /**
     * Builds a three-column picker over the parsed address lists and writes the chosen province,
     * city and area into tvCustomerAddressSsx.
     */
    private void showAddressPicker()
    {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each part falls back to an empty string when its list is empty, and the names
                // are joined with no separator; for example, choices 0, 1, 2 give province 0's
                // name, then cityNameList[0][1], then areaNameList[0][1][2].
                String city = (XiaohuEditInvoiceActivity.this.provinceList.size() > 0) ? XiaohuEditInvoiceActivity.this.provinceList.get(options1).getPickerViewText() : "";
                city = city +((XiaohuEditInvoiceActivity.this.cityNameList.size() > 0) && XiaohuEditInvoiceActivity.this.cityNameList.get(options1).size() > 0 ? XiaohuEditInvoiceActivity.this.cityNameList.get(options1).get(options2) : "");
                city = city + (XiaohuEditInvoiceActivity.this.cityNameList.size() > 0 && XiaohuEditInvoiceActivity.this.areaNameList.get(options1).size() > 0 &&XiaohuEditInvoiceActivity.this.areaNameList.get(options1).get(options2).size() > 0 ? XiaohuEditInvoiceActivity.this.areaNameList.get(options1).get(options2).get(options3) : "");

                XiaohuEditInvoiceActivity.this.tvCustomerAddressSsx.setText(city);
            }
        });

        pvOptions.setTitleText("城市选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setContentTextSize(20);
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pvOptions.build();

        // The three lists must stay parallel by index, which parseAddressData ensures by adding
        // one city list and one area list per province.
        pickerView.setPicker(this.provinceList,this.cityNameList,this.areaNameList);


        pickerView.show();
    }

    /**
     * Request code 11 is the value onActivityResult matches to accept the scan.
     */
    private void openScanner()
    {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used by openScanner. Any other result is ignored.
        if ((resultCode == RESULT_OK) && (requestCode == 11))
        {
            // The scanner returns its text under the "result" extra.
            String result = data.getExtras().getString("result");
            int len = result.length();
            // Scans shorter than 20 characters are ignored with no message.
            if (result.length() >= 20)
            {
                // Only the last 20 characters are kept; a 25-character scan keeps characters 5
                // through 24.
                result = result.substring(len - 20, len);
                // The first of those 20 characters picks the table: "1" means a bottle code and
                // "S" a box code.
                if (result.substring(0, 1).equals("1"))
                {
                    // The duplicate lookup has no order filter, so a code stored under any order
                    // is refused.
                    List<XiaohuInvoiceHeCode> bottleList = LitePal.where("heCode = ?", result).find(XiaohuInvoiceHeCode.class);
                    if (bottleList.size() > 0)
                    {
                        showDuplicateCodeDialog(result);
                        return;
                    }
                    XiaohuInvoiceHeCode he = new XiaohuInvoiceHeCode();
                    he.setOrder("" + this.sendOrderNo);
                    he.setHeCode(result);
                    // The row is saved under the current sendOrderNo so the reload query and
                    // deleteLocalCodes find it.
                    he.save();
                    this.bottleCodeList.add(he);
                    // A scanned bottle code goes to bottleNewCodes, which submitEdit sends as
                    // status "2".
                    this.bottleNewCodes.add(result);
                    // The reload replaces bottleCodeList with the database rows, which already
                    // include the one just saved.
                    reloadBottleList();
                }
                else if (result.substring(0, 1).equals("S"))
                {
                    // Same duplicate check, against the box table.
                    List<XiaohuInvoiceXiangCode> boxsList = LitePal.where("xiangCode = ?", result).find
                            (XiaohuInvoiceXiangCode.class);
                    if (boxsList.size() > 0)
                    {
                        showDuplicateCodeDialog(result);
                        return;
                    }
                    XiaohuInvoiceXiangCode xiang = new XiaohuInvoiceXiangCode();
                    xiang.setOrder("" + this.sendOrderNo);
                    xiang.setXiangCode(result);
                    xiang.save();
                    this.boxCodeList.add(xiang);
                    // A scanned box code is recorded as new, which submitEdit sends as status "2".
                    this.boxNewCodes.add(result);
                    reloadBoxList();
                }
                else
                {
                    showInvalidCodeDialog();
                }
            }
        }
    }

    /**
     * Gathers the form, the node code from preferences and the user's phone, builds the
     * status-tagged code lists, and sends the edit only if validateInput accepts the form.
     */
    private void submitEdit()
    {
        String productName = tvProductName.getText().toString();
        String phone = edtPhone.getText().toString();
        String userName=edtCustomeName.getText().toString();
        String address = edtCustomerAddress.getText().toString();
        String briefAddress=tvCustomerAddressSsx.getText().toString();
        String nodePhone= SessionCache.getUser().getPhone();
        String nodeCode=(String) PrefsUtils.getPref(App.getAppContext(),"nodeCode","");
        String bottleCount=tvPingNum.getText().toString();
        String boxCount=tvXiangNum.getText().toString();
        long timestamp=new Date().getTime();
        // rebuilt on every submit so a retry does not send codes twice
        this.bottleUpCodes.clear();
        this.boxUpCodes.clear();
        // Every submit sends the codes loaded from the server with status "1", codes scanned on
        // this screen with "2" and removed server codes with "3".
        for (int j=0;j<bottleOldCodes.size();j++)
        {
            XHEditUpCodeCmd upCode=new XHEditUpCodeCmd();
            upCode.setCode(bottleOldCodes.get(j));
            upCode.setStatus("1");
            Log.e(activityName, "bto: "+bottleOldCodes.get(j));
            this.bottleUpCodes.add(upCode);
        }
        for (int j=0;j<bottleNewCodes.size();j++)
        {
            XHEditUpCodeCmd upCode=new XHEditUpCodeCmd();
            upCode.setCode(bottleNewCodes.get(j));
            upCode.setStatus("2");
            Log.e(activityName, "btn: "+bottleNewCodes.get(j));
            this.bottleUpCodes.add(upCode);
        }

        for (int j=0;j<bottleDeletedCodes.size();j++)
        {
            XHEditUpCodeCmd upCode=new XHEditUpCodeCmd();
            upCode.setCode(bottleDeletedCodes.get(j));
            upCode.setStatus("3");
            Log.e(activityName, "btd: "+bottleDeletedCodes.get(j));
            this.bottleUpCodes.add(upCode);
        }

        // Box entries go new first, then old, then deleted; for example, server boxes A and B with
        // B removed and C scanned give C "2", A "1", B "3".
        for (int i=0;i<boxNewCodes.size();i++)
        {
            XHEditUpCodeCmd upCodeCmd=new XHEditUpCodeCmd();
            upCodeCmd.setCode(boxNewCodes.get(i));
            upCodeCmd.setStatus("2");
            Log.e(activityName, "bxn: " + boxNewCodes.get(i));
            this.boxUpCodes.add(upCodeCmd);
        }
        for (int i=0;i<boxOldCodes.size();i++)
        {
            XHEditUpCodeCmd upCodeCmd=new XHEditUpCodeCmd();
            upCodeCmd.setCode(boxOldCodes.get(i));
            upCodeCmd.setStatus("1");
            Log.e(activityName, "bxo: " + boxOldCodes.get(i));
            this.boxUpCodes.add(upCodeCmd);
        }

        for (int i=0;i<boxDeletedCodes.size();i++)
        {
            XHEditUpCodeCmd upCodeCmd=new XHEditUpCodeCmd();
            upCodeCmd.setCode(boxDeletedCodes.get(i));
            upCodeCmd.setStatus("3");
            Log.e(activityName, "bxd: " + boxDeletedCodes.get(i));
            this.boxUpCodes.add(upCodeCmd);
        }
        // On failure, validateInput has already shown its message, and nothing is sent.
        if(validateInput(productName,phone,userName,address,briefAddress,nodeCode, nodePhone,bottleCount,boxCount,timestamp,sendOrderNo))
        {
            Request2Cmd request2Cmd=buildEditInvoiceRequest(productName,phone,userName,address,briefAddress, nodeCode,
                    nodePhone,bottleUpCodes,bottleCount,boxUpCodes,boxCount,timestamp);
            ((XiaohuInvoicePresenter) presenter).editSendOrder(request2Cmd);
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure; it returns true only
     * when the text fields are filled, the phone passes ValidateUtils.isMobile and at least one
     * count is above zero.
     */
    private boolean validateInput(String productName,String phone, String userName,String
    address,String briefAddress,String nodeCode, String nodePhone, String bottleCount,
                                  String boxCount,long timestamp,long sendOrderNo)
    {
        String msg="";
        if (TextUtils.isEmpty(productName))
        {
            msg="产品名称不能为空";
        }
        else if(TextUtils.isEmpty(phone))
        {
            msg="收件人电话不能为空";
        }
        else if(!ValidateUtils.isMobile(phone))
        {
            msg="请输入正确手机号";
        }
        else if(TextUtils.isEmpty(userName))
        {
            msg="收件人姓名不能为空";
        }
        else if(TextUtils.isEmpty(address))
        {
            msg="收件人详细地址不能为空";
        }
        else if(TextUtils.isEmpty(nodeCode))
        {
            msg="商家Code不能为空";
        }
        else if(TextUtils.isEmpty(nodePhone))
        {
            msg="商家phone不能为空";
        }
        else if((!TextUtils.isEmpty(bottleCount)&&Integer.valueOf(bottleCount)>0)
                ||(!TextUtils.isEmpty(boxCount)&&Integer.valueOf(boxCount)>0))
        {
            if(TextUtils.isEmpty(""+timestamp))
            {
                msg="时间戳不能为空";
            }
            else if(TextUtils.isEmpty(""+sendOrderNo))
            {
                msg="发货单号不能为空";
            }
            else
            {
                return true;
            }
        }
        else
        {
            // Reached when both counts are empty or not above zero.
            msg="箱码数量和盒码数量不能同时为空";
        }
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Presenter callback for the loaded order: it fills the form, stores every server code locally
     * as an old code, then builds both lists.
     */
    @Override
    public void showInvoiceContent(XiaoHuEnity<XiaohuInvoiceContentEntity> resp){
        XiaohuInvoiceContentEntity content = resp.getData();
        tvProductName.setText(content.getProductName());
        edtPhone.setText(content.getPhone());
        edtCustomeName.setText(content.getUserName());
        tvPingNum.setText("" + content.getBottleCount());
        tvXiangNum.setText("" + content.getBoxCount());
        String brief_address = content.getBriefAddress();
        // An empty brief address leaves the field's current text in place.
        if (!TextUtils.isEmpty(brief_address))
        {
            tvCustomerAddressSsx.setText(brief_address);
        }
        edtCustomerAddress.setText(content.getAddress());
        long sendOrderNo = content.getSendOrderNo();
        // Set before any code row is saved, so the loaded rows and later scans share this order
        // number.
        this.sendOrderNo = sendOrderNo;

        List<String> bottleCodes = content.getBottleCodes();
        List<String> boxCodes = content.getBoxCodes();
        for (int i = 0; i < bottleCodes.size(); i++)
        {
            XiaohuInvoiceHeCode code = new XiaohuInvoiceHeCode();
            code.setHeCode(bottleCodes.get(i));
            code.setOrder("" + sendOrderNo);
            // Each server code becomes a LitePal row under this order, so removals and reloads can
            // find it.
            code.save();
            this.bottleCodeList.add(code);
            // Server bottle codes are tracked in bottleOldCodes, the list submitEdit sends as
            // status "1" and the remove listener moves to bottleDeletedCodes.
            this.bottleOldCodes.add(bottleCodes.get(i));
        }

        for (int i = 0; i < boxCodes.size(); i++)
        {
            XiaohuInvoiceXiangCode code = new XiaohuInvoiceXiangCode();
            code.setXiangCode(boxCodes.get(i));
            code.setOrder("" + sendOrderNo);
            code.save();
            this.boxCodeList.add(code);
            // Server box codes are tracked in boxOldCodes, the list submitEdit sends as status
            // "1" and the remove listener moves to boxDeletedCodes.
            this.boxOldCodes.add(boxCodes.get(i));
        }

        // The rings start from the server's code counts.
        this.ringSum.setText(bottleCodes.size());
        this.ringSumXiang.setText(boxCodes.size());

        // The adapters are created only here, after both lists hold the loaded codes.
        this.initBottleList();
        this.initBoxList();
    }

    /**
     * Serializes the load command to JSON, encrypts it with RsaUtils using the embedded key
     * string, signs the ciphertext and wraps both in a Request2Cmd; if encryption throws, the
     * exception is printed and the request is built from the initial empty string.
     */
    private Request2Cmd buildInvContentRequest(long time, long sendOrderNo, String nodeCode, String userPhone)
    {
        XiaohuGetInvContentCmd invCmd=new XiaohuGetInvContentCmd();
        invCmd.setNodeCode(nodeCode);
        invCmd.setNodePhone(userPhone);
        String encryptStr="";
        invCmd.setTimestamp(""+time);
        invCmd.setSendOrderNo(""+sendOrderNo);
        try {
            encryptStr= RsaUtils.encryptRsa(JsonUtils.toJson(invCmd),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request2Cmd request2Cmd=new Request2Cmd();
        String sign= SignUtils.sign(encryptStr);
        request2Cmd.setRequeststring(encryptStr);
        request2Cmd.setSign(sign);
        return request2Cmd;
    }
    /**
     * Builds the edit command from the form and code lists, using the field sendOrderNo, and wraps
     * it the same way as the load request.
     */
    private Request2Cmd buildEditInvoiceRequest(String productName,String phone, String userName,String address,String briefAddress
                                                , String nodeCode, String nodePhone,List<XHEditUpCodeCmd> bottleUpCodes,String
                                                bottleCount,List<XHEditUpCodeCmd> boxUpCodes,String boxCount,long timestamp)
    {
        XiaohuEditInvoiceCmd editInvoiceCmd=new XiaohuEditInvoiceCmd();
        editInvoiceCmd.setProductName(productName);
        editInvoiceCmd.setPhone(phone);
        editInvoiceCmd.setUserName(userName);
        editInvoiceCmd.setAddress(address);
        editInvoiceCmd.setBriefAddress(briefAddress);
        editInvoiceCmd.setNodeCode(nodeCode);
        editInvoiceCmd.setNodePhone(nodePhone);
        editInvoiceCmd.setBottleCodes(bottleUpCodes);
        editInvoiceCmd.setBoxCodes(boxUpCodes);
        // An empty count is sent as "0".
        if (TextUtils.isEmpty(bottleCount))
        {
            editInvoiceCmd.setBottleCount("0");
        }
        else
        {
            editInvoiceCmd.setBottleCount(bottleCount);
        }
        if (TextUtils.isEmpty(boxCount))
        {
            editInvoiceCmd.setBoxCount("0");
        }
        else
        {
            editInvoiceCmd.setBoxCount(boxCount);
        }

        editInvoiceCmd.setTimestamp(""+timestamp);
        editInvoiceCmd.setSendOrderNo(""+sendOrderNo);
        String encryptStr="";
        try {
            encryptStr=RsaUtils.encryptRsa(JsonUtils.toJson(editInvoiceCmd),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJDyMKU5e/O7h9OE7aGjS0yLD/piM695g97wUlGxJvoeVa6xa4HiEEa6+Lr5oyuHgKvNTA7T4C5e6BRnw98r0sj3MQdpfRCuBYi57cntYcZYD8lI9PwS/AXCinrv0CaTKSl3A6gmng+rq962e5GB7GWvibR3IM+5HLS+WqL7oHMwIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request2Cmd request2Cmd=new Request2Cmd();
        String sign= SignUtils.sign(encryptStr);
        request2Cmd.setSign(sign);
        request2Cmd.setRequeststring(encryptStr);
        return request2Cmd;
    }

    /**
     * Presenter hook that shows a loading dialog with the presenter's message while a request
     * runs.
     */
    @Override
    public void onMessage(String message)
    {
        LoadingDialog.showLoading(this, message);
    }
    /**
     * Presenter hook that dismisses the loading dialog when the request ends.
     */
    @Override
    public void onDone()
    {
        LoadingDialog.dismissLoading();
    }

    /**
     * Parses a JSON array and turns each element into a JsonBean with Gson; on an exception it
     * prints it, sends message 3 and returns the elements parsed before the failure.
     */
    public ArrayList<JsonBean> parseProvinceJson(String json)
    {
        ArrayList<JsonBean> detail = new ArrayList();
        try
        {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++)
            {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            this.handler.sendEmptyMessage(3);
        }
        return  detail;
    }

    /**
     * Runs on loadThread: it reads province.json from assets, parses it and flattens it into the
     * parallel city and area lists the picker needs.
     */
    private void parseAddressData(){
        String address = JsonUtils.readAssetFile(this, "province.json");

        ArrayList<JsonBean> provinces = this.parseProvinceJson(address);
        // The province list is swapped in as a whole, and cityNameList and areaNameList are
        // appended in the same loop, so the three stay aligned by index.
        this.provinceList = provinces;
        for (int i = 0; i < provinces.size(); i++)
        {
            ArrayList<String> cityList = new ArrayList();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList();
            // For each city, its name goes into cityList and a copy of its area list into
            // provinceAreaList, both at the same index.
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++)
            {
                String cityName = provinces.get(i).getCityList().get(j).getName();
                cityList.add(cityName);
                ArrayList<String> cityAreaList = new ArrayList();
                cityAreaList.addAll(provinces.get(i).getCityList().get(j).getArea());
                provinceAreaList.add(cityAreaList);
            }
            this.cityNameList.add(cityList);
            this.areaNameList.add(provinceAreaList);
        }

        // Message 2 tells the UI thread that all three lists are ready, which sets dataParsed.
        handler.sendEmptyMessage(2);

    }
}
