/*
 * Maps a stock-in query response, a result string and a list of ContentBean records. Each record
 * carries a date, production line, shift, workshop, product code and name, an outcode batch, node
 * code, name and nodebelong, and two scan counts, all as Strings. Only the nested record class
 * implements Serializable, so records can be serialized apart from the wrapper.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 查询入库记录接口
 */

public class GodownEntryEntity {
    private String result;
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
     * Static nested, so a record can be created and serialized on its own without an enclosing
     * GodownEntryEntity instance.
     */
    public static class ContentBean implements Serializable{

        /**
         * Kept as text in whatever format the response uses; nothing here parses it.
         */
        private String creatdate;//登记日期
        private String linename;//生产线
        private String classname;//班次
        private String nodename;//进货单位
        private String pdtcode;//商品编码
        private String nodecode;//进货单位码
        /**
         * Independent of nodecode; nothing here compares the two, so they can hold different node
         * values in one record.
         */
        private String nodebelong;//归哪个节点的箱
        /**
         * realnum and datanum are Strings, so comparing them, say 98 scanned of 100, needs numeric
         * parsing first: as text, "98" sorts after "100".
         */
        private String realnum;//实际扫码个数
        private String datanum;//总的扫码个数
        private String outcode;//出厂批次
        private String pdtname;//商品名称
        private String workshopname;//车间名称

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

        public String getNodebelong() {
            return nodebelong;
        }

        public String getNodecode() {
            return nodecode;
        }

        public String getNodename() {
            return nodename;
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

        public void setNodebelong(String nodebelong) {
            this.nodebelong = nodebelong;
        }

        public void setNodecode(String nodecode) {
            this.nodecode = nodecode;
        }

        public void setNodename(String nodename) {
            this.nodename = nodename;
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

        public void setWorkshopname(String workshopname) {
            this.workshopname = workshopname;
        }
    }
}
