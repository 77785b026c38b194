/*
 * Holds one reply whose data is a list of DataBean rows, each a person record with phone, py,
 * image, name and a set of role fields kept as text. DataBean extends BaseIndexPinyinBean,
 * overrides getTarget to return py, and also implements Serializable. Apart from that override,
 * every member is a plain get/set pair with no checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class GetMypartnerEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs; unlike the paged replies there is no wrapper, and the list is the
     * data itself.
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
     * Java serialization writes only the fields of Serializable classes in the chain, so any state
     * held in BaseIndexPinyinBean is carried only if that class is Serializable too. No
     * serialVersionUID is declared, so changing the fields here changes the derived one.
     */
    public static class DataBean extends BaseIndexPinyinBean implements Serializable {

        /**
         * Kept as text, so leading zeros or a plus sign survive as sent.
         */
        private String phone;
        /**
         * Returned by both getPy and getTarget, so setting it changes what the base class sees for
         * this row.
         */
        private String py;
        private String headimage;
        private String nikename;
        /**
         * Each role field is an uninterpreted String; no value is checked or mapped to anything in
         * this class.
         */
        private String role;
        private String basicmsgrole;
        private String statisticsrole;
        private String bigdaterole;
        private String usermanagerole;
        /**
         * inoutrole, inoutadd, inoutupdate and inoutdelete are four independent fields, and
         * setting one never changes another.
         */
        private String inoutrole;
        private String inoutadd;
        private String inoutupdate;
        private String inoutdelete;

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

        public String getRole() {
            return role;
        }

        public String getBasicmsgrole() {
            return basicmsgrole;
        }

        public String getStatisticsrole() {
            return statisticsrole;
        }

        public String getBigdaterole() {
            return bigdaterole;
        }

        public String getUsermanagerole() {
            return usermanagerole;
        }

        public String getInoutrole() {
            return inoutrole;
        }

        public String getInoutadd() {
            return inoutadd;
        }

        public String getInoutupdate() {
            return inoutupdate;
        }

        public String getInoutdelete() {
            return inoutdelete;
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

        public void setRole(String role) {
            this.role = role;
        }

        public void setBasicmsgrole(String basicmsgrole) {
            this.basicmsgrole = basicmsgrole;
        }

        public void setStatisticsrole(String statisticsrole) {
            this.statisticsrole = statisticsrole;
        }

        public void setBigdaterole(String bigdaterole) {
            this.bigdaterole = bigdaterole;
        }

        public void setUsermanagerole(String usermanagerole) {
            this.usermanagerole = usermanagerole;
        }

        public void setInoutrole(String inoutrole) {
            this.inoutrole = inoutrole;
        }

        public void setInoutadd(String inoutadd) {
            this.inoutadd = inoutadd;
        }

        public void setInoutupdate(String inoutupdate) {
            this.inoutupdate = inoutupdate;
        }

        public void setInoutdelete(String inoutdelete) {
            this.inoutdelete = inoutdelete;
        }

        /**
         * This returns py unchanged, so whatever BaseIndexPinyinBean does with the target works on py. A null py
         * is passed on as null.
         */
        @Override
        public String getTarget() {
            return py;
        }
    }
}
