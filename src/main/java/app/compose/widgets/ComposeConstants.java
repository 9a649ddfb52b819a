/*
 * Holds one ComposableLambda, built once at class load around StorefrontContentLambda(6), which
 * ButtonContentLambda passes to expandableHorizontalCard.
 */
package app.compose.widgets;

import app.cache.state.ComposableLambda;
import app.compose.adapters.StorefrontContentLambda;

/**
 * Cached composable lambda instances.
 */
public abstract class ComposeConstants
{

	public static final ComposableLambda cachedLambdaKey =
			new ComposableLambda(new StorefrontContentLambda(6), false, -1981369779);
}
