/*
 * Draws the top part of a detail screen in Compose: an activated header, a blocked header and a
 * restriction banner. Each one reports taps through an onEvent callback as BraviTroDetailEvent
 * values. Both headers are built from the same private pieces: an amount headline, optional arrest
 * and balance rows, info text with an inline icon, and an update-time caption. They differ in the
 * amount colour, the spacing and the controls at the bottom. All text comes from the item models
 * already formatted, and the optional rows appear only when their text is non-null.
 */
package zalvinix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import zalvinix.R
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType
import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem
import ru.telvoro.zalvinix.presentation.model.HeaderActionButton
import vienna.R as ViennaR
import viennaactionbutton.ViennaActionButton
import viennaactionbutton.ViennaActionButtonDefaults
import torlevia.TorleVia
import torlevia.TorleViaDefaults
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDefaults
import garrovo.viennaSimpleCellDimensions
import viennacontent.ViennaContentAlignment
import viennacontent.ViennaLabelContent
import viennacontent.ViennaLabelText
import viennacontent.ViennaTrailingContent
import viennalabel.ButtonLockedText
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
private fun amountText(
    amount: String,
    isActivated: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The activated header passes true and gets primary text. The blocked header passes false,
        // so its amount is shown in the disabled colour.
        val color = if (isActivated) {
            ColorTokens.textPrimary
        } else {
            ColorTokens.textDisabled
        }
        Text(
            text = amount,
            color = color,
            style = LocalViennaTypography.current.headline,
        )
    }
}

@Composable
private fun actionButtons(
    buttons: List<HeaderActionButton>,
    onClick: (HeaderActionButton) -> Unit,
    modifier: Modifier,
) {
    // The horizontal scroll lets a row of many buttons scroll sideways instead of being squeezed
    // into the screen width.
    Row(
        modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center,
    ) {
        // With three buttons, the end paddings are 42, 42 and 0 dp, so the 42 dp gaps fall only
        // between neighbouring buttons.
        buttons.forEachIndexed { index, button ->
            // No gap after the last button
            val endPadding = if (index == buttons.lastIndex) 0.dp else 42.dp
            // The whole HeaderActionButton is passed back on click, so the caller decides which
            // event it maps to.
            ViennaActionButton(
                modifier = Modifier.padding(end = endPadding),
                icon = painterResource(button.image),
                label = button.label,
                appearance = ViennaActionButtonDefaults.appearance(),
                onClick = { onClick(button) },
            )
        }
    }
}

@Composable
private fun braviTroInfoText(
    text: String,
    modifier: Modifier,
) {
    // Keying remember on text rebuilds the annotated string only when the text changes, not on
    // every recomposition.
    val annotatedText = remember(text) {
        buildAnnotatedString {
            // The id "braviTro" must match the key in the inlineContent map below, or the icon
            // will not be placed in the text.
            appendInlineContent("braviTro")
            append(' ')
            append(text)
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The placeholder is sized in sp, so the 20x20 icon scales with the user's font size.
        // TextCenter centres it vertically on the first text line.
        Text(
            text = annotatedText,
            color = ColorTokens.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            style = LocalViennaTypography.current.body,
            inlineContent = mapOf(
                "braviTro" to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.zalvinix_ic_digital_ruble),
                        contentDescription = null,
                    )
                },
            ),
        )
    }
}

@Composable
private fun updateTimeText(text: String) {
    // The 4 dp top padding places this caption just under the info text that comes before it in
    // both headers.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        color = ColorTokens.textSecondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Clip,
        style = LocalViennaTypography.current.caption,
    )
}

/**
 * Renders the header for an activated account: a primary-coloured amount, the optional rows, the
 * info text and caption, and a row of action buttons. Each button tap becomes an ActionClicked
 * event carrying that button's actionType.
 */
@Composable
fun activatedHeader(
    modifier: Modifier = Modifier,
    item: BraviTroDetailItem.ActivatedHeader,
    onEvent: (BraviTroDetailEvent) -> Unit,
) {
    // The clip comes before the background so the surface fill takes the rounded bottom corners.
    // If the order were reversed, the fill would paint square corners.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(ColorTokens.surface),
    ) {
        amountText(
            amount = item.amountText,
            isActivated = true,
            modifier = Modifier.padding(top = 16.dp),
        )
        // Each optional row is composed only when its text is non-null, and each adds its own 16
        // dp top gap. A header without either row therefore moves straight from the amount to the
        // info text.
        item.arrestAmountText?.let {
            arrestAmountRow(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        item.currentBalanceText?.let {
            currentBalanceRow(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        braviTroInfoText(
            text = item.braviTroInfoText,
            modifier = Modifier.padding(top = 16.dp),
        )
        updateTimeText(item.updateTimeText)
        // The action buttons take 27 dp above and 23 dp below, which closes the rounded surface
        // under the last element.
        actionButtons(
            buttons = item.actionButtons,
            modifier = Modifier.padding(top = 27.dp, bottom = 23.dp),
            onClick = { button ->
                onEvent(BraviTroDetailEvent.ActionClicked(button.actionType))
            },
        )
    }
}

/**
 * Stacks a fixed label from string resources above the given value, 4 dp apart and centred. It is
 * shared by both headers.
 */
@Composable
private fun arrestAmountRow(
    text: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.zalvinix_restriction_blocked_summ),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.body,
        )
        Text(
            text = text,
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.bodyAccent,
        )
    }
}

