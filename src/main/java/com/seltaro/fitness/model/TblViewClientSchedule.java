/*
 * Holds one row of a client's schedule as String fields, each with a getter and a setter, and
 * contains no logic. The constructor takes fifteen values. diffgrId, msdataRowOrder and
 * diffgrHasChanges are not among them, so they stay null until their setters run. Flags such as
 * IsUnregister are text as well, so any test of them must compare strings. Unlike TblClasses, this
 * class does not implement Serializable.
 */
package com.seltaro.fitness.model;

public class TblViewClientSchedule {
    private String diffgrId;
    private String msdataRowOrder;
    private String diffgrHasChanges;
    private String Time;
    private String Date;
    private String Connect;
    private String Status;
    private String Trainer;
    private String Location;
    private String Length;
    private String Description;
    private String UnregisterText;
    private String Action;
    /**
     * ScheduleTime is stored apart from Time and is not derived from it, so changing one leaves
     * the other as it was.
     */
    private String ScheduleTime;
    /**
     * IsUnregister, UnregisterText and Action are three separate strings. No setter keeps them
     * consistent with each other.
     */
    private String IsUnregister;
    private String ClassName;
    private String Image;
    private String ClassStatus;

    public String getScheduleTime() {
        return ScheduleTime;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setScheduleTime(String scheduleTime) {
        ScheduleTime = scheduleTime;
    }

    public String getIsUnregister() {
        return IsUnregister;
    }

    public void setIsUnregister(String isUnregister) {
        IsUnregister = isUnregister;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }

    public String getUnregisterText() {
        return UnregisterText;
    }

    public void setUnregisterText(String unregisterText) {
        this.UnregisterText = unregisterText;
    }

    public String getClassStatus() {
        return ClassStatus;
    }

    public void setClassStatus(String classStatus) {
        this.ClassStatus = classStatus;
    }

    public String getConnect() {
        return Connect;
    }

    public void setConnect(String connect) {
        Connect = connect;
    }


    /**
     * Parameter order does not follow field order: ClassStatus comes first and Image last. Every
     * argument is a String, so a caller that swaps two of them still compiles, and values must be
     * passed in exactly this position.
     */
    public TblViewClientSchedule(String ClassStatus, String Time, String Date, String Trainer, String Description, String UnregisterText, String ScheduleTime, String IsUnregister, String Action, String ClassName, String Connect, String Location, String Status, String Length, String Image) {
        this.ClassStatus = ClassStatus;
        this.Time = Time;
        this.Date = Date;
        this.Trainer = Trainer;
        this.Description = Description;
        this.UnregisterText = UnregisterText;
        this.ScheduleTime = ScheduleTime;
        this.IsUnregister = IsUnregister;
        this.Action = Action;
        this.ClassName = ClassName;
        this.Connect = Connect;
        this.Location = Location;
        this.Status = Status;
        this.Length = Length;
        this.Image = Image;
    }

    public String getDiffgrId() {
        return diffgrId;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public void setDiffgrId(String diffgrId) {
        this.diffgrId = diffgrId;
    }

    public String getMsdataRowOrder() {
        return msdataRowOrder;
    }

    public void setMsdataRowOrder(String msdataRowOrder) {
        this.msdataRowOrder = msdataRowOrder;
    }

    public String getDiffgrHasChanges() {
        return diffgrHasChanges;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTrainer() {
        return Trainer;
    }

    public void setTrainer(String trainer) {
        Trainer = trainer;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setDiffgrHasChanges(String diffgrHasChanges) {
        this.diffgrHasChanges = diffgrHasChanges;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
