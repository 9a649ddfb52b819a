/*
 * Holds the int identifier of the sollabex_act layout resource.
 */
package app.bravitro.create;

public abstract class SollaBexActivityLayout {
	public static int sollabex_act = 2131558785;
}
