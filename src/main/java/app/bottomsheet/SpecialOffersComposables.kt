/*
 * Renders the special-offers screen from the state observed from the view model: a skeleton while
 * loading, an error view with a retry button, an empty view, or a list of banners with an optional
 * signing-loan banner in front. Pull-to-refresh wraps every state, and refreshes and clicks are
 * sent back as SpecialOffersEvent values through a single callback. The banner list keeps one
 * remembered page index that is handed to MeetingCounterEffect when scrolling starts or stops, and
 * that LazyScrollEffect reads to scroll back when the card list changes.
 */
package app.bottomsheet

import accruals.viewmodel.InvoicesUpdateLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.brokerage.testTag
import app.common.ui.ComponentFactory2
import app.common.ui.buildColorTokenMap
import app.common.util.CommonFactories
import app.compose10.ActionCallbacks
import app.compose10.LazyListContent
import app.compose6.background
import app.coroutines.dispatch.SpecialOffersViewModel
import app.graphics.ColorValue
import app.resources8.ViennaIconIds
import app.sort.semantics
import app.ui.helpers.UiHelpers
import app.ui.resources.TransactionsScreenKt
import app.ui.shape.PaddingFactory
import vienna.skeleton.SkeletonStyles
import app.ui.state.ComposeHelpers
import theme.ColorTokens
import app.ui2.EridBadge
import app.utils.StringResources
import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import ru.telvoro.specialoffers.presentation.model.UiSignLoanCardState
import ru.telvoro.specialoffers.presentation.model.UiSpecialOfferCardState
import specialoffers4.SpecialOffersStringResources

/**
 * Shows the signing-loan card, when present, ahead of the offer cards in one scrolling list, and
 * keeps the scroll position tied to a remembered page index.
 */
