/*
 * Extends BaseData with a result string and a list of ContentBean records, each carrying
 * workshopcode, workshopname, sumnum, an int color and its own list of DateNumEntity items.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.util.List;

public class ShopCapacityEntity extends BaseData {

    private String result;
    /**
     * Null until setContent runs; getContent returns the same list reference.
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

    public static class ContentBean {

        private String workshopcode;
        private String workshopname;
        /**
         * Stored as text; nothing here ties it to the childcontent entries, so it is not
         * recomputed when that list changes.
         */
        private String sumnum;
        /**
         * Primitive int that defaults to 0 until setColor runs.
         */
        private int color;
        /**
         * Each record's own list, null until setChildcontent runs and stored and returned by
         * reference.
         */
        private List<DateNumEntity> childcontent;

        public List<DateNumEntity> getChildcontent() {
            return childcontent;
        }

        public int getColor() {
            return color;
        }

        public String getSumnum() {
            return sumnum;
        }

        public String getWorkshopcode() {
            return workshopcode;
        }

        public String getWorkshopname() {
            return workshopname;
        }

        public void setChildcontent(List<DateNumEntity> childcontent) {
            this.childcontent = childcontent;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setSumnum(String sumnum) {
            this.sumnum = sumnum;
        }

        public void setWorkshopcode(String workshopcode) {
            this.workshopcode = workshopcode;
        }

        public void setWorkshopname(String workshopname) {
            this.workshopname = workshopname;
        }
    }
}
