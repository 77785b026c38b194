/*
 * Maps the user real-time statistics response onto three nested levels: an envelope with an int
 * code and msg, a DataBean wrapping one list, and one ListBean per record. Callers reach records
 * through getData().getList(), where either step is null if the response omits data or list. Only
 * ListBean implements Serializable, so a single record can go through Java serialization while the
 * envelope and DataBean cannot.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实时统计（dataStatistic/userStatistics1）
 */
public class NewRealTimeStatisticsEntity {

    /**
     * code is an int field, so when it is never set it stays 0 rather than null; msg and data stay
     * null instead.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * There is no serialVersionUID, so the JVM computes one from the class shape, and adding
         * or removing a field makes copies serialized earlier fail to deserialize.
         */
        public static class ListBean implements Serializable {

            private String code;
            private String pdtName;
            private String mobile;
            private String addTime;
            /**
             * callbackcount is text, not a number; it must be parsed before arithmetic, and
             * Integer.parseInt throws on an empty string.
             */
            private String callbackcount;
            private String provinceName;
            private String cityName;
            private String countyName;
            /**
             * latitude and longitude stay strings and are never converted here, so a blank value
             * must be handled before a coordinate is built from them.
             */
            private String latitude;
            private String longitude;

            public String getCode() {
                return code;
            }

            public String getPdtName() {
                return pdtName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getCallbackcount() {
                return callbackcount;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCountyName() {
                return countyName;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setPdtName(String pdtName) {
                this.pdtName = pdtName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setCallbackcount(String callbackcount) {
                this.callbackcount = callbackcount;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }
}
