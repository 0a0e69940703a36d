/*
 * Maps the area name from BaseConfig.getVersionname() to a constant by exact match, returning NONE
 * when nothing matches.
 */
package com.belvolio.sunvillage.app;

public enum Version {
    NONE(""),
    OTHER(""),
    DONG_HAI("东海县"),
    GAN_YU("赣榆县"),
    HONG_ZE("洪泽区"),
    HUAI_YIN("淮阴区"),
    YAN_CHENG("盐城市"),
    HAI_ZHOU("海州区");
    final String areaName;

    Version(String name) {
        areaName = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public static Version current() {
        String version = BaseConfig.getVersionname();
        Version[] values = Version.values();
        // NONE and OTHER share one area name, and values() lists NONE first, so current never
        // returns OTHER.
        for (Version v : values) {
            if (v.getAreaName().equals(version)) {
                return v;
            }
        }
        return NONE;
    }
}
