/*
 * Checks the category list screen of MainQuestionPageActivity against its bundled data: the root
 * rows and their icons, opening a folder and going back, and the intent a quiz row starts. rows
 * reads each attached RecyclerView child as "title|score" and leaves out the "|" part for rows
 * with no score view. tapRow clicks a child and idles the looper. Both helpers are static so
 * ScoreTest can reuse them.
 */
package com.obvevan.kuis_indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.QuizKeys;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.question.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainQuestionPageActivityTest {
    private final MainQuestionPageActivity activity = Robolectric.buildActivity(MainQuestionPageActivity.class).setup().get();

    /** Each shown row as "title|score", after the scores have been read in the background. */
    static List<String> rows(MainQuestionPageActivity activity) throws InterruptedException {
        // Sleeps so the background score reading can finish and post its results, then idles the
        // looper to apply them.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(ViewIds.QUESTION_LIST);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows that are not laid out would be missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView score = list.getChildAt(i).findViewById(ViewIds.itemScore);
            rows.add(((TextView) list.getChildAt(i).findViewById(ViewIds.itemTitle)).getText()
                    + (score == null ? "" : "|" + score.getText()));
        }
        return rows;
    }

    static void tapRow(MainQuestionPageActivity activity, int position) {
        ((RecyclerView) activity.findViewById(ViewIds.QUESTION_LIST)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int icon(int position) {
        View row = ((RecyclerView) activity.findViewById(ViewIds.QUESTION_LIST)).getChildAt(position);
        // Robolectric's shadow records which drawable resource the image was created from, so the
        // test can compare resource ids.
        return shadowOf(((ImageView) row.findViewById(ViewIds.itemIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rootRowsShowFoldersAndQuizzesWithIcons() throws Exception {
        // The folder row has no score view, so it shows no "|". The quiz row has a score view,
        // which is empty with no saved score.
        assertEquals(List.of("Pengetahuan Umum", "Matematika|"), rows(activity));
        // The folder's image is not a known icon, so it falls back to ICON_DEF.
        assertEquals(DrawableIds.ICON_DEF, icon(0));
        assertEquals(DrawableIds.ICON_MATH, icon(1));
    }

    @Test
    public void aFolderOpensItsChildrenAndBackGoesUpThenCloses() throws Exception {
        tapRow(activity, 0);
        assertEquals(List.of("Sejarah|", "Geografi|"), rows(activity));

        // The first back press returns from the folder to the root rows instead of closing the
        // screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("Pengetahuan Umum", "Matematika|"), rows(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second back press at the root finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aQuizRowOpensTheQuizWithItsExtras() throws Exception {
        // rows is called first so the list is filled before the tap.
        rows(activity);
        tapRow(activity, 1);
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("matematika.json", quiz.getStringExtra(QuizKeys.FILENAME_KEY));
        assertEquals("matematika.json", quiz.getStringExtra(QuizKeys.FILENAME_PATH_KEY));
        // The extras carry the row's file name and path, its id and its title.
        assertEquals(4, quiz.getIntExtra(QuizKeys.ID_KEY, -1));
        assertEquals("Matematika", quiz.getStringExtra(QuizKeys.NAME_KEY));
    }
}
