/*
 * Plays quizzes through QuestionActivityTest's start and answer helpers and checks how scores are
 * stored and shown. The total is the sum of each quiz's best score. Sejarah's best of 100 plus
 * matematika's 66 gives 166, and a later, lower sejarah run adds only to the history. The menu
 * label and both list levels must show these stored values.
 */
package com.obvevan.kuis_indonesia;

import static com.obvevan.kuis_indonesia.question.QuestionActivityTest.answer;
import static com.obvevan.kuis_indonesia.question.QuestionActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import app.resources.QuizKeys;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.data.Score;
import com.obvevan.kuis_indonesia.data.ScoreV2;
import com.obvevan.kuis_indonesia.question.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.ScoreListLoader;
import storage.ScoreStore;
import utils.KeyUtils;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    @Test
    public void theTotalGrowsOnlyByImprovementAndShowsOnTheMenuAndTheRows() throws Exception {
        answer(start("sejarah.json"), "17 Agustus 1945", "Soekarno", "1908");
        QuestionActivity last = start("sejarah.json");
        answer(last, "17 Agustus 1945", "Soekarno", "1928");
        // getDataPath gives the folder scores are stored under, used here as the prefix for direct
        // reads.
        String prefix = last.getDataPath();
        Score total = ScoreStore.get(last, KeyUtils.key(QuizKeys.TOTAL_SCORE_FILE), prefix);
        assertEquals("100", total.getValue());
        // No sign-in happens in this test, so the total stays unsent.
        assertFalse(total.isSent());

        answer(start("sejarah.json"), "1 Juni 1945", "Soeharto", "1928");
        List history = new ScoreListLoader().load(last, KeyUtils.key("sejarah.json"), prefix);
        assertEquals(3, history.size());
        // The third sejarah run is the third history entry, with attempt 3 and score 33; a lower
        // score still appends to the history.
        assertEquals(3, (int) ((ScoreV2) history.get(2)).getAttempt());
        assertEquals(33, (int) ((ScoreV2) history.get(2)).getScore());

        answer(start("matematika.json"), "56", "12", "32");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // 166 is sejarah's 100 plus matematika's 66, so the 33 run added nothing to the total.
        assertEquals("Skor: 166", ((TextView) menu.findViewById(ViewIds.VIEW_RANKING_SCORE)).getText().toString());

        MainQuestionPageActivity list = Robolectric.buildActivity(MainQuestionPageActivity.class).setup().get();
        // A new list activity reads the saved scores; sejarah's score appears only inside its
        // folder.
        assertEquals(List.of("Pengetahuan Umum", "Matematika|66"), MainQuestionPageActivityTest.rows(list));
        MainQuestionPageActivityTest.tapRow(list, 0);
        assertEquals(List.of("Sejarah|100", "Geografi|"), MainQuestionPageActivityTest.rows(list));
    }
}
