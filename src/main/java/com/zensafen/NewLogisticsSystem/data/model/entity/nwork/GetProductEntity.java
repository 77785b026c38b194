/*
 * Read-only model of one page of products: data wraps a list of ListBean rows, each with eight
 * string fields and getters only, and the outer class has no code or msg field. DataBean is not
 * Serializable, so a single row can go through Java serialization but the page as a whole cannot.
 * ListBean has no serialVersionUID, so changing its fields changes the computed id and copies
 * serialized before the change no longer deserialize.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

/**
 * product/GetProduct 的返回：data.list 是一页产品
 */
public class GetProductEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable: the product screens pass one row to the edit screen as an extra.
         */
        public static class ListBean implements Serializable {

            private String code;
            private String name;
            private String model;
            private String msmtemp;
            /**
             * "0" when a second pointing on entry is on, "-1" when off.
             */
            private String savesecond;
            private String antioutcode;
            /**
             * brandcode and brandname arrive as separate strings and are never checked against
             * each other here.
             */
            private String brandcode;
            private String brandname;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getModel() {
                return model;
            }

            public String getMsmtemp() {
                return msmtemp;
            }

            public String getSavesecond() {
                return savesecond;
            }

            public String getAntioutcode() {
                return antioutcode;
            }

            public String getBrandcode() {
                return brandcode;
            }

            public String getBrandname() {
                return brandname;
            }
        }
    }
}
