/*
 * Keeps two amount fields, a primary and a secondary, each an amount string plus a currency
 * symbol, and converts between them with a stored exchange rate. isPrimaryActive picks the field
 * that updateField, setSelectedCurrency and convertAmount write to through currentValue. Its
 * setter calls recalculate, which writes the converted figure into the other field once
 * validateInput has chosen a secondary currency. Each edit then publishes the parsed amount on
 * inputState and the fields on errorState and currencyState. updateAmount must supply a rate
 * before any conversion happens, and loadLimits resets the secondary side.
 */
package amountinput

import decimals.isZero
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import gartero.ui.util.ResultHolder
import model.AmountEntity
import numbers.toNumberStringOrNull
import ru.telvoro.torretec.domain.interactor.amountinput.ExternalAmountInputUseCase
import ru.telvoro.torretec.domain.interactor.amountinput.InternalAmountInputUseCase
import ru.telvoro.torretec.domain.interactor.entity.LimitEntity
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputInitialParamsEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.parseDoubleOrZero
import ru.telvoro.uiext.stripZeroDecimals
import app.scope2.CoroutineScopeHolder
import strings.containsDot
import strings.lengthAfterLastDot
import strings.substringBeforeSymbol

class AmountInputUseCaseImpl(
    internal val initialParams: AmountInputInitialParamsEntity
) : InternalAmountInputUseCase, ExternalAmountInputUseCase {

    /**
     * Direction for converting primary to secondary: true multiplies by the rate and false
     * divides; the secondary-to-primary conversion uses the opposite.
     */
    private var multiplyRate = true

    /**
     * Starts as a success holding the initial limits; applyFilter replaces it and isAmountValid
     * reads its data as a LimitEntity.
     */
    private var limitLce: ResultHolder<*> =
        ResultHolder(Result.success(initialParams.limitEntity))

    /**
     * Selects which field currentValue reads and writes and which one recalculate treats as the
     * source.
     */
    private var isPrimaryActive = true

    /**
     * replay = 1 on this and the next two flows gives a late collector the latest value at once.
     */
    private val amountFlow = MutableSharedFlow<Double>(replay = 1)
    override val inputState: SharedFlow<Double> = amountFlow.asSharedFlow()

    private val inputFlow = MutableSharedFlow<AmountEntity>(replay = 1)
    override val errorState: SharedFlow<AmountEntity> = inputFlow.asSharedFlow()

    private val resultFlow = MutableSharedFlow<AmountEntity?>(replay = 1)
    override val currencyState: SharedFlow<AmountEntity?> = resultFlow.asSharedFlow()

    /**
     * No replay and a one-slot buffer: a value emitted while no one collects is not kept, and
     * while the slot is still full tryEmit fails and the new value is lost.
     */
    private val changeFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    override val amountState: SharedFlow<Boolean> = changeFlow.asSharedFlow()

    /**
     * A null limit becomes Double.MAX_VALUE, so the maxAmount checks in convertAmount and
     * updateField effectively impose no cap.
     */
    val maxAmount: Double =
        initialParams.maxPossibleToEnterAmount ?: Double.MAX_VALUE

    /**
     * Both fields start empty with the initial currency symbol; selectCurrency and validateInput
     * later change the symbols.
     */
    private var primaryValue = AmountEntity(
        amountString = "",
        currencySymbol = initialParams.currencySymbol
    )

    private var secondaryValue = AmountEntity(
        amountString = "",
        currencySymbol = initialParams.currencySymbol
    )

    /**
     * Becomes true on the first validateInput and false again in loadLimits; until then nothing is
     * recalculated, setAmountValue does nothing and emitResults skips the secondary flow.
     */
    private var currencySelected = false

    /**
     * Set by updateAmount and cleared by loadLimits; recalculate does nothing while it is null,
     * and applyRate throws if called then.
     */
    private var exchangeRate: ExchangeRateEntity? = null

    init {
        // Runs after the fields above are initialized, with isPrimaryActive true and
        // currencySelected false, so a non-zero initial amount lands in primaryValue without a
        // recalculation.
        if (initialParams.initialAmount != 0.0) {
            currentValue = currentValue.copy(
                amountString = formatAmount(initialParams.initialAmount)
            )
        }
    }

    private companion object {

        /**
         * Shared formatting for amounts written into a field: the initial amount, the maxAmount
         * clamp in convertAmount and setAmountValue.
         */
        fun formatAmount(amount: Double) =
            amount
                .formatDouble()
                .stripZeroDecimals()
                .normalizeNumber(true)

        // true when the amount already has two decimals and the index lies past the integer part
        fun canAppendDigit(
            index: Int,
            currentAmount: String
        ): Boolean {
            // Length of the integer part, or 0 for an empty amount; for "12.34"
            // substringBeforeSymbol('.') gives "12", so 2.
            val currentIndex = when {
                currentAmount.let(CharSequence::isEmpty) -> {
                    0
                }

                else -> {
                    currentAmount
                        .substringBeforeSymbol('.')
                        .length
                }
            }

            // For "12.34" an index of 3 or more returns true, while an index of 1, inside "12",
            // returns false so digits can still go into the integer part.
            return when {
                index > currentIndex &&
                        currentAmount.lengthAfterLastDot() >= 2 -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Drops the exchange rate and the secondary amount, makes primary the edited field and clears
     * currencySelected, then emits null so currencyState shows no secondary value; the secondary
     * currency symbol is kept.
     */
    override suspend fun loadLimits() {
        currencySelected = false
        isPrimaryActive = true
        exchangeRate = null
        secondaryValue = secondaryValue.copy(amountString = "")

        resultFlow.emit(null)
    }

    override fun getLimitsSource(): ExchangeRateEntity? {
        return exchangeRate
    }

    /**
     * True only for a positive primary amount with a LimitEntity present whose inclusive
     * minLimit..maxLimit range holds it; a null limit, a zero amount or an out-of-range amount
     * gives false.
     */
    override fun isAmountValid(): Boolean {
        val limit = limitLce.data() as LimitEntity?
        val currentAmount = amount
        return when {
            currentAmount > 0 && limit != null &&
                    currentAmount in limit.minLimit..limit.maxLimit -> {
                true
            }

            else -> {
                false
            }
        }
    }

    override fun applyFilter(result: ResultHolder<*>) {
        limitLce = result
    }

    /**
     * Both directions round to two decimals HALF_UP: 10 × 1.255 = 12.550 becomes 12.55, and 10 ÷ 3
     * becomes 3.33.
     */
    private fun applyRate(
        amount: BigDecimal,
        isMultiply: Boolean
    ): BigDecimal {
        // Throws IllegalArgumentException if no rate has been set.
        val selectedRate = exchangeRate?.exchangeRate
            ?: throw IllegalArgumentException("Required value was null.")

        return when {
            isMultiply -> {
                amount
                    .multiply(selectedRate)
                    .setScale(2, RoundingMode.HALF_UP)
            }

            else -> {
                amount
                    .divide(selectedRate, 2, RoundingMode.HALF_UP)
            }
        }
    }

    override fun hasError(): Boolean {
        return currencySelected
    }

    /**
     * Stores amount as the exchange rate together with currencySymbol; require throws
     * IllegalArgumentException for zero or negative values before anything is stored.
     */
    override suspend fun updateAmount(
        amount: BigDecimal,
        currencySymbol: String,
        isMultiply: Boolean
    ) {
        require(
            amount > BigDecimal.ZERO
        )

        exchangeRate = ExchangeRateEntity(
            exchangeRate = amount,
            currencySymbol = currencySymbol
        )

        // With rate calculation disabled the rate is still stored, but multiplyRate keeps its old
        // value and nothing is recalculated or emitted.
        when {
            initialParams.isCalculationByRateDisabled -> {
                return
            }

            else -> {
                multiplyRate = isMultiply

                recalculate()

                emitResults()
            }
        }
    }

    override fun isInitialized() =
        isPrimaryActive

    /**
     * Rounds an amount supplied from outside to two decimals and writes it into the edited field;
     * 0.0 clears the field.
     */
    override suspend fun convertAmount(amount: Double) {
        val formatted = when (amount) {
            0.0 -> {
                ""
            }

            else -> {
                // 1234.567 is rounded HALF_UP to "1234.57" before stripZeroDecimals runs on the
                // string.
                amount
                    .toBigDecimal()
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString()
                    .stripZeroDecimals()
                    .let {
                        when {
                            // Anything above maxAmount is replaced by the formatted maxAmount
                            // rather than rejected.
                            it.parseDoubleOrZero() > maxAmount -> {
                                formatAmount(maxAmount)
                            }

                            // With index = lastIndex this is true whenever at least two decimals
                            // follow the integer part, and dropLast then trims the decimals to
                            // exactly two.
                            canAppendDigit(
                                index = it.lastIndex,
                                currentAmount = it
                            ) -> {
                                it.dropLast(
                                    it.lengthAfterLastDot() - 2
                                )
                            }

                            else -> {
                                it
                            }
                        }
                    }
            }
        }

        // Assigning currentValue recalculates the other field when a currency is selected, so
        // submitInput and emitResults publish converted values.
        currentValue = currentValue.copy(
            amountString = formatted
        )
        submitInput(
            amount = currentValue.amountString
        )
        emitResults()
    }

    /**
     * Removes the character at index position - 1 of the edited field; position 0 or an empty
     * amount leaves everything unchanged.
     */
    override fun setSelectedCurrency(
        position: Int,
        uiScope: CoroutineScopeHolder
    ) {
        when {
            position > 0 &&
                    currentValue.amountString.isNotEmpty() -> {
                val sb = StringBuilder(
                    currentValue.amountString.lastIndex
                ).append(currentValue.amountString)

                when {
                    // "0." is removed as a pair: "0.5" with position 1 or 2 becomes "5".
                    sb.toString().startsWith("0.") &&
                            position in 1..2 -> {
                        sb.delete(0, 2)
                    }

                    else -> {
                        // A position past the end is clamped to the last character: "123" with
                        // position 5 deletes the "3".
                        sb.deleteCharAt(
                            min(
                                position - 1,
                                currentValue.amountString.lastIndex
                            )
                        )
                    }
                }

                // a value made only of zeros is cleared
                val normalized = sb.toString().normalizeNumber(true)
                if (normalized.all { it == '0' }) {
                    sb.clear()
                }

                currentValue = currentValue.copy(
                    amountString = sb.toString()
                )

                // The field is updated synchronously; only the publishing runs in a coroutine
                // launched on the caller's scope.
                uiScope.launch {
                    submitInput(
                        amount = currentValue.amountString
                    )

                    emitResults()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Publishes the parsed value of the string on inputState; every edit path calls it with the
     * current field text.
     */
    override suspend fun submitInput(amount: String) {
        val parsedAmount = amount
            .parseDoubleOrZero()

        amountFlow.emit(parsedAmount)
    }

    /**
     * Writes a formatted value into the field not being edited and emits only that field. It
     * assigns the field directly, so no recalculation follows, and does nothing before
     * validateInput has selected a currency.
     */
    override suspend fun setAmountValue(amount: Double) {
        when {
            !currencySelected -> {
                return
            }

            else -> {
                when {
                    isPrimaryActive -> {
                        secondaryValue = secondaryValue.copy(
                            amountString = formatAmount(amount)
                        )

                        resultFlow.emit(secondaryValue)
                    }

                    else -> {
                        primaryValue = primaryValue.copy(
                            amountString = formatAmount(amount)
                        )

                        inputFlow.emit(primaryValue)
                    }
                }
            }
        }
    }

    /**
     * Changes the primary currency symbol and emits primaryValue; passing the same symbol again
     * emits nothing.
     */
    override suspend fun selectCurrency(amount: String) {
        when {
            primaryValue.currencySymbol == amount -> {
                return
            }

            else -> {
                primaryValue = primaryValue.copy(currencySymbol = amount)

                inputFlow.emit(primaryValue)
            }
        }
    }

    /**
     * Sets the secondary currency symbol and, on the first call, turns on currencySelected, which
     * lets later edits convert; repeating the current symbol after selection emits nothing.
     */
    override suspend fun validateInput(amount: String) {
        when {
            currencySelected &&
                    secondaryValue.currencySymbol == amount -> {
                return
            }

            else -> {
                if (!currencySelected) {
                    currencySelected = true
                }

                secondaryValue = secondaryValue.copy(currencySymbol = amount)

                resultFlow.emit(secondaryValue)
            }
        }
    }

    /**
     * Inserts the typed text at index in the edited field, or ignores the keystroke.
     */
    override fun updateField(
        amount: String,
        index: Int,
        uiScope: CoroutineScopeHolder
    ) {
        val currentAmount = currentValue.amountString
        val isReplacingAmount = amount == "0" && index == 0 &&
                currentValue.amountString.isNotEmpty()

        // Ignored: a second dot, a negative index, a dot leaving more than two digits after it
        // ("1234" takes a dot only at index 2 or later, e.g. "12.34"), a third decimal as
        // canAppendDigit judges it, and a "0" typed at the start of a non-empty amount.
        when {
            (amount == "." &&
                    currentAmount.containsDot()) ||
                    index < 0 ||
                    (amount == "." && index < currentAmount.length - 2) ||
                    canAppendDigit(index = index, currentAmount = currentAmount) ||
                    isReplacingAmount -> {

            }

            else -> {
                // A dot typed into an empty or "0" amount gives "0.", so the value never starts
                // with a bare dot.
                val newValue = when {
                    (currentAmount.isEmpty() || currentAmount == "0") &&
                            amount == "." -> {
                        "0."
                    }

                    else -> {
                        val sb = StringBuilder(currentAmount.length + 1)

                        sb.append(currentValue.amountString)

                        val charArray = currentAmount.toCharArray()
                        val charAt = charArray.firstOrNull()

                        // A leading zero is replaced when typing at index 0 or 1: "0" plus "5" at
                        // index 1 gives "5", and "0.5" plus "3" at index 1 gives "3.5".
                        when {
                            (index == 0 || index == 1) &&
                                    charAt == '0' -> {
                                sb.replace(0, 1, amount)
                            }

                            else -> {
                                // A too-large index is clamped, so the text is appended.
                                val insertIndex = min(sb.length, index)

                                sb.insert(
                                    insertIndex,
                                    amount
                                )
                            }
                        }

                        sb.toString()
                    }
                }

                when {
                    // A value above maxAmount drops the keystroke without changing the field or
                    // emitting anything.
                    newValue.parseDoubleOrZero() > maxAmount ->
                        return

                    else -> {}
                }

                currentValue = currentValue.copy(
                    amountString = newValue
                )

                uiScope.launch {
                    submitInput(currentValue.amountString)
                    emitResults()
                }
            }
        }
    }

    /**
     * Converts the edited field into the other one: primary uses multiplyRate's direction and
     * secondary the reverse. With no rate, or with rate calculation disabled, both fields stay
     * untouched.
     */
    private fun recalculate() {
        val operation: (BigDecimal) -> BigDecimal
        val selectedAmount: String

        when {
            exchangeRate == null ||
                    initialParams.isCalculationByRateDisabled -> {
                return
            }

            else -> {
                when {
                    isPrimaryActive -> {
                        // Text that toNumberStringOrNull cannot turn into a number counts as zero.
                        selectedAmount =
                            primaryValue.amountString
                                .toNumberStringOrNull()
                                ?: "0"
                        operation = {
                            applyRate(
                                amount = it,
                                isMultiply = multiplyRate
                            )
                        }
                    }

                    else -> {
                        selectedAmount =
                            secondaryValue.amountString
                                .toNumberStringOrNull()
                                ?: "0"
                        operation = {
                            applyRate(
                                amount = it,
                                isMultiply = !multiplyRate
                            )
                        }
                    }
                }

                val amount = BigDecimal(
                    selectedAmount
                )

                // the converted value goes to the field that is not being edited
                when {
                    // A zero source writes "0" into the other field without calling applyRate.
                    amount.isZero -> {
                        when {
                            isPrimaryActive -> {
                                secondaryValue = secondaryValue.copy(
                                    amountString = BigDecimal.ZERO.toPlainString()
                                )
                            }

                            else -> {
                                primaryValue = primaryValue.copy(
                                    amountString = BigDecimal.ZERO.toPlainString()
                                )
                            }
                        }
                    }

                    else -> {
                        // Primary "100" with rate 0.9 and multiplyRate true gives secondary
                        // "90.00".
                        val result = operation(amount)

                        when {
                            isPrimaryActive -> {
                                secondaryValue = secondaryValue.copy(
                                    amountString = result.toPlainString()
                                )
                            }

                            else -> {
                                primaryValue = primaryValue.copy(
                                    amountString = result.toPlainString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parsed primary field, the value isAmountValid checks.
     */
    override val amount: Double
        get() = primaryValue
            .amountString
            .parseDoubleOrZero()

    /**
     * Parsed secondary field.
     */
    override val maxAmountInDb: Double
        get() = secondaryValue
            .amountString
            .parseDoubleOrZero()

    /**
     * Same body as setLoading: switches the edited field and announces the flag on amountState.
     */
    override fun setEnabled(value: Boolean) {
        isPrimaryActive = value

        changeFlow.tryEmit(value)
    }

    override fun setLoading(value: Boolean) {
        isPrimaryActive = value

        changeFlow.tryEmit(value)
    }

    /**
     * primaryValue is always emitted, secondaryValue only once a currency is selected, so until
     * then currencyState keeps its last value, possibly the null from loadLimits.
     */
    private suspend fun emitResults() {
        inputFlow.emit(primaryValue)

        when {
            !currencySelected -> {

            }

            else -> {
                resultFlow.emit(secondaryValue)
            }
        }
    }

    /**
     * Exposes the holder that applyFilter last stored.
     */
    override val lceState: SimpleLce<*>
        get() = limitLce

    /**
     * The field being edited, chosen by isPrimaryActive; every write through it also runs
     * recalculate once currencySelected is true, which is how typed amounts reach the other field.
     */
    private var currentValue: AmountEntity
        get() {
            return when {
                isPrimaryActive -> {
                    primaryValue
                }

                else -> {
                    secondaryValue
                }
            }
        }

        set(value) {
            when {
                isPrimaryActive -> {
                    primaryValue = value
                }

                else -> {
                    secondaryValue = value
                }
            }

            if (currencySelected) {
                recalculate()
            }
        }
}
