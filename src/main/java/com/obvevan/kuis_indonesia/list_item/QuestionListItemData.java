/*
 * A mutable row model for the question list. Only name is fixed at construction; every other field
 * is filled through setters. The adapter reads viewType to pick the row layout, and iconResId,
 * title and score to fill the row. It passes id, name, path, title and dataType on when a row is
 * tapped.
 */
package com.obvevan.kuis_indonesia.list_item;

/**
 * One row of the question list; name is the entry's file name and keys its score.
 */
public class QuestionListItemData {
    private final String name;
    private int id;
    private String dataType;
    private String path;
    private String title;
    private String tags;
    /**
     * The adapter treats 1 as a folder row; the default 0 and any other value fall to the quiz
     * layout.
     */
    private int viewType;
    private int iconResId;
    /**
     * Stays null until set, which the adapter shows as an empty score.
     */
    private String score;
    private String contentFilename;

    public QuestionListItemData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContentFilename() {
        return contentFilename;
    }

    public void setContentFilename(String contentFilename) {
        this.contentFilename = contentFilename;
    }
}
