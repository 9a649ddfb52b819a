/*
 * Renders a BrasaVo product card screen in Compose. BrasaVoCardContainer collects the view model's
 * state, shows a placeholder while the state is Loading, and passes a content state to
 * BrasaVoCardContent. BrasaVoCardContent wraps the screen in a scaffold with a top bar and starts
 * a one-time onboarding effect tied to the lifecycle. OtherSection draws a block with rounded top
 * corners, a title and two action rows. User taps leave as BrasaVoCardAction values through the
 * sendAction callback, which the container binds to the view model's obtainAction.
 */
package brasavo.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import components.InvestSectionTitle
import components.TitledActionItem
import app.resources8.ViennaIconIds
import loading.LoadingContainer
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState
import scaffold.AppScaffold
import theme.ColorTokens
import viewmodel.InvestBoxCardVM

@Composable
fun BrasaVoCardContent(
    content: BrasaVoCardState.BrasaVoCardContent,
    sendAction: (BrasaVoCardAction) -> Unit,
    meldaLiaActions: MeldaLiaActions,
    brasaVoActions: ProductGoalActions,
) {

    // The long-lived effect below reads this wrapper, so it calls the latest sendAction after
    // recomposition passes a new lambda, without restarting.
    val currentSendAction by rememberUpdatedState(sendAction)

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, the effect starts once when this content enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(key1 = Unit) {
        lifecycle.showOnboardingEffect(currentSendAction)
    }

    AppScaffold(
        modifier = Modifier.fillMaxSize().testTag("invest_box_card_content"),
        topBar = { TopBar(sendAction) },
        containerColor = ColorTokens.getDynamicColorLowerA()
    ) { paddingValues ->
        BrasaVoCardScreen(
            content = content,
            sendAction = sendAction,
            brasaVoActions = brasaVoActions,
            meldaLiaActions = meldaLiaActions,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
fun BrasaVoCardContainer(
    viewModel: InvestBoxCardVM,
    meldaLiaActions: MeldaLiaActions,
    productGoalActions: ProductGoalActions
) {
    // Loading is the initial value, so the placeholder is drawn until the state flow emits a
    // different state.
    val state = viewModel.state().collectAsState(BrasaVoCardState.Loading)
    // Shows the placeholder until the first non-loading state arrives.
    LoadingContainer(
        state.value !is BrasaVoCardState.Loading,
        Modifier.testTag("invest_box_card_container"),
        { BrasaVoCardPlaceholder(viewModel) },
        {
            val currentState = state.value
            // Only a content state is drawn; any other non-loading state leaves this slot empty.
            if (currentState is BrasaVoCardState.BrasaVoCardContent) {
                BrasaVoCardContent(
                    content = currentState,
                    sendAction = viewModel::obtainAction,
                    meldaLiaActions = meldaLiaActions,
                    brasaVoActions = productGoalActions
                )
            }
        }
    )
}

@Composable
fun OtherSection(
    info: BrasaVoCardState.BrasaVoCardContent.OtherSectionInfo,
    sendAction: (BrasaVoCardAction) -> Unit,
) {
    // The clip comes before the background, so the background is cut to the 20 dp rounded top
    // corners while the bottom stays square.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clip(
                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            )
            .background(ColorTokens.getDynamicColorLowerA(), RectangleShape)
            .fillMaxWidth()
    ) {

        InvestSectionTitle(text = info.otherSectionTitle)

        TitledActionItem(
            title = info.legalInfoTitle,
            icon = ViennaIconIds.vienna_icon_libra,
            testTag = "invest_box_card_legal_info",
            action = { sendAction(BrasaVoCardAction.LegalInfoClick) }
        )
        // Whether this row can be tapped comes from isCloseBrasaVoButtonEnabled in the state, so
        // the view model decides when closing is offered.
        TitledActionItem(
            title = info.closeBrasaVoTitle,
            icon = ViennaIconIds.vienna_icon_closecancelx,
            testTag = "invest_box_card_close",
            enabled = info.isCloseBrasaVoButtonEnabled,
            action = { sendAction(BrasaVoCardAction.CloseBrasaVoClick) }
        )

    }
}
