/*
 * Holds the int identifier of the rootFragmentContainer view.
 */
package app.bravitro.create;

public abstract class SollaBexIds {
	public static int rootFragmentContainer = 2131363852;
}