/**
 * Renders the header for a blocked account. The amount is drawn disabled, the info text has a 12
 * dp top gap instead of 16 dp, and the action buttons are replaced by a locked label and a
 * restore-access button that sends BlockedRestoreAccessClicked.
 */
@Composable
fun blockedHeader(
    modifier: Modifier = Modifier,
    item: BraviTroDetailItem.BlockedHeader,
    onEvent: (BraviTroDetailEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(ColorTokens.surface),
    ) {
        amountText(
            amount = item.amountText,
            isActivated = false,
            modifier = Modifier.padding(top = 16.dp),
        )
        item.arrestAmountText?.let {
            arrestAmountRow(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        item.currentBalanceText?.let {
            currentBalanceRow(
                text = it,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        braviTroInfoText(
            text = item.braviTroInfoText,
            modifier = Modifier.padding(top = 12.dp),
        )
        updateTimeText(item.updateTimeText)
        Box(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // With enabled set to false and an empty onClick, this element is only a visual label
            // and reacts to no taps.
            ButtonLockedText(
                text = stringResource(R.string.zalvinix_locked_text),
                onClick = {},
                enabled = false,
            )
        }
        // The order of modifiers matters here. The vertical padding sits outside, the button then
        // spans the full width, and the last padding insets it 24 dp from each side.
        TorleVia(
            modifier = Modifier.padding(top = 27.dp, bottom = 23.dp).fillMaxWidth().padding(horizontal = 24.dp),
            text = stringResource(R.string.zalvinix_restore_access),
            appearance = TorleViaDefaults.defaultAppearance(),
            onClick = { onEvent(BraviTroDetailEvent.BlockedRestoreAccessClicked) },
        )
    }
}

/**
 * Uses the same layout as arrestAmountRow, but with a different label resource above the value.
 */
@Composable
private fun currentBalanceRow(
    text: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.zalvinix_restriction_all_summ),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.body,
        )
        Text(
            text = text,
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.bodyAccent,
        )
    }
}

/**
 * Renders a clickable banner whose text depends on the restriction state. A tap anywhere on the
 * cell sends RestrictionBannerClicked with the whole item.
 */
@Composable
fun restrictionBanner(
    item: BraviTroDetailItem.RestrictionActions,
    onEvent: (BraviTroDetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branches are checked in order. A null restrictedType with a non-empty items list gets
    // the general header. BLOCKED gets its own text, and SUSPENDED and CLOSED share one text. Any
    // other case, such as a null type with an empty list, falls through to an empty string.
    val bannerText = when {
        item.items.isNotEmpty() && item.restrictedType == null ->
            stringResource(R.string.zalvinix_restriction_header)
        item.restrictedType == RestrictedType.BLOCKED ->
            stringResource(R.string.zalvinix_restriction3_header)
        item.restrictedType == RestrictedType.SUSPENDED ||
            item.restrictedType == RestrictedType.CLOSED ->
            stringResource(R.string.zalvinix_restriction2_header)
        else -> ""
    }

    // The minimum height of 80 dp and the start and top padding are applied after the background,
    // so the padding lies inside the coloured area. The clip comes before the background so the
    // bottom corners are rounded.
    Box(
        modifier = modifier.fillMaxWidth()
            .defaultMinSize(minHeight = 80.dp)
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(colorResource(ViennaR.color.vienna_status_bg_inform))
            .padding(start = 20.dp, top = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The cell uses the same container colour for the enabled and disabled states, so its look
        // does not change with its enabled flag. The trailing chevron is centred vertically.
        ViennaSimpleCell(
            labelText = ViennaLabelContent(ViennaLabelText(bannerText), null),
            trailingContent = ViennaTrailingContent(
                painterResource(ViennaR.drawable.vienna_icon_chevron),
                null,
                null,
                ViennaContentAlignment.Center,
            ),
            dimensions = viennaSimpleCellDimensions(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 17.dp),
            ),
            modifier = Modifier.fillMaxWidth()
                .clickable(onClick = { onEvent(BraviTroDetailEvent.RestrictionBannerClicked(item)) }),
            colors = ViennaSimpleCellDefaults.colors(
                containerColor = ColorTokens.cellBackground,
                disabledContainerColor = ColorTokens.cellBackground,
            ),
        )
    }
}
