package com.belvolio.sunvillage.bean;

import com.belvolio.sunvillage.beans.Asset;

/**
 * Row of asset.do as AssetDetailAdapter shows it: the same type/time/number/value row as beans.Asset.
 */
public class AssetBean {

    public static class ResultBean extends Asset {
    }
}
