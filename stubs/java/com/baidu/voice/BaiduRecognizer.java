// Stand-in for the Baidu speech-recognition wrapper's com.baidu.voice.BaiduRecognizer (microphone plus recognition server): recognizes the text a caller hands to hear(String).
package com.baidu.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * There is no microphone or speech server here. What the user "says" is handed in with
 * {@link #hear(String)}; the recognizer that is listening then reports it through its
 * IRecogListener the way a recognizer does (begin, partial, end, final, finish, exit). Callbacks
 * are posted to the main thread. Text heard while no recognizer listens waits for the next start.
 */
public class BaiduRecognizer {

    private static BaiduRecognizer listening;
    private static String pendingSpeech;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRecogListener listener;
    private boolean released;

    public BaiduRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    /** Feeds the words spoken into the microphone to the listening recognizer. */
    public static synchronized void hear(String text) {
        if (listening != null) {
            listening.deliver(text);
        } else {
            pendingSpeech = text;
        }
    }

    /** Starts listening; params are the recognizer's options (pid, vad, ...). */
    public void start(Map<String, Object> params) {
        if (released) {
            throw new IllegalStateException("recognizer released");
        }
        String speech;
        synchronized (BaiduRecognizer.class) {
            listening = this;
            speech = pendingSpeech;
            pendingSpeech = null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAsrReady();
            }
        });
        if (speech != null) {
            deliver(speech);
        }
    }

    /** Stops listening; with nothing said, the recognizer reports that no speech was heard. */
    public void stop() {
        if (!stopListening()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAsrEnd();
                listener.onAsrFinishError(3, 3101, "no speech detected", "",
                        new RecogResult(new String[0], 3, "no speech detected"));
                listener.onAsrExit();
            }
        });
    }

    /** Stops listening without a result. */
    public void cancel() {
        if (stopListening()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAsrExit();
                }
            });
        }
    }

    public void release() {
        stopListening();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    private boolean stopListening() {
        synchronized (BaiduRecognizer.class) {
            if (listening != this) {
                return false;
            }
            listening = null;
            return true;
        }
    }

    private void deliver(String text) {
        stopListening();
        final String[] results = {text};
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                listener.onAsrBegin();
                listener.onAsrPartialResult(results, new RecogResult(results, 0, ""));
                listener.onAsrEnd();
                RecogResult result = new RecogResult(results, 0, "");
                listener.onAsrFinalResult(results, result);
                listener.onAsrFinish(result);
                listener.onAsrExit();
            }
        });
    }
}
