/*
 * Holds two shared l_2 values, created once at class load from lambda ids 14 and 15 with different
 * int arguments.
 */
package app.telralia;

import app.prirelix.route.RestructuringScreenLambda;

import app.cache.state.l_2;

public abstract class RestructuringItemSingletons {

	public static final l_2 itemContent =
			new l_2(new RestructuringScreenLambda(14), false, 944888183);

	public static final l_2 itemTrailing =
			new l_2(new RestructuringScreenLambda(15), false, -1612634057);
}
