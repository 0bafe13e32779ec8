package app.resources;

/**
 * Layout ids passed to setContentView; they must match the generated table.
 */
public abstract class LayoutIds {
    public static int LAYOUT_ABOUT = 2131492892;
    public static int LAYOUT_MAIN_MENU = 2131492893;
    public static int LAYOUT_C = 2131492894;
    public static int LAYOUT_D = 2131492895;
    public static int LAYOUT_E = 2131492896;
    public static int LAYOUT_F = 2131492916;
    public static int LAYOUT_G = 2131492917;
    public static int LAYOUT_H = 2131492920;
    public static int LAYOUT_I = 2131492921;
    public static int LAYOUT_J = 2131492927;
    public static int LAYOUT_K = 2131492930;
}
