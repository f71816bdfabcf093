/*
 * Holds one availability entry (date, day, trainer id, availability and notes) as Strings set once
 * by the constructor and exposed only through getters, so its own methods cannot change an
 * instance after creation. It implements Serializable, which works because each field is a String.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ViewAvailabilityModel implements Serializable {
    private String Date;
    private String Day;
    private String TrainerId;
    private String Availability;
    private String Notes;

    public ViewAvailabilityModel(String Date, String Day, String TrainerId, String Availability, String Notes) {

        this.Date = Date;
        this.Day = Day;
        this.TrainerId = TrainerId;
        this.Availability = Availability;
        this.Notes = Notes;
    }

    public String getDate() {
        return Date;
    }

    public String getDay() {
        return Day;
    }

    public String getTrainerId() {
        return TrainerId;
    }

    public String getAvailability() {
        return Availability;
    }

    public String getNotes() {
        return Notes;
    }
}
