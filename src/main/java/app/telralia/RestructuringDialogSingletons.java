/*
 * Holds one shared l_2, created once at class load from lambda id 17.
 */
package app.telralia;

import app.prirelix.route.RestructuringScreenLambda;

import app.cache.state.l_2;

public abstract class RestructuringDialogSingletons {

	public static final l_2 dialogContent =
			new l_2(new RestructuringScreenLambda(17), false, 1276483795);
}
