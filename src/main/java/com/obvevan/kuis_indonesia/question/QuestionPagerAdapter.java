package com.obvevan.kuis_indonesia.question;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obvevan.kuis_indonesia.data.QuestionItem;

import fragments.QuestionFragment;

import java.util.List;

/**
 * Pager adapter that reveals questions one at a time and counts the answers.
 */
public class QuestionPagerAdapter extends FragmentStatePagerAdapter {

    public interface Listener {

        void onQuizFinished();

        void onNextQuestion();
    }

    private List questions;

    private Listener listener;

    /**
     * The page count starts at 1 (0 for an empty list) and grows only through nextPage, so later
     * questions stay unreachable until reached.
     */
    private int currentPage = 1;
    private int extraCount = 0;

    private int correctCount = 0;
    private int wrongCount = 0;

    public QuestionPagerAdapter(
            FragmentManager fm,
            List questions,
            Listener listener
    ) {

        super(fm);

        this.questions = questions;
        this.listener = listener;
    }

    // Page count: only the questions reached so far are shown
    @Override
    public int getCount() {

        return Math.min(currentPage, questions.size());
    }

    // Builds the fragment for the question at the given page
    @Override
    public Fragment getItem(int position) {

        QuestionItem item = (QuestionItem) questions.get(position);

        String[] choices = new String[item.getChoices().size()];

        item.getChoices().toArray(choices);

        // Question numbers shown to the user are 1-based, along with the total count.
        QuestionFragment question = QuestionFragment.newInstance(
                position + 1,
                item.getQuestionText(),
                choices,
                item.getCorrect_choice(),
                questions.size()
        );

        question.setListener(this);

        return question;
    }

    public void incrementCorrect() {
        correctCount++;
    }

    public void incrementWrong() {
        wrongCount++;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getScorePercent() {

        // The score is truncated toward zero: 7 of 10 gives 70, and 2 of 3 gives 66. With an empty
        // list, 0 correct gives NaN, which casts to 0.
        float score = (float) correctCount / (float) questions.size() * 100;

        return (int) score;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    /**
     * When the last revealed page is the final question, the quiz ends. Otherwise one more page is
     * revealed, the adapter is refreshed, and the listener is notified.
     */
    public void nextPage() {

        if (questions.size() <= currentPage) {

            listener.onQuizFinished();

        } else {

            currentPage += 1;

            notifyDataSetChanged();

            listener.onNextQuestion();
        }
    }

}
