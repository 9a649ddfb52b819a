/*
 * Holds one public static, non-final int id named fragment_container_view_tag.
 */
package app.successscreen.resources;

public abstract class FragmentContainerTag {
	public static int fragment_container_view_tag = 2131362819;
}
