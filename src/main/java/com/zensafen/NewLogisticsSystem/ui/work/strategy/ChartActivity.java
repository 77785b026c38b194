/*
 * Shows a full-screen page with no title bar, whose WebView runs JavaScript and loads the address
 * passed in the intent's "wvUrl" extra; finishing the activity is the only action it offers.
 */
package com.zensafen.NewLogisticsSystem.ui.work.strategy;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.R;

/**
 * 大数据图表页：在网页中打开 "wvUrl" 给出的地址，页内链接也留在本页打开。
 */
public class ChartActivity extends RxAppCompatActivity {

    private WebView wvChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chart);
        ButterKnife.bind(this);
        wvChart = (WebView) findViewById(R.id.wv_chart);
        wvChart.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links tapped in the page inside this WebView instead of
        // handing them to a browser.
        wvChart.setWebViewClient(new WebViewClient());
        wvChart.loadUrl(getIntent().getStringExtra("wvUrl"));
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown so its resources are freed.
        wvChart.destroy();
        super.onDestroy();
    }
}
