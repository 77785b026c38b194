/*
 * Shows a menu of nine statistics entries plus a back arrow, and for each entry tap it calls the
 * server and opens that entry's screen only if the reply reports success. Every tap builds a
 * StatisticsCmd holding the current millisecond timestamp and the stored token, signs its JSON
 * form, and sends the signature, timestamp and token to the matching LogisticsApi2 endpoint on an
 * IO thread. The reply is handled on the main thread: a JSON body whose "code" is 0 opens a
 * screen, and anything else shows a toast with "msg" or the error text. The token field, filled
 * from preferences in initData, is the only state the click handlers share.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.StatisticsCmd;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：统计管理
 */
public class StatisticsActivity extends BaseActivity {
    /**
     * Back arrow; initView makes it visible, and a tap on it finishes this activity.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * This and the eight TextViews after it are the menu entries; this class uses them only as
     * click sources, which onViewClicked tells apart by view id.
     */
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_arrival)
    TextView tvArrival;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.tv_user_analysis)
    TextView tvUserAnalysis;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.tv_user_statics)
    TextView tvUserStatics;
    /**
     * Session token that each request both sends and puts inside the signed command; it stays null
     * until initData assigns it.
     */
    private String token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView and
        // @OnClick id in it; a missing id makes the bind fail.
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Reads the stored preference under the key "token" and casts it to String; a stored value
        // of another type would fail this cast with ClassCastException.
        token = (String) PrefsUtils.getPref(this,"token","token");
    }

    @Override
    protected void initView() {
        // Shows the back arrow, whose click is the iv_back case in onViewClicked.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.statistics_manage));
    }

    /**
     * Single click handler for all ten bound ids, the back arrow and the nine entries; the view
     * binding forwards each click here. Each entry case is asynchronous: the method returns right
     * after subscribing, and the navigation or toast happens later when the reply arrives.
     */
    @OnClick({R.id.iv_back, R.id.tv_product, R.id.tv_capacity, R.id.tv_arrival, R.id.tv_delivery, R.id.tv_stock,
            R.id.tv_real_time, R.id.tv_user_analysis, R.id.tv_query, R.id.tv_user_statics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_arrival://到货统计  查询节点进行

                // A fresh command per tap, so the timestamp is the moment of the click; only the
                // timestamp and the token are set on it here.
                StatisticsCmd arrivalCmd= new StatisticsCmd();
                // Milliseconds since the epoch as a decimal string, e.g. a getTime() of 1234
                // becomes "1234"; this same string is both signed and sent.
                arrivalCmd.setTimestamp(Long.toString((new Date()).getTime()));
                arrivalCmd.setToken(token);

                // The signature covers the JSON form of arrivalCmd as it is now, so the timestamp
                // and token passed below are read back from this same command; a field set after
                // this line would not be covered by the signature.
                String arrivalSigns =  SignUtils.sign(JsonUtils.toJson(arrivalCmd));

                // Calls the arrival endpoint with signature, timestamp and token;
                // subscribeOn(Schedulers.io()) runs the request off the main thread, and
                // observeOn(mainThread) brings the callbacks back so they can show toasts and
                // start activities.
                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getArrivalStatistics(arrivalSigns,arrivalCmd.getTimestamp(),arrivalCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            // Receives the raw response body; only "code" and "msg" are read, so
                            // the reply decides whether to navigate but passes no data on to the
                            // next screen.
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    // ResponseBody.string() reads the whole body at once; on
                                    // IOException json stays "", which the parse step below
                                    // rejects.
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    // An empty or non-JSON body throws JSONException here; the
                                    // message is toasted and the handler returns without
                                    // navigating, which also covers the IOException case above.
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                // optInt returns 0 when "code" is missing or not a number, so such
                                // a reply takes the same branch as an explicit code 0.
                                int code = myJsonObject.optInt("code");
                                // optString gives "" when "msg" is missing, so the failure toast
                                // is then empty.
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    Bundle bundle = new Bundle();
                                    // queryStatistics is set true in all three node-based cases;
                                    // only statisticsType differs: 0 for arrival here, 1 for
                                    // delivery, 2 for stock.
                                    bundle.putBoolean("queryStatistics",true);
                                    bundle.putInt("statisticsType",0);
                                    ActivityUtils.startActivityWithExtras(StatisticsActivity.this, QueryNodeActivity.class, bundle);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Request failures arrive here instead of onNext; only the
                                // throwable's message is shown and no screen opens.
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            // Nothing to do on completion; the single reply is fully handled in
                            // onNext.
                            @Override
                            public void onCompleted() {

                            }
                        });
                // Each break is needed: without it this tap would fall into the next case and also
                // send the delivery request.
                break;
            case R.id.tv_delivery://出仓统计  查询节点进行

                // Delivery statistics use the same steps as arrival, but call getSendOutStatistics.
                StatisticsCmd delCmd= new StatisticsCmd();
                delCmd.setTimestamp(Long.toString((new Date()).getTime()));
                delCmd.setToken(token);

                String delSigns =  SignUtils.sign(JsonUtils.toJson(delCmd));

                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getSendOutStatistics(delSigns,delCmd.getTimestamp(),delCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("queryStatistics",true);
                                    // The extras differ from the arrival case only in
                                    // statisticsType, which is 1 here.
                                    bundle.putInt("statisticsType",1);
                                    ActivityUtils.startActivityWithExtras(StatisticsActivity.this, QueryNodeActivity.class, bundle);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_stock://库存统计  查询节点进行

                // Stock statistics use the same steps, but call getInventoryStatistics.
                StatisticsCmd stockCmd= new StatisticsCmd();
                stockCmd.setTimestamp(Long.toString((new Date()).getTime()));
                stockCmd.setToken(token);

                String stockSigns =  SignUtils.sign(JsonUtils.toJson(stockCmd));

                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getInventoryStatistics(stockSigns,stockCmd.getTimestamp(),stockCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("queryStatistics",true);
                                    // Stock sends statisticsType 2, keeping the 0, 1, 2 numbering
                                    // of the three node-based cases.
                                    bundle.putInt("statisticsType",2);
                                    ActivityUtils.startActivityWithExtras(StatisticsActivity.this, QueryNodeActivity.class, bundle);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_real_time://实时查看

                // From this case on, success opens a dedicated screen directly, with no extras,
                // instead of QueryNodeActivity.
                StatisticsCmd realCmd= new StatisticsCmd();
                realCmd.setTimestamp(Long.toString((new Date()).getTime()));
                realCmd.setToken(token);

                String realSigns =  SignUtils.sign(JsonUtils.toJson(realCmd));

                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getActualTimeStatistics(realSigns,realCmd.getTimestamp(),realCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    // RealStatisticsActivity starts with no extras, so it gets
                                    // nothing from this reply beyond having been allowed to open.
                                    ActivityUtils.startActivity(StatisticsActivity.this, RealStatisticsActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_user_analysis://用户运营分析

                StatisticsCmd analysisCmd= new StatisticsCmd();
                // Same per-tap timestamp and token as the other cases, signed together before the
                // call.
                analysisCmd.setTimestamp(Long.toString((new Date()).getTime()));
                analysisCmd.setToken(token);

                String analysisSigns =  SignUtils.sign(JsonUtils.toJson(analysisCmd));

                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getUserAnalysis(analysisSigns,analysisCmd.getTimestamp(),analysisCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    // Success opens UserAnalysisActivity; the rest of the reply
                                    // body is discarded after the code check.
                                    ActivityUtils.startActivity(StatisticsActivity.this,UserAnalysisActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_query://统计查询

                // Statistics query: the result of getInquireStatistics decides whether
                // QueryStatisticsActivity opens.
                StatisticsCmd queryCmd= new StatisticsCmd();
                queryCmd.setTimestamp(Long.toString((new Date()).getTime()));
                queryCmd.setToken(token);

                // Signed the same way as the other cases; only the endpoint and the screen opened
                // on success differ.
                String queryChecksum =  SignUtils.sign(JsonUtils.toJson(queryCmd));

                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getInquireStatistics(queryChecksum,queryCmd.getTimestamp(),queryCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    // A non-zero code keeps the user on this menu and shows "msg"
                                    // instead.
                                    ActivityUtils.startActivity(StatisticsActivity.this,QueryStatisticsActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_user_statics://用户统计查询

                StatisticsCmd userCmd= new StatisticsCmd();
                userCmd.setTimestamp(Long.toString((new Date()).getTime()));
                userCmd.setToken(token);

                String statisticsChecksum =  SignUtils.sign(JsonUtils.toJson(userCmd));

                // getUserStatistics decides whether UserStatisticsActivity opens, using the same
                // code check.
                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getUserStatistics(statisticsChecksum,userCmd.getTimestamp(),userCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    // Started without extras, like the other direct-screen cases.
                                    ActivityUtils.startActivity(StatisticsActivity.this,UserStatisticsActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_product://商品统计

                StatisticsCmd productCmd= new StatisticsCmd();
                productCmd.setTimestamp(Long.toString((new Date()).getTime()));
                productCmd.setToken(token);

                String productChecksum =  SignUtils.sign(JsonUtils.toJson(productCmd));

                // getProductionStatistics decides whether ProductStatisticsActivity opens.
                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getProductionStatistics(productChecksum,productCmd.getTimestamp(),productCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    ActivityUtils.startActivity(StatisticsActivity.this,ProductStatisticsActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                break;
            case R.id.tv_capacity://容量统计
                StatisticsCmd capacityCmd= new StatisticsCmd();
                capacityCmd.setTimestamp(Long.toString((new Date()).getTime()));
                capacityCmd.setToken(token);

                String capacityChecksum =  SignUtils.sign(JsonUtils.toJson(capacityCmd));

                // getCapacityStatistics decides whether CapacityStatisticsActivity opens, with the
                // same toast handling on failure.
                ConfigurableServiceFactory.createService(LogisticsApi2.class)
                        .getCapacityStatistics(capacityChecksum,capacityCmd.getTimestamp(),capacityCmd.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                String json = "";
                                try {
                                    json = responseBody.string();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                JSONObject myJsonObject = null;
                                try {
                                    myJsonObject = new JSONObject(json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                                    return;
                                }
                                int code = myJsonObject.optInt("code");
                                String msg = myJsonObject.optString("msg");
                                if (code == 0) {
                                    ActivityUtils.startActivity(StatisticsActivity.this,CapacityStatisticsActivity.class);
                                } else {
                                    ToastUtils.showToastShort(StatisticsActivity.this, msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastShort(StatisticsActivity.this, e.getMessage());
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                // Last case; every id listed in @OnClick has a case, so the switch needs no
                // default.
                break;
        }
    }


}
