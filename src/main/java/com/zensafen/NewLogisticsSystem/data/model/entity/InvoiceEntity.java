/*
 * Holds a result string and a list of ContentBean records, each a flat set of seventeen String
 * fields with one getter and one setter apiece. Nothing is computed or checked: every setter
 * stores the given value or reference as is and every getter returns it, so each field and the
 * list stay null until set. ContentBean implements Serializable but the outer class does not, so a
 * single record can be written with Java serialization while an InvoiceEntity instance cannot.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and both fields begin
 * null.
 */
public class InvoiceEntity {

    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    private String result;
    /**
     * Not initialized, so getContent returns null until setContent is called; callers must handle
     * null separately from an empty list.
     */
    private List<ContentBean> content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this entity.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getContent.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing InvoiceEntity;
     * its state is only Strings, so serializing it writes every field.
     */
    public static class ContentBean implements Serializable {

        /**
         * All seventeen fields are Strings that start null; none has a default value or a format
         * check.
         */
        private String classname;
        private String creatdate;
        /**
         * datanum and realnum are Strings, so any arithmetic or numeric comparison on them needs
         * explicit parsing that handles null or non-numeric text.
         */
        private String datanum;
        private String drivername;
        private String driverphone;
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
