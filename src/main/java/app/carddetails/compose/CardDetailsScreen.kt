/*
 * Shows the card details screen: an error view with retry and log-out actions while the state has
 * an error, otherwise the scaffolded content. A second CardDetailsContent overload lays out a
 * scrolling column: the requisites card or its skeleton, quick actions, a blocking banner, a
 * money-blocked banner, transactions, limits and actions. Most widget events go out unchanged
 * through onEvent. The requisites card instead drives its own BelbeTiaV3ViewModel, kept per card.
 */
package app.carddetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bridge3.CommandQueue
import com.bumptech.glide.c_2
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import brinora.CardBlockingBannerWidget
import brinora.CardQuickActionsWidget
import designsystem.ThemeColors
import kotlinx.coroutines.flow.Flow
import resources.res
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget.TransactionsHistoryWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.limitsWidget.MireLixWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget.MoneyBlockedBannerWidgetState

@Composable
fun CardDetailsScreen(
  state: CardDetailsState,
  externalWidgets: ExternalWidgets,
  cardDetailsCommonActions: CardDetailsCommonActions,
  deletedCardsNewAccountDetails: Boolean,
  entryPoint: String,
  commands: CommandQueue,
  onEvent: (CardDetailsEvent) -> Unit,
) {
  // Only one branch is composed at a time, so when hasError turns false again the LaunchedEffect
  // below re-enters and sends CardDetailsScreenContentCreated again.
  if (state.hasError) {
    c_2.b(
      { onEvent.invoke(CardDetailsEvent.TryAgainClicked) },
      { onEvent.invoke(CardDetailsEvent.LogOutClicked) }
    )
  } else {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
      onEvent(CardDetailsEvent.CardDetailsScreenContentCreated(lifecycle))
    }
    // With a Boolean and a CommandQueue among its arguments, this call resolves to the scaffolded
    // CardDetailsContent overload, not the Flow-based one below.
    CardDetailsContent(
      state,
      externalWidgets,
      cardDetailsCommonActions,
      deletedCardsNewAccountDetails,
      entryPoint,
      commands,
      onEvent
    )
  }
}

/**
 * Children appear in the written order, centered and spaced 8 dp apart. The padding comes after
 * verticalScroll, so the navigation bar inset is padding inside the scrolled content rather than a
 * fixed margin.
 */
@Composable
fun CardDetailsContent(
    state: CardDetailsState,
    externalWidgets: ExternalWidgets,
    cardDetailsCommonActions: CardDetailsCommonActions,
    refreshEventFlow: Flow<Unit>,
    entryPoint: String,
    onEvent: (CardDetailsScreenEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CardContentWidgets(
            state = state,
            entryPoint = entryPoint,
            actions = cardDetailsCommonActions,
            onEvent = onEvent
        )

        val cardBlockingBannerState = state.cardBlockingBannerWidgetState
        CardBlockingBannerWidget(
            cardBlockingBannerState,
            null,
            { onEvent(it) }
        )

        // The external money-blocked banner stays composed only while its state is Visible, and it
        // fades in and out as that changes.
        AnimatedVisibility(
            visible = state.moneyBlockedBannerWidgetState is MoneyBlockedBannerWidgetState.Visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            externalWidgets.MoneyBlockedBannerWidget()
        }

        val transactionsState = state.transactionsHistoryWidgetState
        // The same refreshEventFlow also goes to the limits widget, so one emission reaches both.
        if (transactionsState is TransactionsHistoryWidgetState.Visible) {
            externalWidgets.TransactionsWidget(
                cardId = transactionsState.cardId,
                refreshTrigger = refreshEventFlow
            )
        }

        val mireLixState = state.mireLixWidgetState
        if (mireLixState is MireLixWidgetState.Visible) {
            // This is null when the current tooltip is absent or of another kind; then no tooltip
            // text is shown and a click sends nothing.
            val limitsState =
                state.tooltip as? CardDetailsScreenTooltip.MireLixTooltip
            externalWidgets.ActionButtonWidget(
                cardId = mireLixState.cardIdV2,
                refreshEvents = refreshEventFlow,
                tooltip = limitsState?.descriptionResId?.res(),
                onClick = { limitsState?.let { onEvent(CardDetailsScreenEvent.ShowTooltip(it)) } }
            )
        }

        cardDetailsCommonActions.renderActionsWidget(state.actionsV3WidgetState) { onEvent(it) }
    }
}

