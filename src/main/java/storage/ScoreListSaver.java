/*
 * Wraps the given list in a new ScoreListV2 and writes it as JSON to filesDir/prefix/key through
 * ScoreStore, replacing any earlier file.
 */
package storage;

import android.content.Context;

import com.obvevan.kuis_indonesia.data.ScoreListV2;

import java.util.List;

public class ScoreListSaver {
    private final List list;

    public ScoreListSaver(List list) {
        this.list = list;
    }

    public void save(Context ctx, String key, String prefix) {
        ScoreListV2 data = new ScoreListV2();
        data.setScoreList(list);
        ScoreStore.write(ScoreStore.file(ctx, key, prefix), data);
    }
}
