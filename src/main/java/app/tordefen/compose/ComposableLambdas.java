/*
 * Creates two shared ComposableLambda instances once, during class initialization. Each wraps a
 * ComposableScreens built with 11 or 12, passes the flag false, and carries its own fixed int.
 */
package app.tordefen.compose;

import app.di.viewmodel.ComposableScreens;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdas {
	public static final ComposableLambda firstLambda;
	public static final ComposableLambda secondLambda;
	static {
		ComposableScreens sc1 = new ComposableScreens(11);
		ComposableLambda lamda = new ComposableLambda(sc1, false, -188395287);
		firstLambda = lamda;
		ComposableScreens sc2 = new ComposableScreens(12);
		lamda = new ComposableLambda(sc2, false, -2045527264);
		secondLambda = lamda;
   }
}
