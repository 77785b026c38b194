/*
 * Holds a colleague list response, a result string and a list of ContentBean entries, each
 * carrying a nickname, role, head image, phone, the py index value and several permission flags.
 * The flags are Strings that no method here interprets, so code reading them has to compare text
 * such as "1" rather than numbers. Each entry also serves as an item for the IndexBar index list
 * through its BaseIndexPinyinBean superclass.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

/**
 * 同事列表Entity
 */

public class ColleagueEntity {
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
     * Static nested and Serializable, so a single entry can be serialized without the enclosing
     * ColleagueEntity, which itself does not implement Serializable.
     */
    public static class ContentBean extends BaseIndexPinyinBean implements Serializable {

        /**
         * py : #
         * basicmsgrole :0 :库管员 1信息录入员 2分拣员 3司机
         * bigdaterole : 登录大数据系统的口令
         * usermanagerole : 0普通用户 1管理员
         * inoutrole :0普通用户 1管理员
         * inoutadd : 进出库详情中是否可以添加码段, "1":可以添加, "0":只读
         * inoutupdate : 进出库详情中是否可以编辑码段,"1":可编辑, "0":只读
         * inoutdelete : 进出库详情中是否可以删除码段,"1":可删除, "0":只能查看
         * statisticsrole :0 :可查看统计中“待录入信息”栏 ； 1：不可查看
         */

        private String nikename;
        private String role;
        private String headimage;
        private String py;//拼音首字母
        private String phone;
        /**
         * Unlike the other flags, this one selects one of four roles, "0" to "3", rather than a
         * yes or no value.
         */
        private String basicmsgrole;//0 :库管员 1信息录入员 2分拣员 3司机
        private String bigdaterole;//1：可登录大数据
        private String usermanagerole;//1 可查看
        private String inoutrole;//1 可查看
        /**
         * The add, update and delete flags are independent, so one colleague can, for example,
         * hold "1" for add and "0" for delete.
         */
        private String inoutadd; // "1" :可添加 "0" :只读
        private String inoutupdate; // 1：可编辑 "0"：只读
        private String inoutdelete; //1：可删除 0:只能查看
        private String statisticsrole;//1 可查看

        public String getBasicmsgrole() {
            return basicmsgrole;
        }

        public String getBigdaterole() {
            return bigdaterole;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getInoutadd() {
            return inoutadd;
        }

        public String getInoutdelete() {
            return inoutdelete;
        }

        public String getInoutrole() {
            return inoutrole;
        }

        public String getInoutupdate() {
            return inoutupdate;
        }

        public String getNikename() {
            return nikename;
        }

        public String getPhone() {
            return phone;
        }

        public String getPy() {
            return py;
        }

        public String getRole() {
            return role;
        }

        public String getStatisticsrole() {
            return statisticsrole;
        }

        /**
         * Hands py to the BaseIndexPinyinBean superclass as its target text, so whatever index it
         * derives comes from the py value, such as "#", rather than from nikename; a null py is
         * passed through as null.
         */
        @Override
        public String getTarget() {
            return py;
        }

        public String getUsermanagerole() {
            return usermanagerole;
        }

        public void setBasicmsgrole(String basicmsgrole) {
            this.basicmsgrole = basicmsgrole;
        }

        public void setBigdaterole(String bigdaterole) {
            this.bigdaterole = bigdaterole;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setInoutadd(String inoutadd) {
            this.inoutadd = inoutadd;
        }

        public void setInoutdelete(String inoutdelete) {
            this.inoutdelete = inoutdelete;
        }

        public void setInoutrole(String inoutrole) {
            this.inoutrole = inoutrole;
        }

        public void setInoutupdate(String inoutupdate) {
            this.inoutupdate = inoutupdate;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setStatisticsrole(String statisticsrole) {
            this.statisticsrole = statisticsrole;
        }

        public void setUsermanagerole(String usermanagerole) {
            this.usermanagerole = usermanagerole;
        }
    }
}
