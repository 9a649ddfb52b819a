/*
 * Declares three colour getters, for background, border and foreground, each resolved against a
 * Composer.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

public abstract class ColorProvider {
    public abstract long getBackgroundColor(Composer composer);

    public abstract long getBorderColor(Composer composer);

    public abstract long getForegroundColor(Composer composer);
}
