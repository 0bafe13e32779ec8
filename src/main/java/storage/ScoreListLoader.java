package storage;

import android.content.Context;

import java.util.List;

public class ScoreListLoader {
    /**
     * Returns the stored ScoreV2 history as a mutable list, empty when none is stored.
     */
    public List load(Context ctx, String key, String prefix) {
        // key must already be a score file name, e.g. from KeyUtils.key.
        return new ScoreLoader().load(ctx, key, prefix).getScoreList();
    }
}
