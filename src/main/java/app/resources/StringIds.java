/*
 * String resource ids read through getString: ad unit ids, error messages, the leaderboard key,
 * the data path prefix and the score text format.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringIds {
    public static int bannerAdUnitId = 2131820577;
    public static int interstitialAdUnitId = 2131820624;
    public static int STRING_ERROR_LEADERBOARD = 2131820628;
    public static int STRING_ERROR_SCORE = 2131820766;
    public static int STRING_ERROR_SIGN_IN = 2131820750;
    public static int STRING_DATA_PREFIX = 2131820769;
    public static int STRING_SCORE_KEY = 2131820627;
    public static int STRING_SCORE_TEXT = 2131820771;
}
