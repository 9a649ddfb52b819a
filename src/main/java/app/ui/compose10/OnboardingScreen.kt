/*
 * Renders the scrollable onboarding body from a content state and reports user actions back
 * through a single event callback. One scrolling column stacks three parts: a top block with the
 * description and one card per state entry, the BrasaVoContent section, and a bottom block with a
 * legal-info row. The scroll position is watched so the caller learns when the user can scroll no
 * further.
 */
package app.ui.compose10

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.bumptech.glide.r
import components.InvestSectionTitle
import components.TitledActionItem
import brasavo.BrasaVoContent
import app.resources8.ViennaIconIds
import text.ViennaText as StyledText
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingEvent
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingState

@Composable
internal fun onboardingContent(
    state: BrasaVoOnboardingState.Content,
    onEvent: (BrasaVoOnboardingEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    val scrollState = rememberScrollState()
    // True once the content has been scrolled to its end
    val endReached by remember { derivedStateOf { !scrollState.canScrollForward } }
    // canScrollForward is already false when everything fits on screen, so ScrollToEnd is sent on
    // first composition in that case. The effect leaves composition when the user scrolls back up
    // and starts again on returning to the end, so the event is sent again.
    if (endReached) {
        LaunchedEffect(Unit) {
            onEvent(BrasaVoOnboardingEvent.ScrollToEnd)
        }
    }
    // Padding comes before verticalScroll, so it insets the viewport. The background comes after,
    // so it is drawn on the scrolled content and shows in the corners that the inner blocks round
    // off.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(scrollState)
            .background(ColorTokens.dynamicColorLowerC(), RectangleShape)
            .testTag("invest_box_onboarding_content")
    ) {
        // Clipping before the background makes the fill follow the rounded bottom corners, and the
        // outer column's color shows around them.
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = 20.dp,
                        bottomEnd = 20.dp
                    )
                )
                .background(
                    color = ColorTokens.dynamicColorLowerA(),
                    shape = RectangleShape
                )
        ) {
            StyledText(
                text = state.description,
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 8.dp,
                        end = 24.dp
                    )
                    .testTag("invest_box_onboarding_promo"),
                style = LocalViennaTypography.current.b2Regular
            )
            Spacer(modifier = Modifier.height(8.dp))
            state.cards.forEachIndexed { index, card ->
                cardItem(card, index)
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // This section's legal-info callback and the row at the bottom both send the same
        // LegalInfoClick event, so the handler cannot tell which one was tapped.
        BrasaVoContent(
            brasaVoInfo = state.brasaVoInfo,
            onDateClick = { onEvent(BrasaVoOnboardingEvent.CloseDateClick) },
            onLegalInfoClick = { onEvent(BrasaVoOnboardingEvent.LegalInfoClick) },
            8.dp
        )
        // Mirrors the top block, with the top corners rounded instead.
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    )
                )
                .background(
                    color = ColorTokens.dynamicColorLowerA(),
                    shape = RectangleShape
                )
        ) {
            InvestSectionTitle(state.otherTitle)
            TitledActionItem(
                iconId = ViennaIconIds.vienna_icon_libra,
                content = state.lawInfoTitle,
                testTag = "invest_box_onboarding_legal_info",
                onClicked = { onEvent(BrasaVoOnboardingEvent.LegalInfoClick) }
            )
        }
    }
}

/**
 * Wraps one card title. The index only shapes the test tag, so the first card is tagged
 * invest_box_onboarding_card_0, and the tags change if the cards are reordered.
 */
@Composable
private fun cardItem(
    card: BrasaVoOnboardingState.Content.BrasaVoCard,
    index: Int,
) {
    r(
        20.dp,
        Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .testTag("invest_box_onboarding_card_$index")
    ) {
        StyledText(text = card.title)
    }
}
