/*
 * Republishes the R.id view_tree_saved_state_registry_owner id as a static int.
 */
package app.ids;

public abstract class ViewIds {
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
}
