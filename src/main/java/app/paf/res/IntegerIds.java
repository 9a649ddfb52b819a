/*
 * Two named int ids, held in static fields that are not final and so can be reassigned.
 */
package app.paf.res;

public abstract class IntegerIds {
    public static int paf_months = 2130903110;
    public static int paf_new_children_count = 2130903111;
}
