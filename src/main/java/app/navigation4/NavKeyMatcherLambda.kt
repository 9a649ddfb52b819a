package app.navigation4

import androidx.navigation3.runtime.NavKey

/** Start back stack of a single [key] (id 0) or a match against [key] (other ids). */
public class NavKeyMatcherLambda(
	public val key: NavKey,
	public val id: Int,
) : (Any?) -> Any? {
	/**
	 * Every id other than 0 compares arg with key; a non-NavKey arg throws.
	 */
	override operator fun invoke(arg: Any?): Any? = when (id) {
		0 -> listOf(key)
		1 -> (arg as NavKey) == key
		else -> (arg as NavKey) == key
	}
}
