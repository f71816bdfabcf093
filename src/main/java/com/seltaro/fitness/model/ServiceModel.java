/*
 * Holds one service record as nine private strings. The constructor sets them together, and
 * accessors read or replace them one at a time. Identifiers, session counts and start and end
 * dates are all stored as text with no checks. A caller that computes remaining sessions or
 * compares dates must parse them first and handle null or malformed values itself. Unlike several
 * other models in this package, it does not implement Serializable.
 */
package com.seltaro.fitness.model;

public class ServiceModel {
    private String Service_Id;
    private String Service_Name;
    private String Session_Types;
    private String Session_Total;
    private String Sessions_Left;
    private String Sessions_End;
    private String Start_Date;
    private String End_Date;
    private String Service_Status;

    /**
     * Each parameter has the same name as its field, so the this. prefix is what stores the value.
     * Without it, the parameter would be assigned to itself and the field would stay null.
     * Arguments follow field declaration order, from Service_Id first to Service_Status last.
     */
    public ServiceModel(String Service_Id, String Service_Name, String Session_Types, String Session_Total, String Sessions_Left, String Sessions_End, String Start_Date, String End_Date, String Service_Status) {
        this.Service_Id = Service_Id;
        this.Service_Name = Service_Name;
        this.Session_Types = Session_Types;
        this.Session_Total = Session_Total;
        this.Sessions_Left = Sessions_Left;
        this.Sessions_End = Sessions_End;
        this.Start_Date = Start_Date;
        this.End_Date = End_Date;
        this.Service_Status = Service_Status;
    }

    public String getService_Id() {
        return Service_Id;
    }

    public void setService_Id(String Service_Id) {
        this.Service_Id = Service_Id;
    }

    public String getService_Name() {
        return Service_Name;
    }

    public void setService_Name(String Service_Name) {
        this.Service_Name = Service_Name;
    }

    public String getSession_Types() {
        return Session_Types;
    }

    public void setSession_Types(String Session_Types) {
        this.Session_Types = Session_Types;
    }

    public String getSession_Total() {
        return Session_Total;
    }

    public void setSession_Total(String Session_Total) {
        this.Session_Total = Session_Total;
    }

    public String getSessions_Left() {
        return Sessions_Left;
    }

    public void setSessions_Left(String Sessions_Left) {
        this.Sessions_Left = Sessions_Left;
    }

    public String getSessions_End() {
        return Sessions_End;
    }

    public void setSessions_End(String Sessions_End) {
        this.Sessions_End = Sessions_End;
    }

    public String getStart_Date() {
        return Start_Date;
    }

    public void setStart_Date(String Start_Date) {
        this.Start_Date = Start_Date;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String End_Date) {
        this.End_Date = End_Date;
    }

    public String getService_Status() {
        return Service_Status;
    }

    public void setService_Status(String Service_Status) {
        this.Service_Status = Service_Status;
    }
}
