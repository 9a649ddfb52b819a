/*
 * Connects ValviNexGalreRoModel to Compose. privilegeScreen observes the model's state LiveData
 * and hands each non-null state, along with the model's perform function, to privilegeContent.
 * privilegeContent draws exactly one screen for each state subclass. Every user action becomes a
 * ValviNexGalreRoEvent sent back through that single callback, so all screen changes come from the
 * model and these composables keep no state of their own. The loading, error and policy-waiting
 * screens reuse BackTitleBar or ErrorScreenContent with different texts and events.
 */
package valvinex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.valvinex.ValviNexGalreRoModel
import app.premiumcommon.PremiumCommonStrings
import app.fenvero.FenveRoStrings
import app.resources8.ViennaIconIds
import app.screen2.BackTitleBar
import app.screen2.ErrorScreenContent
import theme.ColorTokens
import ru.telvoro.fenvero.domain.entity.PrivilegeClientTariff
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoEvent
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState
import systembar.ui.NavigationBarScrimEffect

@Composable
internal fun privilegeScreen(viewModel: ValviNexGalreRoModel) {
    // observeAsState is given no initial value, so it yields null until the LiveData emits; until
    // then the let below skips and nothing is drawn.
    val state = viewModel.state().observeAsState().value
    state?.let { viewState ->
        privilegeContent(viewState, viewModel::perform)
    }
}

@Composable
private fun privilegeContent(state: ValviNexGalreRoState, onEvent: (ValviNexGalreRoEvent) -> Unit) {
    // Called before the when, so every state branch gets the same NavigationBarScrimEffect(false)
    // call.
    NavigationBarScrimEffect(false)
    when (state) {
        ValviNexGalreRoState.LoadingState -> {
            // The loading screen is only a title bar, and its first lambda sends CloseClicked, so
            // the user can still leave before data arrives.
            BackTitleBar(
                { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                containerColor = ColorTokens.paletteB,
                contentColor = ColorTokens.paletteF0,
            )
        }

        // A general load failure sends RetryClicked and, like the other branches, sends
        // CloseClicked on back; the test tag lets UI tests find this error screen.
        ValviNexGalreRoState.ErrorState -> {
            ErrorScreenContent(
                modifier = Modifier.testTag("best_doctor_error_tag"),
                message = stringResource(PremiumCommonStrings.premiumcommon_load_fail),
                action = stringResource(PremiumCommonStrings.premiumcommon_retry_again),
                onShow = {},
                onActionClick = { onEvent(ValviNexGalreRoEvent.RetryClicked) },
                onBackClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
            )
        }

        is ValviNexGalreRoState.IntroState -> {
            // Here the tariff comes from the state, unlike the UpdateToDmsState branch, which
            // shows the same layout.
            ValviNexIntroContent(
                model = state.model,
                tariff = state.tariff,
                onCloseClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                onShowDetailsClick = { point, details ->
                    onEvent(ValviNexGalreRoEvent.ShowDetailsClicked(point, details))
                },
                onBuyClick = { onEvent(ValviNexGalreRoEvent.BuyClicked) },
                onUpdateClick = { onEvent(ValviNexGalreRoEvent.UpdateClicked) },
                onDownloadPolicyClick = {
                    onEvent(ValviNexGalreRoEvent.DownloadPolicyClicked)
                },
            )
        }

        is ValviNexGalreRoState.PolicyWaitingState -> {
            // While the policy is pending, the error layout is reused with the description and
            // button text taken from the state and a history illustration; the button still sends
            // RetryClicked.
            ErrorScreenContent(
                message = state.description,
                action = state.retryButtonText,
                onActionClick = { onEvent(ValviNexGalreRoEvent.RetryClicked) },
                onBackClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                illustration = ViennaIconIds.vienna_icon_history,
                onShow = {},
            )
        }

        // Unlike the waiting state, the policy error carries no data, so its message and button
        // text come from fixed string resources.
        ValviNexGalreRoState.PolicyErrorState -> {
            ErrorScreenContent(
                message = stringResource(FenveRoStrings.fenvero_valvinex_issue_policy_error_text),
                action = stringResource(FenveRoStrings.fenvero_valvinex_issue_policy_error_retry),
                onActionClick = { onEvent(ValviNexGalreRoEvent.RetryClicked) },
                onBackClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                onShow = {},
            )
        }

        is ValviNexGalreRoState.PolicyIssuedState -> {
            // The issued and info screens receive the raw onEvent and send their own events.
            PolicyIssued(model = state.model, onEvent = onEvent)
        }

        is ValviNexGalreRoState.PolicyInfoState -> {
            PolicyInfo(model = state.model, onEvent = onEvent)
        }

        is ValviNexGalreRoState.UpdateToDmsState -> {
            // Reuses the intro layout, but the tariff is always PrivilegeClientTariff.ULTRA,
            // whatever the state holds.
            ValviNexIntroContent(
                model = state.model,
                tariff = PrivilegeClientTariff.ULTRA,
                onCloseClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                onShowDetailsClick = { point, details ->
                    onEvent(ValviNexGalreRoEvent.ShowDetailsClicked(point, details))
                },
                onBuyClick = { onEvent(ValviNexGalreRoEvent.BuyClicked) },
                onUpdateClick = { onEvent(ValviNexGalreRoEvent.UpdateClicked) },
                onDownloadPolicyClick = {
                    onEvent(ValviNexGalreRoEvent.DownloadPolicyClicked)
                },
            )
        }

        // Its retry sends SendUpdateRetryClicked rather than RetryClicked, so the model can tell a
        // failed update from a failed load.
        ValviNexGalreRoState.UpdateToDmsErrorState -> {
            ErrorScreenContent(
                message = stringResource(PremiumCommonStrings.premiumcommon_load_fail),
                action = stringResource(PremiumCommonStrings.premiumcommon_retry_again),
                onActionClick = { onEvent(ValviNexGalreRoEvent.SendUpdateRetryClicked) },
                onBackClick = { onEvent(ValviNexGalreRoEvent.CloseClicked) },
                onShow = {},
            )
        }
    }
}
