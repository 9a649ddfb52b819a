/*
 * Holds one shared ThemeColorProvider of kind 0 as the default colors.
 */
package app.lansadex.ui;

public abstract class ColorHolder {

    public static final ThemeColorProvider DefaultColors = new ThemeColorProvider(0);
}
