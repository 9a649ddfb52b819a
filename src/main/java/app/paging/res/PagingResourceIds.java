/*
 * Holds one integer resource id for the paging refresh button, in a mutable static field.
 */
package app.paging.res;

public abstract class PagingResourceIds {
    public static int paging_refresh_button = 2132024656;
}
