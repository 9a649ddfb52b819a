/*
 * Holds two named integer values that callers read as static fields.
 */
package app.legacy;

/**
 * Integer resource constants.
 */
public abstract class AttrRes {

	public static int
			orientation = 2131427401,
			timeout = 2131427411;
}
