/*
 * Holds one signature list entry as four private strings, all set by the constructor: an error
 * flag, an error message, and a unit id and its text. IsError is text rather than a boolean, so
 * callers must compare its string value.
 */
package com.seltaro.fitness.model;

public class SignatureListModel {

    private String IsError;
    private String ErrorMessage;
    private String SignatureUnitId;
    private String SignatureUnitText;

    /**
     * Arguments follow field order. Each parameter shadows its field, which is why every
     * assignment uses this.
     */
    public SignatureListModel(String IsError, String ErrorMessage, String SignatureUnitId, String SignatureUnitText) {
        this.IsError = IsError;
        this.ErrorMessage = ErrorMessage;
        this.SignatureUnitId = SignatureUnitId;
        this.SignatureUnitText = SignatureUnitText;

    }

    public String getIsError() {
        return IsError;
    }

    public void setIsError(String IsError) {
        this.IsError = IsError;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public String getSignatureUnitId() {
        return SignatureUnitId;
    }

    public void setSignatureUnitId(String SignatureUnitId) {
        this.SignatureUnitId = SignatureUnitId;
    }

    public String getSignatureUnitText() {
        return SignatureUnitText;
    }

    public void setSignatureUnitText(String SignatureUnitText) {
        this.SignatureUnitText = SignatureUnitText;
    }

}
