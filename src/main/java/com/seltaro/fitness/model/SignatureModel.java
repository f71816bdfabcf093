/*
 * Holds one signature unit as four private strings: an id, its text, a last-update value and a
 * template id. All are set by the constructor and can be replaced through setters. The last-update
 * value is stored as given, with no date parsing.
 */
package com.seltaro.fitness.model;

public class SignatureModel {

    private String SignatureUnitId;
    private String SignatureUnitText;
    private String LastUpdateDateTimeDisplay;
    private String templateId;

    /**
     * Arguments follow field declaration order, from SignatureUnitId first to templateId last. The
     * parameters shadow the fields, so each assignment needs this. to reach the field.
     */
    public SignatureModel(String SignatureUnitId, String SignatureUnitText,String LastUpdateDateTimeDisplay,String templateId) {
        this.SignatureUnitId = SignatureUnitId;
        this.SignatureUnitText = SignatureUnitText;
        this.LastUpdateDateTimeDisplay = LastUpdateDateTimeDisplay;
        this.templateId = templateId;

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

    public String getLastUpdateDateTimeDisplay() {
        return LastUpdateDateTimeDisplay;
    }

    public void setLastUpdateDateTimeDisplay(String LastUpdateDateTimeDisplay) {
        this.LastUpdateDateTimeDisplay = LastUpdateDateTimeDisplay;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
