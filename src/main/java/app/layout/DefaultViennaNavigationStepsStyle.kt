/*
 * Adapts constructor-supplied padding, spacing, dimensions, background and appearance values to
 * the ViennaNavigationStepsStyle contract. The property overrides forward private fields under the
 * interface's names. The three composable getters choose the primary appearance when isActive is
 * true and the regular one otherwise. Each getter wraps its choice in rememberUpdatedState, so the
 * returned State follows the latest choice across recompositions.
 */
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import torlevia.DefaultTorleViaAppearance
import zh5.DefaultViennaIconButtonAppearance
import zh5.DefaultViennaIconButtonDimensions
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.navigationSteps.ViennaNavigationStepsStyle

/**
 * Being a data class, equality, hashCode and copy cover all nine constructor values, so two styles
 * built from equal values compare equal.
 */
data class DefaultViennaNavigationStepsStyle(
    private val paddingValues: PaddingValues,
    private val sideButtonsSpacing: Dp,
    override val iconButtonDimensions: DefaultViennaIconButtonDimensions,
    private val centerButtonDimensions: TorleViaDimensions,
    private val background: Brush,
    private val iconButtonAppearance: ViennaIconButtonAppearance,
    private val primaryIconButtonAppearance: DefaultViennaIconButtonAppearance,
    private val buttonAppearance: TorleViaAppearance,
    private val primaryButtonAppearance: DefaultTorleViaAppearance
) : ViennaNavigationStepsStyle {

    override val contentPadding: PaddingValues
        get() = paddingValues

    override val stepSpacing: Dp
        get() = sideButtonsSpacing

    // Both side buttons share the same icon button dimensions.
    override val navigationButtonDimensions: ViennaIconButtonDimensions
        get() = iconButtonDimensions

    override val buttonDimensions: TorleViaDimensions
        get() = centerButtonDimensions

    /**
     * NavigationSteps passes this Brush to Modifier.background as the fill of the whole row.
     */
    override val shape: Brush
        get() = background

    @Composable
    override fun getLabelColorState(isActive: Boolean): State<TorleViaAppearance> {
        // For example, isActive = true yields primaryButtonAppearance and false yields
        // buttonAppearance.
        return rememberUpdatedState(if (isActive) primaryButtonAppearance else buttonAppearance)
    }

    @Composable
    override fun getActiveColorState(isActive: Boolean): State<ViennaIconButtonAppearance> {
        return rememberUpdatedState(if (isActive) primaryIconButtonAppearance else iconButtonAppearance)
    }

    @Composable
    override fun getInactiveColorState(isActive: Boolean): State<ViennaIconButtonAppearance> {
        // Same selection as getActiveColorState: true still picks the primary icon appearance, so
        // the flag is not inverted here.
        return rememberUpdatedState(if (isActive) primaryIconButtonAppearance else iconButtonAppearance)
    }
}
