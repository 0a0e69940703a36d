/*
 * Per-variant sub-menu source: getList gives a title's items, getSub nested ones.
 */
package com.belvolio.sunvillage.menus;

import com.belvolio.sunvillage.bean.Menu;

import java.util.List;
import java.util.Map;

public interface NewsList {
    List<Menu> getList(String title);

    Map<String, List<Menu>> getSub(String title);
}
