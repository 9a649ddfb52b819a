/*
 * Holds a single shared l_2, built once when the class loads, for callers to reuse.
 */
package app.sylefen.bindings;

import app.ui.compose.ScreenLambda4;

import app.cache.state.l_2;

public abstract class SyleFenDefaults {
    public static final l_2 defaultInstance = new l_2(new ScreenLambda4(25), false, -99360959);
}
