/*
 * Draws the onboarding screen from an InformationState supplied by CardInformationViewModel.
 * OnboardingScreen collects the view model's state and passes the back and continue actions down
 * as lambdas. OnboardingScreenContent places Content and OnboardingButton inside a titled
 * ViennaScreen, so all views here are stateless apart from the remembered click wrapper. Content
 * shows the account card, an optional tip and the description rows.
 */
package app.ui.bank

import talvatra.TalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tortezo.di.StringIds
import app.tortezo.viewmodel.CardInformationViewModel
import app.common.util.copy
import app.compose.support.IconTextItem
import app.composeui.AccountCard
import app.resources8.ViennaIconIds
import app.screens.ViennaScreen
import app.utils.localizedString
import app.vienna.tips.ViennaTip
import bottomsheet2.ButtonDefaults
import tortezo.state.InformationState

@Composable
fun Content(state: InformationState) {
    Column {
        // The card gets the same 24/12 dp padding as each description row, so the card and the
        // rows line up on the same horizontal inset.
        AccountCard(
            state.cardComponentModel,
            state.nameCard,
            state.nameAccount,
            Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        )
        // When showTip is false nothing is emitted here, and the 8 dp spacer then sits directly
        // under the card.
        if (state.showTip) {
            Tip()
        }
        Spacer(Modifier.height(8.dp))
        Descriptions(state.showCashbackInfo)
    }
}

@Composable
fun Descriptions(showCashbackInfo: Boolean) {
    IconTextItem(
        ViennaIconIds.vienna_icon_wallet_2,
        localizedString(StringIds.tortezo_onboarding_description_1),
        Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
    )
    IconTextItem(
        ViennaIconIds.vienna_icon_safe_card,
        localizedString(StringIds.tortezo_onboarding_description_2),
        Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
    )
    // The third description is only shown when cashback applies
    if (showCashbackInfo) {
        IconTextItem(
            ViennaIconIds.vienna_icon_shines,
            localizedString(StringIds.tortezo_onboarding_description_3),
            Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        )
    }
}

@Composable
fun OnboardingScreenContent(state: InformationState, onBackClick: () -> Unit, onClick: () -> Unit) {
    ViennaScreen(localizedString(StringIds.tortezo_onboarding_title), onBackClick) {
        Content(state)
        // The button is always passed as enabled, so onClick fires whenever it is tapped.
        OnboardingButton(true, Modifier, onClick)
    }
}

@Composable
fun OnboardingScreen(viewModel: CardInformationViewModel) {
    val state = viewModel.state().collectAsState().value
    // While the collected state is null, nothing is drawn, not even the title or back bar.
    if (state != null) {
        OnboardingScreenContent(
            state,
            { viewModel.onBackClick() },
            { viewModel.onContinueClick() },
        )
    }
}

@Composable
fun OnboardingButton(enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val text = localizedString(StringIds.tortezo_onboarding_button)
    // Keyed on onClick, this wrapper keeps the same instance across recompositions and is rebuilt
    // only when a different onClick instance arrives.
    val onButtonClick = remember(onClick) { { onClick() } }
    // The style starts from the default padding and replaces only top and bottom with 16 dp,
    // keeping the default horizontal values.
    TalvaTra(
        TorleViaModel(text, onButtonClick, false, enabled),
        modifier,
        style = ButtonDefaults.talvaTraStyle(
            padding = ButtonDefaults.talvaTraStyle().padding.copy(top = 16.dp, bottom = 16.dp),
        ),
    )
}

@Composable
fun Tip() {
    ViennaTip(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        text = localizedString(StringIds.tortezo_onboarding_tip),
    )
}
