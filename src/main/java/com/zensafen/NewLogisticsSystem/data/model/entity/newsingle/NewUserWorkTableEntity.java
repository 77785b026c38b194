/*
 * Holds a result made of an integer code, a message and a list of DataBean items. Each item gives
 * a role, a node code and name, an entname and five further fields whose names end in role. All
 * values are plain Strings read and written directly.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.util.List;

public class NewUserWorkTableEntity {

    private int code;
    private String msg;
    /**
     * data is null until set and the class offers no empty-list default, so a caller looping over
     * it must check it first.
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
     * This class is not Serializable, unlike the item classes of GetNodeListEntity and
     * NewInvoiceEntity, so these items cannot go through Java serialization as they stand.
     */
    public static class DataBean {

        private String role;
        private String nodecode;
        private String nodename;
        /**
         * basicmsgrole, bigdaterole, inoutrole, statisticsrole and usermanagerole are free-form
         * Strings. Nothing here limits them to a set of values, so any check on them, including a
         * null check, is up to the caller.
         */
        private String basicmsgrole;
        private String bigdaterole;
        private String entname;
        private String inoutrole;
        private String statisticsrole;
        private String usermanagerole;

        public String getRole() {
            return role;
        }

        public String getNodecode() {
            return nodecode;
        }

        public String getNodename() {
            return nodename;
        }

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

        public String getStatisticsrole() {
            return statisticsrole;
        }

        public String getUsermanagerole() {
            return usermanagerole;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setNodecode(String nodecode) {
            this.nodecode = nodecode;
        }

        public void setNodename(String nodename) {
            this.nodename = nodename;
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

        public void setStatisticsrole(String statisticsrole) {
            this.statisticsrole = statisticsrole;
        }

        public void setUsermanagerole(String usermanagerole) {
            this.usermanagerole = usermanagerole;
        }
    }
}
