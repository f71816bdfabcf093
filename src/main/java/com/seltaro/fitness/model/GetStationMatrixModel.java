/*
 * Wraps a station display name together with three more string fields that only their setters
 * fill. The class is Serializable.
 */
package com.seltaro.fitness.model;

import java.io.Serializable;

public class GetStationMatrixModel implements Serializable {
    /**
     * Only StationDisplayName is set by the constructor. diffgrId, msdataRowOrder and
     * diffgrHasChanges stay null until their setters run.
     */
    private String StationDisplayName,diffgrId,msdataRowOrder,diffgrHasChanges;

    /**
     * A null or empty name is stored as given, because nothing here checks it.
     */
    public GetStationMatrixModel(String stationDisplayName) {
        StationDisplayName = stationDisplayName;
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

    public String getStationDisplayName() {
        return StationDisplayName;
    }

    public void setStationDisplayName(String stationDisplayName) {
        StationDisplayName = stationDisplayName;
    }
}
