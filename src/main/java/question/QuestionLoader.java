/*
 * Parses the asset root.json into a MainListData tree and flattens that tree into questions. The
 * asset sits under the data prefix string followed by DataPaths.getBasePath. load reads and parses
 * the tree. collect then walks it recursively and adds a Question for each node whose type equals
 * the file type.
 */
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
import java.util.ArrayList;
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
        // With base path "/v1", the folder is the prefix string followed by "/v1".
        String path = ctx.getString(StringIds.STRING_DATA_PREFIX) + DataPaths.getBasePath();
        String json = ContentReader.readAsset(ctx, "root.json", path);
        List<Question> questions = new ArrayList<>();
        try {
            collect(new ObjectMapper().readValue(json, MainListData.class), questions);
        } catch (IOException ignored) {
        }
        return questions;
    }

    private void collect(MainListData node, List<Question> questions) {
        // Nodes of other types add nothing themselves, but their children are still visited.
        if (QuizKeys.FILE_TYPE.equals(node.getType())) {
            questions.add(new Question(node.getTitle(), node.getName()));
        }
        if (node.getChildren() != null) {
            for (MainListData child : node.getChildren()) {
                // Recursion depth equals the tree's depth.
                collect(child, questions);
            }
        }
    }
}
