/*
 * Renders the gift carousel from view-model state. CarouselScreen observes the view model's
 * LiveData, starting from LoadingState until the first value arrives, and passes the state and the
 * perform callback to CarouselContent. Only ContentState draws anything: it is unpacked into
 * GiftsInfoSection, which puts a header above a lazy list. The list's first row is the main item,
 * followed by one GiftWidget per gift. Every tap becomes a CarouselEvent sent back through the
 * single onEvent callback, so these composables keep no state of their own.
 */
package app.gift.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.privilege.gifts.CarouselViewModel
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.presentation.model.CarouselEvent
import ru.telvoro.qualelix.presentation.model.CarouselState

@Composable
private fun GiftsInfoSection(
    state: CarouselState.ContentState.GiftsInfoState,
    balanceText: String,
    onHeaderClick: () -> Unit,
    onMainItemButtonClick: () -> Unit,
    onGiftClick: (AvailableGiftEntity) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The header is a child of the Column rather than an item of the LazyColumn, so it is not
        // part of the list's scrolling content.
        header(balanceText, onHeaderClick)
        MainItemSection(
            title = state.mainItemTitle,
            buttonText = state.mainItemButtonText,
            gifts = state.gifts,
            onButtonClick = onMainItemButtonClick,
            onGiftClick = onGiftClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun MainItemSection(
    title: String,
    buttonText: String,
    gifts: List<AvailableGiftEntity>,
    onButtonClick: () -> Unit,
    onGiftClick: (AvailableGiftEntity) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier.testTag("privilege_vault_carousel_tag"),
        contentPadding = PaddingValues(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The main item is always the first row, so it still appears when gifts is empty; three
        // gifts give four rows in total.
        item {
            MainGiftItem(
                title = title,
                buttonText = buttonText,
                onButtonClick = onButtonClick,
            )
        }
        // Each row's click lambda captures its own entity, so onGiftClick learns which gift was
        // tapped; with no key given, rows are identified by position.
        items(items = gifts) { gift ->
            GiftWidget(
                gift = gift,
                onClick = {
                    onGiftClick(gift)
                },
                modifier = Modifier,
            )
        }
    }
}

@Composable
internal fun CarouselScreen(
    viewModel: CarouselViewModel,
) {
    // observeAsState recomposes on each LiveData emission; the LoadingState initial value means
    // the screen draws nothing until content is published.
    CarouselContent(
        state = viewModel.state().observeAsState(CarouselState.LoadingState).value,
        onEvent = viewModel::perform,
    )
}

@Composable
private fun CarouselContent(
    state: CarouselState,
    onEvent: (CarouselEvent) -> Unit,
) {
    // animateContentSize animates the size change when content replaces the empty box, for example
    // going from LoadingState to ContentState.
    Box(
        modifier = Modifier.animateContentSize(),
    ) {
        // A gift tap forwards only the gift's id in OnGiftClick, not the whole entity.
        when (state) {
            is CarouselState.ContentState -> GiftsInfoSection(
                state = state.giftsInfo,
                balanceText = state.balanceText,
                onHeaderClick = { onEvent(CarouselEvent.OnInfoBlockClick) },
                onMainItemButtonClick = { onEvent(CarouselEvent.OnMainButtonClick) },
                onGiftClick = { gift -> onEvent(CarouselEvent.OnGiftClick(gift.id)) },
                modifier = Modifier.fillMaxWidth(),
            )

            // Other states draw nothing.
            else -> Unit
        }
    }
}
