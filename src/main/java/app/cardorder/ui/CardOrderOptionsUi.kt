/*
 * Renders an option step (CardOrderFlowStep.Internal.Option) as a scrollable column with a screen
 * title and one tappable card per OptionItem. Each card shows the item's title, an optional
 * description and any labels as pill chips built by selectableText. A tap passes the card's
 * OptionItem unchanged from optionCard's onClick to optionsGroup's onEvent. Nothing here keeps
 * selection state, so the caller decides what a tap does.
 */
package app.cardorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach

import header.ScreenTitle
import app.ui.util.UiUtils
import modifiers.thenIf
import pressable.pressableScale
import text.ViennaText as StyledText
import theme.ColorTokens
import theme.LocalViennaTypography

import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity
import ru.telvoro.cardorder.domain.entity.CardOrderFlowStep

/**
 * clip rounds the corners to 10dp, so the rectangular background drawn after it still looks
 * rounded. Padding comes after the background, so the fill also covers the 8dp/6dp inset around
 * the text. selected only switches between the accent and neutral colour pairs.
 */
@Composable
fun selectableText(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val backColor = if (selected) ColorTokens.accentBackground() else ColorTokens.neutralBackground()
    val textStyle = LocalViennaTypography.current.b3Regular
    val color = if (selected) ColorTokens.onAccentText() else ColorTokens.primaryText()

    StyledText(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(
                backColor,
                RectangleShape
            )
            .padding(horizontal = 8.dp, vertical = 6.dp),
        color = color,
        style = textStyle,
    )
}

/**
 * One interactionSource feeds clickable, pressableScale and rememberPressedState, so a single
 * touch drives the scale and the pressed border and background together. indication = null turns
 * off the default ripple, so only that feedback shows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun optionCard(
    item: CardOrderFlowEntity.OptionItem,
    modifier: Modifier,
    onClick: (item: CardOrderFlowEntity.OptionItem) -> Unit,
) {

    val interactionSource = remember { MutableInteractionSource() }
    val isPressedState = UiUtils.rememberPressedState(interactionSource)

    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                onClick(item)
            }
            .pressableScale(
                interactionSource,
                ColorTokens.cardBackground(),
                ColorTokens.cardBackground(),
                shape = RoundedCornerShape(20.dp),
                pressedScale = 0.95f,
            )
            .clip(RoundedCornerShape(20.dp))
            // The border is only drawn while the card is pressed
            .thenIf(
                isPressedState.value,
                Modifier.border(2.dp, ColorTokens.cardPressedBorder(), RoundedCornerShape(20.dp)),
            )
            .background(
                if (isPressedState.value) {
                    // This is chosen from the same isPressedState.value flag that toggles the
                    // border.
                    ColorTokens.cardPressedBackground()
                } else {
                    ColorTokens.cardBackground()
                },
                RectangleShape,
            )
            .padding(16.dp)
            .testTag("option_card_tag"),
    )
    {
        StyledText(
            text = item.title,
            color = ColorTokens.primaryText(),
            style = LocalViennaTypography.current.h1,
        )

        // When the description is null, its 16dp top gap is also dropped, so the labels sit 12dp
        // under the title.
        if (item.description != null) {
            StyledText(
                text = item.description,
                modifier = Modifier.padding(top = 16.dp),
                color = ColorTokens.primaryText(),
                style = LocalViennaTypography.current.caption,
            )
        }

        // With no labels, the FlowRow and its 12dp padding are skipped. Labels wrap onto new lines
        // at the card width, with 8dp gaps in both directions.
        if (item.labels.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            )
            {
                for (label in item.labels) {
                    // Every label is passed selected = true, so all labels get the accent colours.
                    selectableText(label, true)
                }
            }
        }
    }

}

/**
 * Modifiers after verticalScroll apply to the scrolled content, so the navigation-bar inset and
 * the 16dp bottom padding scroll into view after the last card.
 */
@Composable
fun optionsGroup(
    state: CardOrderFlowStep.Internal.Option,
    modifier: Modifier = Modifier,
    onEvent: (item: CardOrderFlowEntity.OptionItem) -> Unit,
) {

    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 16.dp),
    )
    {
        ScreenTitle(state.title)

        // Cards follow the order of state.options and are spaced 8dp apart, each full width with
        // 8dp side margins.
        state.options.fastForEach { item ->
            optionCard(
                item,
                Modifier.fillMaxWidth()
                    .padding(horizontal = 8.dp),
            ) { onEvent(it) }
        }
    }
}
