/*
 * Runs the screen for entering a card limit amount. It fills state from the limit parameters, then
 * checks each edit against the limit's bounds and stores the reformatted amount together with any
 * error text. On continue it refuses to go on while an error text is set, then updates the
 * existing limit or creates a new one in a coroutine. notifySetLimitError is handed to each
 * launchCoroutine call; it shows an error and clears the loading flag.
 */
package app.mirelix.setlimit

import app.notifications.core.showErrorTop
import mirelix.MireLixStringIds
import inputvalidation.SetLimitInputValidator
import limits.currency.currencySymbol
import numbers.isNotZero
import statemapper.SetLimitStateMapper
import java.math.BigDecimal
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.domain.interactor.MireLixInteractor
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitEvent
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.mirelix.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.formatAmountNoSuffix

class SetLimitViewModel(
    val params: SetLimitParams,
    val interactor: MireLixInteractor,
    val setLimitStateMapper: SetLimitStateMapper,
    private val limitAmountInputValidator: SetLimitInputValidator,
    val router: Router,
    val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<SetLimitState, SetLimitEvent>(
    initialState = SetLimitState.initialState(),
) {

    init {
        // State starts as initialState and is replaced at once by the mapping of params, so the
        // screen opens with the limit's own values.
        updateState { setLimitStateMapper.map(params) }
    }

    override fun perform(event: SetLimitEvent) {
        when (event) {
            is SetLimitEvent.BackClick -> router.goBack()

            is SetLimitEvent.AmountValueChange -> {
                // Every non-digit is stripped, so separators vanish: "1 500" gives 1500 and
                // "12,50" gives 1250. Text with no digits gives null.
                val amount = event.value.filter { it.isDigit() }.toBigDecimalOrNull()

                // Amounts above MAX_AMOUNT are rejected and the field keeps its previous value
                val formattedAmount =
                    if (amount != null && amount <= MAX_AMOUNT) {
                        amount.formatAmountNoSuffix()
                    } else if (amount == null) {
                        ""
                    } else {
                        null
                    }

                val limit = params.limit
                val validatorResourceManager = limitAmountInputValidator.resourceManager
                // A zero minimum is treated as 1. With minValue 0 and input "0", limitMin is 1 and
                // 0 < 1, so the less-than-minimum error appears.
                val limitMin = if (limit.minValue.isNotZero()) {
                    limit.minValue
                } else {
                    1.toBigDecimal()
                }

                // The checks run in the order empty, below minimum, above maximum, so the first
                // failing check sets the message. A null maxValue skips the upper check.
                val inputErrorText =
                    when {
                        amount == null -> {
                            validatorResourceManager.getString(
                                stringResId = MireLixStringIds.card_limits_error_empty_amount,
                            )
                        }

                        amount < limitMin -> {
                            val currencySymbol = limit.currencySymbol()

                            validatorResourceManager.getFormattedString(
                                MireLixStringIds.card_limits_error_amount_less_min_value,
                                limitMin.formatAmountDefault(
                                    currencySymbol = currencySymbol,
                                ),
                            )
                        }

                        limit.maxValue != null && amount > limit.maxValue -> {
                            val currencySymbol = limit.currencySymbol()

                            validatorResourceManager.getFormattedString(
                                MireLixStringIds.card_limits_error_amount_greater_max_value,
                                limit.maxValue.formatAmountDefault(
                                    currencySymbol = currencySymbol,
                                ),
                            )
                        }

                        else -> null
                    }

                // The error text is already computed by here, but an over-cap input discards both
                // it and the formatted value.
                if (formattedAmount == null) {
                    return
                }

                updateState {
                    it.copy(
                        amount = formattedAmount,
                        errorText = inputErrorText,
                    )
                }
            }

            is SetLimitEvent.ContinueClick -> {
                // An error left by the last edit blocks continue. The amount is then parsed again
                // from the event text, not from state.
                if (!stateData.errorText.isNullOrEmpty()) {
                    return
                }

                val amountValue = event.amount.filter { it.isDigit() }.toBigDecimalOrNull()

                if (amountValue == null) {
                    updateState {
                        it.copy(
                            errorText = resourceManager.getString(
                                resId = MireLixStringIds.card_limits_error_empty_amount,
                            ),
                        )
                    }
                    return
                }

                // A present limitId means the limit exists and is updated; otherwise a new limit
                // is created below. Both calls pass notifySetLimitError as launchCoroutine's first
                // lambda.
                if (params.limit.limitId != null) {
                    launchCoroutine({ notifySetLimitError() }) {
                        interactor.updateLimit(params, amountValue)
                    }
                    return
                }

                launchCoroutine({ notifySetLimitError() }) {
                    interactor.createLimit(params, amountValue)
                }
            }
        }
    }

    /**
     * Shows the set-limit error string through showErrorTop and sets isLoading to false.
     */
    fun notifySetLimitError() {
        val errorMessage =
            resourceManager.getString(
                resId = MireLixStringIds.card_limits_error_set_limit,
            )

        notificationInteractor.showErrorTop(
            message = errorMessage,
        )

        updateState { it.copy(isLoading = false) }
    }

    private companion object {
        /**
         * Inclusive cap: 1,000,000,000 is accepted, while 1,000,000,001 is rejected in
         * AmountValueChange.
         */
        val MAX_AMOUNT = BigDecimal(1_000_000_000)
    }
}
