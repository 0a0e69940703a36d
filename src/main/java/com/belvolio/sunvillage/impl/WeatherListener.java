/*
 * Single-method callback whose one method, finishWeather, takes no arguments and returns nothing.
 */
package com.belvolio.sunvillage.impl;

public interface WeatherListener {
    void finishWeather();
}
