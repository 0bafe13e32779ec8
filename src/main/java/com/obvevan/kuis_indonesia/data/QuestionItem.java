/*
 * Plain mutable holder for one quiz question: its id, type, text, answer choices, correct choice,
 * display number and whether it has been answered. The setters store the given references as they
 * are, and answered starts false.
 */
package com.obvevan.kuis_indonesia.data;

import java.util.List;

public class QuestionItem {
    private int id;
    private int type;
    private String questionText;
    /**
     * Holds the same list object passed to setChoices, so later changes to that list show up here.
     */
    private List<String> choices;
    private String correct_choice;
    private int number;
    private boolean answered;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }

    public String getCorrect_choice() {
        return correct_choice;
    }

    public void setCorrect_choice(String correct_choice) {
        this.correct_choice = correct_choice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }
}
