/*
 * Identifiers of two layout resources, resolved through the resources at runtime.
 */
package app.resources11;

public abstract class LayoutResources {
    public static int core_act_compose_to_fragment_navigation = 2131558744;
    public static int fmt_bottom_dialog = 2131558797;
}
