/*
 * Upload error log response: a string result plus a list of ContentBean entries, each pairing a
 * code with its msg. content is null when the response has none, so callers must check it before
 * iterating; entries keep the order of the list.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 单据上传报错日志
 */
public class OrderLogEntity {

    private String result;
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class ContentBean {

        /**
         * code and msg are both strings with no link enforced between them; either can be null on
         * its own.
         */
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
