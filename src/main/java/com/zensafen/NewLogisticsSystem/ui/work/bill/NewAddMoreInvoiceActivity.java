/*
 * Screen that builds a list of product rows for one upstream shipment code and submits them as a
 * single child shipment request. Each row is an inflated swipe layout whose view id equals the
 * index stored in its ProductItem, and the container's children and productItems are kept in the
 * same order, so the shared click handlers find a row by comparing the clicked view's parent id
 * with that index. Tapping a row's click area stores its index in current and opens
 * QueryProductActivity, and the result fills that row's product name and code. Deleting a row
 * removes it and renumbers the rest. The finish text collects code and quantity pairs, checks them
 * through the presenter and sends a command whose content is their JSON; refreshData then closes
 * the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.RefreshView;
import com.zensafen.NewLogisticsSystem.presenter.InsertChildSendOutPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertChildSendOutCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewAddMoreInvoiceActivity extends BaseActivity implements RefreshView{

    // 查询产品页面的请求码
    private static final int REQUEST_CODE_QUERY_PRODUCT = 33;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_delivery_left)
    TextView tvDeliveryLeft;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.linearLay_add)
    LinearLayout linearLayAdd;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Row layouts, added and removed in step with productItems.
     */
    private List<SwipeMenuLayout> itemLayouts;
    /**
     * 内部类对象集合
     */
    private List<ProductItem> productItems;
    /**
     * 保存子产品信息
     */
    private ArrayList<ContentCmd> contentCmds;
    // 上游出货单号
    private String fatherOutcode;
    private String token;
    /**
     * Number of rows currently shown, which is also the index and view id given to the next row;
     * it must be incremented after each addProductRow and decremented on each delete.
     */
    private int itemCount = 0;
    // 节点编号
    private String nodeCode;
    // 当前元素的序号
    private int current;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_newadd_moreinvoice);
        ButterKnife.bind( this );
    }

    @Override
    protected void initData() {
        // Falls back to the literal "token" when no token is stored.
        token = (String) PrefsUtils.getPref( this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref( App.getAppContext(), "nodeCode", "" );
        // submitInvoice casts presenter to InsertChildSendOutPresenter, so it must be set to
        // that type here.
        presenter = new InsertChildSendOutPresenter( this );
    }

    @Override
    protected void initView() {
        ivBack.setVisibility( View.VISIBLE );
        tvSetting.setVisibility( View.VISIBLE );
        tvSetting.setText( "完成" );
        tvTitle.setText( "添加产品" );

        Intent intent = getIntent();
        // The launching screen must pass a "MoreInvoiceBundle" bundle holding "fatheroutcode";
        // getBundleExtra returns null otherwise and getString would then throw.
        Bundle bundle = intent.getBundleExtra( "MoreInvoiceBundle" );
        fatherOutcode = bundle.getString( "fatheroutcode" );
        tvDeliveryName.setText( fatherOutcode );

        itemLayouts = new ArrayList<>();
        productItems = new ArrayList<>();
        // The screen starts with one row at index 0; itemCount becomes 1, so the first row added
        // with btn_add gets index 1 and the title 产品2.
        addProductRow();
        itemCount++;
    }

    /**
     * Inflates one row, gives it view id itemCount and inserts it at position itemCount, which is
     * the end of the container while itemCount equals the row count.
     */
    private void addProductRow() {
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) LayoutInflater.from(NewAddMoreInvoiceActivity.this).inflate(R.layout.item_produce_add, null);
        swipeMenuLayout.setId(itemCount);
        linearLayAdd.addView(swipeMenuLayout, itemCount);
        bindProductRow(swipeMenuLayout);
    }

    /**
     * 获取item中的元素并声明监听
     */
    private void bindProductRow(final SwipeMenuLayout swipeMenuLayout) {
        ProductItem productItem = new ProductItem();
        // Must match the view id set in addProductRow, because the handlers look up rows by that
        // id.
        productItem.index = itemCount;
        productItem.titleView = (TextView)swipeMenuLayout.findViewById(R.id.tv_title_pro);
        // Titles are 1-based: index 0 shows 产品1.
        productItem.titleView.setText("产品" + (itemCount + 1));
        productItem.productNameView = (TextView)swipeMenuLayout.findViewById(R.id.tv_product_name);
        productItem.clickLayout = (LinearLayout)swipeMenuLayout.findViewById(R.id.rl_click);
        // All rows share the same two listeners, which work out the row from the clicked view's
        // parent.
        productItem.clickLayout.setOnClickListener(productClickListener );
        productItem.realNumEdit = (EditText)swipeMenuLayout.findViewById(R.id.edt_real_num);
        productItem.deleteView = (TextView)swipeMenuLayout.findViewById(R.id.tv_delete);
        productItem.deleteView.setOnClickListener(deleteListener );

        // 添加到集合中去
        productItems.add(productItem);
        // 添加到集合中去
        itemLayouts.add(swipeMenuLayout);
    }



    /**
     * A row is only matched when the click area's direct parent is the row layout that carries the
     * row index as its id.
     */
    View.OnClickListener productClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // 获取响应父级控件的id
            View view = (View) v.getParent();
            int count = linearLayAdd.getChildCount();
            // 遍历集合元素，记下被点击条目的序号
            for(int i = 0; i < count; i++) {
                ProductItem temp = productItems.get(i);
                if(view.getId() == temp.index) {
                    // current keeps this index until the product query returns, so
                    // onActivityResult knows which row to fill.
                    current = temp.index;
                    Log.e("AddMoreInvoice", "current: " + current);
                }
            }
            Bundle bundle = new Bundle();
           ActivityUtils.startActivityForResult(NewAddMoreInvoiceActivity.this , QueryProductActivity.class, REQUEST_CODE_QUERY_PRODUCT, bundle);
        }
    };

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Fills the row whose index was stored in current with the productName and productCode
        // extras returned by QueryProductActivity.
        if(data != null && requestCode == REQUEST_CODE_QUERY_PRODUCT) {
            int count = linearLayAdd.getChildCount();
            for(int i = 0; i < count; i++) {
                ProductItem temp = productItems.get(i);
                // 找出当前条目，填入所选产品
                if(current == temp.index) {
                    temp.productNameView.setText( data.getStringExtra( "productName" ) );
                    temp.productCode = data.getStringExtra( "productCode" );
                }
            }
        }
    }

    /**
     * Refuses to remove the only remaining row, so the list never becomes empty. Otherwise it
     * removes the matched row's view and item together, lowers itemCount to the new row count and
     * renumbers, so deleting 产品2 of three turns the old 产品3 into index 1 with the title 产品2.
     */
    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // 获取外部layout的id
            View view = (View)v.getParent();
            int count = linearLayAdd.getChildCount();
            Log.e( "AddMoreInvoice", "childCount: " + count );
            if(count == 1) {
                Toast.makeText( NewAddMoreInvoiceActivity.this, "当前产品为最后一条产品，不能删除!",Toast.LENGTH_SHORT ).show();
                return;
            }
            // 遍历所有的布局元素和集合元素，找出对应的并移除
            for(int i = 0; i < count; i++) {
                ProductItem temp = productItems.get(i);
                if(view.getId() == temp.index) {
                    linearLayAdd.removeViewAt( i );
                    productItems.remove(temp);
                    itemLayouts.remove(view);
                    // Keeps the loop bound equal to the shortened list after the removal.
                    count--;
                    itemCount--;
                    // 把子条目的序号更改一下
                    renumberProductRows();
                }
            }
        }
    };

    /**
     * 删除条目之后重新设置序号
     */
    private void renumberProductRows() {
        // Restores the rule that child i, productItems[i], the view id and the index are all i, so
        // later clicks, deletes and new rows line up again.
        int count = linearLayAdd.getChildCount();
        for(int i = 0; i < count; i++) {
            ProductItem temp = productItems.get(i);
            // 重新给layout设置id
            SwipeMenuLayout v = (SwipeMenuLayout) linearLayAdd.getChildAt(i);
            v.setId(i);
            temp.titleView.setText("产品" + (i + 1));
            temp.index = i;
        }
    }

    /**
     * 提交按钮点击事件
     */
    private void submitInvoice() {
        // Builds one ContentCmd per row in display order; productCode stays null for a row where
        // no product was picked, and the quantity is the trimmed text of the field.
        int count = productItems.size();
        contentCmds = new ArrayList<>();
        for(int i = 0 ;i < count; i++) {
            ContentCmd contentCmd = new ContentCmd();
            ProductItem temp = productItems.get(i);
            String productCode = temp.productCode;
            String realNum = temp.realNumEdit.getText().toString().trim();
            contentCmd.setPdtcode( productCode );
            contentCmd.setRealnum( realNum );
            contentCmds.add( contentCmd );
        }
        // The request is only built and sent when validateInput returns true for the session
        // user's phone, node code, upstream code, rows and current timestamp.
        boolean judgement = ((InsertChildSendOutPresenter)presenter).validateInput(
                SessionCache.getUser().getPhone(),
                nodeCode,
                fatherOutcode,
                contentCmds,
                DateUtils.currentTimestamp() );
        if(judgement) {
            InsertChildSendOutCmd cmd = new InsertChildSendOutCmd();
            // The rows are sent as one JSON array string in content.
            cmd.setContent( new Gson().toJson(contentCmds) );
            cmd.setFatheroutcode( fatherOutcode );
            cmd.setNodecode( nodeCode );
            // Current time in epoch milliseconds, written as a decimal string.
            cmd.setTimestamp( Long.toString(new Date().getTime()) );
            cmd.setToken( token );
            ((InsertChildSendOutPresenter)presenter).insertChildSendOut(cmd);
        }
    }

    /**
     * Wired by the generated binding class; btn_add appends a row first and then advances
     * itemCount, so the new row takes the old count as its index.
     */
    @OnClick({ R.id.iv_back, R.id.tv_setting, R.id.btn_add})
    public void onViewClicked( View view ) {
        switch(view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                submitInvoice();
                break;
            case R.id.btn_add:
                addProductRow();
                itemCount++;
                break;
        }
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDone() {

    }

    /**
     * 控件内部类集合
     */
    class ProductItem {
        // 自编号标号，一般使用 0，1，...
        private int index = -1;
        // 序号
        private TextView titleView;
        // 产品名称
        private TextView productNameView;
        // 点击layout，设置点击事件
        private LinearLayout clickLayout;
        // 实际出货数量
        private EditText realNumEdit;
        // 删除按钮
        private TextView deleteView;

        /**
         * Set from the QueryProductActivity result; null until a product is chosen for this row.
         */
        private String productCode;

    }

    /**
     * 新建成功后关闭当前页面
     */
    @Override
    public void refreshData() {
        finish();
    }
}
