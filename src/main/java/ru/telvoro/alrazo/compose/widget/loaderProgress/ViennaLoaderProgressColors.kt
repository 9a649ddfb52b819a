/*
 * Holds the loader progress background and indicator colours, and nests a separate colour set for
 * its circular progress part.
 */
package ru.telvoro.alrazo.compose.widget.loaderProgress

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors

@Stable
public interface ViennaLoaderProgressColors {
    public val backgroundColor:                 Color
    public val indicatorColor:                  Color
    /**
     * The circular part's colours are delegated to another type.
     */
    public val circularProgressColors:          ViennaCircularProgressColors
}
