package com.zensafen.NewLogisticsSystem.utils;

import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;

import java.util.Locale;

/**
 * 语音播报：把文字读出来。The engine starts with the first getInstance; text given before it is
 * ready is spoken once it is. release shuts the engine down, and the next getInstance starts a
 * new one.
 */
public class TtsSpeaker implements TextToSpeech.OnInitListener {

    private static TtsSpeaker instance;

    private final TextToSpeech tts;
    private boolean ready;
    private String pending;

    private TtsSpeaker() {
        tts = new TextToSpeech(App.getAppContext(), this);
    }

    public static synchronized TtsSpeaker getInstance() {
        if (instance == null) {
            instance = new TtsSpeaker();
        }
        return instance;
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINESE);
            if (pending != null) {
                speakNow(pending);
                pending = null;
            }
        }
    }

    /**
     * Empty text only starts the engine.
     */
    public void speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (ready) {
            speakNow(text);
        } else {
            pending = text;
        }
    }

    private void speakNow(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TtsSpeaker");
    }

    public void release() {
        synchronized (TtsSpeaker.class) {
            tts.stop();
            tts.shutdown();
            if (instance == this) {
                instance = null;
            }
        }
    }
}
