package app.resources;

/**
 * Resource ids in the 0x7F03 type block; renumbering breaks lookups.
 */
public abstract class ValueIds {
    public static int VALUE_A = 0x7F030000;
    public static int VALUE_B = 0x7F030001;
    public static int VALUE_C = 0x7F030002;
    public static int VALUE_D = 0x7F030003;
    public static int VALUE_E = 0x7F030004;
}
