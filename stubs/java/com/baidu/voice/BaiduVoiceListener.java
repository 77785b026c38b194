// Stand-in for the Baidu speech-recognition wrapper's com.baidu.voice.BaiduVoiceListener: what a voice UI shows while listening.
package com.baidu.voice;

public interface BaiduVoiceListener {

    void prepare();

    void beginTalk();

    void partialTalk(String text);

    void finishTalk(String text);

    void errorTalk(String message);
}
