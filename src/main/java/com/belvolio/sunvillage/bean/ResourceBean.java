package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.Resource;

import java.util.List;

/**
 * Reply of resource.do read as a whole. A row is a beans.Resource row with its value as well.
 */
public class ResourceBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean extends Resource {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
