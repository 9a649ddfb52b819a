package ru.telvoro.alrazo.compose.widget.loaderProgress

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressDimensions

@Stable
public interface ViennaLoaderProgressSize {
    /**
     * Sizes for the circular part come from ViennaCircularProgressDimensions; the padding around
     * it and the addition to the icon size are declared here directly.
     */
    public val circularProgressDimensions:      ViennaCircularProgressDimensions
    public val circularProgressPadding:         Dp
    public val iconSizeAddition:                Dp
}
