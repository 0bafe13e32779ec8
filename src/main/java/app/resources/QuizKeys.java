/*
 * Shared quiz constants: extra key names, the total score file name, answer option ids, item type
 * tags and root file names.
 */
package app.resources;

/**
 * Keys and constants for quiz data.
 */
public abstract class QuizKeys {
    public static String TOTAL_SCORE_FILE = "xlatestTotalScore.json";

    public static String FILENAME_KEY = "Q_FILENAME";
    public static String FILENAME_PATH_KEY = "Q_FILENAME_PATH";
    public static String NAME_KEY = "Q_NAME";
    public static String ID_KEY = "Q_ID";

    /**
     * Option ids map to IntIds out of letter order; for example, A uses INT_B and C uses INT_D.
     * They are copied once when QuizKeys initializes, so later writes to IntIds do not reach them.
     */
    public static final int OPTION_ID_A = IntIds.INT_B;
    public static final int OPTION_ID_B = IntIds.INT_A;
    public static final int OPTION_ID_C = IntIds.INT_D;
    public static final int OPTION_ID_D = QuizKeys.OPTION_ID_B;
    public static final int OPTION_ID_E = IntIds.INT_C;

    public static String FOLDER_TYPE = "folder";
    public static String FILE_TYPE = "file";

    public static String[] ROOT_FILES = new String[] {"root.json"};
}
