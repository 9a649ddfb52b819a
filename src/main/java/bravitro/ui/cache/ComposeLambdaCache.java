/*
 * Keeps one static composable lambda around a SheetContentLambda built with argument 1, created
 * once when the class loads.
 */
package bravitro.ui.cache;

import app.lambdas.SheetContentLambda;

import app.cache.state.ComposableLambda;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda composableLambda = new ComposableLambda(new SheetContentLambda(1), false, -939308100);
}
