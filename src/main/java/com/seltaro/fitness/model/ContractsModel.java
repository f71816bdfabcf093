/*
 * Carries one contract document entry as thirteen private strings: its actions, title, category,
 * dates, review state, link, signature count, file name, review identifiers and template
 * identifier. The constructor takes all thirteen at once, and every field has a getter and setter,
 * so callers can build the entry once and adjust it later. Nothing is parsed: dates, the
 * review-required value and the signature count stay as text.
 */
package com.seltaro.fitness.model;

public class ContractsModel{
    /**
     * ReviewRequired and NoOfSign are strings, so checking whether a review is required, or how
     * many signatures there are, means comparing or parsing text in the caller.
     */
    private String ACTIONS,Title,Category,DateAdded,ReviewRequired,DateReviewedByClient,URL,NoOfSign,Filename;
    private String ReviewID,ReviewHeading,ReviewButton,DocumentTemplateId;

    /**
     * Arguments must follow the order of the two field declarations above. All of them are String,
     * so a misordered call still compiles.
     */
    public ContractsModel(String ACTIONS, String title, String category, String dateAdded, String reviewRequired, String dateReviewedByClient, String URL, String noOfSign, String filename, String reviewID, String reviewHeading, String reviewButton, String documentTemplateId) {
        // ACTIONS and URL need "this." because their parameters have the same names as the fields.
        // The other parameters differ from their fields by letter case, so they are assigned
        // without it.
        this.ACTIONS = ACTIONS;
        Title = title;
        Category = category;
        DateAdded = dateAdded;
        ReviewRequired = reviewRequired;
        DateReviewedByClient = dateReviewedByClient;
        this.URL = URL;
        NoOfSign = noOfSign;
        Filename = filename;
        ReviewID = reviewID;
        ReviewHeading = reviewHeading;
        ReviewButton = reviewButton;
        DocumentTemplateId = documentTemplateId;
    }

    public String getACTIONS() {
        return ACTIONS;
    }

    public void setACTIONS(String ACTIONS) {
        this.ACTIONS = ACTIONS;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getDateAdded() {
        return DateAdded;
    }

    public void setDateAdded(String dateAdded) {
        DateAdded = dateAdded;
    }

    public String getReviewRequired() {
        return ReviewRequired;
    }

    public void setReviewRequired(String reviewRequired) {
        ReviewRequired = reviewRequired;
    }

    public String getDateReviewedByClient() {
        return DateReviewedByClient;
    }

    public void setDateReviewedByClient(String dateReviewedByClient) {
        DateReviewedByClient = dateReviewedByClient;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getNoOfSign() {
        return NoOfSign;
    }

    public void setNoOfSign(String noOfSign) {
        NoOfSign = noOfSign;
    }

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public String getReviewID() {
        return ReviewID;
    }

    public void setReviewID(String reviewID) {
        ReviewID = reviewID;
    }

    public String getReviewHeading() {
        return ReviewHeading;
    }

    public void setReviewHeading(String reviewHeading) {
        ReviewHeading = reviewHeading;
    }

    public String getReviewButton() {
        return ReviewButton;
    }

    public void setReviewButton(String reviewButton) {
        ReviewButton = reviewButton;
    }

    public String getDocumentTemplateId() {
        return DocumentTemplateId;
    }

    public void setDocumentTemplateId(String documentTemplateId) {
        DocumentTemplateId = documentTemplateId;
    }
}
