/*
 * Supplies container and content colors through a Composer, plus an optional selected index.
 */
package app.ui.compose13;

import androidx.compose.runtime.Composer;

public interface ColorProvider {
    long getContainerColor(Composer composer);

    long getContentColor(Composer composer);

    Integer getSelectedIndex();
}
