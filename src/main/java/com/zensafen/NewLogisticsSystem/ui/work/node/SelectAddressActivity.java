/*
 * Lets the user pick a point on an AMap map and returns that point and its address to the caller.
 * initView sets up the map, marker template and geocoder, then starts a location client whose
 * first successful fix centres the map. Map taps and the address search screen (request 22) also
 * set selectedPoint. Each new point is reverse geocoded asynchronously, and onRegeocodeSearched
 * writes the formatted address into edtAddress and the address field. The finish text returns
 * selectedPoint as "latLng" and the address, plus any supplement text, as "addressName" with
 * result code 21.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.utils.MapUtils;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * 高德地图选点
 */
public class SelectAddressActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_address)
    TextView edtAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address_bc)
    TextView tvAddressBc;
    @BindView(R.id.edt_address_bc)
    EditText edtAddressBc;
    @BindView(R.id.rl_address_bc)
    RelativeLayout rlAddressBc;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.mv_address)
    MapView mvAddress;
    /**
     * Created in startLocation and released in onDestroy, which also nulls it and its option.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private GeocodeSearch geocodeSearch;
    /**
     * Last chosen point, from a location fix, a map tap or the search screen; it is returned as
     * the "latLng" extra and stays null until one of these arrives.
     */
    private LatLonPoint selectedPoint;
    private AMap aMap;
    /**
     * One options object is reused for every marker; each add sets its position first, so it keeps
     * the last point placed.
     */
    private MarkerOptions markerOptions;
    /**
     * Formatted address of the latest successful reverse geocode, or null after a failed one; on
     * finish the supplement text is appended to it.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        // The map view is driven by the lifecycle calls this activity forwards, starting with the
        // saved state here and continuing in onResume, onPause, onSaveInstanceState and onDestroy.
        mvAddress.onCreate(savedInstanceState);
    }

    /**
     * Handles location fixes. Error code 0 is success: it sets selectedPoint, zooms to level 20 on
     * the fix and requests its address. It places no marker, so a point is only marked after a tap
     * or a search result. Any other code shows a toast.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            Log.e(activityName, "onLocationChanged:getErrorCode() " + location.getErrorCode());
            if (location.getErrorCode() == 0) {

                selectedPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 20.0F));
                //逆地址解析
                reverseGeocode(new LatLonPoint(location.getLatitude(), location.getLongitude()));
            } else {
                ToastUtils.showToastShort(App.getAppContext(), "无法定位到当前位置");
            }
        }
    };


    /**
     * 初始化地图
     */
    private void initMap() {
        // Guarded so the map, listeners and geocoder are built only once; aMap and geocodeSearch
        // must exist before a location fix, a reverseGeocode call or a click uses them.
        if (aMap == null) {
            aMap = mvAddress.getMap();
            //监听地图点击和移动
            aMap.setOnMapClickListener(this);
            aMap.setOnCameraChangeListener(this);
            //地理编译
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            //标记点
            markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.ic_location));
            markerOptions.draggable(true);

        }
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        // Location parameters come from MapUtils.getDefaultOption, so how and how often fixes
        // arrive is set there.
        locationOption = MapUtils.getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.finish));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.select_address));
        //初始化地图
        try {
            // initMap runs before startLocation because the location listener uses aMap and
            // geocodeSearch; an exception here shows a toast and finishes the activity.
            initMap();
        } catch (Exception e) {
            Toast.makeText(SelectAddressActivity.this, "出现了未知的异常", Toast.LENGTH_SHORT).show();
            Log.e("Exception", e.toString());
            finish();
        }
        startLocation();
    }

    /**
     * 逆向地理编码，是经纬度 -> 详细地址描述
     */
    public void reverseGeocode(LatLonPoint latLng) {
        // 第一个参数表示经纬度点，第二个参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLng, 100, GeocodeSearch.AMAP);
        // 设置异步逆地理编码请求
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap replaces the selection. clear removes the previous marker so only one is shown,
        // then the tapped point is marked and reverse geocoded without moving the camera.
        selectedPoint = MapUtils.toLatLonPoint(latLng);
        aMap.clear();
        aMap.addMarker(markerOptions.position(latLng));
        reverseGeocode(MapUtils.toLatLonPoint(latLng));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     * Request 22 is the address search screen opened from rl_address. It returns a LatLonPoint
     * under "latLng", which is geocoded, centred at zoom 20 and marked as a tap would be. A null
     * intent or any other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 22:
                    selectedPoint = data.getParcelableExtra("latLng");
                    reverseGeocode(selectedPoint);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom((new LatLng(selectedPoint.getLatitude(), selectedPoint.getLongitude())), 20.0F));
                    aMap.clear();
                    aMap.addMarker(markerOptions.position(MapUtils.toLatLng(selectedPoint)));
                    break;
            }
        }
    }

    /**
     * 逆地理编码结果回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
        Log.e(activityName, "onRegeocodeSearched:resultCode: " + resultCode);
        // Only 1000 is treated as success. The address field and the address value change only
        // here, and are cleared first so a failed lookup leaves no earlier text in place.
        address = null;
        edtAddress.setText("");
        if (resultCode == 1000) {
            // A success code with no address shows the no-results toast and leaves the field
            // empty.
            if (result != null && result.getRegeocodeAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
                edtAddress.setText(address);
            } else {
                ToastUtils.showToastShort(App.getAppContext(), "没有搜索到结果");
            }
        } else {
            ToastUtils.showToastShort(App.getAppContext(), "网络错误");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mvAddress != null) {
            mvAddress.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mvAddress != null) {
            mvAddress.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvAddress != null) {
            mvAddress.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and releases the client; both fields are nulled so the check
        // skips this block if no client was started.
        super.onDestroy();
        if (mvAddress != null) {
            mvAddress.onDestroy();
        }
        //销毁定位客户端
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Back breaks out to finish() without setting a result. Finish refuses an empty address field;
     * otherwise it sets result 21 and closes the screen. The address row opens the search screen
     * with request 22, and this screen stays open.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_setting:
                Intent intent = new Intent();
                intent.putExtra("latLng", selectedPoint);
                String addBC = edtAddressBc.getText().toString().trim();
                // The check reads the visible field, which onRegeocodeSearched empties before each
                // result is applied.
                if (TextUtils.isEmpty(edtAddress.getText().toString().trim())) {
                    Toast.makeText(this, "地址栏不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(addBC)) {
                    // The supplement is appended with no separator, so "Main St" and "Gate 2" give
                    // "Main StGate 2".
                    address = address + addBC;
                }
                intent.putExtra("addressName", address);
                setResult(21, intent);
                break;
            case R.id.rl_address:
                Bundle bundle = new Bundle();
                ActivityUtils.startActivityForResult(SelectAddressActivity.this, AddressActivity.class, 22, bundle);
                return;
            default:
                return;
        }
        finish();
    }
}
