package utils;

import com.obvevan.kuis_indonesia.data.ScoreV2;

import java.util.List;

public class KeyUtils {
    /**
     * Name of the score file for the given file name.
     */
    public static String key(String fileName) {
        // For example, "sejarah.json" becomes "score_sejarah.json". Reads and writes use this same
        // key.
        return "score_" + fileName;
    }

    /**
     * Best score in a list of ScoreV2; 0 for a null or empty list. Null scores are skipped.
     */
    public static int totalScore(List list) {
        // Starting at 0 means negative scores never count.
        int best = 0;
        if (list != null) {
            for (Object o : list) {
                // Every element must be a ScoreV2, or this cast throws.
                Integer score = ((ScoreV2) o).getScore();
                if (score != null && score > best) {
                    best = score;
                }
            }
        }
        return best;
    }
}
