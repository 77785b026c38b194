/*
 * Models the keyword node query response as nested classes: an envelope with an int code, msg and
 * a DataBean, the DataBean holding one list, and a ListBean per node. Every level has paired
 * getters and setters, so an object can be built by a parser or by hand. A response without code
 * reads as 0, while msg, data and list read as null, so callers must check getData() and getList()
 * before iterating.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.util.List;

/**
 * 按关键字查询节点的应答：data.list 为当前页的节点
 */
public class QueryNewNodeEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 节点的编码与名称在 nodeCode/userName 中，为空时用 outcode/nodename
         */
        public static class ListBean {

            /**
             * Both members of each code and name pair are stored separately and no getter applies
             * the fallback, so each caller must test for empty and choose: nodeCode "" with
             * outcode "N1" yields "N1".
             */
            private String nodeCode;
            private String outcode;
            private String userName;
            private String nodename;
            private String address;
            /**
             * lat and lng are strings; a blank value makes Double.parseDouble throw
             * NumberFormatException, so check before converting.
             */
            private String lat;
            private String lng;
            private String phone;
            /**
             * roleId, roleName and userRoleId are independent strings; nothing keeps roleName in
             * step when roleId is changed through its setter.
             */
            private String roleId;
            private String roleName;
            private String userRoleId;
            /**
             * sendsms is a string flag with no values checked here, so comparisons should use
             * equals on the expected text.
             */
            private String sendsms;

            public String getNodeCode() {
                return nodeCode;
            }

            public void setNodeCode(String nodeCode) {
                this.nodeCode = nodeCode;
            }

            public String getOutcode() {
                return outcode;
            }

            public void setOutcode(String outcode) {
                this.outcode = outcode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNodename() {
                return nodename;
            }

            public void setNodename(String nodename) {
                this.nodename = nodename;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserRoleId() {
                return userRoleId;
            }

            public void setUserRoleId(String userRoleId) {
                this.userRoleId = userRoleId;
            }

            public String getSendsms() {
                return sendsms;
            }

            public void setSendsms(String sendsms) {
                this.sendsms = sendsms;
            }
        }
    }
}
