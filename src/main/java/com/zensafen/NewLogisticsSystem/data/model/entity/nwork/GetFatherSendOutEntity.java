/*
 * Holds one paged reply of the same three-layer shape: code and msg, a DataBean of paging numbers,
 * and a list of ListBean rows, all as plain get/set pairs with no logic. Unlike the child reply's
 * rows, these rows do not implement Serializable and carry only node, outcode, count and date
 * fields.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * @Description: 子功能名：父单
 */
public class GetFatherSendOutEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so reading the paging numbers or the list first needs a null check
     * here.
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

    public static class DataBean {

        /**
         * currPage, totalCount, pageSize and totalPage are four separate ints, each 0 until set,
         * with no link kept between them.
         */
        private int currPage;
        private int totalCount;
        private int pageSize;
        private int totalPage;
        /**
         * getList hands back this same reference, so a caller that sorts or filters it changes
         * what every later getList call sees.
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
         * Keeps the given reference, so passing null makes getList return null rather than an
         * empty list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Not Serializable, so putting a row through Java serialization throws
         * NotSerializableException. The inherited equals compares identity only, so rows with
         * equal fields are still distinct.
         */
        public static class ListBean {

            private String sendnodecode;
            private String sendnodebelong;
            private String sendnodename;
            private String receicenodecode;
            private String receicenodebelong;
            private String receicenodename;
            private String outcode;
            /**
             * A plain int, so a missing count reads 0 and a fractional amount cannot be held.
             */
            private int datanum;
            private int realnum;
            /**
             * Stored as text exactly as set, and no date parsing or ordering happens in this
             * class.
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

            public int getRealnum() {
                return realnum;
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

            public void setRealnum(int realnum) {
                this.realnum = realnum;
            }

            public void setCreatdate(String creatdate) {
                this.creatdate = creatdate;
            }
        }
    }
}
