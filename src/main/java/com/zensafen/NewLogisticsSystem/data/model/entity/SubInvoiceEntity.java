/*
 * Carries a sub-invoice response as a result string and a list of ContentBean rows. Each row
 * describes one shipment record with product, driver, line, workshop, and sending and receiving
 * node details. Every value, counts and dates included, is held as a String, so a caller that
 * compares or adds them must parse them first. The outer class and its nested row type only store
 * what their setters are given; nothing here validates, converts or links the fields.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

public class SubInvoiceEntity {

    private String result;
    /**
     * Stays null until setContent is called, so for callers an unset list and an empty list are
     * different states.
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
     * Implements Serializable while the outer class does not. Single rows can be written out or
     * put in an Android Bundle or Intent extra on their own, but Java serialization of the whole
     * response object would fail.
     */
    public static class ContentBean implements Serializable {

        private String classname;
        /**
         * The creation date stays a raw String with no parsing, so its format is whatever the
         * setter received.
         */
        private String creatdate;
        /**
         * Both datanum and realnum are Strings, so comparing them needs numeric parsing first;
         * comparing the text directly would, for example, order "9" after "10".
         */
        private String datanum;
        private String drivername;
        private String driverphone;
        private String linename;
        private String outcode;
        private String pdtcode;
        private String pdtname;
        private String realnum;
        /**
         * The three receicenode fields and the three sendnode fields form matching
         * belong/code/name groups for the receiving and sending nodes. Each field is set
         * independently, so one group can be left partly filled.
         */
        private String receicenodebelong;
        private String receicenodecode;
        private String receicenodename;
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

        public String getDatanum() {
            return datanum;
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

        public String getWorkshopname() {
            return workshopname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setCreatdate(String creatdate) {
            this.creatdate = creatdate;
        }

        public void setDatanum(String datanum) {
            this.datanum = datanum;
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

        public void setWorkshopname(String workshopname) {
            this.workshopname = workshopname;
        }
    }
}
