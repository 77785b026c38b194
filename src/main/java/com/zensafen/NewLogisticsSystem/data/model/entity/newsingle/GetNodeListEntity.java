/*
 * Holds a result made of an integer code, a message and a list of DataBean items. Each item
 * carries the text details of one node (code, name, belong, address, coordinates, contact and role
 * values) plus a selection flag. Every accessor reads or writes its field directly, with no checks
 * or conversions, so null and default values pass through unchanged.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.io.Serializable;
import java.util.List;

public class GetNodeListEntity {

    private int code;
    private String msg;
    /**
     * data stays null unless it is set, and nothing here swaps a missing list for an empty one, so
     * callers that iterate must check it first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only this nested class implements Serializable and the enclosing wrapper does not, so items
     * can be serialized one by one but the whole result cannot.
     */
    public static class DataBean implements Serializable {

        private String code;
        private String name;
        private String belong;
        private String address;
        /**
         * Coordinates are kept as Strings, so any distance or map work needs the caller to parse
         * them; a null or non-numeric value fails at that point rather than here.
         */
        private String lng;
        private String lat;
        private String nextnum;
        private String managephone;
        private String userRoleId;
        private String roleName;
        private String roleId;
        /**
         * This is an int rather than a String, so an unset value reads as 0.
         */
        private int sendsms;
        /**
         * Starts false on every new item. The accessors are isChecked and setChecked, so a
         * JavaBeans-style lookup sees a property named checked, not isChecked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public String getNextnum() {
            return nextnum;
        }

        public void setNextnum(String nextnum) {
            this.nextnum = nextnum;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getManagephone() {
            return managephone;
        }

        public void setManagephone(String managephone) {
            this.managephone = managephone;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public int getSendsms() {
            return sendsms;
        }

        public void setSendsms(int sendsms) {
            this.sendsms = sendsms;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getBelong() {
            return belong;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }
    }
}
