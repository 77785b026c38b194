/*
 * Runs the analysis home screen: a three-column grid of six picture tiles, each carrying a web URL
 * built from the logged-in user's phone and the stored node code, plus a microphone button for
 * voice queries. A speech tap opens a BaiduVoiceDialog and starts BaiduRecognizer; recognizer
 * callbacks pass progress to an optional BaiduVoiceListener, and the first final result goes with
 * phone, node code and a timestamp to SmartVoicePresenter. Replies arriving in showSmartVoice are
 * spoken by the shared TtsSpeaker and, unless their type is "0", also open ChartActivity on the
 * reply URL. The recognizer is stopped in onStop and released with the speaker in onDestroy.
 */
package com.zensafen.NewLogisticsSystem.ui.work.strategy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.voice.BaiduRecognizer;
import com.baidu.voice.BaiduVoiceListener;
import com.baidu.voice.IRecogListener;
import com.baidu.voice.RecogResult;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.common.constant.Constants;
import com.zensafen.NewLogisticsSystem.contract.SmartVoiceView;
import com.zensafen.NewLogisticsSystem.data.model.entity.PicEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SmartVoiceEntity;
import com.zensafen.NewLogisticsSystem.presenter.SmartVoicePresenter;
import com.zensafen.NewLogisticsSystem.ui.widget.BaiduVoiceDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.SmartViewAdapter;
import com.zensafen.NewLogisticsSystem.utils.TtsSpeaker;

import lib.common.base.image.ImageLoader;
import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 大数据分析界面
 */
public class StrategyAnalysisActivity extends RxAppCompatActivity implements SmartVoiceView, IRecogListener, BaiduVoiceDialog.VoiceListener {

