/*
 * Holds a result string and a list of ContentBean records with ten String fields each. These carry
 * the same names as InvoiceEntity.ContentBean for creatdate, datanum, outcode, realnum and the six
 * receicenode and sendnode fields, without its classname, drivername, driverphone, linename,
 * pdtcode, pdtname and workshopname fields. Accessors only store and return values, so every field
 * and the list start null. This ContentBean does not implement Serializable, so it cannot be
 * written with Java serialization.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class MoreInvoiceEntity {

    private String result;
    /**
     * Null until setContent runs; getContent returns this same list, not a copy.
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

    /**
     * Static nested class, creatable without a MoreInvoiceEntity; its ten String fields start
     * null.
     */
    public static class ContentBean {

        private String creatdate;
        /**
         * datanum and realnum are Strings, so comparing or summing them needs parsing first; as
         * text, "10" sorts before "9".
         */
        private String datanum;
        private String outcode;
        private String realnum;
        private String receicenodebelong;
        private String receicenodecode;
        private String receicenodename;
        private String sendnodebelong;
        private String sendnodecode;
        private String sendnodename;

        public String getCreatdate() {
            return creatdate;
        }

        public String getDatanum() {
            return datanum;
        }

        public String getOutcode() {
            return outcode;
        }

        public String getRealnum() {
            return realnum;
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

        public String getSendnodebelong() {
            return sendnodebelong;
        }

        public String getSendnodecode() {
            return sendnodecode;
        }

        public String getSendnodename() {
            return sendnodename;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public void setDatanum(String datanum) {
            this.datanum = datanum;
        }

        public void setOutcode(String outcode) {
            this.outcode = outcode;
        }

        public void setRealnum(String realnum) {
            this.realnum = realnum;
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

        public void setSendnodebelong(String sendnodebelong) {
            this.sendnodebelong = sendnodebelong;
        }

        public void setSendnodecode(String sendnodecode) {
            this.sendnodecode = sendnodecode;
        }

        public void setSendnodename(String sendnodename) {
            this.sendnodename = sendnodename;
        }
    }
}
