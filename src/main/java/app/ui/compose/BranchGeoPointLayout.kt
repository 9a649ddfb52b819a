/*
 * Lays out a branch sheet as one column: a header container on top and the branch content below
 * it. Branch data, callbacks and the enabled flag come in through the constructor. Each call to
 * invoke then draws them into the two given modifiers.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.ColorTokens
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel

/**
 * Holds everything the layout needs at construction time. Because invoke is an operator, an
 * instance is called like a composable function.
 */
class BranchGeoPointLayout(
    private val branch: BranchGeoPointItemModel?,
    private val onBranchSelect: (BranchGeoPointItemModel) -> Unit,
    private val branches: List<BranchGeoPointItemModel>,
    private val onMapMove: (GeoHelper) -> Unit,
    private val onRefresh: () -> Unit,
    private val isEnabled: Boolean
) {
    @Composable
    operator fun invoke(headerModifier: Modifier, contentModifier: Modifier, i: Int) {
        Column(
            modifier = contentModifier
        ) {
            // The background color is read once so the header and the content share the same
            // value.
            val backgroundColor = ColorTokens.dynamicColorLowerA()
            // The second argument is true only when no branch is selected.
            SheetContainer(
                backgroundColor,
                branch == null,
                onBranchSelect,
                headerModifier
            )
            // The remember is keyed on onMapMove, so the wrapper is rebuilt only when a different
            // callback instance arrives.
            val onMapMoveHandler = remember(onMapMove) { EventDispatchLambda(0, onMapMove) }
            BranchSheetContent(
                backgroundColor,
                branches,
                onMapMoveHandler,
                onRefresh,
                branch,
                isEnabled,
                i,
                null
            )
        }
    }
}
