/*
 * Holds one reply whose data is not paged: a DataBean with product and line details and a list of
 * ContentBean entries. Each entry has a date, a type and a node with its longitude and latitude as
 * text. All members are plain get/set pairs with no checks, so the order and content of the
 * entries are exactly those of the list that was set.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * @Description: 物流跟踪
 */
public class GetLogisticsEntity {

    private int code;
    private String msg;
    /**
     * Null until setData runs; this reply has a single DataBean, not a list of pages.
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

        private String workshopname;
        private String linename;
        private String classname;
        private String pdtcode;
        private String pdtname;
        /**
         * Kept in the order it was given, and nothing here sorts the entries by date.
         */
        private List<ContentBean> content;

        public String getWorkshopname() {
            return workshopname;
        }

        public String getLinename() {
            return linename;
        }

        public String getClassname() {
            return classname;
        }

        public String getPdtcode() {
            return pdtcode;
        }

        public String getPdtname() {
            return pdtname;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setWorkshopname(String workshopname) {
            this.workshopname = workshopname;
        }

        public void setLinename(String linename) {
            this.linename = linename;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setPdtcode(String pdtcode) {
            this.pdtcode = pdtcode;
        }

        public void setPdtname(String pdtname) {
            this.pdtname = pdtname;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Inherits identity equality and is not Serializable, so duplicate entries are not merged
         * and Java serialization of an entry fails.
         */
        public static class ContentBean {

            private String date;
            /**
             * Free text, with no set of allowed values enforced here.
             */
            private String type;
            private String receicenodecode;
            private String receicenodebelong;
            private String receicenodename;
            /**
             * Kept as a String. Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on non-numeric text, so code converting this value must handle
             * both.
             */
            private String receicelng;
            /**
             * Set independently of receicelng, so one can be present while the other is null.
             */
            private String receicelat;

            public String getDate() {
                return date;
            }

            public String getType() {
                return type;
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

            public String getReceicelng() {
                return receicelng;
            }

            public String getReceicelat() {
                return receicelat;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setType(String type) {
                this.type = type;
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

            public void setReceicelng(String receicelng) {
                this.receicelng = receicelng;
            }

            public void setReceicelat(String receicelat) {
                this.receicelat = receicelat;
            }
        }
    }
}
