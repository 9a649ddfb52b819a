/*
 * Keeps the state of the amount-input screen. It merges three use case flows into the view state:
 * the isLoading flag, which is read as "first field focused", the pair of amount fields, and the
 * selected amount. View events become use case calls or direct state edits. Helper text, limit
 * errors and self-limit text are all derived from the use case's limit state (getLceState) and
 * limitsSource, so each limit change must reach the use case before these builders run. Most
 * updates go through publishState, which recomputes the helper text type from the current amounts.
 */
package app.amountinput.flow

import amountinput.AmountInputUseCaseImpl
import androidx.lifecycle.viewModelScope
import app.amount3.AmountEntity
import app.calculator3.TorreTecComponentHolder
import app.calculator3.TorreTecStrings
import app.keyboard.KeyboardKey
import app.limits.LimitDefaults
import app.limits.LimitPeriod
import gartero.ui.util.ResultHolder
import ext.requireValue
import java.util.Locale
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType
import ru.telvoro.torretec.domain.interactor.amountinput.InternalAmountInputUseCase
import ru.telvoro.torretec.domain.interactor.amountinput.SwapCurrenciesClickUseCase
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputInitialParamsEntity
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewCommand
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewEvent
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.HelperContent
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.InputEditTextState
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState.TooltipState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.formatNullableWithSuffix
import ru.telvoro.uiext.formatWholeRuble
import ru.telvoro.uiext.parseDoubleOrZero
import ru.telvoro.uiext.stripZeroDecimals

/**
 * The initial state copies the editability flags, helperUpdateEnabled and swapButtonResId from
 * initialParams. Everything else starts from AmountInputViewState.initial until the init block
 * fills the first field.
 */
