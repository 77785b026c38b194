/*
 * Shows a map for picking an address: it centres the map on fixed default coordinates with a
 * draggable marker, then asks for one location fix and writes the resolved address into the
 * address field. The activity's create, resume, pause, save and destroy callbacks are passed on to
 * the MapView. The location client made in onCreate is released in onDestroy. The location result
 * only changes the address text and shows a toast; it does not move the map or the marker.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;

import app.util.ResourceUtils;

public class NewSelectAddressActivity extends Activity {

    /**
     * Set by ButterKnife.bind in onCreate; every id must exist in activity_newselect or binding
     * throws.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_address)
    TextView edtAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.map_select)
    MapView mapSelect;
    /**
     * Found again by findViewById in onCreate; all map calls go through this reference rather than
     * mapSelect.
     */
    MapView mapView = null;
    public AMapLocationClient locationClient = null;
    /**
     * With setOnceLocation(true), this is called with one result per startLocation. Error code 0
     * means success, and the address is filled in because setNeedAddress(true) was set; any other
     * code is logged and shown in a toast with the code appended.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    String add = aMapLocation.getAddress();
                    edtAddress.setText(add);
                    Toast.makeText(NewSelectAddressActivity.this, "当前位置为：" + add, Toast.LENGTH_LONG).show();
                    double lat = aMapLocation.getLatitude();
                    double lng = aMapLocation.getLongitude();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    Toast.makeText(NewSelectAddressActivity.this, "请前往‘设置’打开定位权限。" + aMapLocation.getErrorCode(), Toast.LENGTH_LONG).show();
                }
            }
        }
    };
    public AMapLocationClientOption locationOption = null;
    /**
     * Coordinates for the first marker; the location callback never changes them.
     */
    private double latitude = 30.272116;
    private double longitude = 120.096134;

    private void showDefaultLocation() {
        showLocationMarker(mapView.getMap(), latitude, longitude);
    }


    /**
     * Moves the camera to zoom 19 on the point and adds a draggable marker whose snippet shows
     * both coordinates; each call adds another marker without removing earlier ones.
     */
    private void showLocationMarker(AMap amap, Double lat, Double lng) {
        LatLng target = new LatLng(lat, lng);
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 19));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(target);
        markerOptions.snippet("纬度：" + lat + ",经度：" + lng);
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location));
        amap.addMarker(markerOptions);
    }

    /**
     * Builds a new client and options on each call: no cached result, 20000 ms network timeout,
     * address lookup on, a single fix, high-accuracy mode.
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationCacheEnable(false);
        locationOption.setHttpTimeOut(20000);
        //设置是否允许模拟位置
        locationOption.setMockEnable(true);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // Stops any request already running on the client so the start below uses the new
            // options.
            locationClient.stopLocation();
            //启动定位
            locationClient.startLocation();
        }
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(),R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(),R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(),R.string.select_address));
        // Needs mapView to be set, which is why onCreate assigns it before calling initView.
        showDefaultLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newselect);
        ButterKnife.bind(this);
        mapView=(MapView)findViewById(R.id.map_select);
        // The MapView must get onCreate with the saved state before its map is used;
        // showDefaultLocation depends on this.
        mapView.onCreate(savedInstanceState);
        initView();
        startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // locationClient is non-null here because onCreate calls startLocation.
        locationClient.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
