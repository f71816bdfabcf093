/*
 * Holds one pending billing entry as eight text values. The constructor fills all of them at once,
 * and setters change them one at a time. Every value is kept as a String, including amounts and
 * day counts, so callers must parse before doing arithmetic or comparisons.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class PendingBillingModel implements Serializable {


    /**
     * Arguments are taken in the same order as the field declarations below. A swapped pair of
     * strings still compiles and silently lands in the wrong field.
     */
    public PendingBillingModel(String serviceType, String paymentFrequency, String paymentDate, String daysDelinquent, String amountDue, String trackingNumber, String totalAmount, String servicemethod) {
        ServiceType = serviceType;
        PaymentFrequency = paymentFrequency;
        PaymentDate = paymentDate;
        DaysDelinquent = daysDelinquent;
        AmountDue = amountDue;
        TrackingNumber = trackingNumber;
        TotalAmount = totalAmount;
        Servicemethod = servicemethod;
    }
    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly without going through the accessors.
     */
    String ServiceType;
    String PaymentFrequency;
    String PaymentDate;
    String DaysDelinquent;
    String AmountDue;
    String TrackingNumber;
    String TotalAmount;
    String Servicemethod;

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getPaymentFrequency() {
        return PaymentFrequency;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        PaymentFrequency = paymentFrequency;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public String getDaysDelinquent() {
        return DaysDelinquent;
    }

    public void setDaysDelinquent(String daysDelinquent) {
        DaysDelinquent = daysDelinquent;
    }

    public String getAmountDue() {
        return AmountDue;
    }

    public void setAmountDue(String amountDue) {
        AmountDue = amountDue;
    }

    public String getTrackingNumber() {
        return TrackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        TrackingNumber = trackingNumber;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

}
