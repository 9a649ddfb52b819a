/*
 * One non-final public static int that any caller can change.
 */
package app.search;

public abstract class SearchLayouts {
    public static int search_act = 2131559211;
}
