/*
 * Looks up a product code, either typed into the search field or returned by the scanner activity,
 * and shows the results in two separate panels. Each accepted code starts two presenter calls with
 * the same code, token and millisecond timestamp: one for the logistics record, one for the
 * code-parallelism record. The StoreView callbacks parse the replies. showStoreName fills the
 * product fields, the logistics list and a map track of receiving nodes, and showStoreDetail fills
 * the storage list. The MapView gets the activity's lifecycle calls, and onCreate sets up aMap and
 * markerOptions before any track can be drawn.
 */
package com.zensafen.NewLogisticsSystem.ui.work.logistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.StoreView;
import com.zensafen.NewLogisticsSystem.presenter.LogisticsMsgPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetCodePrallelismMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetLogicMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetCodePrallelismsgEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetLogisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.QueryLogisticsAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.StorageNumAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.CoordinateConverter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询物流
 */
public class QueryLogisticsActivity extends BaseActivity implements StoreView {

    /**
     * Every view field below is assigned by QueryLogisticsActivity_ViewBinding, which throws if an
     * id is missing from the layout and sets them all back to null in unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.mv_logistics)
    MapView mvLogistics;
    @BindView(R.id.tv_pdtcode_name)
    TextView tvPdtcodeName;
    @BindView(R.id.tv_pdtname)
    TextView tvPdtname;
    @BindView(R.id.tv_pdtname_name)
    TextView tvPdtnameName;
    @BindView(R.id.tv_pdtcode)
    TextView tvPdtcode;
    @BindView(R.id.tv_workshopname_name)
    TextView tvWorkshopnameName;
    @BindView(R.id.tv_workshopname)
    TextView tvWorkshopname;
    @BindView(R.id.tv_linename_name)
    TextView tvLinenameName;
    @BindView(R.id.tv_linename)
    TextView tvLinename;
    @BindView(R.id.tv_classname_name)
    TextView tvClassnameName;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    /**
     * Product information block: shown once a logistics reply carries data, hidden again when a
     * reply fails.
     */
    @BindView(R.id.lin_information)
    LinearLayout linInformation;
    @BindView(R.id.tv_scanScode)
    TextView tvScanScode;
    @BindView(R.id.tv_scanScode_num)
    TextView tvScanScodeNum;
    @BindView(R.id.Lin_scanScode)
    LinearLayout LinScanScode;
    @BindView(R.id.tv_scode)
    TextView tvScode;
    @BindView(R.id.tv_scode_num)
    TextView tvScodeNum;
    @BindView(R.id.Lin_scode)
    LinearLayout LinScode;
    @BindView(R.id.tv_storage_Name)
    TextView tvStorageName;
    @BindView(R.id.recy_storage)
    RecyclerView recyStorage;
    /**
     * Storage panel: hidden in initView, and shown only when showStoreDetail receives a non-empty
     * storage list.
     */
    @BindView(R.id.rela_info)
    RelativeLayout relaInfo;
    @BindView(R.id.scro_info)
    ScrollView scroInfo;
    @BindView(R.id.rlv_logistics)
    RecyclerView rlvLogistics;

    /**
     * Taken from the MapView once, in onCreate; drawLogisticsTrack clears it before each new
     * track.
     */
    private AMap aMap;
    /**
     * One options object serves every marker: its position and title are overwritten for each node
     * just before addMarker copies them into a marker.
     */
    private MarkerOptions markerOptions;
    /**
     * drawLogisticsTrack replaces this with a fresh instance, so the vertices of one query never
     * join the next query's line.
     */
    PolylineOptions polylineOptions;
    private QueryLogisticsAdapter logisticsAdapter;
    private StorageNumAdapter storageAdapter;

    /**
     * Read from preferences in initData, with "token" as the default; every request command
     * carries it.
     */
    private String token;
    /**
     * Defaults to an empty string when the preference is absent, and only the logistics command
     * sends it.
     */
    private String nodeCode;
    /**
     * showStoreDetail shows this value. It holds the last submitted code: 18 or 20 characters from
     * the keyboard, and from the scanner either the 20-character tail or its last 18 when the tail
     * contains "/".
     */
    private String queryCode;//记录条形码\二维码

    /**
     * Loads the credentials, creates the presenter that the request calls cast back to
     * LogisticsMsgPresenter, and installs the Enter handler on the search field.
     */
    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        //创建presenter实现view接口
        presenter = new LogisticsMsgPresenter(this);

