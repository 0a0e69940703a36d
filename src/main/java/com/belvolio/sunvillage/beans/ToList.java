/*
 * Lets any implementing type expose its values as a list of strings.
 */
package com.belvolio.sunvillage.beans;

import java.util.List;

public interface ToList {
    List<String> toList();
}
