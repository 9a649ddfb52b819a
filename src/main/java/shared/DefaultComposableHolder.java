/*
 * Holds one static l_2, built once at class load from ScreenContentRenderer(25), false and a fixed
 * int.
 */
package shared;

import app.call.ui.ScreenContentRenderer;

import app.cache.state.l_2;

public abstract class DefaultComposableHolder {

    public static final l_2 contentHolder = new l_2(new ScreenContentRenderer(25), false, 1016599793);
}
