package com.belvolio.sunvillage.beans;

/**
 * Weather shown in the drawer: the forecast type and the temperature in degrees Celsius.
 */
public class Weather {

    private String weather;
    private String temperature;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
