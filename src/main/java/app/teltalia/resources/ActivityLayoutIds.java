/*
 * Holds one layout resource id as a mutable static int.
 */
package app.teltalia.resources;

public abstract class ActivityLayoutIds {
    public static int norlafen_act = 2131559141;
}
