/*
 * Builds two shared style values once at class load, from ScreenComposables variants 26 and 27.
 */
package style;

import app.compose.screens7.ScreenComposables;

import app.cache.state.l_2;

public abstract class StyleHolder {
    public static final l_2 primaryStyle = new l_2(new ScreenComposables(26), false, 2127626300);
    public static final l_2 secondaryStyle = new l_2(new ScreenComposables(27), false, 1550941290);
}
