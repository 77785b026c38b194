/*
 * Holds one paged reply: code and msg, a DataBean of paging numbers, and a list of ListBean rows.
 * Each row carries sendnode, receicenode and replacesendnode fields, an outcode, four int counts,
 * product, line and workshop names, and a creation date as text. All members are plain get/set
 * pairs with no checks or derived values, and only ListBean implements Serializable.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 子功能名：退零头
 */
public class GetSendBackEntity {

    /**
     * An int defaulting to 0; nothing here decides success or failure from it, it is only stored.
     */
    private int code;
    private String msg;
    /**
     * Stays null if setData is never called, so getData needs a null check before use.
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
     * Has the same paging shape as the other paged replies but is a separate type, so a DataBean
     * from one reply cannot be assigned where another reply's DataBean is expected.
     */
    public static class DataBean {

        private int currPage;
        private int totalCount;
        private int pageSize;
        /**
         * Nothing here keeps currPage between 1 and totalPage, since both are set independently.
         */
        private int totalPage;
        /**
         * Shared by reference with the setter's caller and with every getList caller.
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
         * Passing null leaves getList returning null, not an empty list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Inherited identity equality means a set or map treats two rows with identical fields as
         * different. The derived serialVersionUID changes with any field change, which breaks
         * reading rows serialized earlier.
         */
        public static class ListBean implements Serializable {

            private String sendnodecode;
            private String sendnodebelong;
            private String sendnodename;
            /**
             * The receicenode code, belong and name fields form a separate triple from the
             * sendnode fields, and nothing here checks that the two differ.
             */
            private String receicenodecode;
            private String receicenodebelong;
            private String receicenodename;
            private String outcode;
            /**
             * datanum, datanumbottle, realnum and realnumbottle are four ints, each 0 until set,
             * and nothing here sums them or checks realnum against datanum.
             */
            private int datanum;
            private int datanumbottle;
            private int realnum;
            /**
             * Summing counts like these as int wraps to a negative value once the total passes
             * Integer.MAX_VALUE, 2147483647.
             */
            private int realnumbottle;
            /**
             * Set independently of sendnodecode, so both can be present, and neither replaces the
             * other in this class.
             */
            private String replacesendnodecode;
            private String replacesendnodename;
            private String workshopname;
            private String linename;
            private String pdtcode;
            /**
             * pdtcode and pdtname are separate strings, so nothing keeps a code and its name
             * consistent.
             */
            private String pdtname;
            private String classname;
            /**
             * Raw text, with no parsing, time zone or format applied.
             */
            private String creatdate;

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

            public int getDatanumbottle() {
                return datanumbottle;
            }

            public int getRealnum() {
                return realnum;
            }

            public int getRealnumbottle() {
                return realnumbottle;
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

            public String getClassname() {
                return classname;
            }

            public String getCreatdate() {
                return creatdate;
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

            public void setDatanumbottle(int datanumbottle) {
                this.datanumbottle = datanumbottle;
            }

            /**
             * Accepts any int, negative values included, with no range check.
             */
            public void setRealnum(int realnum) {
                this.realnum = realnum;
            }

            public void setRealnumbottle(int realnumbottle) {
                this.realnumbottle = realnumbottle;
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

            public void setClassname(String classname) {
                this.classname = classname;
            }

            /**
             * Stores the text unchanged, including null.
             */
            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }
        }
    }
}
