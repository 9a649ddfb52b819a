/*
 * Authenticates by the card value held in CardInputViewModel's state, then opens set-password as
 * Recovery with the BACK back-press strategy, updating screen state before and after.
 */
package app.auth7

import auth2.AuthMethod
import loanform.ScreenStateReducer
import ru.telvoro.sso.domain.entity.CardPan
import ru.telvoro.sso.presentation.model.SetPasswordBackPressStrategy
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity

class CardRecoveryCoroutine(val viewModel: CardInputViewModel) {
    suspend fun run() {
        val pan = CardPan.create(viewModel.stateData.cardValue)
        viewModel.updateState(ScreenStateReducer(9))
        viewModel.analyticsManager.trackBiometricPrompt()
        // If this throws, the run stops here, so the flow never opens and the second state update
        // does not happen.
        viewModel.authByCardUseCase.authenticateByCard(pan)
        viewModel.router.openSetPasswordFlow(
            AuthMethod.OTHER,
            SetPasswordFlowTypeEntity.Recovery(strategy = SetPasswordBackPressStrategy.BACK),
        )
        viewModel.updateState(ScreenStateReducer(10))
    }
}
