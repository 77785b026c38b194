/*
 * Holds a response that pairs a result string with a list of ContentBean entries, each linking a
 * phone value to a num value; both are plain stored Strings.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class UserGoodsNumEntity {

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
         * num is a String, so any sum or comparison across entries has to parse it first.
         */
        private String num;
        private String phone;

        public String getNum() {
            return num;
        }

        public String getPhone() {
            return phone;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
