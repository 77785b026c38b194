/*
 * Shows, for one product over a date range, a list of per-user item counts and lets the user dial
 * a listed phone number. initView reads the range, product, scope flag and customer name from the
 * launching intent, builds the list and reads nodeCode from preferences. initData then asks a
 * UserGoodsNumPresenter for province-level or city-level counts built from those fields. The
 * presenter reports back through onMessage and onDone, which show and hide a loading dialog, and
 * through showUserGoodsNum, which hands the rows to the adapter.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.UserGoodsNumView;
import com.zensafen.NewLogisticsSystem.presenter.UserGoodsNumPresenter;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserGoodsNumEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.UserGoodsNumAdapter;

import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.List;

/**
 * @描述 同一用户一段时间的物品件数查询
 **/
public class UserGoodsNumActivity extends BaseActivity implements UserGoodsNumView, UserGoodsNumAdapter.DialListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rlv_goods_num)
    RecyclerView rlvGoodsNum;

    /**
     * Filled from intent extras in initView; startDate and endDate must be in yyyyMMdd form, since
     * initView parses them with that pattern.
     */
    private String startDate;
    private String endDate;
    private String productCode;
    private String productName;
    /**
     * Scope flag: the string "1" selects the province query in initData, and any other value,
     * including null, selects the city query.
     */
    private String proOrCity;
    /**
     * Read from preferences under the key nodeCode at the end of initView, not from the intent.
     */
    private String nodeCode;
    private String customerName;

    private UserGoodsNumAdapter adapter;
    /**
     * Created on the first dial request and reused for later ones.
     */
    private CustomAlertDialog dialog;


    @Override
    protected void initData() {
        // This method reads fields that initView sets, so it has to run after initView or the
        // request would carry null node, product and dates.
        presenter = new UserGoodsNumPresenter(this);
        // TextUtils.equals accepts null, so a missing proOrCity extra falls to the city branch.
        // Both branches send the same arguments plus a fresh timestamp; only the scope differs.
        if (TextUtils.equals("1", proOrCity)) {
            ((UserGoodsNumPresenter) presenter).loadGoodsNumByProvince(
                    SessionCache.getUser().getPhone(),
                    nodeCode,
                    productCode,
                    customerName,
                    startDate,
                    endDate,
                    DateUtils.currentTimestamp()
            );
        } else {
            ((UserGoodsNumPresenter) presenter).loadGoodsNumByCity(
                    SessionCache.getUser().getPhone(),
                    nodeCode,
                    productCode,
                    customerName,
                    startDate,
                    endDate,
                    DateUtils.currentTimestamp()
            );
        }
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            // Bundle.getString returns null for a missing key, so any absent extra leaves its
            // field null.
            startDate = getIntent().getExtras().getString("bDate");
            endDate = getIntent().getExtras().getString("eDate");
            productCode = getIntent().getExtras().getString("pdtCode");
            productName = getIntent().getExtras().getString("pdtName");
            proOrCity = getIntent().getExtras().getString("proOrCity");
            customerName = getIntent().getExtras().getString("name");
            tvTitle.setText(productName);
            // Reformats both yyyyMMdd extras as yyyy.MM.dd and joins them with a hyphen, giving a
            // label of the form yyyy.MM.dd-yyyy.MM.dd.
            String date = DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", startDate)) + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", this.endDate));
            tvDate.setText(date);
        }
        rlvGoodsNum.setLayoutManager(new LinearLayoutManager(this));
        rlvGoodsNum.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_commen)));
        // The adapter is assigned inline, so the field is set before setListener and before
        // showUserGoodsNum fill it.
        rlvGoodsNum.setAdapter(adapter = new UserGoodsNumAdapter(this));
        adapter.setListener(this);
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }


    /**
     * The confirm listener captures position and is replaced on every call, so confirming always
     * dials the row tapped last.
     */
    @Override
    public void onDial(int position) {
        if (dialog == null) {
            dialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        dialog.showDialog();
        dialog.setMessage("确定拨打电话:" + adapter.getItem(position).getPhone());
        dialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Uri data = Uri.parse("tel:" + adapter.getItem(position).getPhone());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showUserGoodsNum(List<UserGoodsNumEntity.ContentBean> list) {
        // Called by the presenter once the query returns; the adapter receives the list as it
        // arrives.
        adapter.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up each required
        // view in the inflated layout and fails if one is missing.
        setContentView(R.layout.activity_user_goods_num);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back arrow closes this screen.
        finish();
    }
}
