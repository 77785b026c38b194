/*
 * Holds a result made of an integer code, a message and a list of DataBean items. Each item
 * describes one record with product, line, workshop, class, driver and sending or receiving node
 * fields, plus four integer counts. All accessors are direct field reads and writes without
 * validation.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.io.Serializable;
import java.util.List;

public class NewInvoiceEntity {

    private int code;
    private String msg;
    /**
     * data is null until set, and no empty-list default is provided, so callers must guard before
     * iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This class is Serializable on its own while the wrapper is not, so single items can be
     * serialized individually.
     */
    public static class DataBean implements Serializable {

        private String classname;
        /**
         * The creation date is a raw String with no parsing or format applied here, so any
         * ordering or date arithmetic is left to the caller.
         */
        private String creatdate;
        /**
         * datanum, datanumbottle, realnum and realnumbottle are ints, so a missing value reads as
         * 0 and cannot be told apart from a real zero. The same-named fields in
         * NewPersonSendOutListEntity.DataBean.ListBean are Strings, so copying between the two
         * classes needs a conversion.
         */
        private int datanum;
        private int datanumbottle;
        private String drivername;
        /**
         * driverphone is a String, which keeps leading zeros and separator characters that an
         * integer would lose.
         */
        private String driverphone;
        private String linename;
        private String outcode;
        private String pdtcode;
        private String pdtname;
        private int realnum;
        private int realnumbottle;
        /**
         * The node fields come in three groups named receicenode, replacesendnode and sendnode,
         * each with a code and a name. Nothing here requires any group to be filled.
         */
        private String receicenodebelong;
        private String receicenodecode;
        private String receicenodename;
        /**
         * The replacesendnode group has only a code and a name, with no belong field like the
         * other two groups. Nothing here fills it from the sendnode fields or checks it against
         * them.
         */
        private String replacesendnodecode;
        private String replacesendnodename;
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

        public int getDatanum() {
            return datanum;
        }

        public int getDatanumbottle() {
            return datanumbottle;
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

        public int getRealnum() {
            return realnum;
        }

        public int getRealnumbottle() {
            return realnumbottle;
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

        public String getReplacesendnodecode() {
            return replacesendnodecode;
        }

        public String getReplacesendnodename() {
            return replacesendnodename;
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

        /**
         * The count setters take an int directly, so a String coming from elsewhere must be
         * converted before the call; non-numeric text fails in that conversion, not here.
         */
        public void setDatanum(int datanum) {
            this.datanum = datanum;
        }

        public void setDatanumbottle(int datanumbottle) {
            this.datanumbottle = datanumbottle;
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

        public void setRealnum(int realnum) {
            this.realnum = realnum;
        }

        public void setRealnumbottle(int realnumbottle) {
            this.realnumbottle = realnumbottle;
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

        public void setReplacesendnodecode(String replacesendnodecode) {
            this.replacesendnodecode = replacesendnodecode;
        }

        public void setReplacesendnodename(String replacesendnodename) {
            this.replacesendnodename = replacesendnodename;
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