    @BindView(R.id.iv_backound)
    ImageView ivBackound;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlv_smartview)
    RecyclerView rlvSmartview;
    @BindView(R.id.iv_speech)
    ImageView ivSpeech;

    //页面对应的图片
    private static int[] bgPicIds = {
            R.mipmap.bg_product_statistics,
            R.mipmap.bg_capacity_statistics,
            R.mipmap.bg_delivery_statistics,
            R.mipmap.bg_arrival_statistics,
            R.mipmap.bg_delivery_bigdata,
            R.mipmap.bg_query_bigdata};
    /**
     * Tile entities in bgPicIds order; filled once in initView and then handed to the adapter.
     */
    private List<PicEntity> pics = new ArrayList<>();
    private SmartViewAdapter adapter;
    /**
     * Node code read from preferences, defaulting to an empty string; reused both in the tile URLs
     * and in every voice query.
     */
    private String nodeCode;
    private SmartVoicePresenter voiceReporter;
    /**
     * Set only through setVoiceListener; each recognizer callback checks it for null before
     * forwarding anything.
     */
    private BaiduVoiceListener voiceListener;
    private BaiduRecognizer recognizer;
    private BaiduVoiceDialog voiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because window features must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_strategy_analysis);
        // Views must be bound before initView, which configures the grid and loads into
        // ivBackound.
        ButterKnife.bind(this);
        initView();
        initReporter();
    }

    private void initReporter() {
        voiceReporter = new SmartVoicePresenter(this);
        //语音初始化
        TtsSpeaker.getInstance().speak("");
    }

    private void initRecognizer() {
        recognizer = new BaiduRecognizer(this, this);
    }


    //初始化页面
    private void initView() {
        //加载背景图片
        ImageLoader.load(this, R.mipmap.bg_smartview, ivBackound, R.drawable.bg_default_pic);
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        rlvSmartview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SmartViewAdapter(this);
        adapter.setListener(new SmartViewAdapter.PicClickListener() {
            @Override
            public void onPicUrlClick(String url) {
                Log.e("ChartActivity", "onViewClick: " + url);
            }
        });
        rlvSmartview.setAdapter(adapter);
        String url;
        // One tile per background picture; index i also selects Constants.SMARTVIEW_URLS[i], so
        // that array needs at least as many entries as bgPicIds.
        for (int i = 0; i < bgPicIds.length; i++) {
            PicEntity entity = new PicEntity();
            entity.setPicId(bgPicIds[i]);
            //投递情况和妥投
            if (i == 2 || i == 3) {
                url = Constants.SMARTVIEW_URLS[i] + "phone=" + SessionCache.getUser().getPhone()
                        + "&nodecode=" + nodeCode + "&selectivenodecode=" + nodeCode;
            } else {
                url = Constants.SMARTVIEW_URLS[i] + "phone=" + SessionCache.getUser().getPhone()
                        + "&nodecode=" + nodeCode;
            }
            entity.setWvUrl(url);
            pics.add(entity);
        }
        adapter.setData(pics);

        // The recognizer is created here so it exists before any speech tap and before onStop or
        // onDestroy call it.
        initRecognizer();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 throws when a translucent or floating activity requests an orientation, so
        // on that release such requests are dropped; every other case defers to the platform.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && BaseActivity.isTranslucentOrFloating(this)) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_speech})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler; the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_speech:
                //语音转文字
                startVoiceRecognition();
                break;
        }
    }

    private void showVoiceDialog() {
        // Each call builds and shows a fresh dialog with this activity as its listener.
        voiceDialog = null;
        if (voiceDialog == null) {
            voiceDialog = new BaiduVoiceDialog(this, R.style.showDialog, this);
            voiceDialog.setListener(this);
            voiceDialog.showCentered();
        }
    }

    private void startVoiceRecognition() {
        showVoiceDialog();
        // Options go in insertion order into the map passed to BaiduRecognizer.start; the dialog
        // is shown first so it is on screen as recognition begins.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("accept-audio-volume", true);
        params.put("accept-audio-data", false);
        params.put("disable-punctuation", false);
        params.put("pid", 1536);
        params.put("vad", "dnn");
        recognizer.start(params);
    }

    /**
     * The dialog's done action maps to stop and its cancel action to cancel; retry runs the whole
     * start sequence again, including a new dialog.
     */
    @Override
    public void onDone2() {
        recognizer.stop();
    }

    @Override
    public void onCancel() {
        recognizer.cancel();
    }

    @Override
    public void onRetry() {
        startVoiceRecognition();
    }

    public void setVoiceListener(BaiduVoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    @Override
    public void showSmartVoice(SmartVoiceEntity smartVoice) {
        //类型为0时只播报,否则播报后打开对应页面
        if (TextUtils.equals("0", smartVoice.getType())) {
            TtsSpeaker.getInstance().speak(smartVoice.getRequest());
        } else {
            TtsSpeaker.getInstance().speak(smartVoice.getRequest());
            Bundle bundle = new Bundle();
            bundle.putString("wvUrl", smartVoice.getUrl());
            ActivityUtils.startActivityWithExtras(this, ChartActivity.class, bundle);
        }
    }

    @Override
    public void onAsrReady() {
        if (voiceListener != null) {
            voiceListener.prepare();
        }
    }

    @Override
    public void onAsrBegin() {
        if (voiceListener != null) {
            voiceListener.beginTalk();
        }
    }

    @Override
    public void onAsrEnd() {
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        if (voiceListener != null) {
            // Only the first hypothesis is forwarded as live text.
            voiceListener.partialTalk(results[0]);
        }
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        // An empty result array ends here, so nothing reaches the presenter or the listener.
        if (results.length == 0)
            return;
        // This activity, passed to the presenter in initReporter, implements showSmartVoice from
        // SmartVoiceView; the query is sent before the listener sees the final text.
        voiceReporter.loadSmartVoice(SessionCache.getUser().getPhone(), nodeCode, results[0], DateUtils.currentTimestamp());
        if (voiceListener != null) {
            voiceListener.finishTalk(results[0]);
        }
    }

    @Override
    public void onAsrFinish(RecogResult recogResult) {

    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, String originalJson, RecogResult recogResult) {
        if (voiceListener != null) {
            // Only the readable description is forwarded; the error codes and raw JSON are
            // dropped.
            voiceListener.errorTalk(descMessage);
        }
    }

    @Override
    public void onAsrVolume(int i, int i1) {
    }

    @Override
    public void onAsrAudio(byte[] bytes, int i, int i1) {

    }

    @Override
    public void onAsrExit() {

    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onDone() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both engines are released on destroy; onStop has already stopped recognition, so this
        // frees what remains.
        TtsSpeaker.getInstance().release();
        //退出启动语音识别引擎
        recognizer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops listening whenever the screen leaves view, so recognition does not continue in the
        // background; a later speech tap starts it again.
        recognizer.stop();
    }
}