internal class AmountInputViewModel(
    interactor: AmountInputUseCaseImpl,
    private val resourceManager: ResourceManager,
    private val swapCurrenciesClickUseCase: SwapCurrenciesClickUseCase,
    initialParams: AmountInputInitialParamsEntity
) : BaseViewModel<AmountInputViewState, AmountInputViewEvent>(
    initialState = AmountInputViewState.initial.copy(
        isFirstAmountEditable = initialParams.isFirstAmountEditable,
        isSecondAmountEditable = initialParams.isSecondAmountEditable,
        helperUpdateEnabled = initialParams.helperUpdateEnabled,
        swapButtonResId = initialParams.swapButtonResId,
    ),
) {

    /**
     * This is the same interactor object, seen through the InternalAmountInputUseCase type, and
     * every later call goes through it.
     */
    internal val useCase: InternalAmountInputUseCase = interactor
    /**
     * Holds the last position reported by CursorPositionChanged, starting at 0.
     * InputWithoutPosition reads it, so keys from a source without a cursor insert where the
     * field's cursor was last seen.
     */
    private var cursorPosition = 0

    init {
        val currentVal = interactor.currentValue()
        val isMultipleAmounts = interactor.initialParams.isFirstAmountEditable && interactor.initialParams.isSecondAmountEditable

        // A positive start amount gets the limit range text. Otherwise buildEmptyAmountHelperText
        // decides, and it yields the range only when helperUpdateEnabled is set, else null. For
        // example, "150" parses to 150 and goes to buildLimitRangeText, while "0" goes to the
        // empty-amount path.
        val isBalanceFree = currentVal.amountString.parseDoubleOrZero() > 0.0
        val helperTextValue = if (isBalanceFree) {
            buildLimitRangeText(currentVal.currencySymbol)
        } else {
            buildEmptyAmountHelperText(currentVal.amountString, currentVal.currencySymbol)
        }

        // The hint comes from buildEmptyAmountHint, so it shows only while the amount string is
        // empty. A null helper text is stored as "".
        updateState {
            copy(
                amountFirst = InputEditTextState(
                    amount = currentVal.amountString,
                    currency = currentVal.currencySymbol,
                    initText = buildEmptyAmountHint(currentVal),
                ),
                helperContent = helperContent.copy(
                    textState = helperContent.textState.copy(text = helperTextValue.orEmpty())
                )
            )
        }

        // Only a positive start amount is pushed back into the use case, and this runs in its own
        // coroutine after the state above is set.
        if (currentVal.amountString.parseDoubleOrZero() > 0.0) {
            launchCoroutine { useCase.setInputValue(currentVal.amountString) }
        }

        launchCoroutine {
            // The isLoading flow is read as the focus flag: true means the first field is focused.
            // ChangeFocusedInput writes it through setLoading, and each emission recomputes the
            // helper text and the limit error.
            useCase.isLoading.collect { isFirstInputFocused ->
                val limitsSource = useCase.limitsSource
                val currentState = state().requireValue()
                val isFirst = currentState.amountFirst
                val secondAmount = currentState.amountSecond
                // If the second field's currency matches limitsSource, the range shows only while
                // the first field is focused. If the first field's currency matches, it shows only
                // while the second is focused. Otherwise, or with no second field, it always
                // shows. The range is always built with the first field's currency.
                val defaultHelperText =
                    secondAmount?.let { second ->
                        when {
                            second.currency == limitsSource?.currencySymbol -> {
                                if (isFirstInputFocused) buildLimitRangeText(isFirst.currency).orEmpty() else ""
                            }
                            isFirst.currency == limitsSource?.currencySymbol -> {
                                if (isFirstInputFocused) "" else buildLimitRangeText(isFirst.currency).orEmpty()
                            }
                            else -> buildLimitRangeText(isFirst.currency).orEmpty()
                        }
                    }
                    ?: buildLimitRangeText(isFirst.currency).orEmpty()

                // Picks the focused field. When the second field is focused it may be null.
                val amountEntity = when (isFirstInputFocused) {
                    true -> isFirst
                    false -> secondAmount
                }

                // With no focused field to check, the previous limit error is kept instead of
                // being cleared.
                val limitError = if (amountEntity == null) {
                    currentState.limitError
                } else {
                    buildLimitError(
                        currentValue = amountEntity.amount,
                        currency = amountEntity.currency,
                    )
                }

                // The range text is blanked when helperUpdateEnabled is off. The self-limit text
                // is built for the focused amount, and when that amount is null
                // buildHelperTextState falls back to the first field.
                val helperTextState =
                    currentState.helperContent.copy(
                        textState = HelperContent.HelperTextState(
                            text = if (currentState.helperUpdateEnabled) defaultHelperText else "",
                        ),
                        limitTextState = buildHelperTextState(
                            amountEntity?.let { amount ->
                                AmountEntity(amountString = amount.amount, currencySymbol = amount.currency)
                            }
                        )
                    )

                // This uses updateState directly, not publishState, so the zero-amount text type
                // rule is not applied to this update.
                updateState {
                    copy(
                        limitError = limitError,
                        helperContent = helperTextState,
                    )
                }
            }
        }
        launchCoroutine {
            // Each emission replaces both amount fields. It goes through publishState so the
            // helper text type follows the new amounts.
            useCase.data.collect { data ->
                publishState(
                    state().requireValue().copy(
                        amountFirst = data.first,
                        amountSecond = data.second,
                    )
                )
            }
        }
        launchCoroutine {
            // A non-null selection fills both the info text and the snackbar error from its amount
            // and currency. A null selection clears both to "".
            useCase.selected.collect { selected ->
                val tex = if (selected != null) {
                    resourceManager.getFormattedString(
                        TorreTecStrings.torretec_selected_amount,
                        selected.amountString,
                        selected.currencySymbol,
                    )
                } else {
                    ""
                }
                val snackBarError = if (selected != null) {
                    resourceManager.getFormattedString(
                        TorreTecStrings.torretec_reverse_transfer_error,
                        selected.amountString,
                        selected.currencySymbol,
                    )
                } else {
                    ""
                }

                publishState(
                    state().requireValue().copy(
                        infoText = tex,
                        snackBarError = snackBarError,
                    )
                )
            }
        }
    }

    /**
     * Routes each view event. Some events only forward to the use case and let the flows above
     * update the state, while others edit the state here.
     */
    override fun perform(viewEvent: AmountInputViewEvent) {
        when (viewEvent) {
            is AmountInputViewEvent.Input -> {
                handleKeyboardInput(viewEvent)
            }

            is AmountInputViewEvent.UpdateLimits -> {
                // The limits are stored in the use case first, because buildLimitRangeText,
                // buildHelperTextState and buildLimitError all read getLceState. This event always
                // checks the first field, whatever the focus.
                useCase.applyFilter(ResultHolder(Result.success(viewEvent.limits)))
                val currentState = state().requireValue()
                val currentAmount = currentState.amountFirst
                val newState = currentState.helperContent.copy(
                    textState = HelperContent.HelperTextState(
                        text = buildLimitRangeText(currentAmount.currency).orEmpty()
                    ),
                    limitTextState = buildHelperTextState(
                        AmountEntity(amountString = currentAmount.amount, currencySymbol = currentAmount.currency)
                    )
                )

                publishState(
                    currentState.copy(
                        limitError = buildLimitError(
                            currentValue = currentAmount.amount,
                            currency = currentAmount.currency,
                        ),
                        helperContent = newState
                    )
                )
            }

            is AmountInputViewEvent.ChangeFocusedInput -> {
                // Nothing is published here. The isLoading collector reacts to the new flag.
                useCase.setLoading(viewEvent.isFirstInput)
            }

            // Turns on the loading indicator and keeps the current text unchanged.
            AmountInputViewEvent.ShowLoading -> {
                val currentState = state().requireValue()
                val helperContent = currentState.helperContent
                val textState = helperContent.textState
                publishState(
                    currentState.copy(
                        helperContent = helperContent.copy(
                            isLoading = true,
                            textState = textState,
                        )
                    )
                )
            }

            // Resets the text to a default HelperTextState, leaving the loading flag and limit
            // text as they are.
            AmountInputViewEvent.HideHelperText -> {
                val currentState = state().requireValue()
                val helperContent = currentState.helperContent
                publishState(
                    currentState.copy(
                        helperContent = helperContent.copy(
                            textState = HelperContent.HelperTextState(),
                        ),
                    ),
                )
            }

            is AmountInputViewEvent.SetSubText -> {
                publishState(
                    state().requireValue().copy(
                        subText = viewEvent.text
                    )
                )
            }

            is AmountInputViewEvent.HideSubText -> {
                publishState(
                    state().requireValue().copy(
                        subText = ""
                    )
                )
            }

            is AmountInputViewEvent.SetHelperText -> {
                val currentState = state().requireValue()
                val helperContent = currentState.helperContent
                // Empty incoming text is replaced by the empty-amount helper for the first field.
                // That helper is null when the amount is positive or helper updates are off, and
                // then "" is stored. The loading indicator is always turned off.
                val textValue = viewEvent.text.ifEmpty {
                    buildEmptyAmountHelperText(
                        currentState.amountFirst.amount,
                        currentState.amountFirst.currency
                    )
                } ?: ""
                publishState(
                    currentState.copy(
                        helperContent = helperContent.copy(
                            isLoading = false,
                            textState = HelperContent.HelperTextState(
                                text = textValue,
                                textType = viewEvent.textType,
                            )
                        )
                    ),
                )
            }

            AmountInputViewEvent.ShowHelperText -> {
                val currentState = state().requireValue()
                val helperContent = currentState.helperContent
                val textState = helperContent.textState
                // When the builder returns null, because the amount is positive or updates are
                // disabled, the existing text state is kept and only the loading flag is cleared.
                val text = buildEmptyAmountHelperText(
                    currentState.amountFirst.amount,
                    currentState.amountFirst.currency
                )
                publishState(
                    currentState.copy(
                        helperContent = helperContent.copy(
                            isLoading = false,
                            textState = text?.let {
                                HelperContent.HelperTextState(it)
                            } ?: textState,
                        )
                    ),
                )
            }

            is AmountInputViewEvent.CursorPositionChanged -> {
                // Only the field is stored. No state is published.
                this.cursorPosition = viewEvent.position
            }

            is AmountInputViewEvent.InputWithoutPosition -> {
                // Builds an ordinary Input event from the stored cursor position, so both paths
                // share handleKeyboardInput.
                val pos = this.cursorPosition
                handleKeyboardInput(
                    AmountInputViewEvent.Input(
                        keyboardNum = viewEvent.keyboardNum,
                        cursorPosition = pos
                    )
                )
            }

            is AmountInputViewEvent.SetCarouselItems -> {
                val items = viewEvent.items
                val clickListener = viewEvent.clickListener
                // The items and their click listener are stored together in one update.
                updateState { copy(carouselItems = items, onCarouselItemClick = clickListener) }
            }

            AmountInputViewEvent.ShowError -> {
                // Sent as a one-off command rather than state, so it is not replayed from the
                // stored state.
                commands.post(AmountInputViewCommand.ShowErrorCommand)
            }

            is AmountInputViewEvent.ShowAmountTooltip -> updateState {
                // Other TooltipState fields, such as the close button and the action button, keep
                // their defaults here, unlike ShowHelperTextTooltip.
                copy(
                    tooltipState = TooltipState(
                        isVisible = true,
                        title = viewEvent.title,
                        text = viewEvent.text,
                    )
                )
            }

            is AmountInputViewEvent.ShowHelperTextTooltip -> {
                updateState {
                    copy(
                        tooltipState = TooltipState(
                            isVisible = true,
                            title = viewEvent.title,
                            text = viewEvent.text,
                            showCloseButton = viewEvent.showCloseButton,
                            buttonText = viewEvent.buttonText,
                            onButtonClick = viewEvent.onButtonClick,
                        ),
                    )
                }
            }

            is AmountInputViewEvent.UpdateIsAmountEditable -> {
                updateState {
                    // Only the first field's editability can change after construction.
                    copy(isFirstAmountEditable = viewEvent.isEditable)
                }
            }

            AmountInputViewEvent.SwapCurrenciesClick -> {
                swapCurrenciesClickUseCase.swapCurrencies()
            }

            AmountInputViewEvent.TooltipDismiss -> updateState {
                // Replacing the tooltip with a default TooltipState hides it.
                copy(tooltipState = TooltipState())
            }

            AmountInputViewEvent.SetLimitsLoading -> {
                // Success with null data means "no limits". Afterwards buildLimitRangeText returns
                // null, buildLimitError returns "", and buildHelperTextState sees no self-limit.
                useCase.applyFilter(ResultHolder(Result.success(null)))
                updateState {
                    copy(
                        helperContent = helperContent.copy(
                            isLoading = true,
                            textState = helperContent.textState,
                        )
                    )
                }
            }

            AmountInputViewEvent.SetLimitsError -> {
                // A failed result makes getLceState report an error, so later buildHelperTextState
                // calls use the error branch.
                useCase.applyFilter(ResultHolder(
                    Result.failure(Throwable("SimpleLceImpl error"))
                ))
                // The error string is fetched with getString, without format arguments, and typed
                // ERROR, so publishState leaves its type alone.
                updateState {
                    copy(
                        helperContent = helperContent.copy(
                            isLoading = false,
                            textState = HelperContent.HelperTextState(
                                text = resourceManager.getString(TorreTecStrings.torretec_amountinput_self_limit_error_text),
                                textType = HelperTextType.ERROR
                            ),
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The delegate slot on TorreTecComponentHolder is static and shared. It is reset here so
        // it does not outlive this ViewModel.
        TorreTecComponentHolder.amountInputComponentDelegate = null
    }

    /**
     * Stores a new state after adjusting the helper text type. An ERROR type, or
     * helperUpdateEnabled being off, leaves the type untouched. Otherwise it becomes HELPER when
     * both amounts parse to zero and DEFAULT when either does not. For example, first "0" and
     * second "0" give HELPER, while first "10" gives DEFAULT.
     */
    internal fun publishState(state: AmountInputViewState) {
        var updatedHelperTextState = state.helperContent.textState
        if (state.helperUpdateEnabled && updatedHelperTextState.textType != HelperTextType.ERROR) {
            val amountFirstIsZeroAmount = state.amountFirst.amount.parseDoubleOrZero() == 0.0
            val amountSecondIsZeroAmount =
                state.amountSecond?.amount.parseDoubleOrZero() == 0.0
            updatedHelperTextState = updatedHelperTextState.copy(
                textType = if (amountFirstIsZeroAmount && amountSecondIsZeroAmount) {
                    HelperTextType.HELPER
                } else {
                    HelperTextType.DEFAULT
                }
            )
        }
        this.updateState(
            state.copy(
                helperContent = state.helperContent.copy(
                    textState = updatedHelperTextState
                ),
            )
        )
    }

    /**
     * Builds the self-limit line for an amount, falling back to the first field when the amount is
     * null. It has two branches: a self-limit period is set on the loaded limits, or it is not.
     */
    internal fun buildHelperTextState(
        amountEntity: AmountEntity?,
    ): HelperContent.HelperTextState {
        val entity = amountEntity ?: state().requireValue().amountFirst.let { amount ->
            AmountEntity(amountString = amount.amount, currencySymbol = amount.currency)
        }
        val currency = entity.currencySymbol
        val limits = useCase.getLceState()
        val isError = limits.isError()
        val isLoading = limits.isLoading()
        val limitDto = limits.data

        return if (limitDto?.selfLimitPeriodType != null) {
            val limitMax = limitDto.maxLimit
            val selfLimitError: HelperTextType
            var text = ""

            // A maximum of exactly zero shows the block text as an error, whatever the amount.
            if (limitMax == 0.0) {
                text = resourceManager.getString(TorreTecStrings.torretec_amountinput_self_limit_block_text)
                selfLimitError = HelperTextType.ERROR
            } else {
                // Example with a maximum of 5000. An amount of 7000 gives ERROR plus the exceeded
                // text naming the period and 5000. An amount of 3000 gives DEFAULT plus the
                // remaining-limit text with 2000. An amount of exactly 5000 gives DEFAULT with
                // empty text.
                val currentAmount = entity.amountString.parseDoubleOrZero()
                selfLimitError = if (limitMax < currentAmount) HelperTextType.ERROR else HelperTextType.DEFAULT
                if (currentAmount != limitMax) {
                    text =
                        if (currentAmount > limitMax) {
                            resourceManager.getFormattedString(
                                TorreTecStrings.torretec_amountinput_self_limit_error_text,
                                getLimitPeriodText(limitDto.selfLimitPeriodType),
                                formatNullableWithSuffix(currency, limitMax)
                            )
                        } else {
                            resourceManager.getFormattedString(
                                TorreTecStrings.torretec_amountinput_self_limit_text,
                                getLimitPeriodText(limitDto.selfLimitPeriodType),
                                formatNullableWithSuffix(currency, limitMax - currentAmount)
                            )
                        }
                }
            }
            HelperContent.HelperTextState(
                text = text,
                textType = selfLimitError,
            )
        } else {

            // Without a self-limit, the type is ERROR only when the limit load failed. The text is
            // checked in a different order: loading comes before error, so if both flags were set
            // the loading text would show with the ERROR type.
            val defaultLimitError = when {
                isError -> HelperTextType.ERROR
                else -> HelperTextType.DEFAULT
            }

            val text = when {
                isLoading -> {
                    resourceManager.getString(TorreTecStrings.torretec_amountinput_self_limit_loading)
                }
                isError -> {
                    resourceManager.getString(TorreTecStrings.torretec_amountinput_self_limit_error_text)
                }
                else -> ""
            }
            HelperContent.HelperTextState(
                text = text,
                textType = defaultLimitError,
            )
        }
    }

    /**
     * Maps the limit period to its text resource and returns the resolved string.
     */
    private fun getLimitPeriodText(limitPeriodType: LimitPeriod): String {
        val textResId = when (limitPeriodType) {
            LimitPeriod.DAILY -> TorreTecStrings.torretec_amountinput_self_limit_daily_text
            LimitPeriod.MONTHLY -> TorreTecStrings.torretec_amountinput_self_limit_monthly_text
            LimitPeriod.UNKNOWN -> {
                -1
            }
        }
        return resourceManager.getString(textResId)
    }

    private fun handleKeyboardInput(input: AmountInputViewEvent.Input) {
        // A non-negative key number is a digit and is inserted as text at the cursor. COMMA
        // inserts ".". DELETE is passed to setSelectedCurrency with the cursor position. Any other
        // key is ignored.
        if (input.keyboardNum.num >= 0) {
            useCase.updateField(input.keyboardNum.num.toString(), input.cursorPosition, viewModelScope)
        } else if (input.keyboardNum == KeyboardKey.COMMA) {
            useCase.updateField(".", input.cursorPosition, viewModelScope)
        } else if (input.keyboardNum == KeyboardKey.DELETE) {
            useCase.setSelectedCurrency(input.cursorPosition, viewModelScope)
        }
    }

    /**
     * Returns the limit range only for a non-positive amount while helper updates are enabled.
     * Otherwise it returns null, which callers treat as "keep or blank".
     */
    internal fun buildEmptyAmountHelperText(amount: String?, currency: String?): String? {
        val helperUpdateEnabled = state().requireValue().helperUpdateEnabled
        val isPositiveAmount = amount.parseDoubleOrZero() > 0.0

        return if (!isPositiveAmount && helperUpdateEnabled) {
            buildLimitRangeText(currency)
        } else {
            null
        }
    }

    /**
     * Only an empty amount string gets the "no amount" hint with the currency. Any typed text,
     * even "0", clears the hint.
     */
    internal fun buildEmptyAmountHint(amountEntity: AmountEntity): String =
        when {
            amountEntity.amountString.isNotEmpty() -> ""
            else -> resourceManager.getFormattedString(
                TorreTecStrings.torretec_amountinput_no_amount,
                amountEntity.currencySymbol,
            )
        }

    /**
     * Returns a min or max limit error for the amount, or "" when there is none. It checks only
     * positive amounts with loaded limits, and skips UNBOUNDED_LIMIT and ranges where min is not
     * below max.
     */
    internal fun buildLimitError(
        currentValue: String?,
        currency: String?,
    ): String {
        val limits = useCase.getLceState().data
        return if (currentValue.parseDoubleOrZero() > 0.0 && limits != null) {
            val max = limits.maxLimit
            val min = limits.minLimit

            val hasCorrectLimits = limits != LimitDefaults.UNBOUNDED_LIMIT && min < max
            if (hasCorrectLimits) {
                when {
                    // The max error is suppressed when a self-limit period is set, because
                    // buildHelperTextState reports the overrun then. Example with min 10 and max
                    // 1000: "2000" gives the max error, "5" gives the min error, and "500" gives
                    // "".
                    currentValue.parseDoubleOrZero() > max &&
                        limits.selfLimitPeriodType == null -> resourceManager.getFormattedString(
                        TorreTecStrings.torretec_amountinput_initial_max_limit_exceeded_error,
                        stripZeroDecimals(formatDouble(max)),
                        currency
                    )

                    currentValue.parseDoubleOrZero() < min -> resourceManager.getFormattedString(
                        TorreTecStrings.torretec_amountinput_initial_min_limit_exceeded_error,
                        stripZeroDecimals(formatDouble(min)),
                        currency
                    )

                    else -> ""
                }
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Combines the exchange rate line from limitsSource with the allowed range. Example: min 0 and
     * max 1000 give the "up to" text, while min 100 and max 1000 give the "from to" text.
     */
    private fun buildLimitRangeText(currency: String?): String? {
        val limits = useCase.getLceState().data
        val limitsSource = useCase.limitsSource
        val rate = limitsSource?.let { source ->
            resourceManager.getFormattedString(
                TorreTecStrings.torretec_amountinput_with_exchange_rate,
                formatWholeRuble(source.rate),
                source.currencySymbol,
            )
        }

        val limitRange: String? = limits?.let { limitDto ->
            val max = limitDto.maxLimit
            val min = limitDto.minLimit
            val hasCorrectLimits = limitDto != LimitDefaults.UNBOUNDED_LIMIT && min < max
            if (hasCorrectLimits) {
                if (min == 0.0) {
                    resourceManager.getFormattedString(
                        TorreTecStrings.torretec_amountinput_up_to,
                        stripZeroDecimals(formatDouble(number = max)),
                        currency
                    )
                } else {
                    resourceManager.getFormattedString(
                        TorreTecStrings.torretec_amountinput_from_to,
                        stripZeroDecimals(formatDouble(number = min)),
                        stripZeroDecimals(formatDouble(number = max)),
                        currency
                    )
                }
            } else {
                null
            }
        }

        // No loaded limits give null. A self-limit gives "", because buildHelperTextState shows
        // that text separately. Otherwise it returns the rate and range joined with ", ", or
        // whichever of the two exists.
        return when {
            limits == null -> null
            limits.selfLimitPeriodType != null -> ""
            rate != null && limitRange != null -> {
                // Locale.ROOT keeps the lowercasing the same whatever the device locale.
                rate + ", " + limitRange.lowercase(Locale.ROOT)
            }
            rate != null -> rate
            limitRange != null -> limitRange
            else -> null
        }
    }

}
