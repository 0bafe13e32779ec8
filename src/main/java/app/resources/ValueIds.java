/*
 * Ids of the five result message resources, one per result grade, in the same order as the result
 * drawables.
 */
package app.resources;

public abstract class ValueIds {
    public static int resultExcellentMessages = 0x7F030000;
    public static int resultFailMessages = 0x7F030001;
    public static int resultFairMessages = 0x7F030002;
    public static int resultGoodMessages = 0x7F030003;
    public static int resultPoorMessages = 0x7F030004;
}
