/*
 * Holds two composable lambdas created once, when the class is loaded.
 */
package brisafen.ui;

import app.cache.state.ComposableLambda;

/**
 * Singleton composable lambdas used by the amount to confirm screens.
 */
public abstract class BrisaFenComposables {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        chat.outbound.lambdas.ComposableLambda body = new chat.outbound.lambdas.ComposableLambda(13);

        boolean tracked = false;

        // Each lambda wraps a body built with 13 or 14, has tracking off and uses its own fixed
        // numeric key.
        firstLambda = new ComposableLambda(body, tracked, 1752633050);

        body = new chat.outbound.lambdas.ComposableLambda(14);

        secondLambda = new ComposableLambda(body, tracked, 1734384586);
    }
}
