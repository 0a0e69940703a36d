package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.Resource;

import java.util.List;

/**
 * Reply of resource.do read as a whole (YingfukuanDetailHZActivity.setText, ResourceDetailAdapter).
 * A row is a beans.Resource row with its value as well.
 */
public class ResourceBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean extends Resource {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
