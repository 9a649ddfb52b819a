/*
 * Two public static int fields, not final, each set to a fixed numeric id.
 */
package cylafen.operations;

public abstract class ViewIds {
    public static int recyclerView = 2131363787;
    public static int toolbarView = 2131364342;
}
