/*
 * Holds one static l_2, built at class load from a ScreenContentLambda made with 23.
 */
package compose.screens;

import account.widget.ui.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class ComposeKeys {
    public static final l_2 COMPOSE_KEY = new l_2(new ScreenContentLambda(23), false, 1690509934);
}
