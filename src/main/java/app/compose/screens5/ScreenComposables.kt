/*
 * Shows a card details screen driven by a view model's live state, and separately draws one
 * settings row as a squircle icon cell. renderScreen observes the state and hands it, with a
 * remembered action callback, to renderContent. renderContent lays the state out in a lazy column
 * that takes part in nested scrolling. renderScreen also runs a secure content effect keyed on the
 * state's flag. renderListItem stands apart, building a clickable cell from an item's icon, title
 * and optional subtitle.
 */
package app.compose.screens5

import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cardless.ui2.ActionLambda
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.nestedscroll.rememberViewHolder
import app.compose10.LazyListContent
import app.bundle.BundleFactory
import theme.ColorTokens
import app.utils.StringResources
import app.support2.AmountFormatter
import app.compose6.ClickableModifier
import app.common.util.CommonFactories
import app.screens.CardDetailsState2
import app.screens.CardDetailsStateFactory
import app.cardsettings.CardSettingsItem
import carddetails.CardDetailsStateUpdater
import carddetails.CardDetailsViewModel
import compose.modifiers.NestedScrollModifiers
import kotlin.time.Duration.Companion.seconds

@Composable
fun renderContent(cardState: CardDetailsState2, onAction: (CardDetailsAction.CopyField) -> Unit) {
    // The remembered connection links this list into the surrounding nested scroll chain; no
    // dispatcher is supplied.
    val nestedScrollModifier = NestedScrollModifiers.nestedScroll(
        modifier = b3_2.d(Modifier, 1f),
        nestedScrollConnection = rememberViewHolder(),
        nestedScrollDispatcher = null
    )
    LazyListContent.Column(
        modifier = nestedScrollModifier,
        content = remember(cardState, onAction) { ActionLambda(5, cardState, onAction) }
    )
}

@Composable
fun renderScreen(viewModel: CardDetailsViewModel) {
    // Until the live data emits, the factory's initial state is shown; the cast below expects
    // every value to be a CardDetailsState2 and throws otherwise.
    val state by CommonFactories.rememberLiveDataStateOf(viewModel.state(), CardDetailsStateFactory.initial())
    val cardState = state as CardDetailsState2
    // Remembered per view model so the callback keeps one identity across recompositions, which
    // keeps renderContent's remember key stable.
    renderContent(cardState = cardState, onAction = remember(viewModel) { CardDetailsStateUpdater(viewModel, 7) })
    // Reads the flag again from the latest state on each recomposition and passes a one second
    // duration.
    AmountFormatter.SecureContentEffect((state as CardDetailsState2).hasSecureContent, 1.seconds)
}

@Composable
fun renderListItem(item: CardSettingsItem, onClick: () -> Unit) {
    val painter = BundleFactory.painter(resId = item.iconRes)
    val squircleColors = DefaultViennaSquircleColors(
        ColorTokens.cellBackground(),
        ColorTokens.cellBorder(),
        ColorTokens.cellContent(),
        ColorTokens.cellSecondaryContent()
    )
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = painter,
            cellColors = squircleColors,
            size = null
        ),
        content = TitleFirstContent(
            title = TextValue(StringResources.string(currentComposer, item.titleRes)),
            subtitle = item.subtitle?.let { TextValue(it, Int.MAX_VALUE) }
        ),
        modifier = ClickableModifier.clickable(Modifier, onClick = onClick)
    )
}
