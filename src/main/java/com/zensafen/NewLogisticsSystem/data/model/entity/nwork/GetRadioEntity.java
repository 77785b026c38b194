/*
 * Holds the reply of the notice request as Gson fills it. It has a status code and a message at
 * the top, and a data object with the date of the newest notice and the list of notices.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * user/GetRadio 的返回：公告列表与最后一条公告的日期
 */
public class GetRadioEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String lastmsgdate;
        private List<ContentBean> content;

        public String getLastmsgdate() {
            return lastmsgdate;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * One notice: the message list joins datetime and msg into a single row, and type is not
         * read there.
         */
        public static class ContentBean {

            private String type;
            private String datetime;
            private String msg;

            public String getType() {
                return type;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
