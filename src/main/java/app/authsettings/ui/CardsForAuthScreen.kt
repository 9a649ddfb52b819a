/*
 * Renders a full screen and an embeddable widget that list cards, each with a switch that turns
 * authentication on or off for that card. Both entry points collect the view model's state and
 * draw nothing until it is non-null. Each time the lifecycle reaches ON_START, they send
 * ActionEvents to the view model, and every user action goes back through the same perform
 * callback as an OperationEvent. Each entry point picks one branch from the state, checked in this
 * order: error, then empty-and-not-loading, then loading skeleton or the card list. The full
 * screen sits under a collapsing top bar, while its error and empty pages use a separate
 * ViennaScreen with only a back icon.
 */
package app.authsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.auth.state.CardsForAuthViewState
import app.authsettings.R
import app.authsettings.flow.CardsForAuthViewModel
import app.cardcomponent.CardComponent
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaCollapsingTopAppBar
import app.navbar.ViennaTopAppBar
import app.navbar.rememberViennaTopAppBarState
import app.switchui.Switch
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.alrazo.widget.TorleVia
import app.vienna.TorleViaModel
import app.vienna.icons.R as ViennaIconsR
import app.vienna.screen.ViennaScreen
import app.vienna.skeleton.ViennaSkeletonCell
import app.vienna.status.StatusContent
import app.vienna.status.statusStyle
import app.vienna.text.viennaTextStyle
import garrovo.ViennaSimpleCell
import app.garrovo.viennaSimpleCellDimensions
import app.account.events.ActionEvents
import app.account.events.CancelClick
import app.account.events.ChangeCardState
import app.account.events.OpenStorefrontClick
import app.account.events.OperationEvent
import ru.telvoro.authsettings.presentation.model.CardWithAuthStateModel

@Composable
fun CardsForAuthScreen(
    state: CardsForAuthViewState,
    onAction: (OperationEvent) -> Unit,
) {
    val title = stringResource(R.string.authsettings_cards_for_auth_screen_title)
    val subtitle = stringResource(R.string.authsettings_cards_for_auth_screen_subtitle)
    // The same bar state feeds both the Scaffold's nestedScroll modifier and the app bar, so
    // scrolling the column collapses the bar; two separate instances would leave the bar fixed.
    val topAppBarState = rememberViennaTopAppBarState()
    val scroll = rememberScrollState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarState.nestedScrollConnection),
        topBar = {
            ViennaCollapsingTopAppBar(
                title = title,
                subtitle = subtitle,
                state = topAppBarState,
                onBackClick = { onAction(CancelClick) },
            )
        },
    ) { inner ->
        Column(
            modifier = Modifier
                .padding(inner)
                .verticalScroll(scroll),
        ) {
            // This branch is reached for any state that is neither an error nor
            // finished-and-empty. So with cards empty and isLoading true, the skeleton appears
            // here instead of the empty page.
            if (state.isLoading) {
                LoadingPlaceholder()
            } else {
                CardsList(
                    state = state,
                    onAction = onAction,
                )
            }
        }
    }
}

@Composable
fun CardsForAuthRoute(
    viewModel: CardsForAuthViewModel,
    disableNetworkNotificationEffectProvider: @Composable () -> Unit,
) {
    // Until state() yields a non-null value the route draws nothing, but the lifecycle effect and
    // the network effect below still run.
    val state by viewModel.state().collectAsState()
    state?.let { vs ->
        CardsForAuthStateContent(state = vs, onAction = viewModel::perform)
    }

    // This fires on every ON_START, including returns from the background. It sends the same
    // ActionEvents that the error retry button sends.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.perform(ActionEvents)
    }

    // This is invoked on every composition, whatever the state.
    disableNetworkNotificationEffectProvider()
}

@Composable
internal fun CardsForAuthStateContent(
    state: CardsForAuthViewState,
    onAction: (OperationEvent) -> Unit,
) {
    // Error is checked first, so an error shows the error page even when cards are present. The
    // empty check excludes loading, so a first load with no cards goes to the screen's skeleton.
    when {
        state.isError -> CardsForAuthError(onAction = onAction)
        state.cards.isEmpty() && !state.isLoading ->
            EmptyState(onAction = onAction)
        else -> CardsForAuthScreen(state = state, onAction = onAction)
    }
}

@Composable
fun CardsForAuthWidget(
    viewModel: CardsForAuthViewModel,
    modifier: Modifier,
) {
    // This is the same wiring as CardsForAuthRoute, but without the network notification effect.
    val state by viewModel.state().collectAsState()
    state?.let { vs ->
        CardsForAuthWidgetContent(state = vs, onAction = viewModel::perform, modifier = modifier)
    }

    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.perform(ActionEvents)
    }
}

@Composable
internal fun CardsForAuthWidgetContent(
    state: CardsForAuthViewState,
    onAction: (OperationEvent) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        val title = stringResource(R.string.authsettings_cards_for_auth_widget_title)
        val subtitle = stringResource(R.string.authsettings_cards_for_auth_widget_subtitle)
        // The subtitle is only shown when there are cards to list
        TitleCell(
            title = title,
            subtitle = if (state.cards.isEmpty()) null else subtitle,
        )

        // Branch order decides what shows. With three cards and isLoading true, the third branch
        // fails and the skeleton hides the list. Each branch sets its own spacing through the
        // padding passed in.
        when {
            state.isError -> ErrorContent(
                onAction = onAction,
                modifier = Modifier.padding(top = 20.dp, bottom = 52.dp),
            )
            state.cards.isEmpty() && !state.isLoading -> EmptyContent(
                onAction = onAction,
                modifier = Modifier.padding(top = 8.dp, bottom = 40.dp),
            )
            // This branch is reached only when there is no error and isLoading is true, whether or
            // not cards are present.
            state.isLoading -> LoadingPlaceholder(modifier = Modifier.padding(bottom = 100.dp))
            else -> CardsList(
                state = state,
                onAction = onAction,
                modifier = Modifier.padding(bottom = 20.dp),
                itemPadding = 4.dp,
            )
        }
    }
}

