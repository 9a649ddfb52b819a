/*
 * Lays out a header stub, main content and dependent content in one SubcomposeLayout whose measure
 * policy is a ComposeLambda built from the three slots and three paddings. The paddings are
 * converted from dp to whole pixels at the current density on each composition.
 */
package app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.cashback.ui.ComposeLambda

import kotlin.math.roundToInt

import app.cache.state.l_2

object HeaderMainDependentLayout {

    @Composable
    fun Layout(
        modifier: Modifier,
        headerStub: l_2,
        mainContent: l_2,
        dependentContent: l_2,
    ) {
        // At density 2.0 these give 32, 12 and 8 px; roundToInt keeps fractional densities to
        // whole pixels.
        val actionsAtEndPadding = with(LocalDensity.current) { 16.dp.toPx() }.roundToInt()
        val minHorizontalPadding = with(LocalDensity.current) { 4.dp.toPx() + 2.dp.toPx() }.roundToInt()
        val verticalPadding = with(LocalDensity.current) { 4.dp.toPx() }.roundToInt()

        SubcomposeLayout(
            modifier = modifier,
            measurePolicy = remember(minHorizontalPadding, actionsAtEndPadding, verticalPadding) {
                ComposeLambda(minHorizontalPadding, headerStub, mainContent, actionsAtEndPadding, verticalPadding, dependentContent)
            },
        )
    }
}