        edtKeywords.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press submits once and not twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//回车键
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                            (getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Surrounding spaces are trimmed before the length check, so " 123… " is
                    // judged by its inner characters.
                    String code = edtKeywords.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {

                        Log.e("code.length", "onKey: " + code.length() + "  con:" + code);
                        int length = code.length();
                        // Only 18 or 20 characters are accepted. A 19-character code, for example,
                        // shows the format dialog and sends no request.
                        if (length == 20 || length == 18) {
                            //请求
                            GetLogicMsgCmd logicMsgCmd = new GetLogicMsgCmd();
                            logicMsgCmd.setCode(code);
                            logicMsgCmd.setNodecode(nodeCode);
                            // Milliseconds since the epoch, as a decimal string. Each command
                            // reads the clock separately, so the two timestamps can differ.
                            logicMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                            logicMsgCmd.setToken(token);
                            requestLogistics(logicMsgCmd);

                            //第二个接口的
                            GetCodePrallelismMsgCmd codeParallelismMsgCmd = new GetCodePrallelismMsgCmd();
                            codeParallelismMsgCmd.setCode(code);
                            codeParallelismMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                            codeParallelismMsgCmd.setToken(token);
                            ((LogisticsMsgPresenter) presenter).loadCodeParallelismMsg(codeParallelismMsgCmd);

                            queryCode = code;

                            //向搜索框赋值
                            edtKeywords.setText(code);

                        } else {
                            showResultDialog("编码格式不正确");
                        }
                    } else {
                        showResultDialog("编码不能为空");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });
    }

    /**
     * The logistics adapter is created once here and reused for every query; setData and clear
     * swap its contents.
     */
    @Override
    protected void initView() {
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_product_code));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlvLogistics.setLayoutManager(linearLayoutManager);
        logisticsAdapter = new QueryLogisticsAdapter(this);
        rlvLogistics.setAdapter(logisticsAdapter);


        relaInfo.setVisibility(View.GONE);
    }

    /**
     * Reads "code" and "msg" with JSONObject before any Gson mapping. A reply that cannot be
     * parsed is logged and leaves the screen unchanged. Success needs code 0 and a non-null data
     * object; anything else clears the list, hides the map and product block, and shows msg.
     */
    @Override
    public void showStoreName(String data) {
        Log.e("showLogisticsNewResult", "showLogisticsNewResult: " + data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optInt returns 0 when "code" is absent, so a reply without that key follows the success
        // path.
        int code = jsonObject.optInt("code");
        // optString returns an empty string when "msg" is absent, so the failure dialog can be
        // blank.
        String msg = jsonObject.optString("msg");
        if (code == 0) {
            Gson gson = new Gson();
            GetLogisticsEntity getLogisticsEntity = gson.fromJson(data, GetLogisticsEntity.class);
            GetLogisticsEntity.DataBean dataBean = getLogisticsEntity.getData();
            // A null data object on code 0 falls through to the failure reset below.
            if (dataBean != null) {

                linInformation.setVisibility(View.VISIBLE);
                showProductInfo(dataBean);
                //显示物流

                List<GetLogisticsEntity.DataBean.ContentBean> logisticsList = dataBean.getContent();
                // The track is drawn only for a non-empty list, so the bounds builder in
                // drawLogisticsTrack always has at least one point.
                if (logisticsList != null && logisticsList.size() != 0) {
                    logisticsAdapter.setData(logisticsList);

                    mvLogistics.setVisibility(View.VISIBLE);
                    drawLogisticsTrack(logisticsList);
                } else {
                    // With no nodes the product block stays visible, but the list and map are
                    // cleared and the dialog reports that this workstation has no data for the
                    // code.
                    logisticsAdapter.clear();
                    mvLogistics.setVisibility(View.GONE);
                    showResultDialog("当前数据和本工作台没有关系，不能进行查询。");
                }
                // Returning here skips the failure reset below, which would otherwise hide what
                // was just shown.
                return;
            }
        }

        logisticsAdapter.clear();
        mvLogistics.setVisibility(View.GONE);

        linInformation.setVisibility(View.GONE);
        showResultDialog(msg);

    }

    /**
     * 绘制物流轨迹
     *
     * @param logisticsList
     */
    private void drawLogisticsTrack(List<GetLogisticsEntity.DataBean.ContentBean> logisticsList) {

        // Removes the previous query's markers and polyline before drawing new ones.
        aMap.clear();
        polylineOptions = new PolylineOptions().width(8.0F).aboveMaskLayer(false).color(Color.parseColor("#47b0e0"));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Nodes are used in list order, so the line joins them in the order the server sends them.
        // Each node adds one marker, one polyline vertex and one point of the bounds.
        for (GetLogisticsEntity.DataBean.ContentBean c : logisticsList) {

            // toLatLng runs twice per node, once for the marker and once for the line, with the
            // same inputs and so the same point.
            markerOptions.position(toLatLng(c.getReceicelat(), c.getReceicelng())).title(c.getReceicenodename());

            polylineOptions.add(toLatLng(c.getReceicelat(), c.getReceicelng()));

            Marker marker = aMap.addMarker(markerOptions);

            builder.include(marker.getPosition());
        }

        //画线
        aMap.addPolyline(polylineOptions);

        // The bounds cover every marker, so the camera can fit the whole track.
        LatLngBounds newLatLngBounds = builder.build();
        //调整视角
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(newLatLngBounds, 30);
        aMap.animateCamera(cameraUpdate);

    }

    /**
     * 显示产品信息
     *
     * @param dataBean
     */
    private void showProductInfo(GetLogisticsEntity.DataBean dataBean) {
        // Each of the five fields shows "未填写" when its value is null or empty, since
        // TextUtils.isEmpty treats both the same.
        if (TextUtils.isEmpty(dataBean.getPdtcode())) {
            tvPdtcode.setText("未填写");
        } else {
            tvPdtcode.setText(dataBean.getPdtcode());
        }

        if (TextUtils.isEmpty(dataBean.getPdtname())) {
            tvPdtname.setText("未填写");
        } else {
            tvPdtname.setText(dataBean.getPdtname());
        }

        if (TextUtils.isEmpty(dataBean.getWorkshopname())) {
            tvWorkshopname.setText("未填写");
        } else {
            tvWorkshopname.setText(dataBean.getWorkshopname());
        }

        if (TextUtils.isEmpty(dataBean.getLinename())) {
            tvLinename.setText("未填写");
        } else {
            tvLinename.setText(dataBean.getLinename());
        }

        if (TextUtils.isEmpty(dataBean.getClassname())) {
            tvClassname.setText("未填写");
        } else {
            tvClassname.setText(dataBean.getClassname());
        }


        linInformation.setVisibility(View.VISIBLE);
    }

    /**
     * 请求物流信息
     *
     * @param logicMsgCmd
     */
    private void requestLogistics(GetLogicMsgCmd logicMsgCmd) {
        //调用post请求方法
        ((LogisticsMsgPresenter) presenter).loadLogisticsMsg(logicMsgCmd);
    }

    /**
     * Shows the loading dialog with the presenter's message; onDone dismisses it.
     */
    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    /**
     * Maps the reply straight to GetCodePrallelismsgEntity without checking a status code. The
     * panel appears only when data holds a non-empty content list. Otherwise it is hidden and any
     * earlier storage items are cleared.
     */
    @Override
    public void showStoreDetail(String data) {

        Gson gson = new Gson();
        GetCodePrallelismsgEntity getCodePrallelismsgEntity = gson.fromJson(data, GetCodePrallelismsgEntity.class);

        GetCodePrallelismsgEntity.DataBean dataBean = getCodePrallelismsgEntity.getData();
        if (dataBean != null) {
            List<String> listStorage = dataBean.getContent();
            if (listStorage != null && listStorage.size() != 0) {
                relaInfo.setVisibility(View.VISIBLE);
                scroInfo.setVisibility(View.VISIBLE);
                tvScanScodeNum.setVisibility(View.VISIBLE);
                // Shows queryCode, the code the user submitted, beside the scode from the reply.
                tvScanScodeNum.setText(queryCode);
                tvScodeNum.setText(dataBean.getScode());

                Log.e(activityName, "showCodePrallelismMsg: " + JsonUtils.toJson(listStorage));

                showStorageList(listStorage);
                return;
            }
        }

        relaInfo.setVisibility(View.GONE);
        // storageAdapter stays null until the first non-empty list, so there is nothing to clear
        // before that.
        if (storageAdapter != null) {
            storageAdapter.clearItems();
        }
        scroInfo.setVisibility(View.GONE);
        tvScanScodeNum.setVisibility(View.GONE);
    }

    /**
     * 显示仓储列表
     *
     * @param listStorage
     */
    private void showStorageList(List<String> listStorage) {
        // Each call builds a new adapter around the given list, replacing the one from the earlier
        // query.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyStorage.setLayoutManager(linearLayoutManager);
        storageAdapter = new StorageNumAdapter(this, R.layout.item_frm_storage, listStorage);
        recyStorage.setAdapter(storageAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.itemdecoration);
        //添加分割线
        if (recyStorage.getItemDecorationCount() == 0) {
            recyStorage.addItemDecoration(divider);
        }
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * 跳转到扫描页面，回调判断
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                String result = data.getExtras().getString("result");
                int length = result.length();

                Log.e("CaptureActivity", "run: " + result + "result.length:" + length);
                // Scans shorter than 20 characters are refused with a toast and send no request.
                if (length < 20) {
                    Toast.makeText(this, "请勿扫描条形码或非本公司产品，请扫描本公司二维码", Toast.LENGTH_LONG).show();
                } else {
                    // Keeps the last 20 characters. A 30-character scan, for example, keeps
                    // characters 10 to 29.
                    result = result.substring(length - 20, length);
                    length = result.length();

                    // If the 20-character tail contains "/", the last 18 characters become the
                    // code for both requests, the field and queryCode. Otherwise all 20 are used.
                    if (result.contains("/")) {
                        //请求
                        GetLogicMsgCmd logicMsgCmd = new GetLogicMsgCmd();
                        logicMsgCmd.setCode(result.substring(length - 18, length));
                        logicMsgCmd.setNodecode(nodeCode);
                        logicMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                        logicMsgCmd.setToken(token);
                        requestLogistics(logicMsgCmd);

                        //第二个接口的
                        GetCodePrallelismMsgCmd codeParallelismMsgCmd = new GetCodePrallelismMsgCmd();
                        codeParallelismMsgCmd.setCode(result.substring(length - 18, length));
                        codeParallelismMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                        codeParallelismMsgCmd.setToken(token);
                        ((LogisticsMsgPresenter) presenter).loadCodeParallelismMsg(codeParallelismMsgCmd);

                        queryCode = result.substring(length - 18, length);

                        //向搜索框赋值
                        edtKeywords.setText(result.substring(length - 18, length));


                    } else {

                        //请求
                        GetLogicMsgCmd logicMsgCmd = new GetLogicMsgCmd();
                        logicMsgCmd.setCode(result);
                        logicMsgCmd.setNodecode(nodeCode);
                        logicMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                        logicMsgCmd.setToken(token);
                        requestLogistics(logicMsgCmd);

                        //第二个接口的
                        GetCodePrallelismMsgCmd codeParallelismMsgCmd = new GetCodePrallelismMsgCmd();
                        codeParallelismMsgCmd.setCode(result);
                        codeParallelismMsgCmd.setTimestamp(Long.toString(new Date().getTime()));
                        codeParallelismMsgCmd.setToken(token);
                        ((LogisticsMsgPresenter) presenter).loadCodeParallelismMsg(codeParallelismMsgCmd);
                        queryCode = result;
                        edtKeywords.setText(result);
                    }


                }
            }
        }

        // Checked apart from resultCode, so any result for request code 0 shows the empty-content
        // toast.
        if (requestCode == 0) {
            Toast.makeText(this, "当前内容为空", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_logistics);
        ButterKnife.bind(this);
        // The MapView gets onCreate with the saved state before getMap is called on it.
        mvLogistics.onCreate(savedInstanceState);
        // aMap is set only here, so the map and the shared marker style are set up once per
        // activity instance.
        if (aMap == null) {
            aMap = mvLogistics.getMap();
            // The marker style is built once per activity instance and shared by every call to
            // drawLogisticsTrack; the polyline is rebuilt with the same style for each query.
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_blue_dot)).draggable(true);
            polylineOptions = new PolylineOptions().width(8.0F).aboveMaskLayer(false).color(Color.parseColor("#47b0e0"));
        }
    }

    /**
     * This and the next three overrides pass lifecycle events to the MapView so it can pause,
     * resume, save state and release its resources with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mvLogistics) {
            mvLogistics.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mvLogistics) {
            mvLogistics.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mvLogistics) {
            mvLogistics.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mvLogistics) {
            mvLogistics.onSaveInstanceState(outState);
        }
    }

    /**
     * 坐标转换为地图坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    private LatLng toLatLng(String lat, String lng) {
        // Double.valueOf throws NumberFormatException when a coordinate string is not a number,
        // and NullPointerException when it is null.
        double latitude = Double.valueOf(lat);
        double longitude = Double.valueOf(lng);
        // The parsed point goes through CoordinateConverter.bd09ToGcj02 before it becomes the
        // LatLng that markers and the line use.
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);

        //转换
        latLonPoint = CoordinateConverter.bd09ToGcj02(latLonPoint);

        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 警告提示框
     *
     * @param content
     */
    private void showResultDialog(String content) {
        // A modal dialog with one button and no listener: pressing the button only closes it.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("查询结果");
        builder.setMessage(content);
        builder.setPositiveButton("知道了", null);
        builder.show();
    }


    /**
     * Back ends the activity. Scan starts CaptureActivity with request code 11, which
     * onActivityResult looks for.
     */
    @OnClick({R.id.iv_back, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(QueryLogisticsActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }
}
