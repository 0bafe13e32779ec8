package storage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obvevan.kuis_indonesia.data.Score;
import com.obvevan.kuis_indonesia.data.ScoreListV2;

import utils.KeyUtils;

import java.io.File;
import java.io.IOException;

/**
 * Score files are JSON, stored at filesDir/path/name.
 */
public class ScoreStore {
    /**
     * Returns the stored Score, or null when there is none or it cannot be read.
     */
    public static Score get(Context ctx, String key, String prefix) {
        try {
            // Missing and corrupt files both end up as null here.
            return new ObjectMapper().readValue(file(ctx, key, prefix), Score.class);
        } catch (IOException e) {
            return null;
        }
    }

    public static void put(Context ctx, String key, Score score, String prefix) {
        // key is used as the file name as given; callers pass KeyUtils.key(...).
        write(file(ctx, key, prefix), score);
    }

    public static String toFileName(String name) {
        return KeyUtils.key(name);
    }

    public static int readScore(ScoreListV2 list) {
        // Returns the highest single score in the list, 0 when it is null or empty.
        return KeyUtils.totalScore(list.getScoreList());
    }

    static File file(Context ctx, String name, String path) {
        // For example, path "quiz/v1" and name "score_a.json" give filesDir/quiz/v1/score_a.json.
        return new File(new File(ctx.getFilesDir(), path), name);
    }

    /**
     * Writes value as JSON, creating the parent folders; a failed write is ignored.
     */
    static void write(File file, Object value) {
        // The folder is made on first write; until then readers find no file.
        file.getParentFile().mkdirs();
        try {
            new ObjectMapper().writeValue(file, value);
        } catch (IOException ignored) {
        }
    }
}
