/*
 * Describes one entry using strings: a column name, a show-tab value, display text, station
 * category, base URL, parameter and icon URL, plus an int pos. The constructor sets six of the
 * strings and sets pos to zero. IconURL stays null until its setter runs. The class is
 * Serializable, and its public fields can be read directly as well as through the getters.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class HomeFragmentModel implements Serializable {
    public String ColumnName,ShowTab,DisplayText,StationCategory,BaseURL,Param,IconURL;
    /**
     * pos is package-private and has no getter or setter here. The constructor sets it to 0.
     */
    int pos;
    public String getColumnName() {
        return ColumnName;
    }

    public void setColumnName(String columnName) {
        ColumnName = columnName;
    }

    /**
     * ShowTab is kept as a string. Any yes/no meaning is read from its text by the caller.
     */
    public String getShowTab() {
        return ShowTab;
    }

    public void setShowTab(String showTab) {
        ShowTab = showTab;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public String getBaseURL() {
        return BaseURL;
    }

    public void setBaseURL(String baseURL) {
        BaseURL = baseURL;
    }

    public String getStationCategory() {
        return StationCategory;
    }

    public void setStationCategory(String stationCategory) {
        StationCategory = stationCategory;
    }

    public String getParam() {
        return Param;
    }

    public void setParam(String param) {
        Param = param;
    }

    public String getIconURL() {
        return IconURL;
    }

    public void setIconURL(String iconURL) {
        IconURL = iconURL;
    }

    public HomeFragmentModel(String columnName, String showTab, String displayText, String stationCategory, String baseURL, String param) {
        ColumnName = columnName;
        ShowTab = showTab;
        DisplayText = displayText;
        StationCategory = stationCategory;
        BaseURL = baseURL;
        Param = param;
        pos = 0;
    }

}
