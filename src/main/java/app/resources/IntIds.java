/*
 * Integer resource ids that QuizKeys copies into its answer option ids.
 */
package app.resources;

public abstract class IntIds {
    public static int INT_A = 2131755008;
    public static int INT_B = 2131755009;
    public static int INT_C = 2131755010;
    public static int INT_D = 2131755011;
}
