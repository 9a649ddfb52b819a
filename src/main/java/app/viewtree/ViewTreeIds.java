/*
 * Holds one view resource id constant, non-final so it is read at run time.
 */
package app.viewtree;

public abstract class ViewTreeIds {
    public static int view_tree_lifecycle_owner = 2131364556;
}
