/*
 * A plain mutable holder for a stored score, filled through setters; value keeps the number as a
 * string.
 */
package com.obvevan.kuis_indonesia.data;

/**
 * Stored total score; sent records whether it reached the leaderboard.
 */
public class Score {
    private String name;
    private String value;
    /**
     * A new Score starts with this false until setSent is called.
     */
    private boolean sent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
