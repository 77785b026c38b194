/*
 * Holds a result string, a lastmsgdate string and a list of ContentBean entries, each with type,
 * datetime and msg strings; accessors only store and return values, so everything starts null.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class NoticeDetailsEntity {

    private String lastmsgdate;
    private String result;
    /**
     * getContent returns this exact list rather than a copy; it is null until setContent runs.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getLastmsgdate() {
        return lastmsgdate;
    }

    public String getResult() {
        return result;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setLastmsgdate(String lastmsgdate) {
        this.lastmsgdate = lastmsgdate;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class ContentBean {

        private String type;
        /**
         * Like lastmsgdate, this is unparsed text, so any date comparison must parse it first.
         */
        private String datetime;
        private String msg;

        public String getDatetime() {
            return datetime;
        }

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
