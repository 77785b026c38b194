// Stand-in for the Baidu speech-recognition wrapper's com.baidu.voice.IRecogListener: the recognizer's callbacks.
package com.baidu.voice;

public interface IRecogListener {

    /** Listening has started; the user may speak. */
    void onAsrReady();

    /** Speech was detected. */
    void onAsrBegin();

    /** Speech ended; recognition of it follows. */
    void onAsrEnd();

    void onAsrPartialResult(String[] results, RecogResult recogResult);

    /** results[0] is the best candidate. */
    void onAsrFinalResult(String[] results, RecogResult recogResult);

    /** Recognition of one utterance finished without error. */
    void onAsrFinish(RecogResult recogResult);

    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, String originalJson,
                          RecogResult recogResult);

    void onAsrVolume(int volumePercent, int volume);

    void onAsrAudio(byte[] data, int offset, int length);

    /** The recognizer is idle again. */
    void onAsrExit();
}
