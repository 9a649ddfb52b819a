/*
 * Composables for the deal-documents sheet. DealDocumentsSheet wraps the rendered document list in
 * a ContainerCard with its own header. DealDocumentRow draws one clickable row from the shared
 * palette tokens and icons. Clicks reach the caller only through the supplied callbacks; no state
 * is held here.
 */
package app.mortgage.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cell.LeadingIcon
import cell.ListCell
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.TrailingIcon
import cellstyle.cellStyle
import app.squircle.compose.DefaultViennaSquircleColors
import app.passport.ui.ContainerCard
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsState
import theme.ColorTokens as Palette
import vienna.R

/**
 * Clickable document row: document icon, title and a trailing chevron.
 */
@Composable
fun DealDocumentRow(title: String, onEvent: () -> Unit) {
    // The click target is the whole cell, and onEvent takes no argument, so each row needs its own
    // callback bound to its document.
    val modifier = Modifier.clickable(onClick = onEvent)
    val documentIcon = painterResource(R.drawable.vienna_icon_document)
    val backgroundColor = Palette.backgroundPrimary
    val disabledBackgroundColor = Palette.backgroundDisabled
    val iconColor = Palette.iconPrimary
    val disabledIconColor = Palette.iconDisabled
    // Arguments go in the order background, icon, disabled background, disabled icon, each taken
    // from the palette above.
    val iconColors = DefaultViennaSquircleColors(backgroundColor, iconColor, disabledBackgroundColor, disabledIconColor)
    // The padding works out to 16dp at start and end and 12dp at top and bottom.
    ListCell(
        LeadingIcon(documentIcon, iconColors, null),
        CellTitle(CellText(title), null),
        TrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron)),
        modifier,
        style = cellStyle(
            contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
        )
    )
}

@Composable
fun DealDocumentsSheet(
    state: DealDocumentsState,
    onEvent: (DealDocumentsEvent) -> Unit
) {
    // Header and body are kept apart: DealDocumentsHeader goes in the card header slot, and
    // renderDealDocuments receives the state and callback unchanged.
    ContainerCard(
        header = { DealDocumentsHeader() }
    ) {
        renderDealDocuments(state, onEvent)
    }
}