/**
 * Card-shaped placeholder in textPrimary at 6% alpha, with three smaller blocks of the same color
 * at the top-start, top-end and bottom-end. In each block the padding comes before size, so it
 * acts as a margin from the card edge: 24 dp for the top blocks and 16 dp for the bottom one.
 */
@Composable
fun CardSkeleton(
    modifier: Modifier = Modifier
) {
    val skeletonColor = ThemeColors.textPrimary.copy(alpha = 0.06f)
    // The height follows the width, for example 317 dp tall for 503 dp wide. Clipping before
    // background makes the fill take the 8 dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            // Bank card aspect ratio (ISO/IEC 7810 ID-1)
            .aspectRatio(1.586f)
            .clip(RoundedCornerShape(8.dp))
            .background(skeletonColor)
    ) {
        Box(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp)
                .align(Alignment.TopStart)
                .size(40.dp, 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(skeletonColor)
        )
        Box(
            modifier = Modifier
                .padding(top = 24.dp, end = 24.dp)
                .align(Alignment.TopEnd)
                .size(40.dp, 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(skeletonColor)
        )
        Box(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomEnd)
                .size(105.dp, 32.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(skeletonColor)
        )
    }
}

/**
 * The requisites card and quick actions sit on a primary-background surface whose bottom corners
 * are rounded by 20 dp.
 */
@Composable
private fun CardContentWidgets(
    state: CardDetailsState,
    entryPoint: String,
    actions: CardDetailsCommonActions,
    onEvent: (CardDetailsScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
            .background(ThemeColors.backgroundPrimary)
    ) {
        // Any state other than Content shows CardSkeleton, and a change of belbeTiaWidgetState
        // animates between the two.
        AnimatedContent(
            targetState = state.belbeTiaWidgetState,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 24.dp)
        ) { requisitesState ->
            if (requisitesState is BelbeTiaWidgetState.Content) {
                BelbeTiaWidget(
                    content = requisitesState,
                    entryPoint = entryPoint,
                    actions = actions
                )
            } else {
                CardSkeleton()
            }
        }

        CardQuickActionsWidget(
            state = state.cardQuickActionsV3WidgetState,
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
            onAction = { onEvent(it) }
        )
    }
}

/**
 * The requisites widget rendered by actions gets one lambda per action, each calling the matching
 * view model method; both the error action and the load-exception action call
 * onLoadRequisitesException.
 */
@Composable
private fun BelbeTiaWidget(
    content: BelbeTiaWidgetState.Content,
    entryPoint: String,
    actions: CardDetailsCommonActions,
    model: BelbeTiaV3ViewModel = viewModel(key = content.card.hashCode().toString()) {
        // The key comes from the card's hash code, so each card gets its own instance. The factory
        // runs only when no instance exists for that key, so a later content or entryPoint for the
        // same card does not reach an existing model.
        BelbeTiaV3ViewModel(content, entryPoint)
    }
) {
    // requireNotNull throws IllegalArgumentException while the view model's state is null, and
    // collectAsState recomposes this widget on each new state.
    val state = requireNotNull(
        model.state().collectAsState().value
    )
    actions.renderRequisitesWidget(
        state,
        provideErrorAction = { model.onLoadRequisitesException() },
        provideOpenBelbeTiaV3Action = { model.resetToFrontSide() },
        provideCloseBelbeTiaV3Action = { model.resetFrontSideState(it) },
        provideBackBelbeTiaV3Action = { model.flipToBackSide(it) },
        provideReturnToRequisitesV3Action = { model.buildInitialState(it) },
        provideLoadRequisitesException = { model.onLoadRequisitesException() },
    )
}
