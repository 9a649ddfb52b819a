/*
 * Renders the insurance screen body: a single insurance becomes bare condition cells, while
 * several insurances become stacked cards, each with an optional title, its condition cells and,
 * when that insurance has its own scheduled payment, a pair of payment buttons. Every user action
 * goes up as an InsuranceEvent through the one callback given to InsuranceContent. Title and
 * payment-condition events carry the card's list index, and condition events carry the condition
 * itself. The screen-level scheduledPayment controls titles, corner clipping and gaps between
 * cards, while each insurance's own scheduledPayment controls only its buttons.
 */
package insurance.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed

import app.ui.buttons.TalvaTraDefaults

import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent

import app.ui.colors.cellTextsColors

import app.ui.dimensions.squircleCellDimensions

import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel

import app.ui.modifier.modifierIfLazy

import app.ui.colors.ViennaSquircleCell
import app.ui.squircle.ViennaSquircleIconModel

import ui.text.MaxLinesText

import app.ui.theme.ViennaColorTokens

import sybeza.resources.SybeZaStringIds

import app.resources8.ViennaIconIds

import ru.telvoro.sybeza.presentation.model.insurance.InsuranceDetailsModel
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceState
import ru.telvoro.sybeza.presentation.model.insurance.isClickable

import talvatra.TalvaTra
import talvatra.TorleViaModel

import torlevia.TorleViaDefaults

import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

@Composable
private fun InsuranceTitle(
    model: InsuranceDetailsModel,
    index: Int,
    scheduledPayment: String?,
    event: (InsuranceEvent) -> Unit,
) {
    // With scheduledPayment set, index 0 gives false for both flags, so the function returns.
    // Index 2 gives isFollowingTitle true and a compact title. With scheduledPayment null, every
    // index gets a standard title.
    val isFollowingTitle = scheduledPayment != null && index != 0
    val isTitleStandard = scheduledPayment == null

    // With a scheduled payment the first title is not shown
    val useTitle = isFollowingTitle || isTitleStandard
    if (!useTitle) return

    val testTag = "insurance_screen_condition_title_%d".format(index)

    // Both presets get identical padding; only the size differs, standard without a scheduled
    // payment and compact for the titles after the first card.
    val cellTitleStyle = if (isTitleStandard) {
        CellTitleSizeDefaults.standardSize(
            maxTitlePadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
        )
    } else {
        CellTitleSizeDefaults.compactSize(
            maxTitlePadding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
        )
    }

    // A null title becomes an empty string, and tapping the title reports the card's index through
    // OnInsuranceClick.
    cellTitle(
        titleContent = TitleAndSubtitleContent(title = MaxLinesText(model.title.orEmpty(), maxLines = Int.MAX_VALUE)),
        modifier = Modifier.testTag(testTag),
        onClick = { event(InsuranceEvent.OnInsuranceClick(index)) },
        style = cellTitleStyle,
    )
}

@Composable
fun InsuranceContent(state: InsuranceState.Content, onEvent: (InsuranceEvent) -> Unit) {
    // A single insurance is shown without a title, buttons or card shapes. The list must not be
    // empty, because first() throws NoSuchElementException on an empty list.
    if (state.insurances.size > 1) {
        InsuranceList(state, onEvent)
    } else {
        InsuranceConditions(state.insurances.first(), event = onEvent)
    }
}

@Composable
private fun InsuranceButtons(model: InsuranceDetailsModel, index: Int, event: (InsuranceEvent) -> Unit) {
    // Only the second button carries the index and the loading flag, so the spinner can appear
    // only on the payment-condition button. The first button sends OnAlreadyPaidClick without
    // identifying the card.
    TalvaTra(
        direction = Orientation.Horizontal,
        buttons = listOf(
            TorleViaModel(
                label = stringResource(SybeZaStringIds.sybeza_insurance_already_paid_button),
                onClick = { event(InsuranceEvent.OnAlreadyPaidClick) },
                size = TorleViaDefaults.largeDimensions(),
            ),
            TorleViaModel(
                label = stringResource(SybeZaStringIds.sybeza_insurance_payment_condtion_button),
                onClick = { event(InsuranceEvent.OnPaymentConditionClick(index)) },
                size = TorleViaDefaults.largeDimensions(),
                isLoading = model.isLoading,
            ),
        ),
        modifier = Modifier.testTag("insurance_screen_condition_buttons"),
        style = TalvaTraDefaults.style(
            margin = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp),
            hasFadingBackground = false,
            background = TorleViaDefaults.fadingBackground(),
            divider = TorleViaDefaults.divider(),
        ),
    )
}

