/*
 * Holds one paged response: an int code and a msg string beside a DataBean, which carries paging
 * counters and a list of ListBean rows. All three classes are plain holders with default
 * constructors, and every accessor only reads or writes its own field, so nothing is checked or
 * derived. A row is reached through getData().getList().get(i), and each step can be null because
 * object fields stay null until a setter runs. Only ListBean is Serializable, so a single row can
 * go through Java serialization while the envelope and the page cannot.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

public class NewInvoiceDataEntity {

    /**
     * Stored as given; with no setCode call it stays 0, which the class does not tell apart from a
     * 0 that was set.
     */
    private int code;
    /**
     * Null until setData is called, and a set DataBean may still have no list.
     */
    private DataBean data;
    private String msg;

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

    /**
     * Static nested, so it can be built without an outer instance and attached later through
     * setData.
     */
    public static class DataBean {

        /**
         * The four counters are stored independently: totalCount 45 with pageSize 20 is kept
         * beside whatever totalPage was set, not turned into 3 here, so paging code must take the
         * values as received.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * setList stores the caller's list itself, not a copy, so later changes to that list show
         * through getList.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns null, not an empty list, when setList was never called or was given null, so
         * check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String or int, which Java serialization can write. No serialVersionUID
         * is declared, so the default one is computed from the class shape, and adding, removing
         * or retyping a field makes rows serialized earlier fail to read back.
         */
        public static class ListBean implements Serializable{

            private String classname;
            /**
             * Kept as a String, with no date parsing or format check here.
             */
            private String creatdate;
            /**
             * The four int counts default to 0 when unset, so a missing count reads as zero rather
             * than as absent.
             */
            private int datanum;
            private int datanumbottle;
            private String drivername;
            private String driverphone;
            private String linename;
            private String outcode;
            private String pdtcode;
            private String pdtname;
            private int realnum;
            private int realnumbottle;
            /**
             * The receiving and sending nodes each have belong, code and name fields, while the
             * replacement sending node has only code and name. receicenode keeps that spelling in
             * every accessor.
             */
            private String receicenodebelong;
            private String receicenodecode;
            private String receicenodename;
            private String replacesendnodecode;
            private String replacesendnodename;
            private String sendnodebelong;
            private String sendnodecode;
            private String sendnodename;
            private String workshopname;

            public String getClassname() {
                return classname;
            }

            public String getCreatdate() {
                return creatdate;
            }

            public int getDatanum() {
                return datanum;
            }

            public int getDatanumbottle() {
                return datanumbottle;
            }

            public String getDrivername() {
                return drivername;
            }

            public String getDriverphone() {
                return driverphone;
            }

            public String getLinename() {
                return linename;
            }

            public String getOutcode() {
                return outcode;
            }

            public String getPdtcode() {
                return pdtcode;
            }

            public String getPdtname() {
                return pdtname;
            }

            public int getRealnum() {
                return realnum;
            }

            public int getRealnumbottle() {
                return realnumbottle;
            }

            public String getReceicenodebelong() {
                return receicenodebelong;
            }

            public String getReceicenodecode() {
                return receicenodecode;
            }

            public String getReceicenodename() {
                return receicenodename;
            }

            public String getReplacesendnodecode() {
                return replacesendnodecode;
            }

            public String getReplacesendnodename() {
                return replacesendnodename;
            }

            public String getSendnodebelong() {
                return sendnodebelong;
            }

            public String getSendnodecode() {
                return sendnodecode;
            }

            public String getSendnodename() {
                return sendnodename;
            }

            public String getWorkshopname() {
                return workshopname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }

            public void setDatanum(int datanum) {
                this.datanum = datanum;
            }

            public void setDatanumbottle(int datanumbottle) {
                this.datanumbottle = datanumbottle;
            }

            public void setDrivername(String drivername) {
                this.drivername = drivername;
            }

            public void setDriverphone(String driverphone) {
                this.driverphone = driverphone;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setOutcode(String outcode) {
                this.outcode = outcode;
            }

            public void setPdtcode(String pdtcode) {
                this.pdtcode = pdtcode;
            }

            public void setPdtname(String pdtname) {
                this.pdtname = pdtname;
            }

            public void setRealnum(int realnum) {
                this.realnum = realnum;
            }

            public void setRealnumbottle(int realnumbottle) {
                this.realnumbottle = realnumbottle;
            }

            public void setReceicenodebelong(String receicenodebelong) {
                this.receicenodebelong = receicenodebelong;
            }

            public void setReceicenodecode(String receicenodecode) {
                this.receicenodecode = receicenodecode;
            }

            public void setReceicenodename(String receicenodename) {
                this.receicenodename = receicenodename;
            }

            public void setReplacesendnodecode(String replacesendnodecode) {
                this.replacesendnodecode = replacesendnodecode;
            }

            public void setReplacesendnodename(String replacesendnodename) {
                this.replacesendnodename = replacesendnodename;
            }

            public void setSendnodebelong(String sendnodebelong) {
                this.sendnodebelong = sendnodebelong;
            }

            public void setSendnodecode(String sendnodecode) {
                this.sendnodecode = sendnodecode;
            }

            public void setSendnodename(String sendnodename) {
                this.sendnodename = sendnodename;
            }

            public void setWorkshopname(String workshopname) {
                this.workshopname = workshopname;
            }
        }
    }
}
