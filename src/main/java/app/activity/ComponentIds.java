/*
 * Holds two mutable static int identifiers used under these names.
 */
package app.activity;

public abstract class ComponentIds {
    public static int report_drawn = 2131363805;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364558;
}
