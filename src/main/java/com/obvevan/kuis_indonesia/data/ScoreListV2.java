/*
 * Wrapper around a list of ScoreV2 entries that starts as an empty list, so getScoreList returns
 * an empty list rather than null until setScoreList replaces it.
 */
package com.obvevan.kuis_indonesia.data;

import java.util.ArrayList;
import java.util.List;

public class ScoreListV2 {
    List<ScoreV2> scoreList = new ArrayList<>();

    public List<ScoreV2> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreV2> scoreList) {
        this.scoreList = scoreList;
    }
}
