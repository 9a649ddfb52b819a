/*
 * Exposes zallelix_act as one non-final public static int.
 */
package app.zallelix;

public abstract class LayoutResources
{

	public static int zallelix_act = 2131558708;

}
