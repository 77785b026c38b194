/*
 * Holds the linked-code lookup response: msg and a DataBean with scode and the content list, all
 * with paired accessors. Unlike the other envelopes here it has no code field.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * 关联码查询：scode 为关联码数量，content 为与所查编码同在一单的全部编码。
 */
public class GetCodePrallelismsgEntity {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * scode is a count kept as text, so it needs parsing, and nothing here checks it against
         * content.size(); the two can disagree.
         */
        private String scode;
        /**
         * Codes stay strings, so leading zeros and long values keep their exact form.
         */
        private List<String> content;

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
