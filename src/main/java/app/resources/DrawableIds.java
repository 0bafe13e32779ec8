package app.resources;

/**
 * Drawable resource ids. Most run consecutively, but there is a jump between DRAWABLE_E and
 * DRAWABLE_F, so arithmetic across the whole range does not hold. Each value must match the
 * generated resource table.
 */
public abstract class DrawableIds {
    public static int DRAWABLE_A = 2131230845;
    public static int DRAWABLE_B = 2131230846;
    public static int DRAWABLE_C = 2131230847;
    public static int DRAWABLE_D = 2131230848;
    public static int DRAWABLE_E = 2131230849;
    public static int DRAWABLE_F = 2131230929;
    public static int DRAWABLE_G = 2131230930;
    public static int DRAWABLE_H = 2131230931;
    public static int DRAWABLE_I = 2131230932;
    public static int DRAWABLE_J = 2131230933;
    public static int DRAWABLE_K = 2131230934;
    public static int DRAWABLE_L = 2131230935;
    public static int DRAWABLE_M = 2131230936;
    public static int DRAWABLE_N = 2131230937;
    public static int DRAWABLE_O = 2131230938;
    public static int DRAWABLE_P = 2131230939;
    public static int DRAWABLE_Q = 2131230940;
    public static int DRAWABLE_R = 2131230941;
    public static int DRAWABLE_S = 2131230942;
    public static int DRAWABLE_T = 2131230943;
    public static int DRAWABLE_U = 2131230944;
    public static int DRAWABLE_V = 2131230945;
    public static int DRAWABLE_W = 2131230946;
    public static int DRAWABLE_X = 2131230947;
    public static int DRAWABLE_Y = 2131230948;
    public static int DRAWABLE_Z = 2131230949;

    /**
     * Not a range end; it is simply the next id after DRAWABLE_Z.
     */
    public static int DRAWABLE_LAST = 2131230950;
}
