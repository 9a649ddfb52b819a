/*
 * Holds one mutable static int field in an abstract grouping class.
 */
package app.appeals;

public abstract class AppealsLayoutIds {
    public static int appeals_act = 2131558488;
}
