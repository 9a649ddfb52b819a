/*
 * Styles a step navigator with button dimensions, padding, spacing and a Brush. It also declares
 * composable functions, each of which returns a MutableState<Long> chosen by an isActive flag.
 */
package ru.telvoro.alrazo.compose.widget.navigationSteps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions

@Stable
public interface ViennaNavigationStepsStyle {

    public val iconButtonDimensions: ViennaIconButtonDimensions
    public val navigationButtonDimensions: ViennaIconButtonDimensions
    public val contentPadding: PaddingValues


    public val buttonDimensions: TorleViaDimensions

    /**
     * Because the result is a MutableState, a caller can also write a new Long into it, which
     * recomposes any reader of that state.
     */
    @Composable
    public fun getActiveColorState(isActive: Boolean): MutableState<Long>

    @Composable
    public fun getInactiveColorState(isActive: Boolean): MutableState<Long>

    @Composable
    public fun getLabelColorState(isActive: Boolean): MutableState<Long>

    public val stepSpacing: Dp
    /**
     * Although it is named shape, this value is typed as Brush, so it supplies a paint rather than
     * a Shape.
     */
    public val shape: Brush
}
