/*
 * Represents one scheduled session as seven public String fields, all set by the constructor. Each
 * field can be reached both directly and through its accessors, and both paths read and write the
 * same state. Because nothing is parsed, dates, length and status stay as text.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ProgramScheduleModel implements Serializable{
	public String ScheduledDate;
	public String ScheduleDay;
	public String ScheduledDateTime;
	public String InstructorId;
	public String Length;
	public String SessionTypeDisplay;
	public String statusLabel;

	/**
	 * Parameters follow field declaration order. Length, SessionTypeDisplay and statusLabel share
	 * names with their fields, so the this. qualifier is what sends each value to the field
	 * instead of back to the parameter.
	 */
	public ProgramScheduleModel(String scheduledDate, String scheduleDay, String scheduledDateTime,String instructorId,String Length,String SessionTypeDisplay,String statusLabel) {
		this.ScheduledDate = scheduledDate;
		this.ScheduleDay = scheduleDay;
		this.ScheduledDateTime = scheduledDateTime;
		this.InstructorId = instructorId;
		this.Length =Length;
		this.SessionTypeDisplay =SessionTypeDisplay;
		this.statusLabel =statusLabel;
	}
	public String getInstructorId() {
		return InstructorId;
	}
	public void setInstructorId(String instructorId) {
		InstructorId = instructorId;
	}

	public String getLength() {
		return Length;
	}

	public void setLength(String length) {
		Length = length;
	}

	public String getSessionTypeDisplay() {
		return SessionTypeDisplay;
	}

	public void setSessionTypeDisplay(String sessionTypeDisplay) {
		SessionTypeDisplay = sessionTypeDisplay;
	}

	public String getStatusLabel() {
		return statusLabel;
	}

	public void setStatusLabel(String statusLabel) {
		this.statusLabel = statusLabel;
	}

	public String getScheduledDate() {
		return ScheduledDate;
	}
	public void setScheduledDate(String scheduledDate) {
		ScheduledDate = scheduledDate;
	}
	public String getScheduleDay() {
		return ScheduleDay;
	}
	public void setScheduleDay(String scheduleDay) {
		ScheduleDay = scheduleDay;
	}
	public String getScheduledDateTime() {
		return ScheduledDateTime;
	}
	public void setScheduledDateTime(String scheduledDateTime) {
		ScheduledDateTime = scheduledDateTime;
	}


}
