/*
 * Builds a header bar with a search button on the left and a QR button on the right, drawn over a
 * background from the lower-A color token. It also builds a list that emits one squircle cell per
 * operation, in model order. Each cell shows the operation's icon and name, and a tap passes that
 * operation to the click callback.
 */
package transfers.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.custombar.CustomBarIconButton
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstViennaSquircleCellContent
import theme.ColorTokens
import app.resources8.ViennaIconIds
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.transfersv2.presentation.model.OperationModel
import vienna.background.barBackground
import vienna.custombar.CustomBarView
import vienna.style.CustomBarStyle

@Composable
internal fun OperationsHeader(
    modifier: Modifier = Modifier,
    onQrClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    // Both header icons read the same color token but are held separately, so either tint can
    // change alone.
    val qrColor = ColorTokens.dynamicColorLowerI()
    val searchColor = ColorTokens.dynamicColorLowerI()
    // The QR button is the single right button and search is the only entry in the left-button
    // list.
    CustomBarView(
        modifier = modifier,
        rightButton = CustomBarIconButton(
            painter = painterResource(ViennaIconIds.vienna_icon_code_qr),
            tintColor = qrColor,
            onClickListener = onQrClick
        ),
        leftButtons = listOf(
            CustomBarIconButton(
                painter = painterResource(ViennaIconIds.vienna_icon_search),
                tintColor = searchColor,
                onClickListener = onSearchClick
            )
        ),
        style = CustomBarStyle(background = barBackground(ColorTokens.dynamicColorLowerA()))
    )
}

@Composable
internal fun OperationsList(
    model: OperationBlockModel,
    onClick: (OperationModel) -> Unit,
) {
    // The four-token color set is built once per composition and shared by every cell's icon.
    val dynamicColors = DefaultViennaSquircleColors(
        ColorTokens.dynamicColorLowerI(),
        ColorTokens.dynamicColorLowerH(),
        ColorTokens.dynamicColorUpperM0(),
        ColorTokens.dynamicColorUpperI0(),
    )
    // Every operation is composed at once inside the caller's layout, so long lists are not lazily
    // loaded here.
    model.operations.forEach { operation ->
        ViennaSquircleCell(
            SquircleIconModel(
                painterResource(operation.iconRes),
                dynamicColors,
                null
            ),
            TitleFirstViennaSquircleCellContent(
                TextValue(operation.name),
                null
            ),
            null,
            Modifier
                .clickable { onClick(operation) }
                .testTag("operation_item_tag")
        )
    }
}
