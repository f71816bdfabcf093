/*
 * Holds one schedule slot with thirteen text values passed to the constructor, a Location string
 * set separately, and a mutable expanded flag. All fields are private and reached only through
 * getters and setters. Nothing is parsed, so times, length, availability and capacity stay as
 * text. The expanded flag is the only non-String state.
 */
package com.seltaro.fitness.model;

public class ScheduleStationMatrixModel {
    private String ClassNameDisplay;
    private String ClassName;
    private String Length;
    private String Action;
    private String Tid;
    private String TidType;
    private String ScheduleDateTime;
    private String Time;
    private String StationDisplayName;
    private String ScheduleDateTimeEnd;
    /**
     * Location is not a constructor parameter, so it stays null until setLocation is called.
     */
    private String Location;
    private String Available;
    private String Capacity;
    private String subjectDesc;

    /**
     * ScheduleDateTimeEnd is stored exactly as given; nothing checks it against ScheduleDateTime.
     */
    public String getScheduleDateTimeEnd() {
        return ScheduleDateTimeEnd;
    }

    public void setScheduleDateTimeEnd(String scheduleDateTimeEnd) {
        ScheduleDateTimeEnd = scheduleDateTimeEnd;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public String getTidType() {
        return TidType;
    }

    public void setTidType(String tidType) {
        TidType = tidType;
    }

    public String getScheduleDateTime() {
        return ScheduleDateTime;
    }

    public void setScheduleDateTime(String scheduleDateTime) {
        ScheduleDateTime = scheduleDateTime;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setStationDisplayName(String stationDisplayName){
        this.StationDisplayName = stationDisplayName;
    }
    public String getStationDisplayName(){
        return StationDisplayName;
    }


    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getClassNameDisplay() {
        return ClassNameDisplay;
    }

    public void setClassNameDisplay(String classNameDisplay) {
        ClassNameDisplay = classNameDisplay;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Changes only this instance's flag and leaves the other fields untouched, so toggling it
     * never alters the schedule data.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Declared after its accessors. Because it is a boolean, it would start false even without the
     * constructor's assignment.
     */
    private boolean expanded ;

    /**
     * Parameters follow field declaration order except that Location is skipped, so Available
     * comes directly after ScheduleDateTimeEnd. With thirteen adjacent String parameters, a
     * misplaced argument still compiles and silently fills the wrong field.
     */
    public ScheduleStationMatrixModel(String classNameDisplay,String className,String Length,String Action,String Tid,String TidType,String scheduleDateTime,String Time, String StationDisplayName,String ScheduleDateTimeEnd,String Available,String Capacity,String subjectDesc) {
        this.ClassNameDisplay = classNameDisplay;
        this.ClassName = className;
        this.Length = Length;
        this.Action = Action;
        this.Tid = Tid;
        this.TidType = TidType;
        this.ScheduleDateTime = scheduleDateTime;
        this.Time = Time;
        this.StationDisplayName =   StationDisplayName;
        this.ScheduleDateTimeEnd =  ScheduleDateTimeEnd;
        this.Available = Available;
        this.Capacity =Capacity;
        this.subjectDesc = subjectDesc;
        // expanded is not a parameter. Every new instance starts false, and only setExpanded
        // changes it.
        expanded = false;
    }

}
