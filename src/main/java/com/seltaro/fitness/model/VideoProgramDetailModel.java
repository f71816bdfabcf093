/*
 * Holds one day of a program's detail as six String fields. The constructor sets all of them in
 * declaration order, and each has a getter and a setter, with no other logic.
 */
package com.seltaro.fitness.model;

public class VideoProgramDetailModel {

    /**
     * Day and DayText are stored separately, and nothing derives one from the other, so updating
     * Day leaves DayText as it was.
     */
    private String Day;
    private String DayText;
    private String Workout;
    private String Title;
    private String Tips;
    /**
     * CompletedText is plain text. The class has no separate completion flag, so in this class
     * completion shows only through this string.
     */
    private String CompletedText;

    /**
     * All six parameters are Strings in field order, so a swapped pair still compiles.
     */
    public VideoProgramDetailModel(String Day,
                                   String DayText,
                                   String Workout,
                                   String Title,
                                   String Tips,
                                   String CompletedText) {
        this.Day = Day;
        this.DayText = DayText;
        this.Workout = Workout;
        this.Title = Title;
        this.Tips = Tips;
        this.CompletedText = CompletedText;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getDayText() {
        return DayText;
    }

    public void setDayText(String dayText) {
        DayText = dayText;
    }

    public String getWorkout() {
        return Workout;
    }

    public void setWorkout(String workout) {
        Workout = workout;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getCompletedText() {
        return CompletedText;
    }

    public void setCompletedText(String completedText) {
        CompletedText = completedText;
    }
}
