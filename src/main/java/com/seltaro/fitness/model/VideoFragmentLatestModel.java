/*
 * Holds one program entry as seven String fields: start and due dates, title, days in program, a
 * viewed percentage and two ids. The constructor sets all seven. The five display fields have
 * getters and setters, while cid and workoutid have only getters, so they can be set only at
 * construction.
 */
package com.seltaro.fitness.model;

public class VideoFragmentLatestModel {

    private String StartDate;
    private String Title;
    private String AbsoluteDueDate;
    private String DaysInProgram;
    /**
     * The percentage is text. The class neither parses it nor holds it to a range, so a caller
     * computing progress must parse and check it, since a value such as "150" or "" is kept as is.
     */
    private String viewedPercentage;
    /**
     * The program's ids, which its detail screen sends back.
     */
    private String cid, workoutid;

    /**
     * Arguments come in field order with cid and workoutid last. All are Strings, so a swapped
     * pair still compiles.
     */
    public VideoFragmentLatestModel(String StartDate,
                                    String Title,
                                    String AbsoluteDueDate,
                                    String DaysInProgram,
                                    String viewedPercentage,
                                    String cid,
                                    String workoutid) {
        this.StartDate = StartDate;
        this.Title = Title;
        this.AbsoluteDueDate = AbsoluteDueDate;
        this.DaysInProgram = DaysInProgram;
        this.viewedPercentage = viewedPercentage;
        this.cid = cid;
        this.workoutid = workoutid;
    }

    public String getCid() {
        return cid;
    }

    public String getWorkoutid() {
        return workoutid;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAbsoluteDueDate() {
        return AbsoluteDueDate;
    }

    public void setAbsoluteDueDate(String absoluteDueDate) {
        AbsoluteDueDate = absoluteDueDate;
    }

    public String getDaysInProgram() {
        return DaysInProgram;
    }

    public void setDaysInProgram(String daysInProgram) {
        DaysInProgram = daysInProgram;
    }

    public String getViewedPercentage() {
        return viewedPercentage;
    }

    public void setViewedPercentage(String viewedPercentage) {
        this.viewedPercentage = viewedPercentage;
    }


}
