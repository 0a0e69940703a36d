package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.HZDetail;

import java.util.List;

/**
 * Statement of AppInterface.do read as a whole: each result entry holds its rows under "list", and
 * a row is a statement row as in beans.HZDetail.
 */
public class CaiwuDetailHZBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends HZDetail {
        }
    }
}
