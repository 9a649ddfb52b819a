/*
 * Draws the FennoLia screen from a FennoLiaState and passes user actions up as FennoLiaEvent
 * values through the onEvent callback. BrivoLioScreen picks the layout. Error shows a full-screen
 * ErrorContent with close and refresh actions. Loading and Content both go through ScreenScaffold,
 * which draws the toolbar and then either ContentView or a loading placeholder. ContentView stacks
 * two sliders, a bond card, optional info texts and a disclaimer in one scrolling column.
 */
package beldeto.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import brivolio.disclaimer.BrivoLioDisclaimer
import brivolio.disclaimer.Slider
import welretor.ui.BondCardWithTitle
import welretor.ui.InfoTextsContent
import app.ui.lambda.ErrorContent
import app.ui.insets.insetsPadding
import app.ui.insets.scrollableInsetsPadding
import app.ixtario.content.ToggleButton
import app.resources8.ViennaIconIds
import theme.ColorTokens
import brivolio.screener.BeldeToStrings
import app.utils.StringResources
import ru.telvoro.fennolia.presentation.model.InfoTextModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.uiext.contentInsets

/**
 * The when covers all three shown state kinds, so each state gets exactly one layout.
 */
@Composable
fun BrivoLioScreen(
    state: FennoLiaState,
    onEvent: (FennoLiaEvent) -> Unit
) {
    when (state) {
        is FennoLiaState.Content -> ScreenScaffold(state, onEvent)
        // Loading reuses the Content scaffold, so the toolbar and its back action stay visible
        // while data loads.
        FennoLiaState.Loading -> ScreenScaffold(state, onEvent)
        FennoLiaState.Error -> {
            // In the error layout, closing sends CloseEvent, not the BackClickEvent that the
            // scaffold toolbar sends.
            ErrorContent(
                title = BeldeToStrings.fennolia_toolbar_title,
                onCloseClick = { onEvent(FennoLiaEvent.CloseEvent) },
                onRefreshClick = { onEvent(FennoLiaEvent.RefreshDataEvent) }
            )
        }
    }
}

@Composable
fun ScreenScaffold(state: FennoLiaState, onEvent: (FennoLiaEvent) -> Unit) {
    // The outer Box fills the screen with the primary background. The inner Column gets the
    // secondary background and the content insets as padding.
    Box(
        modifier = Modifier
            .background(ColorTokens.primaryBackground)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .background(ColorTokens.secondaryBackground)
                .insetsPadding(contentInsets(LocalContext.current))
        ) {
            ToggleButton(
                primaryText = StringResources.getString(BeldeToStrings.fennolia_toolbar_title),
                trailingIcon = ViennaIconIds.vienna_icon_back,
                onClick = { onEvent(FennoLiaEvent.BackClickEvent) },
            )

            // Any state other than Content that reaches here gets the placeholder, which in
            // practice means Loading.
            if (state is FennoLiaState.Content) {
                ContentView(
                    state,
                    onEvent
                )

            } else {
                LoadingPlaceholder()
            }
        }
    }
}

@Composable
fun ContentView(
    content: FennoLiaState.Content,
    onEvent: (FennoLiaEvent) -> Unit,
) {
    // Only this column scrolls. scrollableInsetsPadding applies the same insets in the form used
    // for scrolling content.
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .verticalScroll(rememberScrollState())
            .scrollableInsetsPadding(contentInsets(LocalContext.current)),
    ) {
        // Sliders and the bond card share a block with rounded bottom corners
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
                .background(ColorTokens.primaryBackground)
        ) {
            // Slider events are passed up unchanged. A RefreshDataEvent is sent from
            // onFinishValueChange, not from each intermediate value.
            Slider(content.amountSliderModel,
                onEvent = { onEvent(it) },
                onFinishValueChange = { onEvent(FennoLiaEvent.RefreshDataEvent) })

            Slider(content.periodSliderModel,
                onEvent = { onEvent(it) },
                onFinishValueChange = { onEvent(FennoLiaEvent.RefreshDataEvent) })

            BondCardWithTitle(
                content.bondCardModel,
                content.bondCardTypeTitle,
                onFavoriteClick = { onEvent(FennoLiaEvent.FavoriteClickEvent(content.bondCardModel)) },
                onPurchaseButtonClick = { onEvent(FennoLiaEvent.PurchaseButtonClickEvent) },
            )
        }

        // This local shadows the content parameter, so from here on content means the info text
        // model.
        val content = content.infoTextModel
        // Any info text model that is not InfoTextModel.Content renders nothing.
        when (content) {
            is InfoTextModel.Content -> InfoTextsContent(content)
            else -> Unit
        }

        // The disclaimer sits last in the scrolling column, below the info texts.
        BrivoLioDisclaimer()
    }
}
