package com.zensafen.NewLogisticsSystem.data.model.entity.nwork;

import java.util.List;

/**
 * product/GetBrand 的返回：data.list 是一页品牌，每项有 code 与 name
 */
public class GetBrandEnity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String code;
            private String name;
            /**
             * Set only on the client: marks the brand chosen in the product screen's brand list.
             */
            private boolean checked;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
