/*
 * Updater objects wrap the account details view model as a single function from Any? to Any?, and
 * the integer kind fixed at construction chooses what invoke does. Kind 0 sends a tab-selection
 * event and returns Unit. Every other kind casts its input to AccountDetailsState and returns a
 * transformed value, mostly a state copy whose infoItems or installmentState is rebuilt through
 * the view model's uiConstructor, tooltipPreferences or accountDetailsMapper.
 */
package accountdetails.ui2

import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import app.accountdetails.AccountDetailsViewModel

/**
 * Обработчик экрана деталей счёта: [kind] выбирает выбор вкладки
 * или одно из обновлений [AccountDetailsState].
 */
class AccountDetailsUpdater(
    private val viewModel: AccountDetailsViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The value must be an Int tab index, or the cast throws ClassCastException; Unit
                // is returned because this kind has no state to produce.
                viewModel.perform(AccountDetailsEvent.SelectTab(value as Int))
                Unit
            }

            1 -> {
                // This rebuilds the info items from scratch using the state's account and
                // accountStatus, discarding the current items.
                val state = value as AccountDetailsState
                state.copy(
                    infoItems = viewModel
                        .uiConstructor
                        .buildInfoItems(
                            state.account,
                            state.accountStatus
                        )
                )
            }

            // Unlike kind 1, this keeps the existing items and only marks the insurance status as
            // ERROR in them.
            2 -> {
                val state = value as AccountDetailsState
                state.copy(
                    infoItems = viewModel
                        .uiConstructor
                        .updateInsuranceStatus(
                            CreditCardInsuranceStatus.ERROR,
                            state.infoItems
                        )
                )
            }

            // The existing items are passed to setInfoItemsError with the flag false.
            3 -> {
                val state = value as AccountDetailsState
                state.copy(
                    infoItems = viewModel
                        .uiConstructor
                        .setInfoItemsError(
                            state.infoItems,
                            false
                        )
                )
            }

            // A null installmentState stays null; otherwise only nortaRenState.hasShownTooltip is
            // replaced with the value read from the tooltip preferences.
            4 -> {
                val state = value as AccountDetailsState
                state.copy(
                    installmentState = state.installmentState?.let { installmentState ->
                        installmentState.copy(
                            nortaRenState = installmentState.nortaRenState.copy(
                                hasShownTooltip = viewModel.tooltipPreferences.isTooltipShown()
                            )
                        )
                    }
                )
            }

            // The result is whatever the mapper returns for the state, not necessarily an
            // AccountDetailsState.
            5 -> viewModel.accountDetailsMapper.mapDetails(value as AccountDetailsState)

            else -> {
                // Any kind outside 0 to 5, including negative values, lands here and passes the
                // items to setInfoItemsLoading with the flag false.
                val state = value as AccountDetailsState
                state.copy(
                    infoItems = viewModel
                        .uiConstructor
                        .setInfoItemsLoading(
                            state.infoItems,
                            false
                        )
                )
            }
        }
    }
}
