/*
 * Holds a result string and a list of ContentBean records with fifteen String fields. The field
 * set matches InvoiceEntity.ContentBean except that drivername and driverphone are absent. Setters
 * store the given value or reference and getters return it, so every field and the list start
 * null. ContentBean implements Serializable while ReturnEntryEntity does not, so only individual
 * records can pass through Java serialization.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so both fields begin null.
 */
public class ReturnEntryEntity {

    /**
     * Kept as raw text; this class does not check or interpret it.
     */
    private String result;
    /**
     * Null until setContent runs, so callers must treat null and an empty list as separate cases.
     */
    private List<ContentBean> content;

    /**
     * Returns the stored list itself, so changes made through it alter this entity.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    /**
     * Stores the caller's reference without copying, so later edits to that list are visible here.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created and serialized without a ReturnEntryEntity; all
     * fifteen fields are Strings.
     */
    public static class ContentBean implements Serializable {

        private String classname;
        private String creatdate;
        /**
         * datanum and realnum are Strings, so comparing them as text can misorder values; for
         * example, "100" sorts before "99", so parse them first.
         */
        private String datanum;
        private String linename;
        private String outcode;
        private String pdtcode;
        private String pdtname;
        private String realnum;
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
