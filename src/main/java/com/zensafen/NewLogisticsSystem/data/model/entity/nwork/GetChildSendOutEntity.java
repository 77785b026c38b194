/*
 * Holds one paged reply in three layers: the outer object carries code, msg and a DataBean; the
 * DataBean carries paging numbers and a list of ListBean rows; each row is a flat record of text
 * and int fields. Every member is a plain get/set pair with no checks, conversion or derived
 * value, so whatever goes into the setters is exactly what the getters return. Only ListBean
 * implements Serializable, so a single row can be serialized on its own, while the outer object
 * and DataBean cannot.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 子功能：子单
 */
public class GetChildSendOutEntity {

    /**
     * Stays 0 until setCode is called, so an unset code cannot be told apart from a reply that
     * really carried 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before reaching getList or the paging
     * numbers.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each paging number is kept exactly as set, and none is computed from the others.
     */
    public static class DataBean {

        private int currPage;
        private int totalCount;
        private int pageSize;
        /**
         * Not checked against totalCount and pageSize. For example, 45 rows at 10 per page span 5
         * pages, but this field holds whatever was set, even if it disagrees.
         */
        private int totalPage;
        /**
         * Null until setList runs, so an empty list and a null list are different states that
         * callers must handle separately.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getList, and changes made through getList show in the caller's list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * With no declared serialVersionUID, the runtime derives one from the class shape. Adding,
         * removing or retyping a field makes rows serialized before the change fail to read back
         * with InvalidClassException. Equality is the inherited identity check, so two rows with
         * the same outcode are still different in contains or as map keys.
         */
        public static class ListBean implements Serializable {

            private String sendnodecode;
            private String sendnodebelong;
            private String sendnodename;
            private String receicenodecode;
            private String receicenodebelong;
            private String receicenodename;
            private String outcode;
            /**
             * Held as an int, so a missing value reads 0; the same holds for realnum,
             * datanumbottle and realnumbottle.
             */
            private int datanum;
            private int realnum;
            /**
             * Kept apart from sendnodecode and sendnodename, and nothing here links one pair to
             * the other or fills one from the other.
             */
            private String replacesendnodecode;
            private String replacesendnodename;
            private String workshopname;
            private String linename;
            private String pdtcode;
            private String pdtname;
            private String drivername;
            /**
             * A String keeps the text as sent, including any leading zero or plus sign that a
             * numeric type would drop.
             */
            private String driverphone;
            private String classname;
            /**
             * Kept as raw text with no parsing or format check, so turning it into a date is left
             * to whoever reads the row.
             */
            private String creatdate;
            private int datanumbottle;
            private int realnumbottle;

            public String getSendnodecode() {
                return sendnodecode;
            }

            public String getSendnodebelong() {
                return sendnodebelong;
            }

            public String getSendnodename() {
                return sendnodename;
            }

            public String getReceicenodecode() {
                return receicenodecode;
            }

            public String getReceicenodebelong() {
                return receicenodebelong;
            }

            public String getReceicenodename() {
                return receicenodename;
            }

            public String getOutcode() {
                return outcode;
            }

            public int getDatanum() {
                return datanum;
            }

            public int getRealnum() {
                return realnum;
            }

            public String getReplacesendnodecode() {
                return replacesendnodecode;
            }

            public String getReplacesendnodename() {
                return replacesendnodename;
            }

            public String getWorkshopname() {
                return workshopname;
            }

            public String getLinename() {
                return linename;
            }

            public String getPdtcode() {
                return pdtcode;
            }

            public String getPdtname() {
                return pdtname;
            }

            public String getDrivername() {
                return drivername;
            }

            public String getDriverphone() {
                return driverphone;
            }

            public String getClassname() {
                return classname;
            }

            public String getCreatdate() {
                return creatdate;
            }

            public int getDatanumbottle() {
                return datanumbottle;
            }

            public int getRealnumbottle() {
                return realnumbottle;
            }

            public void setSendnodecode(String sendnodecode) {
                this.sendnodecode = sendnodecode;
            }

            public void setSendnodebelong(String sendnodebelong) {
                this.sendnodebelong = sendnodebelong;
            }

            public void setSendnodename(String sendnodename) {
                this.sendnodename = sendnodename;
            }

            public void setReceicenodecode(String receicenodecode) {
                this.receicenodecode = receicenodecode;
            }

            public void setReceicenodebelong(String receicenodebelong) {
                this.receicenodebelong = receicenodebelong;
            }

            public void setReceicenodename(String receicenodename) {
                this.receicenodename = receicenodename;
            }

            public void setOutcode(String outcode) {
                this.outcode = outcode;
            }

            public void setDatanum(int datanum) {
                this.datanum = datanum;
            }

            public void setRealnum(int realnum) {
                this.realnum = realnum;
            }

            public void setReplacesendnodecode(String replacesendnodecode) {
                this.replacesendnodecode = replacesendnodecode;
            }

            public void setReplacesendnodename(String replacesendnodename) {
                this.replacesendnodename = replacesendnodename;
            }

            public void setWorkshopname(String workshopname) {
                this.workshopname = workshopname;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setPdtcode(String pdtcode) {
                this.pdtcode = pdtcode;
            }

            public void setPdtname(String pdtname) {
                this.pdtname = pdtname;
            }

            public void setDrivername(String drivername) {
                this.drivername = drivername;
            }

            public void setDriverphone(String driverphone) {
                this.driverphone = driverphone;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }

            public void setDatanumbottle(int datanumbottle) {
                this.datanumbottle = datanumbottle;
            }

            public void setRealnumbottle(int realnumbottle) {
                this.realnumbottle = realnumbottle;
            }
        }
    }
}
