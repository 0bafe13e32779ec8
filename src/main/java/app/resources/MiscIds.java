/*
 * Two miscellaneous resource ids, held as mutable static ints.
 */
package app.resources;

public abstract class MiscIds {
    public static int MISC_A = 2131099763;
    public static int MISC_B = 2131100436;
}
