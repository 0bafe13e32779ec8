package util;

public class DataPaths {
    /**
     * Appended to the data prefix string to name both the assets data folder and the
     * scores folder.
     */
    public static String getBasePath() {
        // The leading slash is needed because callers append this directly to the prefix.
        return "/v1";
    }
}
