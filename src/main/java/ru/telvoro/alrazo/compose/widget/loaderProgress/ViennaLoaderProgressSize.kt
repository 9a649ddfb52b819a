package ru.telvoro.alrazo.compose.widget.loaderProgress

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions

@Stable
public interface ViennaLoaderProgressSize {
    /**
     * Sizes for the circular part come from ViennaCircularProgressDimensions; iconSize and
     * strokeWidth are declared here directly.
     */
    public val circularProgressDimensions:      ViennaCircularProgressDimensions
    public val iconSize:                        Dp
    public val strokeWidth:                     Dp
}
