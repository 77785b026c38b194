/*
 * Holds a result string and a list of ContentBean records, each with eight String fields including
 * address, lat, lng, phone and callbackcount. Accessors only store and return values. ContentBean
 * implements Serializable but the outer class does not, so single records can be written with Java
 * serialization while a whole RealStatisticsEntity cannot.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

public class RealStatisticsEntity {

    private String result;
    /**
     * Null until setContent runs; the getter returns the stored reference.
     */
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
     * Static nested Serializable class whose state is eight Strings, so serializing it writes
     * every field.
     */
    public static class ContentBean implements Serializable {

        private String address;
        /**
         * Kept as text, so numeric checks need parsing; compared as text, "12" ranks below "2".
         */
        private String callbackcount;
        private String date;
        /**
         * lat and lng are separate strings; Double.parseDouble throws when either is null or
         * non-numeric.
         */
        private String lat;
        private String lng;
        private String pdtcode;
        private String pdtname;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getCallbackcount() {
            return callbackcount;
        }

        public String getDate() {
            return date;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPdtcode() {
            return pdtcode;
        }

        public String getPdtname() {
            return pdtname;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCallbackcount(String callbackcount) {
            this.callbackcount = callbackcount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPdtcode(String pdtcode) {
            this.pdtcode = pdtcode;
        }

        public void setPdtname(String pdtname) {
            this.pdtname = pdtname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }
}
