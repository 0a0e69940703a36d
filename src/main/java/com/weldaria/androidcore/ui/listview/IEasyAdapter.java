package com.weldaria.androidcore.ui.listview;

import java.util.List;

/**
 * 简易Adapter操作接口
 */
public interface IEasyAdapter<Data> {
    /**
     * Every mutation here also refreshes the bound list view.
     */
    void add(Data data);

    void add(int position, Data data);
    /**
     * 在尾部添加
     * @param data
     */
    void addAll(List<Data> data);
    /**
     * 在指定位置添加
     * @param position
     * @param data
     */
    void addAll(int position, List<Data> data);
    /**
     * 清空列表添加
     * @param data
     */
    void refresh(List<Data> data);

    /**
     * Indexes are applied in order, one removal after another.
     */
    void remove(int... position);

    boolean remove(Data data);

    void clear();
}
