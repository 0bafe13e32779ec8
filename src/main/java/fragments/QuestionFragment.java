/*
 * Renders one quiz question from its arguments bundle and reports the first answer tap to a
 * QuestionPagerAdapter. newInstance packs the number, text, choices, correct answer and total into
 * the bundle. onCreateView reads them back, writes the header and adds one Button per choice.
 * setListener must be called before any choice is tapped, because the tap handler calls the
 * listener directly.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.question.QuestionPagerAdapter;

/**
 * One question page: its number of the total, its text and a button per choice.
 */
public class QuestionFragment extends Fragment {
    private QuestionPagerAdapter listener;
    /**
     * Set on the first tap and never reset, which locks the page against further answers.
     */
    private boolean answered = false;

    /**
     * number and total only feed the header text. correct is compared with the tapped choice by
     * string equality, so it must match one choice exactly.
     */
    public static QuestionFragment newInstance(int number, String text, String[] choices, String correct, int total) {
        Bundle args = new Bundle();
        args.putInt("number", number);
        args.putString("text", text);
        args.putStringArray("choices", choices);
        args.putString("correct", correct);
        args.putInt("total", total);

        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(QuestionPagerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.LAYOUT_QUESTION_FRAGMENT, container, false);
        Bundle args = requireArguments();

        TextView number = view.findViewById(ViewIds.questionNumber);
        // For number 2 and total 5, this shows "Soal 2 / 5".
        number.setText("Soal " + args.getInt("number") + " / " + args.getInt("total"));
        TextView text = view.findViewById(ViewIds.questionText);
        text.setText(args.getString("text"));

        LinearLayout choiceContainer = view.findViewById(ViewIds.choiceContainer);
        // Buttons are appended in the array's order, so choices appear top to bottom as given.
        for (String choice : args.getStringArray("choices")) {
            Button button = new Button(getContext());
            button.setText(choice);
            button.setOnClickListener(v -> onChoiceClicked(choice, args.getString("correct")));
            choiceContainer.addView(button);
        }
        return view;
    }

    /**
     * Only the first tap on a page counts; it moves the quiz on to the next page.
     */
    private void onChoiceClicked(String choice, String correct) {
        if (answered) return;
        answered = true;

        if (choice.equals(correct)) {
            listener.incrementCorrect();
        } else {
            listener.incrementWrong();
        }
        // Runs after every counted answer, whether right or wrong.
        listener.nextPage();
    }
}