@Composable
internal fun CardsList(
    state: CardsForAuthViewState,
    onAction: (OperationEvent) -> Unit,
    modifier: Modifier = Modifier,
    itemPadding: Dp = 0.dp,
) {
    // All rows share one busy flag, so while an OTP request is processing every switch is
    // disabled, not only the tapped one. itemPadding is applied above and below each row, so the
    // widget's 4.dp gives 8.dp between neighbouring rows.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The switch's new checked value is dropped. The event asks for the card's current flag
        // flipped.
        state.cards.map { card ->
            CardRow(
                card = card,
                isBusy = state.isOtpRequestProcessing,
                onClick = { onAction(ChangeCardState(card.icdbId, card.maskedPan, !card.isAuthEnabled)) },
                modifier = Modifier.padding(vertical = itemPadding),
            )
        }
    }
}

@Composable
internal fun CardsForAuthError(onAction: (OperationEvent) -> Unit) {
    // There is no Scaffold here, so systemBarsPadding keeps the back bar and the status clear of
    // the system bars.
    ViennaScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = { BackButton(onAction = onAction) },
        content = {
            ErrorContent(
                onAction = onAction,
                modifier = Modifier.fillMaxSize(),
            )
        },
    )
}

@Composable
internal fun ErrorContent(
    onAction: (OperationEvent) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its padding (for example 20.dp top and 52.dp bottom
    // from the widget) wraps the tagged, full-width status.
    val statusModifier = modifier
        .testTag("cards_for_auth_error_content_status")
        .fillMaxWidth()
    val subtitle = stringResource(R.string.authsettings_cards_for_auth_widget_error_subtitle)
    val buttonText = stringResource(R.string.authsettings_cards_for_auth_widget_error_button)
    // Retry sends ActionEvents, the same event each route sends on ON_START.
    val onRetry = { onAction(ActionEvents) }
    StatusContent(
        modifier = statusModifier,
        subtitle = subtitle,
        button = TorleViaModel(buttonText, onRetry),
    )
}

/**
 * Top app bar without a title, showing only the back icon.
 */
@Composable
internal fun BackButton(onAction: (OperationEvent) -> Unit) {
    val icon = painterResource(ViennaIconsR.drawable.vienna_icon_back)
    // Back sends CancelClick, the same event as the collapsing bar's back action on the main
    // screen.
    val onBack = { onAction(CancelClick) }
    ViennaTopAppBar(
        title = "",
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBack, icon),
        actions = null,
    )
}

@Composable
internal fun EmptyState(onAction: (OperationEvent) -> Unit) {
    // Here the status fills the page and the store button is pinned in the bottom bar.
    // EmptyContent instead puts the button inside the status block.
    ViennaScreen(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = { BackButton(onAction = onAction) },
        content = {
            StatusContent(
                modifier = Modifier.fillMaxSize(),
                subtitle = stringResource(R.string.authsettings_cards_for_auth_widget_no_cards_subtitle),
            )
        },
        bottomBar = {
            TorleVia(
                model = TorleViaModel(
                    stringResource(R.string.authsettings_cards_for_auth_widget_no_cards_button),
                    { onAction(OpenStorefrontClick) },
                ),
            )
        },
    )
}

@Composable
internal fun EmptyContent(
    onAction: (OperationEvent) -> Unit,
    modifier: Modifier,
) {
    // Unlike ErrorContent, this adds no fillMaxWidth, so width comes only from the caller's
    // modifier.
    val statusModifier = modifier.testTag("cards_for_auth_empty_content_tag")
    val subtitle = stringResource(R.string.authsettings_cards_for_auth_widget_no_cards_subtitle)
    val buttonText = stringResource(R.string.authsettings_cards_for_auth_widget_no_cards_button)
    val onButtonClick = { onAction(OpenStorefrontClick) }
    // Only this status overrides the subtitle style, with viennaTextStyle() called using its
    // defaults.
    StatusContent(
        modifier = statusModifier,
        subtitle = subtitle,
        button = TorleViaModel(buttonText, onButtonClick),
        style = statusStyle(subtitleStyle = viennaTextStyle()),
    )
}

/**
 * A single card row: card-face component + card title + auth switch.
 *
 * Test tags: "cards_for_auth_row" on the row,
 *            "cards_for_auth_switcher" followed by the card title on the switch.
 */
@Composable
internal fun CardRow(
    card: CardWithAuthStateModel,
    isBusy: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The middle cell takes weight(1f), so it absorbs the leftover width while the card face and
    // the switch keep their natural size. This makes SpaceBetween matter only when no weighted
    // child is present.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .testTag("cards_for_auth_row"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The card face gets an empty click handler, so only the switch reacts to taps in this
        // row.
        CardComponent(card.cardComponentModel, {})
        ViennaSimpleCell(
            content = TitleFirstContent(TextValue(card.title, 1), null),
            modifier = Modifier.weight(1f),
            dimensions = viennaSimpleCellDimensions(PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        )
        // onClick receives the switch's new Boolean, but the lambda built in CardsList ignores it
        // and flips card.isAuthEnabled instead.
        Switch(
            checked = card.isAuthEnabled,
            onCheckedChange = onClick,
            modifier = Modifier.testTag("cards_for_auth_switcher" + card.title),
            enabled = !isBusy,
        )
    }
}

@Composable
internal fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The placeholder always draws two skeleton cells, whatever the number of cards.
        repeat(2) {
            ViennaSkeletonCell()
        }
    }
}
