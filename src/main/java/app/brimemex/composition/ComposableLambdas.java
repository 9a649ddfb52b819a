/*
 * Holds two shared ComposableLambda constants, created once when the class loads. One wraps a
 * SharedContentLambda, and the other wraps an AccountDetailsLambda built with argument 0.
 */
package app.brimemex.composition;

import app.cache.state.ComposableLambda;

import lambdas.SharedContentLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda FIRST_COMPOSABLE_LAMBDA;
    public static final ComposableLambda SECOND_COMPOSABLE_LAMBDA;

    static {
        SharedContentLambda sharedContentLambda = new SharedContentLambda(29);
        FIRST_COMPOSABLE_LAMBDA = new ComposableLambda(sharedContentLambda, false, -1135068514);
        AccountDetailsLambda accountDetailsLambda = new AccountDetailsLambda(0);
        SECOND_COMPOSABLE_LAMBDA = new ComposableLambda(accountDetailsLambda, false, 1032672010);
    }
}
