package score;

import android.content.Context;

import com.obvevan.kuis_indonesia.data.Score;

import storage.ScoreStore;
import util.FileStorage;

public class ScoreReader {
    /**
     * Reads the Score stored under the storage's name, with the same key the writers use.
     */
    public static Score read(Context ctx, FileStorage storage, String prefix) {
        // toFileName adds the score_ prefix, e.g. "sejarah.json" becomes "score_sejarah.json".
        // Null when nothing is stored.
        return ScoreStore.get(ctx, ScoreStore.toFileName(storage.getFileName()), prefix);
    }
}
