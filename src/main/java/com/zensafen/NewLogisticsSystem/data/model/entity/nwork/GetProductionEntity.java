/*
 * Holds one paged reply: code and msg, a DataBean of paging numbers, and a list of ListBean rows.
 * Each row names a line, workshop, product, node and outcode with its counts and date. Every row
 * field is a String, counts included, and every member is a plain get/set pair with no conversion.
 * ListBean implements Serializable; the outer object and DataBean do not.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 子功能名：生产信息
 */
public class GetProductionEntity {

    /**
     * Defaults to 0, and msg defaults to null, until their setters run.
     */
    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * The four paging ints stay 0 until set, and none is derived from another, so totalPage
         * need not equal totalCount divided by pageSize rounded up.
         */
        private int currPage;
        private int totalCount;
        private int pageSize;
        private int totalPage;
        /**
         * Stored by reference, so an empty list and a null list both reach the caller unchanged.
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * With no declared serialVersionUID, the runtime derives one from the class shape, so any
         * field change breaks reading rows serialized earlier.
         */
        public static class ListBean implements Serializable{

            private String linename;
            private String workshopname;
            private String pdtname;
            private String pdtcode;
            /**
             * Unlike the int counts in the other rows, datanum and realnum are Strings here.
             * Arithmetic on them needs Integer.parseInt, which throws NumberFormatException on
             * null or non-numeric text.
             */
            private String datanum;
            private String realnum;
            private String classname;
            /**
             * nodename, nodecode and nodebelong form one node, with no separate send and receive
             * sides as in the dispatch rows.
             */
            private String nodename;
            private String nodecode;
            private String nodebelong;
            private String outcode;
            /**
             * Raw text, neither parsed nor checked against any format.
             */
            private String creatdate;

            public String getLinename() {
                return linename;
            }

            public String getWorkshopname() {
                return workshopname;
            }

            public String getPdtname() {
                return pdtname;
            }

            public String getPdtcode() {
                return pdtcode;
            }

            public String getDatanum() {
                return datanum;
            }

            public String getRealnum() {
                return realnum;
            }

            public String getClassname() {
                return classname;
            }

            public String getNodename() {
                return nodename;
            }

            public String getNodecode() {
                return nodecode;
            }

            public String getNodebelong() {
                return nodebelong;
            }

            public String getOutcode() {
                return outcode;
            }

            public String getCreatdate() {
                return creatdate;
            }

            public void setLinename(String linename) {
                this.linename = linename;
            }

            public void setWorkshopname(String workshopname) {
                this.workshopname = workshopname;
            }

            public void setPdtname(String pdtname) {
                this.pdtname = pdtname;
            }

            public void setPdtcode(String pdtcode) {
                this.pdtcode = pdtcode;
            }

            /**
             * Takes any text, including an empty string or one that is not a number, since nothing
             * is validated on the way in.
             */
            public void setDatanum(String datanum) {
                this.datanum = datanum;
            }

            public void setRealnum(String realnum) {
                this.realnum = realnum;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setNodename(String nodename) {
                this.nodename = nodename;
            }

            public void setNodecode(String nodecode) {
                this.nodecode = nodecode;
            }

            public void setNodebelong(String nodebelong) {
                this.nodebelong = nodebelong;
            }

            public void setOutcode(String outcode) {
                this.outcode = outcode;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }
        }
    }
}
