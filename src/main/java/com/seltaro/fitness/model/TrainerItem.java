/*
 * Pairs a trainer's id with its display text, both Strings set through the constructor or setters,
 * with no checks on either value.
 */
package com.seltaro.fitness.model;

public class TrainerItem {
    private String IDValueTrainer;
    private String TextValueTrainer;

    public String getIDValueTrainer() {
        return IDValueTrainer;
    }

    public void setIDValueTrainer(String IDValueTrainer) {
        this.IDValueTrainer = IDValueTrainer;
    }

    public String getTextValueTrainer() {
        return TextValueTrainer;
    }

    public void setTextValueTrainer(String textValueTrainer) {
        TextValueTrainer = textValueTrainer;
    }

    /**
     * Takes the id first, then the text.
     */
    public TrainerItem(String IDValueTrainer, String TextValueTrainer) {
        this.IDValueTrainer = IDValueTrainer;
        this.TextValueTrainer = TextValueTrainer;
    }


}
