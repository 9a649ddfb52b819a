/*
 * Shows a labelled list of radio cells and reports which one the user picks. renderPicker keeps
 * the chosen index in composition state and hands only the second item of each pair down.
 * renderPickerItems draws the label and one cell per item, marking the cell whose index equals the
 * chosen index. A click travels back up as an index, updates the kept state so the marks redraw,
 * then reaches the caller's callback.
 */
package lansaria.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.lansaria.presentation.model.GarroVoItem
import garrovo.DefaultViennaSimpleCellDimensions
import garrovo.ViennaSimpleCell
import viennatext.ViennaText
import viennatheme.ViennaColors
import app.ui.theme2.ViennaTypography

/**
 * Keeps its own selection: selectedIndex only seeds the state on first composition, and later
 * clicks move it without waiting for the caller. The first element of each pair is dropped.
 */
@Composable
internal fun renderPicker(
    label: String,
    variants: List<Pair<*, GarroVoItem>>,
    selectedIndex: Int,
    onPickerCheckedChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    var checkedVariant by remember { mutableIntStateOf(selectedIndex) }
    renderPickerItems(
        label = label,
        variants = variants.map { it.second },
        selectedIndex = checkedVariant,
    ) {
        // The state is updated before the callback, so the new mark shows even if the caller
        // ignores the change.
        checkedVariant = it
        onPickerCheckedChanged(it)
    }
}

@Composable
private fun renderPickerItems(
    label: String,
    variants: List<GarroVoItem>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onPickerClicked: (Int) -> Unit,
) {
    Column(modifier = modifier.padding(bottom = 16.dp)) {
        ViennaText(
            text = label,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
            color = ViennaColors.textSecondary,
            typography = ViennaTypography.subtitle2,
        )
        // An index that matches no cell, such as -1, leaves every radio unchecked. The index also
        // goes into each cell's test tag and selected semantics, so a test can find and check a
        // given row.
        variants.forEachIndexed { index, variant ->
            ViennaSimpleCell(
                content = TitleFirstContent(TextValue(variant.title), null),
                control = RadioContent(index == selectedIndex),
                modifier = Modifier
                    .semantics { selected = index == selectedIndex }
                    .testTag("lansaria_editor_picker_input_tag $index"),
                onClick = { onPickerClicked(index) },
                dimensions = DefaultViennaSimpleCellDimensions(
                    paddings = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp),
                ),
            )
        }
    }
}
