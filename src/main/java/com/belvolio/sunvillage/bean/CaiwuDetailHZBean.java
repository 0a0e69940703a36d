package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.HZDetail;

/**
 * Statement of AppInterface.do: a result entry holds its rows under "list", and a row
 * (ListBean, as the Caiwu and Guanlifei adapters show it) is a statement row as in beans.HZDetail.
 */
public class CaiwuDetailHZBean {

    public static class ResultBean {

        public static class ListBean extends HZDetail {
        }
    }
}
