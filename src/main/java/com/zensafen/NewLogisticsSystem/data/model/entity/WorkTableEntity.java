/*
 * Holds the work-table response as a result string and a list of ContentBean entries. Each entry
 * names an enterprise and a node and carries a set of permission values. Every permission is a
 * String rather than a boolean, so deciding whether a feature is allowed means comparing the
 * stored text with an expected value. Nothing here derives or combines permissions.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class WorkTableEntity {

    private String result;
    /**
     * Each list entry carries its own node and permission fields, so one response can hold
     * different rights per node. The list is null until set.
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

    public static class ContentBean {

        private String basicmsgrole;//基础信息权限
        private String bigdaterole;//大数据权限
        private String entname;//企业名称
        private String inoutrole;//出入库权限
        private String nodecode;//节点编码
        private String nodename;//节点名称
        /**
         * role has no comment naming an area. It is stored beside the per-area permissions, and
         * this class does not relate it to them.
         */
        private String role;
        private String statisticsrole;//统计权限
        private String usermanagerole;//员工管理权限

        public String getBasicmsgrole() {
            return basicmsgrole;
        }

        public String getBigdaterole() {
            return bigdaterole;
        }

        public String getEntname() {
            return entname;
        }

        public String getInoutrole() {
            return inoutrole;
        }

        public String getNodecode() {
            return nodecode;
        }

        public String getNodename() {
            return nodename;
        }

        public String getRole() {
            return role;
        }

        public String getStatisticsrole() {
            return statisticsrole;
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

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public void setInoutrole(String inoutrole) {
            this.inoutrole = inoutrole;
        }

        public void setNodecode(String nodecode) {
            this.nodecode = nodecode;
        }

        public void setNodename(String nodename) {
            this.nodename = nodename;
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
