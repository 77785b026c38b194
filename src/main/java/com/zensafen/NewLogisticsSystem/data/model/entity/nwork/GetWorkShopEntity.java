/*
 * Holds one page of workshops from a reply. Only data.list is mapped, each item a code and a
 * display name, and no reply code or message is kept.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * lineWorkShopClass/GetWorkShop 的返回：data.list 是一页车间，每项有 code 与 name
 */
public class GetWorkShopEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the reply carries no list field.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
