/*
 * Holds one shared l_2, created once at class load from lambda id 13.
 */
package app.telralia;

import app.prirelix.route.RestructuringScreenLambda;

import app.cache.state.l_2;

public abstract class RestructuringScreenSingletons {

	public static final l_2 content =
			new l_2(new RestructuringScreenLambda(13), false, -1090444553);
}
