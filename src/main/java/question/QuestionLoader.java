package question;

import android.content.Context;

import app.resources.QuizKeys;
import app.resources.StringIds;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obvevan.kuis_indonesia.data.Question;
import com.obvevan.kuis_indonesia.list_item.MainListData;

import util.ContentReader;
import util.DataPaths;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Lists every question file of the root.json tree.
 */
public class QuestionLoader {
    /**
     * Returns one Question per "file" node, in depth-first order; empty when root.json cannot be
     * parsed.
     */
    public List<Question> load(Context ctx) {
        String path = ctx.getString(StringIds.STRING_LEADERBOARD_PREFIX) + DataPaths.getBasePath();
        String json = ContentReader.readAsset(ctx, "root.json", path);
        List<Question> questions = new ArrayList<>();
        MainListData root;
        try {
            root = new ObjectMapper().readValue(json, MainListData.class);
        } catch (IOException e) {
            return questions;
        }

        Deque<MainListData> stack = new ArrayDeque<>();
        stack.push(root);
        while (!stack.isEmpty()) {
            MainListData node = stack.pop();
            if (QuizKeys.FILE_TYPE.equals(node.getType())) {
                questions.add(new Question(node.getTitle(), node.getName()));
            }
            List<MainListData> children = node.getChildren();
            if (children != null) {
                // Pushed in reverse so the first child is visited first.
                for (int i = children.size() - 1; i >= 0; i--) {
                    stack.push(children.get(i));
                }
            }
        }
        return questions;
    }
}
