// Stand-in for the Baidu speech-recognition wrapper's com.baidu.voice.RecogResult: one recognition result.
package com.baidu.voice;

public class RecogResult {

    private final String[] resultsRecognition;
    private final int error;
    private final String desc;

    public RecogResult(String[] resultsRecognition, int error, String desc) {
        this.resultsRecognition = resultsRecognition;
        this.error = error;
        this.desc = desc;
    }

    /** Candidate texts, best first; empty on error. */
    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    /** 0, or the error code. */
    public int getError() {
        return error;
    }

    public String getDesc() {
        return desc;
    }
}
