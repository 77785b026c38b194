/*
 * Screen for adding a godown entry. The user types a real quantity and picks a product, workshop,
 * line, group and receiving node, each in another activity started with its own request code. Each
 * result returns through onActivityResult into a name label and a code field; a creation date
 * comes from a date picker. The finish view validates product, quantity and receiving node with
 * ProductionPresenter, then builds and submits an InsertProductionCmd from the stored codes. Of
 * the TabView callbacks, only onMessage and onDone (show and dismiss a loading dialog) and
 * hideTabs (post a RefreshEvent, then close) do anything.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.contract.TabView;
import com.zensafen.NewLogisticsSystem.presenter.ProductionPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertProductionCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.utils.DatePickerUtil;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

public class AddGodownEntryActivity extends BaseActivity implements TabView {

    //添加入库界面

    //返回按钮
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //保存按钮
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_left)
    TextView tvProductLeft;
    //货物名称，点进跳到查询货物界面
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_num_left)
    TextView tvNumLeft;
    //实点结存
    @BindView(R.id.edt_real_num)
    EditText edtRealNum;
    @BindView(R.id.tv_choose_left)
    TextView tvChooseLeft;
    //创建日期，点进选择日期
    @BindView(R.id.tv_real_choose)
    TextView tvRealChoose;
    @BindView(R.id.tv_shop_left)
    TextView tvShopLeft;
    //车间，点进跳到查询车间界面
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_line_left)
    TextView tvLineLeft;
    //产线，点进跳到查询产线界面
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_group_left)
    TextView tvGroupLeft;
    //班组，点进跳到查询班组界面
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_node_left)
    TextView tvNodeLeft;
    //入库节点，点进跳到查询节点界面
    @BindView(R.id.tv_receive_node)
    TextView tvReceiveNode;

    /**
     * Read from preferences in initData and copied into every submitted command.
     */
    private String token;
    /**
     * These codes start null and are filled only by onActivityResult; the matching TextViews show
     * the names while these fields hold the codes placed in the command.
     */
    private String receiveNodeCode;
    private String productCode;
    /**
     * Taken from preferences rather than from a picker, so it is distinct from the chosen
     * receiving node.
     */
    private String nodeCode;
    private String shopCode;
    private String groupCode;
    private String lineCode;
    /**
     * Stays empty until a date is picked, so a command submitted without choosing a date carries
     * an empty creatdate.
     */
    private String createDate = "";

    /**
     * presenter is a BaseActivity field created here with this activity as its view; onViewClicked
     * casts it back to ProductionPresenter, so the two types must stay the same.
     */
    @Override protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new ProductionPresenter(this);
    }

    @Override protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(
            ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.add_godown_entry));
    }

    @Override public void showTabTitle(String title) {
    }

    /**
     * Shows a loading dialog carrying the message; onDone dismisses it.
     */
    @Override public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override public void showTabContent(String content) {
    }

    @Override public void showTabError() {
    }

    @Override public void showTabLoading() {
    }

    /**
     * Treated as completion: a RefreshEvent is posted on the default EventBus before finish, so
     * its subscribers are notified as this screen closes.
     */
    @Override public void hideTabs() {
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override public void selectFirstTab() {
    }

    @Override public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * The switch keys only on requestCode and never reads resultCode, so any return with a
     * non-null intent updates a field. Each code must match the one used in onViewClicked. For
     * example, 33 from the product picker fills tvProductName and productCode from the productName
     * and productCode extras.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                // The receiving node comes back under lastNodeName and lastNode, the same keys
                // AddInvoiceActivity reads for its node pickers.
                case 20:
                    tvReceiveNode.setText(data.getStringExtra("lastNodeName"));
                    receiveNodeCode = data.getStringExtra("lastNode");
                    break;
                case 32:
                    tvGroup.setText(data.getStringExtra("groupName"));
                    groupCode = data.getStringExtra("groupCode");
                    break;
                case 25:
                    tvLine.setText(data.getStringExtra("lineName"));
                    lineCode = data.getStringExtra("lineCode");
                    break;
                case 24:
                    tvShop.setText(data.getStringExtra("shopName"));
                    shopCode = data.getStringExtra("shopCode");
                    break;
                case 33:
                    tvProductName.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                default:
                    break;
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_godown_entry);
        // bind must follow setContentView because it looks up the views in the content just set.
        ButterKnife.bind(this);
    }

    @OnClick({
        R.id.iv_back, R.id.tv_setting, R.id.tv_product_name, R.id.tv_real_choose, R.id.tv_shop,
        R.id.tv_line, R.id.tv_group, R.id.tv_receive_node
    }) public void onViewClicked(View view) {
        // A fresh empty bundle is made for each click; only the receiving node picker puts flags
        // in it.
        Bundle bundle = new Bundle();
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                String realNumStr = edtRealNum.getText().toString().trim();
                // Only product, quantity and receiving node are checked; workshop, line and group
                // codes go into the command as they are, null if never picked.
                if (((ProductionPresenter) presenter).validateInput(productCode, realNumStr,
                    receiveNodeCode)) {
                    InsertProductionCmd param = new InsertProductionCmd();
                    param.setClasscode(groupCode);
                    param.setLinecode(lineCode);
                    param.setNodecode(nodeCode);
                    param.setPdtcode(productCode);
                    param.setRealnum(realNumStr);
                    param.setReceicenodecode(receiveNodeCode);
                    // The timestamp is the current time in milliseconds, written as a decimal
                    // string.
                    param.setTimestamp(Long.toString(new Date().getTime()));
                    param.setToken(token);
                    param.setWorkshopcode(shopCode);
                    param.setCreatdate(createDate);
                    ((ProductionPresenter) presenter).addProduction(param);
                }
                break;
            case R.id.tv_product_name:
                requestCode = 33;
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_real_choose:
                showDatePicker();
                break;
            case R.id.tv_shop:
                requestCode = 24;
                ActivityUtils.startActivityForResult(this, QueryShopActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_line:
                requestCode = 25;
                ActivityUtils.startActivityForResult(this, QueryLineActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_group:
                requestCode = 32;
                ActivityUtils.startActivityForResult(this, QueryGroupActivity.class, requestCode,
                    bundle);
                break;
            case R.id.tv_receive_node:
                // QueryNewNodeActivity gets both changeNode and isGoDown here, while
                // AddInvoiceActivity sets only changeNode for its node pickers.
                bundle.putBoolean("changeNode", true);
                bundle.putBoolean("isGoDown", true);
                requestCode = 20;
                ActivityUtils.startActivityForResult(this, QueryNewNodeActivity.class, requestCode,
                    bundle);
                break;
            default:
                break;
        }
    }

    // 选择创建日期，格式为 yyyyMMdd
    private void showDatePicker(){
        Calendar c = Calendar.getInstance();
        int year = c.get(c.YEAR);
        // Calendar.MONTH is zero-based, so one is added before the current date is handed to the
        // picker as its starting value.
        int month = c.get(c.MONTH)+1;
        int date = c.get(c.DAY_OF_MONTH);
        DatePickerUtil.show(this, DatePickerUtil.DEFAULT_STYLE, "请选择年月日", year, month, date, new DatePickerUtil.OnDateSelectedListener() {
            @Override
            public void onDateSet(int year1, int month1, int day) {
                // Builds yyyyMMdd by padding a month or day below 10 with a leading zero: month 7
                // and day 5 become 07 and 05, while month 12 and day 25 stay as they are. The year
                // is appended unpadded.
                createDate = year1 +((month1<10)?("0"+month1):(""+month1)) +((day<10)?("0"+day):(""+day));
                tvRealChoose.setText(createDate);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
