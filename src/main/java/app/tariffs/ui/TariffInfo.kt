/*
 * Composables for a tariff info bottom sheet. InfoBottomSheetHost collects the view model's state
 * with lifecycle awareness and hands it to InfoBottomSheet, which shows SpreadsheetContent only
 * for the Data state. SpreadsheetContent renders a title and one InfoRow per string. Each InfoRow
 * builds a SquircleRow with a dash squircle and the given colors.
 */
package app.tariffs.ui

import app.ui.colors.ViennaSquircleCell
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.telvoro.valdetor.presentation.model.InfoBottomSheetState

@Composable
public fun SquircleRow(
    leftSideContent: TitleFirstContent,
    squircle: SquircleTextModel,
    onClick: () -> Unit
) {
    // The cell's own onClick is null, and the click is attached through the modifier instead;
    // horizontal padding is 24 dp on both sides, with the other padding taken from the default
    // list item style.
    ViennaSquircleCell(
        model = squircle,
        content = leftSideContent,
        onClick = null,
        modifier = Modifier.clickable { onClick() },
        style = createListItemStyle(
            padding = copyPaddingWithDefaults(
                defaultPadding = createListItemStyle().padding,
                startPadding = 24.dp,
                endPadding = 24.dp
            )
        )
    )
}

@Composable
public fun InfoRow(
    title: String,
    contentColor: Color = ColorTokens.dynamicColorUpperM0(),
    backgroundColor: Color = ColorTokens.dynamicColorLowerI(),
    onClick: () -> Unit
) {
    SquircleRow(
        leftSideContent = TitleFirstContent(
            title = TextValue(title),
            description = null
        ),
        squircle = SquircleTextModel(
            text = "—",
            colors = DefaultViennaSquircleColors(
                contentColor,
                backgroundColor,
                ColorTokens.dynamicColorUpperI0(),
                ColorTokens.dynamicColorLowerH()
            ),
            contentDescription = null
        ),
        onClick = onClick
    )
}

@Composable
public fun InfoBottomSheetHost(
    viewModel: ValdeTorViewModel,
) {
    // Starts from a default Data state, so the sheet draws its Data layout before the first
    // emission arrives.
    val state by viewModel.state().collectAsStateWithLifecycle(initialValue = InfoBottomSheetState.Data())

    InfoBottomSheet(state)
}

@Composable
public fun InfoBottomSheet(state: InfoBottomSheetState) {
    BottomSheetLayout(
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // Any state other than Data leaves the sheet body empty.
        if (state is InfoBottomSheetState.Data) {
            SpreadsheetContent(state)
        }
    }
}

@Composable
public fun SpreadsheetContent(data: InfoBottomSheetState.Data) {
    // Spreadsheet title
    Text(
        text = data.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        style = LocalViennaTypography.current.h2
    )

    // Description items
    data.infos.forEach { text ->
        InfoRow(
            title = text,
            onClick = {}
        )
    }
}
