/*
 * Holds six top-level Strings (classname, linename, pdtcode, pdtname, result, workshopname) and a
 * list of ContentBean entries, each with date, type, receicelat, receicelng and three receicenode
 * strings. All members are plain stored values: setters keep the given reference and getters
 * return it, so unset fields and the list read as null. Neither class implements Serializable.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class LogisticsEntity {

    private String classname;
    private String linename;
    private String pdtcode;
    private String pdtname;
    private String result;
    private String workshopname;
    /**
     * Null until setContent runs; getContent hands back this same list, so edits made through it
     * change the entity.
     */
    private List<ContentBean> content;

    public String getClassname() {
        return classname;
    }

    public List<ContentBean> getContent() {
        return content;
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

    public String getResult() {
        return result;
    }

    public String getWorkshopname() {
        return workshopname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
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

    public void setResult(String result) {
        this.result = result;
    }

    public void setWorkshopname(String workshopname) {
        this.workshopname = workshopname;
    }

    /**
     * Static nested class with seven String fields; unlike the ContentBean types in InvoiceEntity
     * and RealStatisticsEntity, it does not implement Serializable.
     */
    public static class ContentBean {

        /**
         * Stored as unparsed text, so sorting entries by it compares characters, not time values.
         */
        private String date;
        /**
         * receicelat and receicelng are text; any numeric use must parse them, and
         * Double.parseDouble throws on null or non-numeric input.
         */
        private String receicelat;
        private String receicelng;
        private String receicenodebelong;
        private String receicenodecode;
        private String receicenodename;
        /**
         * Free text; no set of allowed values is enforced here.
         */
        private String type;

        public String getDate() {
            return date;
        }

        public String getReceicelat() {
            return receicelat;
        }

        public String getReceicelng() {
            return receicelng;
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

        public String getType() {
            return type;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setReceicelat(String receicelat) {
            this.receicelat = receicelat;
        }

        public void setReceicelng(String receicelng) {
            this.receicelng = receicelng;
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

        public void setType(String type) {
            this.type = type;
        }
    }
}
