/*
 * Maps a response made of a result string and a list of ContentBean records, each holding a
 * nickname, a message and a date-time as Strings, through plain accessors that keep whatever list
 * was set, including null.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

/**
 * 车源车位要货查看点赞接口
 */

public class AccessRecordEntity {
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

    /**
     * Static nested, so a record can be created on its own without an enclosing AccessRecordEntity
     * instance.
     */
    public static class ContentBean {
        /**
         * nikename : 用户昵称
         * msg : 赞了此分享
         * datetime : 记录时间
         */

        private String nikename;
        private String msg;
        private String datetime;

        public String getDatetime() {
            return datetime;
        }

        public String getMsg() {
            return msg;
        }

        public String getNikename() {
            return nikename;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }
    }
}
