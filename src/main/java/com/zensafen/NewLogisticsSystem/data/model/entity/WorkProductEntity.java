/*
 * Holds the product list response for the work screen as a result string and a list of ContentBean
 * products. Each product carries its code, name, model and further text fields, all stored as
 * Strings without conversion.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 工作界面 产品实体
 */
public class WorkProductEntity {

    private String result;
    /**
     * Stays null until setContent runs, so a fresh instance has no list to iterate.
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
     * Serializable, so a single product can be passed on its own, for example as an Intent extra,
     * without the outer response wrapper, which is not Serializable.
     */
    public static class ContentBean implements Serializable{

        private String antioutcode;
        private String code;
        private String model;
        private String msmtemp;
        private String name;
        /**
         * savesecond is text, so using it as a number needs parsing first.
         */
        private String savesecond;

        public String getAntioutcode() {
            return antioutcode;
        }

        public String getCode() {
            return code;
        }

        public String getModel() {
            return model;
        }

        public String getMsmtemp() {
            return msmtemp;
        }

        public String getName() {
            return name;
        }

        public String getSavesecond() {
            return savesecond;
        }

        public void setAntioutcode(String antioutcode) {
            this.antioutcode = antioutcode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMsmtemp(String msmtemp) {
            this.msmtemp = msmtemp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSavesecond(String savesecond) {
            this.savesecond = savesecond;
        }
    }
}
