/*
 * Carries one class-schedule row as plain String fields, each with its own getter and setter, and
 * does no work of its own. Every value is held as text, including counts, dates, times and money
 * such as Capacity, ScheduledDate and Price, so code that compares or computes with them must
 * parse them first. The constructor fills sixteen display and scheduling fields, and every other
 * field starts null until its setter is called. Implementing Serializable lets a whole row go
 * through Java object serialization, which works here because each field is a String.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

/**
 * Each accessor reads or writes one field directly, with no validation, trimming or conversion, so
 * a null or empty string passes through unchanged.
 */
public class TblClasses implements Serializable {
    /**
     * The constructor never sets these three fields, so they hold null until setDiffgrId,
     * setMsdataRowOrder and setDiffgrHasChanges are called.
     */
    private String diffgrId;
    private String msdataRowOrder;
    private String diffgrHasChanges;
    /**
     * Date and Time are separate from ScheduledDate and ScheduledTime. Only the Scheduled pair
     * comes through the constructor, so Date and Time stay null until their setters run.
     */
    private String Date;
    private String Time;
    private String Trainer;
    private String ClassId;
    /**
     * The four Cid flags are Strings, not booleans, so any test of them has to compare text. They
     * are set only through their setters.
     */
    private String CidIsRegistered;
    private String CidIsWebRegistered;
    private String CidOnWaitingList;
    private String CidOnWebWaitingList;
    private String ClassIdDisplay;
    private String ScheduledTimeDisplay;
    private String ScheduledEndTimeDisplay;
    private String Length;
    private String InstructorId;
    private String Bio;
    private String DescriptionShort;
    private String Description;
    private String InstructorIdDisplay;
    private String SecondaryTrainerDisplayName;
    private String Location;
    private String RegistrantNotes;
    private String RegistrantNotesToDisplay;
    /**
     * Capacity, Registrants and WebRegistrants are counts kept as text. Compared as strings they
     * order by character, so "9" sorts after "10", and they need parsing before any arithmetic.
     */
    private String Capacity;
    private String ScheduledItemStatus;
    private String RegistrantScheduledItemStatus;
    private String ScheduledDateTime;
    private String ScheduledDate;
    private String ScheduledTime;
    /**
     * Price and CidAmtPaid are also text. They are filled only by setters, and no number format is
     * imposed on them.
     */
    private String Price;
    private String Registrants;
    private String WebRegistrants;
    private String CidAmtPaid;
    private String ActionTextData;
    private String ImageURL;
    private String Available;
    private String ActionLinkData;

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        this.Available = available;
    }

    public String getActionLinkData() {
        return ActionLinkData;
    }

    public void setActionLinkData(String actionLinkData) {
        this.ActionLinkData = actionLinkData;
    }

    /**
     * Takes sixteen Strings in an order unlike the field order: for example, ClassIdDisplay comes
     * before ClassId, and ScheduledDate sits between DescriptionShort and ActionTextData. Because
     * every parameter has the same type, a swapped pair still compiles and lands in the wrong
     * fields, so callers must follow this list position by position.
     */
    public TblClasses(String ClassIdDisplay, String ClassId, String ScheduledTimeDisplay, String ScheduledEndTimeDisplay, String Capacity, String Length, String InstructorId, String DescriptionShort, String ScheduledDate, String ActionTextData, String ScheduledTime, String ActionLinkData, String Description, String InstructorIdDisplay, String Bio, String ImageURL) {
        this.Available = Available;
        this.ClassIdDisplay = ClassIdDisplay;
        this.ClassId = ClassId;
        this.ScheduledTimeDisplay = ScheduledTimeDisplay;
        this.ScheduledEndTimeDisplay = ScheduledEndTimeDisplay;
        this.Capacity = Capacity;
        this.Length = Length;
        this.InstructorId = InstructorId;
        this.DescriptionShort = DescriptionShort;
        this.ScheduledDate = ScheduledDate;
        this.ActionTextData = ActionTextData;
        this.ScheduledTime = ScheduledTime;
        this.ActionLinkData = ActionLinkData;
        this.Description = Description;
        this.InstructorIdDisplay = InstructorIdDisplay;
        this.Bio = Bio;
        this.ImageURL = ImageURL;
    }

    public String getDiffgrId() {
        return diffgrId;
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

    public void setDiffgrHasChanges(String diffgrHasChanges) {
        this.diffgrHasChanges = diffgrHasChanges;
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

    public String getTrainer() {
        return Trainer;
    }

    public void setTrainer(String trainer) {
        Trainer = trainer;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getCidIsRegistered() {
        return CidIsRegistered;
    }

    public void setCidIsRegistered(String cidIsRegistered) {
        CidIsRegistered = cidIsRegistered;
    }

    public String getCidIsWebRegistered() {
        return CidIsWebRegistered;
    }

    public void setCidIsWebRegistered(String cidIsWebRegistered) {
        CidIsWebRegistered = cidIsWebRegistered;
    }

    public String getCidOnWaitingList() {
        return CidOnWaitingList;
    }

    public void setCidOnWaitingList(String cidOnWaitingList) {
        CidOnWaitingList = cidOnWaitingList;
    }

    public String getCidOnWebWaitingList() {
        return CidOnWebWaitingList;
    }

    public void setCidOnWebWaitingList(String cidOnWebWaitingList) {
        CidOnWebWaitingList = cidOnWebWaitingList;
    }

    /**
     * ClassIdDisplay and ClassId are independent fields, and setting one does not update the
     * other.
     */
    public String getClassIdDisplay() {
        return ClassIdDisplay;
    }

    public void setClassIdDisplay(String classIdDisplay) {
        ClassIdDisplay = classIdDisplay;
    }

    /**
     * ScheduledTimeDisplay is stored beside ScheduledTime and is never computed from it, so a
     * caller that changes the time must update both.
     */
    public String getScheduledTimeDisplay() {
        return ScheduledTimeDisplay;
    }

    public void setScheduledTimeDisplay(String scheduledTimeDisplay) {
        ScheduledTimeDisplay = scheduledTimeDisplay;
    }

    public String getScheduledEndTimeDisplay() {
        return ScheduledEndTimeDisplay;
    }

    public void setScheduledEndTimeDisplay(String scheduledEndTimeDisplay) {
        ScheduledEndTimeDisplay = scheduledEndTimeDisplay;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String length) {
        Length = length;
    }

    public String getInstructorId() {
        return InstructorId;
    }

    public void setInstructorId(String instructorId) {
        InstructorId = instructorId;
    }

    public String getBio() {
        return Bio;
    }

    public void setBio(String bio) {
        Bio = bio;
    }

    public String getDescriptionShort() {
        return DescriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        DescriptionShort = descriptionShort;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getInstructorIdDisplay() {
        return InstructorIdDisplay;
    }

    public void setInstructorIdDisplay(String instructorIdDisplay) {
        InstructorIdDisplay = instructorIdDisplay;
    }

    public String getSecondaryTrainerDisplayName() {
        return SecondaryTrainerDisplayName;
    }

    public void setSecondaryTrainerDisplayName(String secondaryTrainerDisplayName) {
        SecondaryTrainerDisplayName = secondaryTrainerDisplayName;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    /**
     * RegistrantNotes and RegistrantNotesToDisplay are two independent strings, and neither setter
     * touches the other.
     */
    public String getRegistrantNotes() {
        return RegistrantNotes;
    }

    public void setRegistrantNotes(String registrantNotes) {
        RegistrantNotes = registrantNotes;
    }

    public String getRegistrantNotesToDisplay() {
        return RegistrantNotesToDisplay;
    }

    public void setRegistrantNotesToDisplay(String registrantNotesToDisplay) {
        RegistrantNotesToDisplay = registrantNotesToDisplay;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getScheduledItemStatus() {
        return ScheduledItemStatus;
    }

    public void setScheduledItemStatus(String scheduledItemStatus) {
        ScheduledItemStatus = scheduledItemStatus;
    }

    public String getRegistrantScheduledItemStatus() {
        return RegistrantScheduledItemStatus;
    }

    public void setRegistrantScheduledItemStatus(String registrantScheduledItemStatus) {
        RegistrantScheduledItemStatus = registrantScheduledItemStatus;
    }

    /**
     * ScheduledDateTime is not built from ScheduledDate and ScheduledTime, and the constructor
     * leaves it null. It changes only through setScheduledDateTime.
     */
    public String getScheduledDateTime() {
        return ScheduledDateTime;
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        ScheduledDateTime = scheduledDateTime;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getRegistrants() {
        return Registrants;
    }

    public void setRegistrants(String registrants) {
        Registrants = registrants;
    }

    public String getWebRegistrants() {
        return WebRegistrants;
    }

    public void setWebRegistrants(String webRegistrants) {
        WebRegistrants = webRegistrants;
    }

    public String getCidAmtPaid() {
        return CidAmtPaid;
    }

    public void setCidAmtPaid(String cidAmtPaid) {
        CidAmtPaid = cidAmtPaid;
    }

    /**
     * The constructor sets ActionTextData together with ActionLinkData, but each has its own
     * setter, so the two drift apart if only one is changed.
     */
    public String getActionTextData() {
        return ActionTextData;
    }

    public void setActionTextData(String actionTextData) {
        ActionTextData = actionTextData;
    }

    /**
     * ImageURL is stored as given: nothing checks that it is a well-formed URL, and a null passed
     * to the constructor stays null.
     */
    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        this.ImageURL = imageURL;
    }
}
