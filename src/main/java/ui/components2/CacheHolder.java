/*
 * Creates at class load one shared l_2 instance from a ScreenContentLambda and exposes it as
 * INSTANCE.
 */
package ui.components2;

import app.composables3.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class CacheHolder {
    public static final l_2 INSTANCE;

    static {
        INSTANCE = new l_2(new ScreenContentLambda(16), false, -252607814);
    }
}
