/*
 * Checks that the sub-category screen, opened with no extras, lists quizzes with the expected
 * display names and content file names in a fixed order.
 */
package com.obvevan.kuis_indonesia;

import static org.junit.Assert.*;

import com.obvevan.kuis_indonesia.list_item.QuestionListItemData;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryQuestionListActivityTest {
    @Test
    public void listsQuizzesOfRootJsonInTreeOrder() {
        SubCategoryQuestionListActivity a =
                Robolectric.buildActivity(SubCategoryQuestionListActivity.class).setup().get();
        List<String> names = new ArrayList<>(), files = new ArrayList<>();
        // Reads the activity's `questions` field directly; any element that is not a
        // QuestionListItemData fails the cast here.
        for (Object o : a.questions) {
            QuestionListItemData d = (QuestionListItemData) o;
            names.add(d.getName());
            files.add(d.getContentFilename());
        }
        // List equality is order-sensitive, so these two assertions fix the order as well as the
        // contents.
        assertEquals(List.of("Sejarah", "Geografi", "Matematika"), names);
        assertEquals(List.of("sejarah.json", "geografi.json", "matematika.json"), files);
    }
}
