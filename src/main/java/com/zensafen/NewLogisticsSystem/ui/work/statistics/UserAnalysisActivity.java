/*
 * Looks up per-phone statistics for the current node and shows them both as a list and as markers
 * on an AMap map. A phone number can arrive in the launching intent, which triggers an immediate
 * load, or it can be typed and confirmed with Enter, which validates it first.
 * RealStatisticsPresenter answers through onMessage, showRealStatistics and onDone.
 * showRealStatistics hides the map for an empty result, or it redraws all markers and fits the
 * camera to them. The MapView is created in onCreate and receives the activity's resume, pause,
 * save and destroy callbacks.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.RealStatisticsListView;
import com.zensafen.NewLogisticsSystem.presenter.RealStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.UserAnalysisAdapter;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;

import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.util.List;

public class UserAnalysisActivity extends BaseActivity implements RealStatisticsListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.mv_pdt_location)
    MapView mvPdtLocation;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    private String nodeCode;
    private UserAnalysisAdapter adapter;
    /**
     * Holds the last phone taken from the intent or the edit box; it is overwritten with the typed
     * text even when validation rejects it.
     */
    private String phone;
    private AMap aMap;
    /**
     * One shared options object, configured once in onCreate and repositioned for every marker in
     * drawMarkers.
     */
    private MarkerOptions markerOptions;

    @Override
    protected void initData() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new RealStatisticsPresenter(this);

        // Without extras, nothing is loaded until the user enters a number.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            // The intent's phone is only shown as a hint, so the box itself starts empty.
            edtPhone.setHint(phone);
            ((RealStatisticsPresenter) presenter).loadRealStatistics(
                    SessionCache.getUser().getPhone(), nodeCode, phone, DateUtils.currentTimestamp());
        }

        edtPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press sends one request instead of
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    phone = edtPhone.getText().toString().trim();
                    // Empty input and numbers rejected by ValidateUtils.isMobile never reach the
                    // presenter.
                    if (!TextUtils.isEmpty(phone) && ValidateUtils.isMobile(phone)) {
                        ((RealStatisticsPresenter) presenter).loadRealStatistics(
                                SessionCache.getUser().getPhone(), nodeCode, phone, DateUtils.currentTimestamp());
                    } else {
                        ToastUtils.showToastLong(App.getAppContext(), "手机号码不能为空或者号码格式不正确");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still processes
                // it.
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.user_analysis));
        rlvProduct.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached once here and refilled by each result, unlike the map, which is
        // cleared and redrawn.
        rlvProduct.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                ResourceUtils.resDrawable(this, R.drawable.divider_commen)));
        rlvProduct.setAdapter(adapter = new UserAnalysisAdapter(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_analysis);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is called, because
        // AMap's MapView relies on the host to forward its lifecycle.
        mvPdtLocation.onCreate(savedInstanceState);
        // aMap is null on every fresh activity instance, so this block runs on each onCreate.
        if (aMap == null) {
            aMap = mvPdtLocation.getMap();
            markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_location))
                    .draggable(true);
            //设置可自动覆盖InfoWindow
            markerOptions.autoOverturnInfoWindow(true);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void showRealStatistics(List<RealStatisticsEntity.ContentBean> contentBeans) {
        // A null or empty list hides the map; the list adapter still receives the list either way.
        if (contentBeans == null || contentBeans.isEmpty()) {
            mvPdtLocation.setVisibility(View.GONE);
        } else {
            mvPdtLocation.setVisibility(View.VISIBLE);
            drawMarkers(contentBeans);
        }
        adapter.setData(contentBeans);
    }

    /**
     * Clears every earlier marker, then adds one marker for each entry that has a latitude and
     * grows a bounds builder with each added position. For example, three entries where the second
     * has an empty latitude give two markers and a camera fitted around those two. If no entry has
     * a latitude, the map is cleared and the camera stays where it was.
     */
    private void drawMarkers(List<RealStatisticsEntity.ContentBean> contentBeans) {
        if (aMap == null)
            return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        //清空之前标记
        aMap.clear();

        for (int i = 0; i < contentBeans.size(); i++) {
            RealStatisticsEntity.ContentBean content = contentBeans.get(i);

            if (!TextUtils.isEmpty(content.getLat())) {

                markerOptions
                        .position(toLatLng(content.getLat(), content.getLng()))
                        .title(content.getPdtname());
                builder.include(aMap.addMarker(markerOptions).getPosition());
                hasPoint = true;
            }
        }

        // The camera only moves when at least one point was included; 30 is the padding in pixels
        // kept between the bounds and the map's edge.
        if (hasPoint)
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 30));
    }

    /**
     * Strings that are not numbers throw NumberFormatException. The point goes through
     * CoordinateConverter.bd09ToGcj02 before being used as a map position.
     */
    private LatLng toLatLng(String lat, String lng) {
        LatLonPoint loc = CoordinateConverter.bd09ToGcj02(new LatLonPoint(Double.valueOf(lat), Double
                .valueOf(lng)));
        return new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * These lifecycle overrides each pass the matching activity callback on to the MapView, which
     * needs them to manage its rendering and resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvPdtLocation != null)
            mvPdtLocation.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mvPdtLocation != null)
            mvPdtLocation.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mvPdtLocation != null)
            mvPdtLocation.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the map state here lets onCreate restore it through
        // mvPdtLocation.onCreate(savedInstanceState).
        if (mvPdtLocation != null)
            mvPdtLocation.onSaveInstanceState(outState);
    }

}
