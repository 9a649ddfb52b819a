/*
 * Keeps one static l_2 value, created once when the class is initialized.
 */
package app.dispatch6;

import app.composables3.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class ServiceHolder {

    public static final l_2 clientInstance = new l_2(new ScreenContentLambda(19), false, -663620760);
}
