/*
 * Holds one client-schedule row, extending the kinds of text fields in TblViewClientSchedule with
 * ids, image URLs, appointment-update fields, a station and an Error text. The 25-argument
 * constructor sets every field, so a new instance has a null field only where a null was passed
 * in. Each field also has its own getter and setter. No field is derived from another, and the
 * class does no parsing or checking; for example, ScheduleDate and Date are stored independently.
 * It has no diffgrId-style fields.
 */
package com.seltaro.fitness.model;

public class TblViewClientScheduleNew {
    private String Date;
    private String Time;
    private String Description;
    private String Trainer;
    private String ClassStatus;
    private String Action;
    private String UnregisterText;
    private String ClassName;
    private String IsUnregister;
    /**
     * Tid and TidDisplay are set independently, and nothing keeps the display text in step with
     * the id.
     */
    private String Tid;
    private String ScheduleDate;
    private String ScheduleTime;
    private String TidDisplay;
    private String Connect;
    /**
     * TrainerImageURL and ClassImageURL are plain strings. No URL format is checked, and either
     * may be null or empty if passed that way.
     */
    private String TrainerImageURL;
    private String ClassImageURL;
    /**
     * IsUpdateAppointment, UpdateAppointmentText and UpdateAppointmentAction are three separate
     * strings. Nothing here ties the text or action to the flag, so a caller that changes one must
     * set the others itself.
     */
    private String IsUpdateAppointment;
    private String UpdateAppointmentText;
    private String UpdateAppointmentAction;
    /**
     * StationID and StationName are independent. Setting the id does not look up or change the
     * name.
     */
    private String StationID;
    /**
     * Error is stored per row alongside the schedule data. The class never checks it, so a row
     * with an Error value still carries whatever other values were passed in.
     */
    private String Error;
    private String StationName;
    private String Location;
    private String Status;
    private String Length;


    /**
     * Parameters follow field declaration order exactly, from Date to Length. Since all 25 are
     * Strings, a swapped pair still compiles and silently lands in the wrong fields, so callers
     * must keep to this order.
     */
    public TblViewClientScheduleNew(String Date,
                                    String Time,
                                    String Description,
                                    String Trainer,
                                    String ClassStatus,
                                    String Action,
                                    String UnregisterText,
                                    String ClassName,
                                    String IsUnregister,
                                    String Tid,
                                    String ScheduleDate,
                                    String ScheduleTime,
                                    String TidDisplay,
                                    String Connect,
                                    String TrainerImageURL,
                                    String ClassImageURL,
                                    String IsUpdateAppointment,
                                    String UpdateAppointmentText,
                                    String UpdateAppointmentAction,
                                    String StationID,
                                    String Error,
                                    String StationName,
                                    String Location,
                                    String Status,
                                    String Length) {
        this.Date = Date;
        this.Time = Time;
        this.Description = Description;
        this.Trainer = Trainer;
        this.ClassStatus = ClassStatus;
        this.Action = Action;
        this.UnregisterText = UnregisterText;
        this.ClassName = ClassName;
        this.IsUnregister = IsUnregister;
        this.Tid = Tid;
        this.ScheduleDate = ScheduleDate;
        this.ScheduleTime = ScheduleTime;
        this.TidDisplay = TidDisplay;
        this.Connect = Connect;
        this.TrainerImageURL = TrainerImageURL;
        this.ClassImageURL = ClassImageURL;
        this.IsUpdateAppointment = IsUpdateAppointment;
        this.UpdateAppointmentText = UpdateAppointmentText;
        this.UpdateAppointmentAction = UpdateAppointmentAction;
        this.StationID = StationID;
        this.Error = Error;
        this.StationName = StationName;
        this.Location = Location;
        this.Status = Status;
        this.Length = Length;


    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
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

    public String getClassStatus() {
        return ClassStatus;
    }

    public void setClassStatus(String classStatus) {
        ClassStatus = classStatus;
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
        UnregisterText = unregisterText;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getIsUnregister() {
        return IsUnregister;
    }

    public void setIsUnregister(String isUnregister) {
        IsUnregister = isUnregister;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String tid) {
        Tid = tid;
    }

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public String getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        ScheduleTime = scheduleTime;
    }

    public String getTidDisplay() {
        return TidDisplay;
    }

    public void setTidDisplay(String tidDisplay) {
        TidDisplay = tidDisplay;
    }

    public String getConnect() {
        return Connect;
    }

    public void setConnect(String connect) {
        Connect = connect;
    }

    public String getTrainerImageURL() {
        return TrainerImageURL;
    }

    public void setTrainerImageURL(String trainerImageURL) {
        TrainerImageURL = trainerImageURL;
    }

    public String getClassImageURL() {
        return ClassImageURL;
    }

    public void setClassImageURL(String classImageURL) {
        ClassImageURL = classImageURL;
    }

    public String getIsUpdateAppointment() {
        return IsUpdateAppointment;
    }

    public void setIsUpdateAppointment(String isUpdateAppointment) {
        IsUpdateAppointment = isUpdateAppointment;
    }

    public String getUpdateAppointmentText() {
        return UpdateAppointmentText;
    }

    public void setUpdateAppointmentText(String updateAppointmentText) {
        UpdateAppointmentText = updateAppointmentText;
    }

    public String getUpdateAppointmentAction() {
        return UpdateAppointmentAction;
    }

    public void setUpdateAppointmentAction(String updateAppointmentAction) {
        UpdateAppointmentAction = updateAppointmentAction;
    }

    public String getStationID() {
        return StationID;
    }

    public void setStationID(String stationID) {
        StationID = stationID;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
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
}