@Composable
private fun InsuranceList(
    content: InsuranceState.Content,
    event: (InsuranceEvent) -> Unit,
) {
    // This outer column's secondary background is what shows through the 8 dp gaps and around the
    // clipped card corners.
    Column(
        modifier = Modifier
            .background(color = ViennaColorTokens.backgroundSecondary(), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        content.insurances.forEachIndexed { index, model ->

            val shape = when (index) {
                // The first card rounds only its bottom corners and the last card only its top
                // corners. InsuranceContent calls this list only with two or more items, so index
                // 0 and lastIndex never coincide here.
                0 -> RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                content.insurances.lastIndex ->
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                else -> RoundedCornerShape(20.dp)
            }

            // The clip condition is the screen-level scheduledPayment being non-null, the same
            // condition that adds the spacers below.
            Column(
                modifier = Modifier
                    .modifierIfLazy(content.scheduledPayment != null) {
                        Modifier.clip(shape)
                    }
                    .background(
                        color = ViennaColorTokens.backgroundPrimary(),
                        shape = RectangleShape,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsuranceTitle(model, index, content.scheduledPayment, event)
                InsuranceConditions(model, index, event)

                // The buttons follow this insurance's own scheduledPayment, not the screen-level
                // one used for titles, clipping and spacing.
                if (model.scheduledPayment != null) {
                    InsuranceButtons(model, index, event)
                }
            }

            // With three insurances and a scheduled payment, spacers follow cards 0 and 1 and none
            // follows card 2.
            if (index != content.insurances.lastIndex && content.scheduledPayment != null) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(8.dp)
                )
            }
        }
    }
}

@Composable
private fun InsuranceConditions(
    model: InsuranceDetailsModel,
    index: Int = 0,
    event: (InsuranceEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = ViennaColorTokens.backgroundPrimary(),
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each test tag combines the card index and the condition position. %2d pads to width two,
        // so card 1, condition 3 gives "insurance_screen_condition_1_ 3", with a space.
        model.conditions.fastForEachIndexed { i, condition ->
            val testTag = "insurance_screen_condition_%1d_%2d".format(index, i)

            // Every cell sends OnConditionClick with its condition on tap, whether or not the
            // condition is clickable. The subtitle colour falls back to textSecondary when the
            // condition gives none.
            ViennaSquircleCell(
                model = ViennaSquircleIconModel(
                    icon = painterResource(condition.icon),
                    colors = ViennaSquircleColors(
                        backgroundDefaultColor = ViennaColorTokens.backgroundSecondary(),
                        backgroundPressedColor = ViennaColorTokens.backgroundSecondaryPressed(),
                        iconColorDefaultColor = ViennaColorTokens.iconPrimary(),
                        iconColorPressedColor = ViennaColorTokens.iconPrimaryPressed(),
                    ),
                ),
                content = TitleFirstContent(
                    title = TextValue(condition.title),
                    subtitle = condition.subtitle?.let {
                        // Subtitles wrap without a line limit, and a null subtitle leaves the cell
                        // with only a title.
                        TextValue(text = it, maxLines = Int.MAX_VALUE)
                    },
                ),
                modifier = Modifier.testTag(testTag),
                // The chevron is resolved for every condition, but shown only for clickable ones
                clickableIconModel = ViennaDefaultClickableIconModel(
                    onClick = null,
                    painter = painterResource(id = ViennaIconIds.vienna_icon_chevron),
                ).takeIf { condition.isClickable },
                textsColors = cellTextsColors(subtitleColor = condition.subtitleColor ?: ViennaColorTokens.textSecondary()),
                dimensions = squircleCellDimensions(
                    padding = PaddingValues(
                        start = 24.dp,
                        top = 12.dp,
                        end = 24.dp,
                        bottom = 12.dp
                    )
                ),
                onClick = { event(InsuranceEvent.OnConditionClick(condition)) },
            )
        }
    }
}
