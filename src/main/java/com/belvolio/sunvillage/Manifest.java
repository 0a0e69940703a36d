/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.belvolio.sunvillage;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.belvolio.sunvillage.permission.JPUSH_MESSAGE";
    }
}
