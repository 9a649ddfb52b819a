/*
 * Loads the withdrawal limits and decides whether the withdraw screen can open. The checks run in
 * a fixed order: no accounts, an exhausted month limit, then a month remainder below the minimum
 * denomination. Each failed check opens an error screen. Otherwise the state becomes Success with
 * an empty amount and an optional helper text, and a screen-shown event is tracked. Exceptions
 * from loadWithdrawLimits are not caught here. WithdrawLaunchLambda runs this with
 * WithdrawErrorConsumer in mode 1, which handles them.
 */
package app.cardless.flow

import cardless2.CurrencyFormatter
import cardless.impl.CardlessStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.cardless.domain.entity.LimitsEntity
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import ru.telvoro.cardless.presentation.navigation.Router

class LoadLimitsLambda(
    private val viewModel: CardlessWithdrawViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            val entryPoint = entryPoint
            val analyticsEventHandler: CardlessWithdrawalAnalyticsEventHandler = analyticsEventHandler
            val viewModel = this
            val router: Router = router
            // Suspends until the limits arrive. A thrown exception ends this coroutine before any
            // screen change.
            val limitEntity: LimitsEntity = withdrawInteractor.loadWithdrawLimits()

            // Only the first matching branch runs, so an entity with no accounts shows the
            // accounts-empty screen whatever its limits are.
            when {
                !limitEntity.hasAnyAccounts -> {
                    router.showErrorScreen(
                        type = CardlessErrorScreenType.WithdrawAccountsEmpty,
                    )

                    // Among the failure branches, only the no-accounts one tracks analytics.
                    analyticsEventHandler.trackNoAccounts(
                        entryPoint = entryPoint,
                    )
                }

                // Zero or a negative remainder both count as an exhausted month limit.
                limitEntity.monthLimitRemaining <= 0 -> {
                    router.showErrorScreen(
                        type = CardlessErrorScreenType.MonthLimitsEndsWithdraw,
                    )
                }

                // A remainder above zero but below minDenomination is treated like an exhausted
                // limit. For example, 50 left with a minDenomination of 100 shows the same screen.
                limitEntity.monthLimitRemaining < limitEntity.minDenomination -> {
                    router.showErrorScreen(
                        type = CardlessErrorScreenType.MonthLimitsEndsWithdraw,
                    )
                }

                else -> {
                    // Accounts start as null and the input as empty. The limits are copied from
                    // the entity so that later input checks can use them.
                    viewModel.updateState(
                        state =
                            CardlessWithdrawState.Success(
                                monthLimitRemaining = limitEntity.monthLimitRemaining,
                                maxWithdrawAmountPerOperation = limitEntity.maxWithdrawalAmount,
                                minDenomination = limitEntity.minDenomination,
                                accounts = null,
                                amountInput = "",
                                amountInputHelper =
                                    if (limitEntity.monthLimitRemaining < limitEntity.maxWithdrawalAmount) {
                                        // Helper text appears only when the month remainder is
                                        // below the per-operation maximum. For example, 30000 left
                                        // with a maximum of 50000 gives a helper showing 30000
                                        // formatted as rubles. With 100000 left, the helper is
                                        // null.
                                        viewModel.resourceManager.getString(
                                            CardlessStrings
                                                .cardless_withdraw_text_input_helper_text,
                                            CurrencyFormatter.formatRubles(
                                                limitEntity.monthLimitRemaining,
                                            ),
                                        )
                                    } else {
                                        null
                                    },
                                inputErrorText = null,
                                chips = CurrencyFormatter.chips,
                                loading = false,
                            ),
                    )
                    // Screen-shown is tracked only here, after the Success state is set.
                    analyticsEventHandler.trackScreenShown(
                        entryPoint = entryPoint,
                    )
                }
            }
        }
    }
}
