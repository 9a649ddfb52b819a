/*
 * Holds one static integer view id named for the view tree's view model store owner.
 */
package app.viewmodel.extras;

public abstract class ViewIds {
    public static int view_tree_view_model_store_owner = 2131364560;
}
