/*
 * Pairs a date string with its appointments; the constructor keeps the given list reference and
 * getAppointments returns that same list, so changes through either are shared.
 */
package com.seltaro.fitness.activities;

import com.seltaro.fitness.model.TblViewClientScheduleNew;

import java.util.List;

public class ScheduleGroup {
    private  String date;
    private  List<TblViewClientScheduleNew> appointments;

    public ScheduleGroup(String date, List<TblViewClientScheduleNew> appointments) {
        this.date = date;
        this.appointments = appointments;
    }

    public String getDate() {
        return date;
    }

    public List<TblViewClientScheduleNew> getAppointments() {
        return appointments;
    }
}
