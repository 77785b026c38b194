/*
 * Tests for the grid's smart-view cell, which shows a splash and then the analysis screen with
 * tiles and voice questions. analysis() advances the main looper's clock to check that the splash
 * hands over at exactly 3 s. ask() opens the voice dialog and reaches the private TextToSpeech
 * inside the TtsSpeaker singleton by reflection. It reports the engine ready, feeds the words to
 * the recognizer, and returns the sentence that was spoken. Tiles and answered questions open
 * ChartActivity with a wvUrl built from PHONE and BENCH.
 */
package com.zensafen.NewLogisticsSystem.colleagues;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.voice.BaiduRecognizer;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.widget.BaiduVoiceDialog;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.ChartActivity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.SmartviewSplashActivity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.StrategyAnalysisActivity;
import com.zensafen.NewLogisticsSystem.utils.TtsSpeaker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grid's smart-view cell: splash, then tiles and voice questions on the analysis screen. */
public class SmartViewTest extends ServerTestBase {

    /** Taps the cell; the splash opens the analysis screen after 3 s of the looper's clock. */
    private static StrategyAnalysisActivity analysis() {
        SmartviewSplashActivity splash = openCell(openNodeGrid(), SmartviewSplashActivity.class);
        // At 2900 ms nothing may have started yet. The remaining 100 ms reach 3000 ms, where the
        // splash must have finished and launched the analysis screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return next(splash, StrategyAnalysisActivity.class);
    }

    /** Asks by voice: the recognizer stand-in hears the words; returns what the speech engine spoke. */
    private static String ask(StrategyAnalysisActivity screen, String words) throws Exception {
        click(screen, R.id.iv_speech);
        BaiduVoiceDialog dialog = (BaiduVoiceDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tts is private, so reflection reads it from the singleton. Its shadow records what the
        // screen speaks.
        Field field = TtsSpeaker.class.getDeclaredField("tts");
        field.setAccessible(true);
        TextToSpeech tts = (TextToSpeech) field.get(TtsSpeaker.getInstance());
        // Without this callback reporting SUCCESS, the speaker would not be ready to speak.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);   // the device's engine is up
        // Clearing the text means the wait below can only end on the answer to this question, not
        // on earlier speech.
        shadowOf(tts).clearLastSpokenText();
        BaiduRecognizer.hear(words);
        waitFor(() -> shadowOf(tts).getLastSpokenText() != null);
        // The dialog closes once the recognized words have been handled.
        assertFalse(dialog.isShowing());
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void splashThenATileOpensItsPage() {
        StrategyAnalysisActivity screen = analysis();
        RecyclerView tiles = screen.findViewById(R.id.rlv_smartview);
        // The screen shows six tiles, and position 2 is the third tile.
        assertEquals(6, tiles.getAdapter().getItemCount());
        clickRow(tiles, 2);
        ChartActivity page = next(screen, ChartActivity.class);
        String url = page.getIntent().getStringExtra("wvUrl");
        // The page URL carries the user's phone as the first query value and ends with BENCH as
        // both nodecode and selectivenodecode.
        assertTrue(url, url.startsWith("http://web-two.example/Sogsv/Index?phone=" + PHONE));
        assertTrue(url, url.endsWith("&nodecode=" + BENCH + "&selectivenodecode=" + BENCH));
        // The WebView loaded exactly the URL passed in the intent.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_chart)).getLastLoadedUrl());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVoiceQuestionIsAnsweredSpokenAndItsPageOpened() throws Exception {
        StrategyAnalysisActivity screen = analysis();
        String spoken = ask(screen, "今天发货多少");
        // The answer states two counts, today's and this month's. Any digits are accepted because
        // the counts depend on the server's data.
        assertTrue(spoken, spoken.matches("今天发货\\d+件，本月发货\\d+件"));
        ChartActivity page = next(screen, ChartActivity.class);
        assertTrue(page.getIntent().getStringExtra("wvUrl").contains("smartview?topic=sendout&nodecode=" + BENCH));
    }

    @Test
    public void aQuestionWithoutATopicIsOnlySpoken() throws Exception {
        StrategyAnalysisActivity screen = analysis();
        assertTrue(ask(screen, "你好").startsWith("抱歉"));
        // A question with no topic is answered only by speech, so no page is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
