/*
 * Holds one static l_2, built once from ScreenContentLambda(8) when the class loads.
 */
package app.core.state;

import app.navigation11.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class SharedStateHolder {
    public static final l_2 Content = new l_2(new ScreenContentLambda(8), false, -1527603781);
}
