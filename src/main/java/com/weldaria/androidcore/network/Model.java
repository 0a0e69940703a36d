/*
 * HashMap of string request parameters; add puts a value without returning the previous one.
 */
package com.weldaria.androidcore.network;

import java.util.HashMap;

/**
 * Model.java
 *
 * <br>说明：</br>
 * 继承于HashMap的Model添加参数方法，方便添加参数
 */

public class Model extends HashMap<String, String> {

    public void add(String key, String value) {
        super.put(key, value);
    }
}
