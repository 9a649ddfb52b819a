/*
 * Holds two public, non-final static int identifiers.
 */
package browser.resources;

public abstract class BrowserActionsResources {
    public static int browser_actions_context_menu_max_width = 2131165292;
    public static int browser_actions_context_menu_min_padding = 2131165293;
}
