/*
 * Read-only model of the personal node list response: an envelope with an int code and msg, a
 * DataBean holding the list, and ListBean rows. No setters exist at any level, so instances are
 * filled only by direct field access, and callers walk getData().getList(), guarding each step
 * against null.
 */
package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.util.List;

/**
 * 个人节点列表应答：data.list 为一页个人节点
 */
public class GetPersonNodeListEntity {

    private int code;
    private String msg;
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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * code and nodeCode are separate strings; nothing here relates one to the other.
             */
            private String code;
            private String nodeCode;//个人节点编码
            private String userName;//名称
            private String phone;//管理员电话
            private String address;//地址

            public String getCode() {
                return code;
            }

            public String getNodeCode() {
                return nodeCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
