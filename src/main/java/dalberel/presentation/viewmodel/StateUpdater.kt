/*
 * Applies one of several unrelated state transformations, chosen by caseIndex, using a single
 * captured value, a boolean flag and the incoming state. Each branch casts value, and usually
 * state, to the types it expects, so a caller must pair caseIndex with matching objects or a
 * ClassCastException follows. The boolean serves as whatever flag each branch needs.
 */
package dalberel.presentation.viewmodel

import androidx.paging.j0_2
import app.personinfo.state.ChangeRegionBaseState
import app.personinfo.state.PhoneViewState
import balance.settings.presentation.BalanceSettingsViewModel
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity
import ru.telvoro.balanceV2.presentation.model.balancesettings.WhatToIncludeModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryState
import ru.telvoro.personinfo.presentation.model.TextInputValueModel
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

// Shared update lambda; caseIndex selects which captured value and state type are used
class StateUpdater(
        val value: Any,
        val isWithReplication: Boolean,
        val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {

        return when(caseIndex) {

            // Ignores the incoming state and returns a copy of the captured state with only
            // isWithReplication changed.
            0 -> {
                val displayState = value as OnboardingConfirmStepState
                displayState.copy(isWithReplication = isWithReplication)
            }

            // Switching the account resets the amount to 0.0 and clears the errors and commission.
            // The flag drives both the draft and the favorite buttons.
            1 -> {
                val account = value as Account
                val amountModel = state as AboutAmountModel
                    amountModel.copy(
                        selectedAccount = account,
                        amount = 0.0,
                        amountError = null,
                        commission = null,
                        commissionError = null,
                        showDraftButton = isWithReplication,
                        showFavoriteButton = isWithReplication
                    )
            }

            // Here state is the chip position, and the branch returns whatever selectChip returns.
            2 -> {
                val fragment = value as OperatorScreenFragment
                val chipPosition = state as Int

                fragment.selectChip(isWithReplication, chipPosition)
            }

            // The state holds the settings, which are mapped with the flag into a new
            // WhatToIncludeModel rather than a copy.
            3 -> {
                val viewModel = value as BalanceSettingsViewModel
                val settings = state as ProductWithSettingsEntity
                val mappedItems = viewModel.uiMapper.map(settings, isWithReplication)
                WhatToIncludeModel(
                    mappedItems
                )
            }

            // Builds a new PhoneViewState that keeps only the loading flag from the region state
            // and the formatted value from the model.
            4 -> {
                val model = value as TextInputValueModel
                val baseState = state as ChangeRegionBaseState
                val loading = baseState.isLoading
                val formatValue = model.formatValue
                PhoneViewState(12, null, formatValue, loading, isWithReplication)
            }

            5 -> {
                val contentState = value as BraleLorState.ContentState
                contentState.copy(needConfirmRequisites = isWithReplication)
            }

            else -> {
                // Any caseIndex outside 0 to 5 lands here. Loading is true only when the event's
                // load state equals j0_2.b and the flag is set, so a false flag always clears
                // loading.
                val event = value as NotificationHistoryEvent.PagingItemUpdate
                val currentState = state as NotificationHistoryState
                val displayAction = event.loadState == j0_2.b && isWithReplication
                currentState.copy(
                    loading = displayAction
                )
            }

        }

    }

}
