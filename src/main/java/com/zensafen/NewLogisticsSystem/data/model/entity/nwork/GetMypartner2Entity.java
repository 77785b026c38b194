package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class GetMypartner2Entity {

    private int code;
    private String msg;
    /**
     * Here data is a plain list with no paging counters, unlike the paged entities in this
     * package. It is null until set.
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
     * The row extends BaseIndexPinyinBean and also implements Serializable, so it can be handed on where a
     * Serializable is required.
     */
    public static class DataBean extends BaseIndexPinyinBean implements Serializable  {

        private String phone;
        private String py;
        private String headimage;
        private String nikename;
        /**
         * Role name and both ids are text. Any numeric use needs parsing first.
         */
        private String roleName;
        private String roleId;
        private String userRoleId;

        public String getPhone() {
            return phone;
        }

        public String getPy() {
            return py;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getNikename() {
            return nikename;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        /**
         * This returns py unchanged, so whatever BaseIndexPinyinBean does with the target works on py. A null or
         * empty py flows straight through, and changing this return changes that behaviour for
         * every row.
         */
        @Override
        public String getTarget() {
            return py;
        }
    }
}
