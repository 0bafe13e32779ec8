package com.obvevan.kuis_indonesia.data;

/**
 * A question file of the tree: its title and the file name holding its content.
 */
public class Question {
    private final String title;
    /**
     * The tree node's name, used as the content file name.
     */
    private final String filename;

    /**
     * Both values are kept as given; null is not rejected.
     */
    public Question(String title, String filename) {
        this.title = title;
        this.filename = filename;
    }

    public String getTitle() {
        return title;
    }

    public String getFilename() {
        return filename;
    }
}
