/*
 * Animation resource ids; the slide pair drives the move from the main menu to the question page.
 */
package app.resources;

public abstract class AnimIds {
    public static int ANIM_ENTER = 2130771996;
    public static int ANIM_EXIT = 2130771997;
    public static int ANIM_SLIDE_IN = 2130771998;
    public static int ANIM_SLIDE_OUT = 2130771999;
}
