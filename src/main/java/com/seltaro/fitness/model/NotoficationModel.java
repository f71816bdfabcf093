/*
 * Represents one notification message with its sender, push date, push time, unread status and
 * message id, all as strings. The fields are public as well as exposed through getters and
 * setters, so other code can change them directly without going through any setter.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class NotoficationModel implements Serializable {

    public String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getSentBy() {
        return SentBy;
    }

    public void setSentBy(String sentBy) {
        SentBy = sentBy;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getPushDate() {
        return PushDate;
    }

    public void setPushDate(String pushDate) {
        PushDate = pushDate;
    }

    public String getPushTime() {
        return PushTime;
    }

    public void setPushTime(String pushTime) {
        PushTime = pushTime;
    }

    public String getUnReadNotificationStatus() {
        return unReadNotificationStatus;
    }

    public void setUnReadNotificationStatus(String unReadNotificationStatus) {
        // The this qualifier is required because the parameter has the field's exact name. A bare
        // assignment would only reassign the parameter.
        this.unReadNotificationStatus = unReadNotificationStatus;
    }

    public String SentBy;
    public String PushDate;
    public String PushTime;
    public String unReadNotificationStatus;
    public String MessageId;


    /**
     * The id comes last, after the unread status, which differs from the field declaration order.
     * Arguments map by position.
     */
    public NotoficationModel(String message, String sentBy, String pushDate, String pushTime, String unReadNotificationStatus, String messageId) {
        Message = message;
        SentBy = sentBy;
        PushDate = pushDate;
        PushTime = pushTime;
        this.unReadNotificationStatus = unReadNotificationStatus;
        MessageId = messageId;
    }

}
