package com.zensafen.NewLogisticsSystem.data.model.entity.newsingle;

import java.util.List;

/**
 * node/GetPersonNodeList 的返回：data.list 是一页个人节点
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

            private String nodeCode;
            private String userName;
            private String address;

            public String getNodeCode() {
                return nodeCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
