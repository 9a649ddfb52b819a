/*
 * Turns one kind of input change into a write to a shared MutableState and a call to callback. The
 * branch is chosen by caseIndex, which is fixed at construction. Some branches check the input
 * first and drop it silently when it fails, touching neither state nor callback. Branches 7 and 8
 * hand off to other functions and return their results; every other branch returns Unit. Each
 * branch casts value, and sometimes state.value, to its own type, so a mismatched type throws
 * ClassCastException.
 */
package app.compose.ui2

import androidx.compose.runtime.MutableState
import app.auth.events.CodeValueChanged
import app.auth.events.DigitPressedEvent
import app.budget.ui2.MAX_AMOUNT
import app.connection.StringUtils
import app.reason.OtherReasonChange
import app.support2.AmountFormatter
import app.ui.compose11.TextLayoutResult
import app.ui.elements.ElementState
import app.ui.helpers3.AppHelpers
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.textrange.packTextRange
import amount.mask.DecimalMaskFilter
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.updateLayoutAndClick
import ru.telvoro.brivilix3.presentation.delivery.ui.component.storeLayoutAndNotify
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.uiext.NumberFormats

// Input change handler shared by several screens; caseIndex selects the behaviour.
class TextInputHandler(
    private val callback: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes state before callback and delegates to the primary constructor, so both argument
     * orders build the same handler.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Any?, caseIndex: Int) : this(callback, state, caseIndex)

    override fun invoke(value: Any?): Any? {
        // An unmatched caseIndex, including a negative one, falls through to else, which behaves
        // like branch 0.
        when (caseIndex) {
            0 -> {
                // State is written before callback runs, so the callback already sees the new
                // value in state.
                val data = value as String
                state.value = data
                callback(data)
            }

            // Callback runs first, then the element state moves. Typing "a" while ACTIVE gives
            // IN_USAGE, typing "ab" keeps IN_USAGE, and clearing to "" goes back to ACTIVE. Any
            // other state is left as it is.
            1 -> {
                val query = value as String
                callback(query)
                if (query.isEmpty()) {
                    state.value = ElementState.ACTIVE
                } else if (state.value == ElementState.ACTIVE) {
                    state.value = ElementState.IN_USAGE
                }
            }

            2 -> {
                val customerField = value as TextFieldValue
                // State keeps the sanitized text, but the event sent below carries
                // annotatedText.text as received. Branches 3 and 4 follow the same pattern for the
                // first and middle name.
                val filteredName = StringUtils.sanitizeName(customerField.annotatedText.text.toString())
                state.value = customerField.copy(
                    text = filteredName
                )
                callback(ThirdPersonDetailsEvent.LastNameChanged(customerField.annotatedText.text))
            }

            3 -> {
                val customerField = value as TextFieldValue
                val filteredName = StringUtils.sanitizeName(customerField.annotatedText.text.toString())
                state.value = customerField.copy(
                    text = filteredName
                )
                callback(ThirdPersonDetailsEvent.FirstNameChanged(customerField.annotatedText.text))
            }

            4 -> {
                val customerField = value as TextFieldValue
                val filteredName = StringUtils.sanitizeName(customerField.annotatedText.text.toString())
                state.value = customerField.copy(
                    text = filteredName
                )
                callback(ThirdPersonDetailsEvent.MiddleNameChanged(customerField.annotatedText.text))
            }

            5 -> {
                val customerField = value as TextFieldValue
                val dateText = customerField.annotatedText.text.toString()
                // Text longer than 8 characters, or text rejected by isValidInput, is dropped
                // whole: state keeps the previous value and no event is sent. For example, a ninth
                // character is ignored.
                if (dateText.length <= 8 && StringUtils.isValidInput(dateText)) {
                    state.value = customerField
                    callback(ThirdPersonDetailsEvent.BirthDateChanged(dateText))
                }
            }

            6 -> {
                val customerField = value as TextFieldValue
                val seriesText = customerField.annotatedText.text.toString()
                // Same gate as branch 5, with a limit of 10 characters.
                if (seriesText.length <= 10 && StringUtils.isValidInput(seriesText)) {
                    state.value = customerField
                    callback(ThirdPersonDetailsEvent.PassportSeriesChanged(seriesText))
                }
            }

            // Returns the delegate's result directly instead of Unit; branch 8 does the same.
            7 -> return updateLayoutAndClick(state, callback, value as TextLayoutResult)
            8 -> return storeLayoutAndNotify(state, callback, value as TextLayoutResult)
            9 -> {
                val data = value as String
                state.value = data
                callback(ContactsBanksFlowEvent.OnQueryChanged(data))
            }

            10 -> {
                val isSwitched = value as Boolean
                // The event is sent before state changes, the reverse of the order in branch 0.
                callback(BankCardFormEvent.CreditInputSwitcherChecked(isSwitched))
                state.value = isSwitched
            }

            11 -> {
                val digit = value as Int
                // Here state holds a Boolean flag that is only read, never written. When the flag
                // is false, the digit press is discarded.
                if (state.value as Boolean) {
                    callback(DigitPressedEvent(digit))
                }
            }

            12 -> {
                val codeText = value as TextFieldValue
                // This is the reverse gate to branch 11: code changes are sent only while the flag
                // is false. The TextFieldValue itself is never stored.
                if (!(state.value as Boolean)) {
                    callback(CodeValueChanged(codeText.annotatedText.text.toString()))
                }
            }

            13 -> {
                val commentText = value as TextFieldValue
                // Text over 2500 characters is rejected whole rather than cut, so the field keeps
                // its last accepted value.
                if (commentText.annotatedText.text.toString().length <= 2500) {
                    state.value = commentText
                    callback(commentText.annotatedText.text.toString())
                }
            }

            14 -> {
                val amountText = value as TextFieldValue
                val currentText = amountText.annotatedText.text.toString()
                // Empty text counts as zero, so clearing the field is accepted. Otherwise every
                // non-digit is stripped: "1 234" parses as 1234. Text like "abc" filters down to
                // "", which gives null and is dropped.
                val parsedAmount = if (currentText.isEmpty()) {
                    BigDecimal.ZERO
                } else {
                    currentText.filter { it.isDigit() }
                        .toBigDecimalOrNull()
                }
                // Amounts above MAX_AMOUNT are dropped, and the field keeps its previous text.
                if (parsedAmount != null && parsedAmount <= MAX_AMOUNT) {
                    // Zero is shown as empty text rather than formatted. The selection collapses
                    // to the end of the new text, because formatting can change the text's length.
                    val formattedAmount = if (AppHelpers.isPositive(parsedAmount)) {
                        AmountFormatter.formatAmount(parsedAmount, "")
                    } else {
                        ""
                    }
                    state.value = amountText.copy(
                        text = formattedAmount,
                        selection = packTextRange(formattedAmount.length, formattedAmount.length)
                    )
                    // The callback receives the parsed amount, including zero when the field was
                    // cleared.
                    callback(parsedAmount)
                }
            }

            15 -> {
                val addressText = value as TextFieldValue
                state.value = addressText
                callback(CardOrderEvent.AddressAction.AddressInputChanged(addressText.annotatedText.text))
            }

            16 -> {
                val reasonText = value as TextFieldValue
                // The event fires only when the text differs from what is stored. A change that
                // only moves the cursor sends nothing, but it is still stored below.
                if ((state.value as TextFieldValue).annotatedText.text != reasonText.annotatedText.text) {
                    callback(OtherReasonChange(reasonText.annotatedText.text))
                }
                state.value = reasonText
            }

            17 -> {
                val reasonText = value as String
                // The same change check as branch 16, for plain strings: an identical string sends
                // nothing.
                if (state.value as String != reasonText) {
                    callback(OtherReasonChange(reasonText))
                }
                state.value = reasonText
            }

            18 -> {
                val queryText = value as TextFieldValue
                // Text over 5000 characters is rejected whole; the previous value stays.
                if (queryText.annotatedText.text.toString().length <= 5000) {
                    state.value = queryText
                    callback(queryText.annotatedText.text.toString())
                }
            }

            19 -> {
                val bonusText = value as TextFieldValue
                // The mask output is used only for parsing and for the fields that copy keeps. The
                // displayed text is rebuilt from the parsed number.
                val formattedText = DecimalMaskFilter("\u00A0" + "₽").format(bonusText)
                val rawText = formattedText.annotatedText.text.toString()
                // Keeps only digits and commas, then turns commas into decimal points. "12,7"
                // becomes "12.7", which setScale rounds down to 12. "1,2,3" becomes "1.2.3", which
                // fails to parse.
                val textNumeric = rawText.replace("[^0-9,]".toRegex(), "").replace(",", ".")
                // Any value that fails to parse, or is zero or negative after truncation, becomes
                // null. A null bonus clears the field.
                val bonus = textNumeric.toBigDecimalOrNull()
                    ?.setScale(0, RoundingMode.DOWN)
                    ?.takeIf { AppHelpers.isPositive(it) }
                if (bonus != null) {
                    state.value = formattedText.copy(
                        text = NumberFormats.formatAmountDefault(
                            sign = null,
                            magnitude = bonus,
                            fractionalDigitsCount = 1,
                            removeTrailingZeroes = true
                        )
                    )
                    callback(bonus)
                } else {
                    // A new empty TextFieldValue also resets the selection, and null tells the
                    // callback there is no bonus.
                    state.value = TextFieldValue(text = "")
                    callback(null)
                }
            }

            20 -> {
                val list = value as List<Int>
                // Only the first element reaches callback. An empty list still updates state but
                // calls nothing.
                state.value = list
                (state.value as List<Int>).firstOrNull()?.let { callback(it) }
            }

            21 -> {
                val phoneText = value as String
                state.value = phoneText
                // Reads back the value just written, so the callback gets phoneText.
                callback(state.value as String)
            }

            22 -> {
                val amountText = value as String
                // Any comma rejects the text, as does a normalizeNumber result longer than 9
                // characters. Rejected text leaves state and callback untouched.
                if (!amountText.contains(',') &&
                    NumberFormats.normalizeNumber(amountText, naturalOnly = true).length <= 9
                ) {
                    state.value = amountText
                    callback(amountText)
                }
            }

            else -> {
                val data = value as String
                state.value = data
                callback(data)
            }
        }
        // Reached by every branch except 7 and 8, whether the input was accepted or dropped.
        return Unit
    }
}
