/*
 * View ids passed to findViewById by the activities, for menu buttons, question and result views,
 * list item parts and the banner container.
 */
package app.resources;

/**
 * View ids used with findViewById. They are not in numeric order; VIEW_QUIZ and
 * VIEW_RANKING_SCORE sit among the later letters. Values must match the layouts.
 */
public abstract class ViewIds {
    public static int VIEW_ABOUT = 2131296364;
    public static int VIEW_RATE = 2131296365;
    public static int bannerContainer = 2131296366;
    public static int choiceContainer = 2131296367;
    public static int correctText = 2131296368;
    public static int VIEW_PLAY = 2131296369;
    /**
     * MainMenuActivity assigns this view to an AbImageButton, so if the layout holds another view
     * type under this id, the implicit cast in onCreate throws a ClassCastException.
     */
    public static int VIEW_QUIZ = 2131296788;
    public static int VIEW_RANKING = 2131296370;
    public static int VIEW_SHARE = 2131296371;
    public static int VIEW_ABOUT_BACK = 2131296373;
    public static int itemIcon = 2131296390;
    public static int itemScore = 2131296478;
    public static int itemTitle = 2131296504;
    public static int nextButton = 2131296506;
    public static int predicateImage = 2131296534;
    public static int predicateText = 2131296664;
    public static int QUESTION_LIST = 2131296783;
    public static int questionNumber = 2131296787;
    public static int questionText = 2131296789;
    public static int resultLayout = 2131296790;
    /**
     * showLastScore writes the formatted score into this view, so it must be a TextView in the
     * main menu layout.
     */
    public static int VIEW_RANKING_SCORE = 2131296798;
    public static int scoreText = 2131296791;
    public static int viewPager = 2131296792;
    public static int wrongText = 2131296794;
    public static int VIEW_X = 2131296795;
    public static int VIEW_Y = 2131296796;
    public static int VIEW_Z = 2131296797;
    public static int VIEW_LAST = 2131296811;
}
