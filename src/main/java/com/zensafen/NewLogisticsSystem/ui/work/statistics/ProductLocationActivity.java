/*
 * Shows the position of a product as one marker on an AMap map. The product is a
 * RealStatisticsEntity.ContentBean passed in the intent extra "productEntity". initData sets up
 * the map and marker template once and then calls showMarker. showMarker clears the map, centres
 * the camera and places a titled marker. The MapView gets every activity lifecycle call, starting
 * with onCreate after view binding.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;

import app.util.ResourceUtils;

public class ProductLocationActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mv_pdt_location)
    MapView mvPdtLocation;

    /**
     * aMap is null until initData runs. The null check in showMarker makes the method do nothing
     * before that.
     */
    private AMap aMap;
    /**
     * Shared template: its icon and draggable flag are fixed once, and each call replaces the
     * position and title.
     */
    private MarkerOptions markerOptions;

    /**
     * 显示位置
     */
    private void showMarker(String lat, String lng, String pdtName) {
        if (aMap != null) {
            // Clearing before adding keeps at most one product marker on the map.
            aMap.clear();
            // toLatLng runs once for the camera and once for the marker. Both get the same
            // converted point from the same strings.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(lat, lng), 100));
            markerOptions.position(toLatLng(lat, lng)).title(pdtName);
            aMap.addMarker(markerOptions);
        }
    }


    private LatLng toLatLng(String lat, String lng) {
        // Both strings go through Double.valueOf, so a null or non-numeric value throws. The point
        // is passed through CoordinateConverter.bd09ToGcj02 before it becomes an AMap LatLng.
        LatLonPoint latLonPoint = CoordinateConverter.bd09ToGcj02(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)));
        // The LatLonPoint's latitude and longitude are copied into an AMap LatLng in the same
        // order.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_location);
        ButterKnife.bind(this);
        // mvPdtLocation exists only after ButterKnife.bind above. The MapView must get onCreate
        // before the resume, pause, save and destroy forwards below.
        mvPdtLocation.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.product_location));
    }


    @Override
    protected void initData() {
        // A missing extras Bundle ends setup early: aMap stays null and no marker is drawn.
        if (null == getIntent().getExtras()) {
            return;
        }
        RealStatisticsEntity.ContentBean productEntity = (RealStatisticsEntity.ContentBean) getIntent().getSerializableExtra("productEntity");
        // The guard keeps the map lookup and template creation to a single run.
        if (null == aMap) {
            aMap = mvPdtLocation.getMap();
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location)).draggable(true);
        }
        // This entity's getters are getLat, getLng and getPdtname. Their values must be numeric
        // strings, because toLatLng parses them.
        showMarker(productEntity.getLat(),  productEntity.getLng(),productEntity.getPdtname());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null guards cover the case where the bound map view field is null.
        if (null != mvPdtLocation) mvPdtLocation.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mvPdtLocation) mvPdtLocation.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is stored in the outState Bundle, which later returns to
        // mvPdtLocation.onCreate.
        if (null != mvPdtLocation) mvPdtLocation.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after super.onDestroy has run.
        if (null != mvPdtLocation) mvPdtLocation.onDestroy();
    }

}
