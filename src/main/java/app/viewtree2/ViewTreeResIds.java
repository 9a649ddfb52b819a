/*
 * Keeps a single mutable static int id for the view tree's disjoint parent.
 */
package app.viewtree2;

public abstract class ViewTreeResIds {
    public static int view_tree_disjoint_parent = 2131364555;
}
