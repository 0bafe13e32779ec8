/*
 * Layout resource ids used with setContentView and for item layouts. The values are not
 * contiguous, so none can be worked out from another.
 */
package app.resources;

public abstract class LayoutIds {
    public static int LAYOUT_ABOUT = 2131492892;
    public static int LAYOUT_MAIN_MENU = 2131492893;
    public static int ACTIVITY_MAIN_QUESTION_PAGE = 2131492894;
    public static int activityQuestion = 2131492895;
    public static int ACTIVITY_SUB_CATEGORY_QUESTION_LIST = 2131492896;
    public static int LAYOUT_QUESTION_FRAGMENT = 2131492916;
    public static int LAYOUT_FOLDER_ITEM = 2131492917;
    public static int LAYOUT_QUIZ_ITEM = 2131492920;
    public static int LAYOUT_I = 2131492921;
    public static int LAYOUT_J = 2131492927;
    public static int LAYOUT_K = 2131492930;
}
