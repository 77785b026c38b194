/*
 * Searches AMap points of interest as the user types and returns the chosen point to the caller.
 * Every text change calls searchPoi, which replaces the shared query and starts an asynchronous
 * search. onPoiSearched builds AddressEntity rows only when the reply belongs to that latest
 * query, then gives the list to the adapter. Tapping a row sets result code 22, puts the row's
 * LatLonPoint under "latLng" and closes the screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.AddressEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.AddressAdapter;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter.OnItemClickListener;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;
    /**
     * One list serves every search: it is cleared when a search starts, filled by the matching
     * reply, and then passed to the adapter.
     */
    private List<AddressEntity> addressEntities = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * The latest query; onPoiSearched compares each reply against it so that answers to earlier
     * keystrokes are dropped.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    //查询范围
    private String poiTypes = "汽车服务|" +
            "汽车销售|" +
            "汽车维修|" +
            "摩托车服务|" +
            "餐饮服务|" +
            "购物服务|" +
            "生活服务|" +
            "体育休闲服务|" +
            "医疗保健服务|" +
            "住宿服务|" +
            "风景名胜|" +
            "商务住宅|" +
            "政府机构及社会团体|" +
            "科教文化服务|" +
            "交通设施服务|" +
            "金融保险服务|" +
            "公司企业|" +
            "道路附属设施|" +
            "地名地址信息|" +
            "公共设施";


    /**
     * Needs initView to have run first, since adapter is created there.
     */
    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Only the point is returned; the row's title and address are not passed back.
                intent.putExtra("latLng", adapter.getItem(position).getLatLonPoint());
                setResult(22, intent);
                finish();
            }
        });
    }


    @Override
    protected void initView() {
        // The add and scan icons are hidden on this screen.
        ivAdd.setVisibility(View.INVISIBLE);
        ivScan.setVisibility(View.GONE);
        rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(this, R.drawable.divider_commen));
        rlvAddress.addItemDecoration(decoration);
        adapter = new AddressAdapter(this);
        rlvAddress.setAdapter(adapter);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_address_name));
        edtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Searching on every edit sends one request per keystroke, including when the text is
            // cleared to empty.
            @Override
            public void afterTextChanged(Editable s) {
                searchPoi(s.toString());
            }
        });


    }

    /**
     * Asks for the first page (page 0) of up to 10 results for the keyword, with the category
     * filter and city limit set.
     */
    private void searchPoi(String address) {
        // Rows from the previous search are removed from the shared list as soon as a new search
        // starts.
        addressEntities.clear();
        query = new PoiSearch.Query(address, poiTypes, "");
        query.setPageSize(10);
        query.setPageNum(0);
        query.setCityLimit(true);

        // A new PoiSearch is built for each call so that it carries the new query, with this
        // activity as its listener.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // 1000 is the only result code accepted; any other code skips the update.
        if (resultCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Matching against the current query means that a slower reply for older text is
                // ignored.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    for (PoiItem poiItem : poiItems) {
                        AddressEntity entity = new AddressEntity();
                        entity.setTitle(poiItem.getTitle());
                        entity.setCity(poiItem.getCityName());
                        entity.setLatLonPoint(poiItem.getLatLonPoint());
                        // The row's address field takes the district name from getAdName, not a
                        // street address.
                        entity.setAddress(poiItem.getAdName());
                        addressEntities.add(entity);
                    }
                    // A reply with 10 POIs yields 10 rows, all given to the adapter at once after
                    // the loop.
                    adapter.setData(addressEntities);
                }
            }
        }
    }

    /**
     * No single-item lookup is started here, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Back closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
