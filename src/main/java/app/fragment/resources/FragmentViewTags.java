/*
 * Holds three int identifiers named as tags for fragment views.
 */
package app.fragment.resources;

/**
 * View-тэги, которыми помечаются view фрагментов.
 */
public abstract class FragmentViewTags {
    public static int special_effects_controller_view_tag = 2131364066;
    public static int fragment_container_view_tag = 2131362819;
    public static int visible_removing_fragment_view_tag = 2131364566;
}
