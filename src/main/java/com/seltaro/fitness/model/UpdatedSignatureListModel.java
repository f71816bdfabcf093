/*
 * Holds one entry of a signature list as six String fields with getters and setters, and no other
 * logic. Whether the entry is an error is carried as text in IsError, with its message in Error.
 * The class takes both from the constructor and never checks either one.
 */
package com.seltaro.fitness.model;

public class UpdatedSignatureListModel {
    private String IsError;
    private String Error;
    private String SignatureUnitId;
    private String SignatureUnitText;
    private String LastUpdateDateTimeDisplay;
    /**
     * templateId is the only field that starts lowercase, so its accessors are getTemplateId and
     * setTemplateId.
     */
    private String templateId;

    /**
     * All six arguments are Strings, taken in field order. The last parameter is named templateID
     * but is stored in templateId.
     */
    public UpdatedSignatureListModel(String IsError, String Error, String SignatureUnitId,
                                     String SignatureUnitText, String LastUpdateDateTimeDisplay, String templateID) {
        this.IsError = IsError;
        this.Error = Error;
        this.SignatureUnitId = SignatureUnitId;
        this.SignatureUnitText = SignatureUnitText;
        this.LastUpdateDateTimeDisplay = LastUpdateDateTimeDisplay;
        this.templateId = templateID;
    }

    public String getIsError() {
        return IsError;
    }

    public void setIsError(String isError) {
        IsError = isError;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getSignatureUnitId() {
        return SignatureUnitId;
    }

    public void setSignatureUnitId(String signatureUnitId) {
        SignatureUnitId = signatureUnitId;
    }

    public String getSignatureUnitText() {
        return SignatureUnitText;
    }

    public void setSignatureUnitText(String signatureUnitText) {
        SignatureUnitText = signatureUnitText;
    }

    public String getLastUpdateDateTimeDisplay() {
        return LastUpdateDateTimeDisplay;
    }

    public void setLastUpdateDateTimeDisplay(String lastUpdateDateTimeDisplay) {
        LastUpdateDateTimeDisplay = lastUpdateDateTimeDisplay;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

}
