/*
 * Wraps a single TrainerId string set by the constructor, readable as a public field or through
 * its accessors.
 */
package com.seltaro.fitness.model;

public class ProviderSpinnerData  {
    public String TrainerId;

    public String getTrainerId() {
        return TrainerId;
    }

    public void setTrainerId(String trainerId) {
        TrainerId = trainerId;
    }
    public ProviderSpinnerData(String TrainerId) {
        this.TrainerId = TrainerId;
    }


}
