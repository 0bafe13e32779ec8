/*
 * Holds one score record: the score, a timestamp and an attempt count. The fields are boxed types,
 * so each getter returns null until its setter has been called.
 */
package com.obvevan.kuis_indonesia.data;

//untuk versi 2
public class ScoreV2 {
    private Integer mScore;
    private Long mTimeStamp;
    private Integer mAttempt;

    public Integer getAttempt() {
        return mAttempt;
    }

    public Integer getScore() {
        return mScore;
    }

    public Long getTimeStamp() {
        return mTimeStamp;
    }

    public void setAttempt(Integer mAttempt) {
        this.mAttempt = mAttempt;
    }

    public void setScore(Integer mScore) {
        this.mScore = mScore;
    }

    public void setTimeStamp(Long mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }
}
