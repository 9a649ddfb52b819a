/*
 * Represents the screen as exactly one of three states: loading, error, or content. The content
 * state holds the two switch models, account data, approved banks and visibility flags. It also
 * has its own loading flag, so progress can be shown while the content stays on screen.
 */
package ru.telvoro.bralelor.presentation.model.bralelor

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.bralelor.presentation.model.AccountModel
import ru.telvoro.bralelor.presentation.model.DefaultBankModel
import ru.telvoro.bralelor.presentation.model.SwitchModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.ApprovedBankModel

@Stable
sealed class BraleLorState : CoreViewState {
    data object LoadingState : BraleLorState()

    @Immutable
    data class ContentState(
        val loading: Boolean,
        val allowTransferSwitchModel: SwitchModel,
        val raiffDefaultBankSwitchModel: SwitchModel,
        val isAccountVisible: Boolean,
        val account: AccountModel,
        val approvedBanks: List<ApprovedBankModel>,
        val isInfoVisible: Boolean,
        val defaultBank: DefaultBankModel?
    ) : BraleLorState()

    data object ErrorState : BraleLorState()
}
