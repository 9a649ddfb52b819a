/*
 * Holds one shared ComposableLambda, created once at class initialization around a
 * ComposableSingletonLambda.
 */
package presentation.commands;

import app.cache.state.ComposableLambda;

public abstract class LoaderContentHolder {

    public static final ComposableLambda loaderContent;

    static {
        int i = 28;
        loaderContent = new ComposableLambda(new chat.outbound.lambdas.ComposableSingletonLambda(i), false, -911858259);
    }
}
