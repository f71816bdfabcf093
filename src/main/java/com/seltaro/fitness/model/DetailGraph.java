package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * One point of a fitness graph: XValue is the bar height, YValue its label.
 */
public class DetailGraph implements Serializable {
    private String XValue;
    private String YValue;

    public DetailGraph(String xValue, String yValue) {
        XValue = xValue;
        YValue = yValue;
    }

    public String getXValue() {
        return XValue;
    }

    public String getYValue() {
        return YValue;
    }
}
