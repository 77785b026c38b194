/*
 * Holds a response of a result string, an scode string and a list of code strings, passed through
 * plain accessors that store the given list reference without copying it.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 *分配的批量码段
 */

public class GetCodePrallelismEntity {
    private String result;
    private String scode;
    private List<String> content;

    public List<String> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public String getScode() {
        return scode;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }
}
