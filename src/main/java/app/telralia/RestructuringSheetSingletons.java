/*
 * Holds one shared l_2, created once at class load from lambda id 16.
 */
package app.telralia;

import app.prirelix.route.RestructuringScreenLambda;

import app.cache.state.l_2;

public abstract class RestructuringSheetSingletons {

	public static final l_2 sheetContent =
			new l_2(new RestructuringScreenLambda(16), false, 441891351);
}
