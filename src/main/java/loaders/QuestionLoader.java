/*
 * Reads a JSON array of QuestionItem from the asset prefix/path with Jackson and returns it as a
 * list; a JSON parse failure yields an empty list.
 */
package loaders;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obvevan.kuis_indonesia.data.QuestionItem;

import util.ContentReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the questions of one quiz from an asset JSON list under the prefix folder.
 */
public class QuestionLoader {
    private final String prefix;

    public QuestionLoader(String prefix) {
        this.prefix = prefix;
    }

    public List<QuestionItem> load(Context ctx, String path) {
        String json = ContentReader.readAsset(ctx, path, prefix);
        try {
            // The anonymous TypeReference keeps the element type, so Jackson builds QuestionItem
            // objects instead of maps.
            return new ObjectMapper().readValue(json, new TypeReference<List<QuestionItem>>() {});
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
