package storage;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obvevan.kuis_indonesia.data.ScoreListV2;

import java.io.IOException;

public class ScoreLoader {
    /**
     * Returns the stored score list, or an empty one when the file is missing or unreadable.
     */
    public ScoreListV2 load(Context ctx, String fileName, String path) {
        try {
            // A missing file throws an IOException subclass, so a first run gets an empty list.
            return new ObjectMapper().readValue(ScoreStore.file(ctx, fileName, path), ScoreListV2.class);
        } catch (IOException e) {
            return new ScoreListV2();
        }
    }
}
