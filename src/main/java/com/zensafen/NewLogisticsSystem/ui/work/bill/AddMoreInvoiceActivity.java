/*
 * Batch shipping-order screen: the user picks sending and receiving nodes through
 * QueryNewNodeActivity and a date, then adds swipeable product rows, each filled through
 * QueryProductActivity, with a quantity. Pressing 完成 turns the rows into a list of ContentCmd and,
 * if SendOutPresenter2.checkInputs accepts the inputs, sends one InsertFatherSendOutCmd through
 * that presenter. Rows live both as children of linearLayAdd and as entries in productRows and
 * swipeLayouts. Adding, deleting and renumbering keep each row's view id, child position and list
 * index equal, because the click and result handlers find rows by comparing ids. nextIndex and
 * currentIndex carry the row count and the row awaiting a product.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.ProductListView;
import com.zensafen.NewLogisticsSystem.presenter.SendOutPresenter2;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.utils.DatePickerUtil;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 批量发货单界面
 */
public class AddMoreInvoiceActivity extends BaseActivity implements ProductListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    /**
     * swipeLayouts and productRows run parallel to linearLayAdd's children: entry i in each list
     * belongs to child i.
     */
    private List<SwipeMenuLayout> swipeLayouts;//每个滑动布局
    private List<ProductRow> productRows;//每个滑动对象实体类集合
    /**
     * Index of the row whose product picker was last opened, so the result for request code 33
     * knows which row to fill.
     */
    private int currentIndex;//当前点击的产品序号
    /**
     * Number of rows added so far; a new row takes it as both view id and insert position, so it
     * is raised after every addProductView call.
     */
    private int nextIndex = 0;
    @BindView(R.id.linearLay_add)
    LinearLayout linearLayAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;//发货节点
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;//发货节点名称
    @BindView(R.id.tv_node_left)
    TextView tvNodeLeft;//收货节点
    @BindView(R.id.tv_receive_node)
    TextView tvReceiveNode;//收货节点名称
    @BindView(R.id.tv_Date_left)
    TextView tvDateLeft;//日期

    @BindView(R.id.tv_real_Date)
    TextView tvRealDate;//选择的日期
    /**
     * Read from preferences in initData; sendNodeCode and receiveNodeCode stay null until a node
     * is picked in onActivityResult.
     */
    private String nodeCode;//我的节点编号
    private String sendNodeCode;//发货节点编号
    private String receiveNodeCode;//收货节点编号
    /**
     * Stays empty until a date is picked; saveInvoices sends it as the creation date either way.
     */
    private String createDate = "";
    private ArrayList<ContentCmd> contentCmds;
    private String token;

    /**
     * One handler for six views: request code 34 asks for the sending node and 20 for the
     * receiving node, both from QueryNewNodeActivity with changeNode set.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.btn_add, R.id.tv_delivery_name, R.id.tv_receive_node, R.id.tv_real_Date})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting://完成
                saveInvoices();
                break;
            case R.id.btn_add://添加产品
                // nextIndex is raised after the row is built, so the row uses the old value; with
                // rows 0 and 1 present the new row gets id 2 and title 产品3.
                addProductView();
                nextIndex++;
                break;
            case R.id.tv_delivery_name://发货节点
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 34, bundle);
                break;
            case R.id.tv_receive_node://收货节点
                bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, 20, bundle);
                break;
            case R.id.tv_real_Date://创建时间
                showDatePicker();
                break;
        }

    }

    private void saveInvoices() {//保存发货单
        // One ContentCmd per row in list order; productCode is null for a row whose product was
        // never picked, and the quantity is the trimmed text, possibly empty.
        int childCount = productRows.size();
        contentCmds = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            ContentCmd contentCmd = new ContentCmd();
            ProductRow productRow = productRows.get(i);
            String productCode = productRow.productCode;
            String realNum = productRow.realNumEdit.getText().toString().trim();

            contentCmd.setPdtcode(productCode);//设置产品编号
            contentCmd.setRealnum(realNum);//实际数量
            contentCmds.add(contentCmd);
        }
        for (int i = 0; i < contentCmds.size(); i++) {
            Log.e("MoreInvoicePre", "AddMoreInvoice: realnum:" + contentCmds.get(i).getRealnum() + "pdtcode:" + contentCmds.get(i).getPdtcode());

        }
        // Nothing is sent unless the presenter's checkInputs accepts the user's phone, the node
        // codes, the rows and the current timestamp.
        if (((SendOutPresenter2) presenter).checkInputs(SessionCache.getUser().getPhone(),nodeCode,sendNodeCode,receiveNodeCode,contentCmds, DateUtils.currentTimestamp())){
            InsertFatherSendOutCmd cmd = new InsertFatherSendOutCmd();
            Gson gson = new Gson();
            // Gson turns the list into a JSON array of each row's product code and quantity, sent
            // as one content string.
            String content = gson.toJson(contentCmds);
            Log.e("insertFatherSendOut", "AddMoreInvoice: "+content );
            cmd.setContent(content);//发货单内容
            // The batch screen has no driver inputs, so driver name and phone go out blank.
            cmd.setDrivername("");//司机
            cmd.setDriverphone("");//司机电话
            cmd.setNodecode(nodeCode);//我的节点
            cmd.setReceicenodecode(receiveNodeCode);//收货节点
            cmd.setSendnodecode(sendNodeCode);//发货节点
            // Milliseconds since the epoch as a decimal string, read again here rather than
            // reusing the value passed to checkInputs.
            cmd.setTimestamp(Long.toString(new Date().getTime()));//请求时间戳
            cmd.setToken(token);//获取token
            cmd.setCreatdate(createDate);//发货日期
            ((SendOutPresenter2) presenter).insertFatherSendOut(cmd);//添加父发货单;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_moreinvoice);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The token falls back to the literal "token" if none is stored; nodeCode falls back to an
        // empty string.
        token = (String) PrefsUtils.getPref(this, "token", "token");//获取token
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode","");
        // saveInvoices casts presenter to SendOutPresenter2, so it must be created here
        // before any save.
        presenter = new SendOutPresenter2(this);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void showProductName(String name) {

    }

    @Override
    public void showProductList(String name, RecyclerView recyclerView) {

    }

    /**
     * The one contract callback with a body: it closes the screen when invoked.
     */
    @Override
    public void hideProductList() {
        finish();
    }

    @Override
    public void showProductDetail(String detail) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText("完成");
        tvTitle.setText("批量添加发货单");
        // The lists must exist before the first row is added; the screen starts with one row, id
        // 0, titled 产品1.
        swipeLayouts = new ArrayList<>();
        productRows = new ArrayList<>();
        addProductView();
        nextIndex++;
    }

    /**
     * Per-row handles into one inflated item_produce_add layout plus the picked product code;
     * index mirrors the row view's id and its position in productRows.
     */
    class ProductRow {
        private TextView productNameView;
        private TextView deleteView;
        private EditText realNumEdit;
        private String productCode;
        private LinearLayout clickLayout;
        private TextView titleView;
        private int index = -1;
    }

    private void addProductView() {
        //通过LayoutInflater类实例化
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, then given id nextIndex and inserted at that position so view
        // id, child position and list index agree.
        SwipeMenuLayout view = (SwipeMenuLayout) inflater.inflate(R.layout.item_produce_add, null);
        view.setId(nextIndex);
        linearLayAdd.addView(view, nextIndex);
        addProductRow(view);
    }

    private void addProductRow(SwipeMenuLayout view) {
        ProductRow newProductRow = new ProductRow();
        newProductRow.index = nextIndex;
        newProductRow.titleView = view.findViewById(R.id.tv_title_pro);
        // Titles count from one while ids count from zero: nextIndex 0 gives 产品1.
        newProductRow.titleView.setText("产品" + (nextIndex + 1));
        newProductRow.productNameView = view.findViewById(R.id.tv_product_name);
        newProductRow.clickLayout = view.findViewById(R.id.rl_click);
        // Both listeners are shared by all rows; each finds its row through the clicked view's
        // parent id.
        newProductRow.clickLayout.setOnClickListener(productClickListener);
        newProductRow.realNumEdit = view.findViewById(R.id.edt_real_num);
        newProductRow.deleteView = view.findViewById(R.id.tv_delete);
        newProductRow.deleteView.setOnClickListener(deleteListener);
        productRows.add(newProductRow);
        swipeLayouts.add(view);
    }

    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View itemView = (View) v.getParent();
            int childCount = linearLayAdd.getChildCount();
            Log.e("AddMoreInvoice", "childCount: "+childCount );
            // With a single row left the delete is refused, so the screen keeps at least one row.
            if (childCount == 1) {
                Toast.makeText(AddMoreInvoiceActivity.this, "当前产品为最后一条产品，不能删除!", Toast.LENGTH_SHORT).show();
            } else {
                for (int i = 0; i < childCount; i++) {//循环遍历找到
                    ProductRow productRow = productRows.get(i);
                    if (itemView.getId() == productRow.index) {//如果产品id唯一，就是他的
                        linearLayAdd.removeViewAt(i);
                        productRows.remove(productRow);
                        swipeLayouts.remove(itemView);
                        childCount = childCount - 1;
                        // nextIndex drops by one so the next added row goes to the end;
                        // refreshProductNumbers then renumbers the rest, e.g. deleting the middle
                        // of rows 0, 1, 2 leaves rows renumbered 0 and 1, titled 产品1 and 产品2.
                        nextIndex = nextIndex - 1;
                        refreshProductNumbers();
                    }
                }
            }
        }
    };
    View.OnClickListener productClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's parent is taken as the row layout, whose id is compared with each
            // row's index.
            View itemView = (View) v.getParent();
            int childCount = linearLayAdd.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ProductRow productRow = productRows.get(i);
                if (itemView.getId() == productRow.index) {
                    currentIndex = productRow.index;
                    Log.e("AddMoreInvoice", "current: "+currentIndex );
                }
            }
            Bundle bundle = new Bundle();
            // Request code 33 brings back the chosen product; the empty bundle passes no extras.
            ActivityUtils.startActivityForResult(AddMoreInvoiceActivity.this, QueryProductActivity.class, 33, bundle);
        }
    };

    @SuppressLint("SetTextI18n")
    private void refreshProductNumbers() {
        // Resets each row's view id, title and index to its child position 0..n-1 so lookups by id
        // keep matching after a removal.
        int childCount = linearLayAdd.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ProductRow productRow = productRows.get(i);
            SwipeMenuLayout itemView = (SwipeMenuLayout) linearLayAdd.getChildAt(i);
            itemView.setId(i);
            productRow.titleView.setText("产品" + (i + 1));
            productRow.index = i;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result Intent is ignored; otherwise requestCode selects which field takes the
        // returned extras.
        if (data != null) {
            switch (requestCode) {
                case 33://点击产品
                    int childCount = linearLayAdd.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        ProductRow productRow = productRows.get(i);
                        // Fills only the row last clicked, as recorded in currentIndex.
                        if (currentIndex == productRow.index) {
                            productRow.productNameView.setText(data.getStringExtra("productName"));
                            productRow.productCode = data.getStringExtra("productCode");
                        }
                    }
                    break;
                case 20://点击接受节点
                    // Both node pickers return lastNodeName for display and lastNode for the code
                    // sent in saveInvoices.
                    tvReceiveNode.setText(data.getStringExtra("lastNodeName"));//接货节点名称
                    receiveNodeCode = data.getStringExtra("lastNode");//接货节点编号
                    break;
                case 34://发货节点
                    tvDeliveryName.setText(data.getStringExtra("lastNodeName"));//发货节点名称
                    sendNodeCode = data.getStringExtra("lastNode");//发货节点编号
                    break;
            }
        }
    }

    private void showDatePicker() {
        DatePickerUtil.show(AddMoreInvoiceActivity.this, DatePickerUtil.DEFAULT_STYLE, "请选择年月日", 2020,1, 1, new DatePickerUtil.OnDateSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(int year, int month, int day) {

                String m = "";
                String d = "";
                // Month and day are zero-padded to two digits, so month 3 and day 12 become 03 and
                // 12 and join after the year, giving eight characters for a four-digit year.
                if (month < 10) {//如果是个位月份
                    m = "0" + month;
                } else {
                    m = month + "";
                }
                if (day < 10) {//如果是个位天数
                    d = "0" + day;
                } else {
                    d = day + "";
                }
                createDate = year + m + d;
                tvRealDate.setText(createDate);

            }

            @Override
            public void onCancel() {
            }
        });
    }
}
