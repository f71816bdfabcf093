/*
 * Pairs a display text and a value with a nested list of ScheduleStationMatrixModel entries and an
 * expandable flag. The flag starts false, and only setExpandable changes it.
 */
package com.seltaro.fitness.model;

import java.util.List;

public class GetStationCategoryList2Model {
    private String DisplayText,Value;
    private List<ScheduleStationMatrixModel> nestedList;
    private boolean isExpandable;

    public GetStationCategoryList2Model(String displayText, String value, List<ScheduleStationMatrixModel> nestedList) {
        DisplayText = displayText;
        Value = value;
        // The list reference is stored as passed. If the caller later changes that list,
        // getNestedList shows the changes.
        this.nestedList = nestedList;
        isExpandable = false;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public List<ScheduleStationMatrixModel> getNestedList() {
        return nestedList;
    }

    public void setNestedList(List<ScheduleStationMatrixModel> nestedList) {
        this.nestedList = nestedList;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setExpandable(boolean expandable){
        isExpandable = expandable;
    }

    public boolean isExpandable(){
        return isExpandable;
    }
}