@Composable
fun SpecialOffersBanners(
    modifier: Modifier,
    state: SpecialOffersState.Content,
    performAction: (SpecialOffersEvent) -> Unit
) {
    val items = state.offers

    val signingLoan = state.signingLoanOffer

    // listOfNotNull drops a missing signing-loan card, so it is either index 0 or absent. For
    // example, one loan card and three offers give four cards, and the first offer is at index 1.
    val allCards = listOfNotNull(signingLoan) + items
    val listState = ActionCallbacks.rememberListState()
    // Starts at page 0 and survives recomposition, so the index is kept across changes to the card
    // list.
    val pageIndex = remember { mutableIntStateOf(0) }

    // The key is whether a scroll is in progress, so this effect restarts each time scrolling
    // starts or stops. pageIndex is passed in as counter.
    LaunchedEffect(listState.scrollInProgress.current()) {
        MeetingCounterEffect(
            stateHolder = listState,
            counter = pageIndex
        )
    }

    // Keyed on the card list, so it runs again whenever the list changes. LazyScrollEffect scrolls
    // only if the index is still inside the new list: with pageIndex 3 and a list shrunk to two
    // cards, nothing happens.
    LaunchedEffect(allCards) {
        LazyScrollEffect(
            pageIndex = pageIndex,
            items = allCards,
            listState = listState
        )
    }

    // The semantics value is remembered per card list, so it is rebuilt only when the cards
    // change. Item keys are the fixed string for the loan card and the offer id otherwise, so
    // offer ids must stay distinct from each other and from that string.
    LazyListContent(
        modifier = modifier
            .semantics(remember(allCards) { InvoicesUpdateLambda(allCards, 4) }, false)
            .testTag("banner_column_tag"),
        state = listState,
        content = {
            items(allCards, key = {
                when (it) {
                    is UiSignLoanCardState -> "signing_loan_offer"
                    is UiSpecialOfferCardState -> it.id
                }
            }) { page ->
                when (page) {
                    is UiSignLoanCardState -> SigningLoanBanner(
                        state = page,
                        modifier = Modifier.fillMaxWidth(),
                        onClickListener = {
                            performAction(SpecialOffersEvent.OnSigningLoanBannerClick)
                        }
                    )

                    is UiSpecialOfferCardState -> {
                        // The badge colours are chosen from this card's own design background, see
                        // createEridBadgeModel.
                        BannerWithImageAndDescription(
                            design = page.design,
                            images = page.images,
                            onClickListener = {
                                performAction(SpecialOffersEvent.OnBannerClick(page))
                            },
                            modifier = Modifier.fillMaxWidth(),
                            buttonText = page.buttonText,
                            eridBadgeModel = createEridBadgeModel(page, page.design.backgroundColor)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Returns null when the offer has no erid badge, so the banner gets no badge model.
 */
@Composable
fun createEridBadgeModel(
    state: UiSpecialOfferCardState,
    backgroundColor: ColorValue
): EridBadge? {
    // Banners on the special background get fixed badge colours, others resolve the badge's colour keys.
    return state.eridBadge?.let {
        EridBadge(
            id = it.textId,
            backgroundColor = if (backgroundColor == ColorTokens.specialBannerBackground) {
                ColorTokens.specialBannerBadgeBackground
            } else {
                // The colour key is looked up in a freshly built token map; an unknown key falls
                // back to the default badge colour instead of failing.
                buildColorTokenMap()[it.backgroundColor]
                    ?: ColorTokens.defaultBadgeBackground
            },
            textColor = if (backgroundColor == ColorTokens.specialBannerBackground) {
                ColorTokens.specialBannerBadgeText()
            } else {
                buildColorTokenMap()[it.textColor]
                    ?: ColorTokens.defaultBadgeText
            }
        )
    }
}

/**
 * Error view whose button sends ActionButtonClick; the 120 dp bottom padding is shared with the
 * empty view.
 */
@Composable
fun ErrorState(
    modifier: Modifier,
    onAction: (SpecialOffersEvent) -> Unit
) {
    ComposeHelpers.StatusItem(
        modifier = modifier.padding(bottom = 120.dp),
        titleText = StringResources.string(SpecialOffersStringResources.specialoffers_error_title),
        buttonText = StringResources.string(SpecialOffersStringResources.specialoffers_error_button_text),
        onClick = { onAction(SpecialOffersEvent.ActionButtonClick) }
    )
}

/**
 * Same layout as the error view but with a subtitle and an icon and no button, so the empty screen
 * can only be left by pulling to refresh.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    ComposeHelpers.StatusItem(
        modifier = modifier.padding(bottom = 120.dp),
        titleText = StringResources.string(SpecialOffersStringResources.specialoffers_empty_title),
        subtitleText = StringResources.string(SpecialOffersStringResources.specialoffers_empty_subtitle),
        icon = TransactionsScreenKt.iconPainter(ViennaIconIds.vienna_icon_more_hor)
    )
}

@Composable
fun SpecialOffersContent(
    state: SpecialOffersState,
    onAction: (SpecialOffersEvent) -> Unit,
) {
    // Only Content can report isRefreshing; Loading is the one state in which the layout is not
    // scrollable.
    ComponentFactory2.PullToRefreshLayout(
        isRefreshing = (state as? SpecialOffersState.Content)?.isRefreshing ?: false,
        onRefresh = { onAction(SpecialOffersEvent.OnRefresh) },
        isScrollable = state is SpecialOffersState.Error || state is SpecialOffersState.Content,
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        content = {
            when (state) {
                is SpecialOffersState.Content -> {
                    // The empty view is chosen when offers hold no UiSpecialOfferCardState. For
                    // example, a signing-loan offer with an empty offer list still shows the empty
                    // view, and the loan banner is not shown.
                    if (state.offers.any { it is UiSpecialOfferCardState }) {
                        SpecialOffersBanners(
                            modifier = Modifier,
                            state = state,
                            performAction = onAction
                        )
                    } else {
                        EmptyState(modifier = Modifier.fillMaxWidth())
                    }
                }

                is SpecialOffersState.Error -> {
                    ErrorState(
                        modifier = Modifier.fillMaxWidth(),
                        onAction = onAction
                    )
                }

                is SpecialOffersState.Loading -> {
                    BannerSkeleton(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    )
}

@Composable
fun SpecialOffersScreen(viewModel: SpecialOffersViewModel) {
    // Shows Loading until the LiveData delivers its first value.
    val state by CommonFactories.rememberLiveDataStateOf(
        viewModel.state(),
        SpecialOffersState.Loading
    )

    // Calls onResume on every ON_RESUME, so returning to the screen notifies the view model each
    // time, not only the first time.
    UiHelpers.LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = viewModel::onResume
    )

    SpecialOffersContent(state, onAction = viewModel::perform)
}

/**
 * Placeholder for the banner list while loading.
 */
@Composable
fun BannerSkeleton(modifier: Modifier) {
    val transition = SkeletonStyles.rememberSkeletonTransition()

    Column(
        modifier = modifier
            .testTag("banner_skeleton_tag"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Draws two 248 dp rounded boxes 8 dp apart, each filled with the current colour of the
        // shared skeleton transition so that both animate in step.
        repeat(2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(248.dp)
                    .background(
                        transition.value,
                        PaddingFactory.roundedShape(20.dp)
                    )
            )
        }
    }
}
