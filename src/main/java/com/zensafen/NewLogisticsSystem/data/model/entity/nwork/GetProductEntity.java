package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of product/GetProduct: one page of the node's products.
 */
public class GetProductEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable: the product screens pass one row as an extra.
         */
        public static class ListBean implements Serializable {

            private String code;
            private String name;
            private String model;
            private String brandcode;
            private String brandname;
            private String antioutcode;
            private String msmtemp;
            private String savesecond;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getBrandcode() {
                return brandcode;
            }

            public void setBrandcode(String brandcode) {
                this.brandcode = brandcode;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public String getAntioutcode() {
                return antioutcode;
            }

            public void setAntioutcode(String antioutcode) {
                this.antioutcode = antioutcode;
            }

            public String getMsmtemp() {
                return msmtemp;
            }

            public void setMsmtemp(String msmtemp) {
                this.msmtemp = msmtemp;
            }

            public String getSavesecond() {
                return savesecond;
            }

            public void setSavesecond(String savesecond) {
                this.savesecond = savesecond;
            }
        }
    }
}
