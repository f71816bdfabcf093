/*
 * Holds one provider entry as seven public text fields, each with a getter and setter. The
 * constructor fills only five of them. ScheduledDate and ScheduledTime stay null until their
 * setters are called or they are assigned directly.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class ProviderModel implements Serializable {
    public String getCancelText() {
        return CancelText;
    }

    public void setCancelText(String cancelText) {
        CancelText = cancelText;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getDateT() {
        return DateT;
    }

    public void setDateT(String dateT) {
        DateT = dateT;
    }

    public String getLinkData() {
        return LinkData;
    }

    public void setLinkData(String linkData) {
        LinkData = linkData;
    }

    public String getScheduledDate() {
        return ScheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        ScheduledDate = scheduledDate;
    }

    public String getScheduledTime() {
        return ScheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        ScheduledTime = scheduledTime;
    }

    public String getTrainerId() {
        return TrainerId;
    }

    public void setTrainerId(String trainerId) {
        TrainerId = trainerId;
    }
    /**
     * These fields sit after the accessors. Their position does not matter, because Java resolves
     * fields regardless of where they appear in the source.
     */
    public String ScheduledDate;
    public String ScheduledTime;
    public String DateT;
    public String LinkData;
    public String TrainerId;
    public String Time;
    public String CancelText;
    /**
     * Arguments go to DateT, LinkData, TrainerId, Time and CancelText, in that order. Calling
     * getScheduledDate or getScheduledTime right after construction returns null.
     */
    public ProviderModel(String DateT, String LinkData,String TrainerId,String Time,String CancelText) {
        this.DateT = DateT;
        this.LinkData = LinkData;
        this.TrainerId = TrainerId;
        this.Time = Time;
        this.CancelText = CancelText;
    }


}
