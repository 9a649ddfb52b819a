/*
 * Turns a list of CellModel items into Compose UI by sending each model subtype to its own
 * renderer. renderCellsWithPadding places renderCells inside a padded, vertically scrolling
 * Column. It also clears focus when the scroll state reports an interaction. renderCells builds
 * one shared action callback from onEvent. It then calls renderCell for each item, with a loading
 * flag taken from a set of cell ids. renderCell picks the composable for the subtype, so adding a
 * new subtype needs a new branch here.
 */
package app.ui.cell

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.elverio.ui.LambdaDispatcher
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

object CellListRenderer {
    @Composable
    fun renderCell(
        cell: CellModel,
        isLoading: Boolean,
        onActionResult: (String, ActionResult) -> Unit,
        onEvent: (CellEvent) -> Unit
    ) {
        // Only SimpleCell and SquircleCell receive isLoading, and only InputSuggestions uses
        // onEvent, through its own dispatcher. Most other branches take onActionResult, while
        // TitleCell, BulletPoint and Spacer get no callback at all.
        when (cell) {
            is CellModel.ActionButton -> ActionButtonCell.ActionButtonCell(cell, onActionResult)
            is CellModel.TalvaTra -> {
                ActionButtonsRenderer.renderActionButtons(cell, onActionResult)
            }

            is CellModel.ExpandableCell -> ExpandableCell.ExpandableCell(cell, onActionResult)
            is CellModel.InputSlider -> SliderRenderer.renderInputSlider(cell, onActionResult)
            is CellModel.SimpleCell -> {
                SimpleCellContent.renderSimpleCell(
                    cell,
                    isLoading,
                    onActionResult
                )
            }

            is CellModel.SquircleCell -> {
                SquircleCellContent.renderSquircleCell(
                    cell,
                    isLoading,
                    onActionResult
                )
            }

            is CellModel.TitleCell -> TitleCellContent.renderTitleCell(cell)
            is CellModel.InputSuggestions -> InputSuggestionsCell.InputSuggestionsCell(
                cell,
                remember(onEvent) { LambdaDispatcher(26, onEvent) }
            )

            is CellModel.InputField -> InputFieldRenderer.renderInputField(
                cell,
                onActionResult
            )

            is CellModel.InputDate -> DateInputCell.renderDateInput(cell, onActionResult)
            is CellModel.NavigationSteps -> NavigationStepsCell.NavigationStepsCell(
                cell,
                onActionResult
            )

            is CellModel.RichText -> RichTextCell.renderRichText(cell, onActionResult)
            is CellModel.BulletPoint -> BulletPointCell.BulletPointCell(cell)
            is CellModel.Spacer -> {
                // cell.height is passed to Modifier.height as it is, so it is already a Dp, unlike
                // itemSpacing, which renderCells converts with .dp.
                Spacer(modifier = Modifier.height(cell.height))
            }
        }
    }

    @Composable
    fun renderCells(
        items: List<CellModel>,
        itemSpacing: Float,
        loadingCellIds: Set<String>,
        onEvent: (CellEvent) -> Unit
    ) {
        // Keyed on onEvent, so every cell in the list shares one callback instance, rebuilt only
        // when onEvent changes.
        val onActionResult: (String, ActionResult) -> Unit = remember(onEvent) { LambdaDispatcher(25, onEvent) }
        // Cells are drawn in list order with no keys and no gap between them. For example, with
        // loadingCellIds = {"a"}, only the cell whose id is "a" is told it is loading.
        items.forEach { cell ->
            renderCell(
                cell,
                cell.id in loadingCellIds,
                onActionResult,
                onEvent
            )
        }
        // itemSpacing is added once, after the last cell, not between cells: 16f gives a single
        // 16.dp gap at the bottom.
        Spacer(modifier = Modifier.height(itemSpacing.dp))
    }

    @Composable
    fun renderCellsWithPadding(
        items: List<CellModel>,
        itemSpacing: Float,
        paddingValues: PaddingValues,
        loadingCellIds: Set<String>,
        onEvent: (CellEvent) -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        // The scroll state is remembered, so the scroll position and its interaction source
        // survive recomposition.
        val scrollState = rememberScrollState()
        val interactionSource = scrollState.interactionSource
        val isPressed = interactionSource.collectIsPressedAsState()
        val isDragged = interactionSource.collectIsDraggedAsState()
        val isHovered = interactionSource.collectIsHoveredAsState()
        val isFocused = interactionSource.collectIsFocusedAsState()
        // Drops the current focus as soon as the user interacts with the scrolled content
        LaunchedEffect(Unit) {
            // snapshotFlow emits only when the combined flag changes value, so clearFocus runs on
            // each switch from idle to interacting, not continuously while interaction lasts.
            snapshotFlow { isPressed.value || isDragged.value || isHovered.value || isFocused.value }
                .collect { interacting ->
                    if (interacting) {
                        focusManager.clearFocus()
                    }
                }
        }
        // Padding is applied before verticalScroll, so the insets stay outside the scrolled area
        // instead of scrolling with the content.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            renderCells(
                items,
                itemSpacing,
                loadingCellIds,
                onEvent
            )
        }
    }
}
