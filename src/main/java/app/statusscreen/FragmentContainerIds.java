/*
 * Holds the resource id constant for the fragment container view tag.
 */
package app.statusscreen;

public abstract class FragmentContainerIds {
    public static int fragment_container_view_tag = 2131362819;
}
