package com.zensafen.NewLogisticsSystem.data.model.cmd.work;

/**
 * 智能语音提问参数：word 为识别出的问题文字。Setters only, like the other DES request commands;
 * the fields leave the object as JSON.
 */
public class SmartVoiceCmd {

    private String phone;
    private String nodecode;
    private String word;
    private String timestamp;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNodecode(String nodecode) {
        this.nodecode = nodecode;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
