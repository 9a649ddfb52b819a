/*
 * Holds one mutable static string shared process-wide; it stays null until something assigns it.
 */
package norsavia.core;

public abstract class ConfigHolder3 {
    public static String value;
}
