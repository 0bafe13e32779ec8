package app.resources;

/**
 * Drawable resource ids. Most run consecutively, but there is a jump between resultPoor and
 * ICON_BOOK, so arithmetic across the whole range does not hold. Each value must match the
 * generated resource table.
 */
public abstract class DrawableIds {
    public static int resultExcellent = 2131230845;
    public static int resultFail = 2131230846;
    public static int resultFair = 2131230847;
    public static int resultGood = 2131230848;
    public static int resultPoor = 2131230849;
    public static int ICON_BOOK = 2131230929;
    public static int ICON_BUS = 2131230930;
    public static int ICON_CALC = 2131230931;
    public static int ICON_CHEMISTRY = 2131230932;
    public static int ICON_CINEMA = 2131230933;
    public static int ICON_CLOCK = 2131230934;
    public static int ICON_DEF = 2131230935;
    public static int ICON_ENG_KNOWLEDGE = 2131230936;
    public static int ICON_ENGLISH = 2131230937;
    public static int ICON_FLORA = 2131230938;
    public static int ICON_GLOBE = 2131230939;
    public static int ICON_GRADUATE = 2131230940;
    public static int ICON_LAMP = 2131230941;
    public static int ICON_MATH = 2131230942;
    public static int ICON_MUSIC = 2131230943;
    public static int ICON_NOTE = 2131230944;
    public static int ICON_PALLETE = 2131230945;
    public static int ICON_PENCIL = 2131230946;
    public static int ICON_RULER = 2131230947;
    public static int ICON_SCIENCE = 2131230948;
    public static int ICON_SOCCER = 2131230949;

    /**
     * Not a range end; it is simply the next id after ICON_SOCCER.
     */
    public static int ICON_TRIVIA = 2131230950;
}
