/*
 * Renders a card's requisites as tappable copy cells: the owner name above the card number, then
 * the expiration date and CVV side by side, then a chip for hiding the requisites. The screen's
 * secure mode is switched to the state's protection flag on every recomposition. Each copy cell
 * routes its tap into a CopyCardAction built from onEvent, the state and a fixed index of 0, 1 or
 * 2 that tells the three fields apart. Dividers are 1dp spacers painted with the theme's divider
 * colour.
 */
package app.calviria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.authsettings.ui.ComposableContentWrapper
import app.ixtario.content.TypographyStyle
import app.sollevo.CalviRiaHolder
import app.sollevo.CalviRiaStringIds
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.modifier.pressEffect
import app.ui.compose11.AnnotatedText
import theme.ColorTokens as ViennaTheme
import app.resources8.ViennaIconIds
import chips.item.ChipsItemDefaults
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesEvent

@Composable
fun CalviRiaRequisitesContent(
    requisitesState: CalviRiaRequisitesState.Back,
    onEvent: (CalviRiaRequisitesEvent) -> Unit
) {
    // The secure actions object is looked up once and then kept by remember, so recompositions do
    // not query the holder's component again.
    val secureActions = remember {
        CalviRiaHolder.INSTANCE.getComponent().getSecureActions()
    }
    // This runs on every recomposition, not only the first, so the secure mode follows the current
    // protection value whenever the state changes.
    secureActions.setSecureMode(requisitesState.protection)

    Column(modifier = Modifier.fillMaxHeight().background(ViennaTheme.backgroundColor(), RectangleShape)) {
        Spacer(modifier = Modifier.height(12.dp))
        // The top cell and the row below both use weight(1f), so they split the height left after
        // the spacer and dividers equally. chunked(4) groups the digits, so "1234567812345678"
        // becomes "1234 5678 1234 5678". A length that is not a multiple of four leaves a shorter
        // last group: 18 digits end with a group of 2.
        CopyableDataRow(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f),
            title = requisitesState.ownerName,
            value = requisitesState.cardNumber.chunked(4).joinToString(" "),
            onClick = remember(onEvent, requisitesState) { CopyCardAction(onEvent, requisitesState, 0) }
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The expiration and CVV cells each weigh 1f in the row, so they share its width
            // equally on either side of the vertical divider.
            CopyableDataRow(
                modifier = Modifier.fillMaxHeight().weight(1f),
                title = stringResource(CalviRiaStringIds.corporate_card_expiration_date),
                value = requisitesState.expirationDate,
                onClick = remember(onEvent, requisitesState) { CopyCardAction(onEvent, requisitesState, 1) }
            )
            VerticalDivider()
            CopyableDataRow(
                modifier = Modifier.fillMaxHeight().weight(1f),
                title = stringResource(CalviRiaStringIds.corporate_card_cvv),
                value = requisitesState.cvvCode,
                onClick = remember(onEvent, requisitesState) { CopyCardAction(onEvent, requisitesState, 2) }
            )
        }
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        // The chip goes through ComposableContentWrapper and, unlike the copy cells, gets no
        // weight.
        ComposableContentWrapper {
            HideRequisitesChip()
        }
    }
}

/**
 * Shows the hide label with a closed-eye icon on the right, using compact chip dimensions with
 * 12dp horizontal and 8dp vertical padding and the B3 medium text style.
 */
@Composable
fun HideRequisitesChip(modifier: Modifier = Modifier) {
    ClickableChipsItem(
        content = ChipsTextContainer(
            AnnotatedText(stringResource(CalviRiaStringIds.corporate_card_requisites_hide)),
            null
        ),
        rightIcon = ViennaChipsItemIcon(ViennaIconIds.vienna_icon_eye_closed),
        modifier = modifier,
        dimensions = ChipsItemDefaults.defaultCompactDimensions(
            contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
            textStyle = TypographyStyle.B3_MEDIUM
        )
    )
}

/**
 * The caller's modifier is applied before fillMaxWidth. Horizontal padding of 16dp therefore
 * insets the 1dp line, making it 32dp shorter than its parent.
 */
@Composable
fun Divider(modifier: Modifier) {
    Spacer(
        modifier = modifier.fillMaxWidth().height(1.dp).background(ViennaTheme.dividerColor(), RectangleShape)
    )
}

/**
 * A cell that shows a title above a value, with a copy icon, where the whole cell area is the tap
 * target.
 */
@Composable
fun CopyableDataRow(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same source lives across recompositions. clickable and pressEffect must
    // both observe this one instance for presses to drive the visual effect.
    val interactionSource = remember { MutableInteractionSource() }
    // The cell shows no ripple; the press feedback comes from the shared interaction source
    val clickableModifier = modifier
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .pressEffect(interactionSource)
    ViennaSimpleCell(
        DescriptionFirstContent(TextValue(title), TextValue(value)),
        IconContent(null, painterResource(ViennaIconIds.vienna_icon_copy)),
        clickableModifier,
        dimensions = ViennaSimpleCellDimensionsFactory.create(contentPadding = PaddingValues(horizontal = 16.dp))
    )
}

/**
 * A 1dp-wide line that fills the parent's height, used between side-by-side cells.
 */
@Composable
fun VerticalDivider(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier.fillMaxHeight().width(1.dp).background(ViennaTheme.dividerColor(), RectangleShape)
    )
}
