package com.zensafen.NewLogisticsSystem.colleagues;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.voice.BaiduRecognizer;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.BaiduVoiceDialog;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.ChartActivity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.SmartviewSplashActivity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.StrategyAnalysisActivity;
import com.zensafen.NewLogisticsSystem.utils.TtsSpeaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 18, job 4: splash, tiles, chart page, and a voice question answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SmartViewTest {

    @Before
    public void login() throws Exception {
        StandIn.login();
    }

    /** The speech engine TtsSpeaker speaks through (it outlives a screen that is not destroyed). */
    private static TextToSpeech engine() throws Exception {
        Field field = TtsSpeaker.class.getDeclaredField("tts");
        field.setAccessible(true);
        return (TextToSpeech) field.get(TtsSpeaker.getInstance());
    }

    @Test
    public void splashOpensTheAnalysisScreenAfterThreeSeconds() {
        SmartviewSplashActivity splash = Robolectric.buildActivity(SmartviewSplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StrategyAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aTileOpensItsPageInTheChartScreen() {
        StrategyAnalysisActivity activity = Robolectric.buildActivity(StrategyAnalysisActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.rlv_smartview);
        assertEquals(6, tiles.getAdapter().getItemCount());
        StandIn.click(StandIn.row(tiles, 2));
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        String url = chart.getStringExtra("wvUrl");
        assertTrue(url, url.startsWith("http://web-two.example/Sogsv/Index?phone="));
        assertTrue(url, url.endsWith("&nodecode=" + StandIn.BENCH + "&selectivenodecode=" + StandIn.BENCH));

        ChartActivity page = Robolectric.buildActivity(ChartActivity.class, chart).setup().get();
        WebView web = page.findViewById(R.id.wv_chart);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        StandIn.click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVoiceQuestionIsAnsweredSpokenAndItsPageOpened() throws Exception {
        StrategyAnalysisActivity activity = Robolectric.buildActivity(StrategyAnalysisActivity.class).setup().get();
        StandIn.click(activity.findViewById(R.id.iv_speech));
        BaiduVoiceDialog dialog = StandIn.dialog(BaiduVoiceDialog.class);
        assertTrue(dialog.isShowing());

        final TextToSpeech tts = engine();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);   // the device's engine is up
        BaiduRecognizer.hear("今天发货多少");
        StandIn.await(() -> shadowOf(tts).getLastSpokenText() != null);
        assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith("今天发货"));
        assertFalse(dialog.isShowing());
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        assertTrue(chart.getStringExtra("wvUrl").contains("smartview?topic=sendout"));
    }
}
