/*
 * Holds one trainer entry as four strings: an id, a display name, an image URL and a bio. All are
 * set by the constructor and can be changed through setters.
 */
package com.seltaro.fitness.model;

public class CustomSpinnerNEWUI {
    private String TrainerId,DisplayName,ImageURL,Bio;

    /**
     * No argument is checked, so a null ImageURL or Bio is stored as given and returned by its
     * getter.
     */
    public CustomSpinnerNEWUI(String trainerId, String displayName, String imageURL, String bio) {
        TrainerId = trainerId;
        DisplayName = displayName;
        ImageURL = imageURL;
        Bio = bio;
    }

    public String getTrainerId() {
        return TrainerId;
    }

    public void setTrainerId(String trainerId) {
        TrainerId = trainerId;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getBio() {
        return Bio;
    }

    public void setBio(String bio) {
        Bio = bio;
    }
}
