/*
 * A lazily created singleton that turns each Question from QuestionLoader into a
 * QuestionListItemData carrying its title and content filename.
 */
package app.resources;

import android.content.Context;

import com.obvevan.kuis_indonesia.data.Question;
import com.obvevan.kuis_indonesia.list_item.QuestionListItemData;

import question.QuestionLoader;

import java.util.ArrayList;
import java.util.List;

public class QuestionRepository {
    private static QuestionRepository instance;
    private QuestionRepository() {
    }

    public static QuestionRepository getInstance() {
        if (instance == null) {
            instance = new QuestionRepository();
        }

        return instance;
    }

    /**
     * Builds a new loader and reloads from context on every call. It returns a raw list in the
     * loader's order, and an empty load gives an empty list.
     */
    public ArrayList loadQuestions(Context context) {
        QuestionLoader loader = new QuestionLoader();
        List<Question> questions = loader.load(context);
        ArrayList items = new ArrayList();

        for (Question q : questions) {
            QuestionListItemData data = new QuestionListItemData(q.getTitle());
            data.setContentFilename(q.getFilename());
            items.add(data);
        }

        return items;
    }
}
