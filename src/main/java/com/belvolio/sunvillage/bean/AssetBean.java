package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.Asset;

import java.util.List;

/**
 * Reply of asset.do read as a whole. A row is the same type/time/number/value row as beans.Asset.
 */
public class AssetBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean extends Asset {
    }
}
