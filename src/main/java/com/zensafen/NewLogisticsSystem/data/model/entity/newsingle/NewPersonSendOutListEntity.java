/*
 * Holds a paged result made of an integer code, a message and a single DataBean that carries
 * paging figures and a list of ListBean records. Each ListBean repeats the record layout of
 * NewInvoiceEntity.DataBean without the driver fields, but keeps every count as a String instead
 * of an int. Accessors read and write fields directly, with no checks.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.io.Serializable;
import java.util.List;

public class NewPersonSendOutListEntity {

    private int code;
    /**
     * Unlike the list-shaped wrappers in this package, data here is one object, so the records sit
     * one level deeper at getData().getList().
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
     * This class is not Serializable, unlike the ListBean items it holds, so only the items can be
     * serialized on their own.
     */
    public static class DataBean {

        /**
         * The four paging values are stored exactly as given. Nothing here keeps totalPage in step
         * with totalCount and pageSize or keeps currPage within the page range. For example,
         * setting totalCount to 45 and pageSize to 20 does not by itself make totalPage 3.
         */
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * The list is null until set, and the class does not replace null with an empty list, so a
         * page must be guarded before iterating.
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
         * This class is Serializable, so single records can be serialized without the page wrapper
         * around them.
         */
        public static class ListBean implements Serializable{

            private String classname;
            private String creatdate;
            /**
             * All four counts (datanum, datanumbottle, realnum and realnumbottle) are Strings, so
             * a missing count stays null rather than 0. Arithmetic or comparison needs the caller
             * to parse them, and that parsing fails on null or non-numeric text.
             */
            private String datanum;
            private String datanumbottle;
            private String linename;
            private String outcode;
            private String pdtcode;
            private String pdtname;
            /**
             * The node fields follow the same pattern as NewInvoiceEntity.DataBean: receicenode
             * and sendnode groups with a code, a name and a belong value, and a replacesendnode
             * group with only a code and a name.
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
            private String realnum;
            private String realnumbottle;

            public String getClassname() {
                return classname;
            }

            public String getCreatdate() {
                return creatdate;
            }

            public String getDatanum() {
                return datanum;
            }

            public String getDatanumbottle() {
                return datanumbottle;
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

            public String getRealnum() {
                return realnum;
            }

            public String getRealnumbottle() {
                return realnumbottle;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }

            /**
             * Setters store the String exactly as passed, with no trimming, parsing or range
             * check.
             */
            public void setDatanum(String datanum) {
                this.datanum = datanum;
            }

            public void setDatanumbottle(String datanumbottle) {
                this.datanumbottle = datanumbottle;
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

            /**
             * realnum and realnumbottle are set independently of datanum and datanumbottle, and
             * nothing here compares the two pairs or requires both to be filled.
             */
            public void setRealnum(String realnum) {
                this.realnum = realnum;
            }

            public void setRealnumbottle(String realnumbottle) {
                this.realnumbottle = realnumbottle;
            }
        }
    }
}
