package com.belvolio.sunvillage;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.belvolio.sunvillage";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "COMMON";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "Vad2017122601";
}
