/*
 * Shows a full-screen landscape splash that opens StrategyAnalysisActivity and finishes itself
 * after a three-second delay posted on a Handler; destroying the splash first cancels the pending
 * launch.
 */
package com.zensafen.NewLogisticsSystem.ui.work.strategy;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.util.ActivityUtils;

public class SmartviewSplashActivity extends Activity {

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        // Window features must be requested before any content is set, or the platform rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        openStrategyAnalysisDelayed();
    }

    private void openStrategyAnalysisDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(SmartviewSplashActivity.this, StrategyAnalysisActivity.class);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so leaving within the 3000 ms does not
        // start the analysis screen from an already finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
