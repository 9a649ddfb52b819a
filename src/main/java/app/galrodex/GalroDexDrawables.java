/*
 * Holds four integer drawable identifiers, numbered consecutively from 2131231927 in field order.
 */
package app.galrodex;

public abstract class GalroDexDrawables {
	public static int galrodex_lightning_img = 2131231927;

	public static int galrodex_widget_icon_3d_24 = 2131231928;

	public static int galrodex_widget_icon_3d_24_disabled = 2131231929;

	public static int galrodex_widget_skeleton = 2131231930;
}
