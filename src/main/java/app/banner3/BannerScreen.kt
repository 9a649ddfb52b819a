/*
 * Two composable screens, one for a carousel view model and one for a single-banner view model,
 * observe their view model's LiveData state and derive an emptiness flag for BannerEffectHost. The
 * host then either draws the banner content passed to it or, instead of drawing anything, launches
 * the caller's fallback callback once.
 */
package app.banner3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import banner2.BannersViewModel
import banner2.CarouselBannerViewModel
import ru.telvoro.banner.presentation.model.CarouselBannersState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

/**
 * Content is drawn when any condition fails: not the first showing, already loaded, not empty, or
 * a fallback exists. For example, isFirstShown=true, isLoaded=false, isEmpty=true and
 * hasFallback=false skips the content and fires onFallback.
 */
@Composable
fun BannerEffectHost(
    isFirstShown: Boolean,
    isLoaded: Boolean,
    hasFallback: Boolean,
    isEmpty: Boolean,
    onFallback: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The effect is keyed on Unit, so it starts once. rememberUpdatedState lets it call the newest
    // onFallback from a later recomposition rather than the one captured at launch.
    val currentOnFallback by rememberUpdatedState(onFallback)
    // An empty first load without a fallback of its own hands over to the caller's fallback
    if (!isFirstShown || isLoaded || !isEmpty || hasFallback) content()
    else LaunchedEffect(Unit) { currentOnFallback() }
}

/**
 * Emptiness here depends only on the BannersEmpty state. The refresh flow and the display flags go
 * straight to ConnectedCarouselContent.
 */
@Composable
fun BannerCarouselScreen(
    viewModel: CarouselBannerViewModel,
    isFirstShown: Boolean,
    isLoaded: Boolean,
    hasFallback: Boolean,
    paddingValues: PaddingValues,
    refreshEvents: Flow<Unit>,
    autoScroll: Boolean,
    showIndicators: Boolean,
    showArrows: Boolean,
    isCompact: Boolean,
    onBannerShow: () -> Unit,
    onFallback: () -> Unit,
    modifier: Modifier?,
) {
    // The state is null until the LiveData emits, so isEmpty is false and the content shows before
    // the first state arrives.
    val state by viewModel.state().observeAsState(null)
    BannerEffectHost(
        isFirstShown = isFirstShown,
        isLoaded = isLoaded,
        hasFallback = hasFallback,
        isEmpty = state is CarouselBannersState.BannersEmpty,
        onFallback = onFallback,
    ) {
        ConnectedCarouselContent(
            viewModel = viewModel,
            padding = paddingValues,
            modifier = modifier,
            flow = refreshEvents,
            autoScroll = autoScroll,
            showIndicators = showIndicators,
            showArrows = showArrows,
            isCompact = isCompact,
            onBannerShow = onBannerShow,
        )
    }
}

@Composable
fun SingleBannerScreen(
    viewModel: BannersViewModel,
    isFirstShown: Boolean,
    isLoaded: Boolean,
    hasFallback: Boolean,
    paddingValues: PaddingValues,
    onBannerShow: (ElbeVelEntity) -> Unit,
    onFallback: () -> Unit,
    modifier: Modifier?,
) {
    val state by viewModel.uiState.observeAsState(null)
    // Empty only once a state has arrived and it carries no banner
    val isEmpty = state != null && state?.banner == null
    BannerEffectHost(
        isFirstShown = isFirstShown,
        isLoaded = isLoaded,
        hasFallback = hasFallback,
        isEmpty = isEmpty,
        onFallback = onFallback,
    ) {
        // SingleBannerContent receives the state even while it is still null.
        SingleBannerContent(
            padding = paddingValues,
            state = state,
            viewModel = viewModel,
            modifier = modifier,
            onBannerShow = onBannerShow,
        )
    }
}
