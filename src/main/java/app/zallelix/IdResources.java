/*
 * Exposes fragment_container as one non-final public static int.
 */
package app.zallelix;

public abstract class IdResources
{

	public static int fragment_container = 2131362818;

}
