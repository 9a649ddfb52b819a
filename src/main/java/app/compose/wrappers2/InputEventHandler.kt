/*
 * Routes one input callback to many field behaviours, picked by the integer `input` fixed at
 * construction. Each branch casts the incoming value, and usually the shared `state` too, to the
 * type it expects, so a value of the wrong type throws ClassCastException. Each branch then either
 * updates `state` or reads it as a guard or flag. It forwards the raw value, its plain text or a
 * wrapped event object to `onEvent`. Branches with a length cap drop over-long input entirely, so
 * neither state nor callback changes, and the field keeps its previous text.
 */
package app.compose.wrappers2

import amount.mask.DecimalMaskFilter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.authentication.presentation.event.OtpCodeChangedEvent
import app.geolocation.FilterListAddressesEvent
import app.pririnix.ui.MAX_AMOUNT
import app.ui.elements.ElementState
import app.utils.isPositive
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.miredor.presentation.model.MireDorPeriodEvent
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaEvent
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Shared input callback for several screens; [input] selects which handler runs.
 */
class InputEventHandler(
    private val onEvent: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val input: Int
) : (Any?) -> Unit {

    /**
     * Same as the primary constructor, with the `state` and `onEvent` arguments in the opposite
     * order.
     */
    constructor(state: MutableState<Any?>, onEvent: (Any?) -> Unit, input: Int) : this(onEvent, state, input)

    override fun invoke(value: Any?) {
        when (input) {
            0 -> {
                val productId = value as ProductId
                // In branch 0, `state` acts as a Boolean flag, and it is cleared before the
                // callback runs, so the callback already sees false.
                state.value = false
                onEvent.invoke(productId)
            }
            1 -> {
                val dayOfMonth = value as Int
                // `state` must already hold a LocalDate and is only read here. withDayOfMonth
                // throws DateTimeException for a day the month lacks, such as 31 on an April date.
                val newDate = (state.value as LocalDate).withDayOfMonth(dayOfMonth)
                onEvent.invoke(MbbChooseDateEvent.DateSelected(newDate))
            }
            2 -> {
                val query = value as TextFieldValue
                // The text sent is read back from `state` right after the write, so it equals the
                // new query's text.
                state.value = query
                onEvent.invoke(
                    SearchAddressSuggestionsEvent.SearchedTextChanged((state.value as TextFieldValue).annotatedString.text)
                )
            }
            3 -> {
                val txtFieldValue = value as TextFieldValue
                // The callback runs before the store, so while it runs `state` still holds the
                // previous value.
                onEvent.invoke(txtFieldValue.annotatedString.text)
                state.value = txtFieldValue
            }
            4 -> {
                // A nullable cast, so a null amount is accepted, stored and followed by the event.
                val amount = value as BigDecimal?
                state.value = amount
                onEvent.invoke(GoalSettingsEvent.OnAmountValueSet)
            }
            5 -> {
                val txtFieldVal = value as TextFieldValue
                val maskFilter = DecimalMaskFilter(postfix = "\u00A0₽")
                val transformed = maskFilter.format(txtFieldVal)
                // Only digits and commas are kept, and the comma becomes the decimal point. For
                // example, masked text "1 234,50 ₽" becomes "1234.50".
                val text = transformed.annotatedString.text.replace("[^0-9,]".toRegex(), "")
                    .replace(",", ".")
                // Unparsable text such as an empty string gives null, and any parsed amount that
                // fails isPositive is turned into null as well.
                val amount = text.toBigDecimalOrNull().takeIf { it.isPositive() }
                // Accept the masked text only while the amount stays within the limit; clear it when unparsable
                if (amount != null && amount <= MAX_AMOUNT) {
                    state.value = transformed
                    onEvent.invoke(amount)
                } else if (amount == null) {
                    state.value = TextFieldValue("")
                    onEvent.invoke(amount)
                }
            }
            6 -> {
                val date = value as LocalDate
                state.value = date
                onEvent.invoke(GoalSettingsEvent.OnDateValueSet)
            }
            7 -> {
                val name = value as TextFieldValue
                state.value = name
                onEvent.invoke(GoalSettingsEvent.OnNameValueSet)
            }
            8 -> {
                val text = value as String
                // The selection is collapsed at the end of the hint, so the cursor follows the
                // inserted text. For example, "Car" gives TextRange(3, 3).
                state.value = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length, text.length)
                )
                onEvent.invoke(GoalSettingsEvent.OnHintClick)
            }
            9 -> {
                val value = value as TextFieldValue
                // Text longer than 2500 characters is ignored.
                if (value.annotatedString.text.length <= 2500) {
                    state.value = value
                    onEvent.invoke(value.annotatedString.text)
                }
            }
            10 -> {
                state.value = value as List<*>
                // The list is stored first. If it is empty or its first element is null, `?:
                // return` leaves invoke without a callback. A non-Int first element throws on the
                // cast.
                onEvent.invoke((state.value as List<*>).firstOrNull() as Int? ?: return)
            }
            11 -> {
                val query = value as String
                // The filter event fires only when the query differs from the stored one, because
                // the comparison happens before the store. A null initial state differs from every
                // string, so the first call always fires.
                if ((state.value as String?) != query) {
                    onEvent.invoke(FilterListAddressesEvent(query))
                }
                state.value = query
            }
            12 -> {
                val query = value as String
                // Input over 70 characters is ignored. Branch 13 behaves the same way.
                if (query.length <= 70) {
                    state.value = query
                    onEvent.invoke(state.value as String)
                }
            }

            13 -> {
                val query = value as String
                if (query.length <= 70) {
                    state.value = query
                    onEvent.invoke(state.value as String)
                }
            }

            14 -> {
                val value = value as String
                state.value = value
                onEvent.invoke(value)
            }

            15 -> {
                val name = value as String
                state.value = name
                onEvent.invoke(name)
            }

            16 -> {
                val query = value as TextFieldValue
                state.value = query
                onEvent.invoke(query.annotatedString.text)
            }

            17 -> {
                val name = value as String
                // The event fires before `state` takes the new name.
                onEvent.invoke(ChangeCategoryEvent.InputChange(name))
                state.value = name
            }

            18 -> {
                val v = value as TextFieldValue

                // Names over 40 characters are rejected.
                if (v.annotatedString.text.length <= 40) {
                    state.value = v
                    onEvent.invoke(CreateCategoryEvent.InputChange(v.annotatedString.text))
                }
            }

            19 -> {
                val b = value as TextFieldValue
                // Comments over 250 characters are rejected.
                if (b.annotatedString.text.length <= 250) {
                    state.value = b
                    onEvent.invoke(EldeRiaEvent.CommentChange(b.annotatedString.text))
                }
            }

            20 -> {
                val value = value as TextFieldValue
                // Here `state` is a Boolean lock. While it is true, input is ignored, and this
                // branch never stores the text itself.
                if ((state.value as Boolean).not()) {
                    onEvent.invoke(
                        SalaryAccountEvent.CodeValueChanged(
                            value.annotatedString.text
                        )
                    )
                }
            }

            21 -> {
                val v = value as TextFieldValue
                if (!(state.value as Boolean)) {
                    // The same lock rule as branch 20, with the OTP event instead.
                    onEvent.invoke(OtpCodeChangedEvent(v.annotatedString.text))
                }
            }

            22 -> {
                // `state` is only read. Its Boolean tells whether the picked date is the first one
                // of the period.
                onEvent.invoke(
                    MireDorPeriodEvent.DateSelected(
                        date = value as LocalDate,
                        isFirstDate = state.value as Boolean
                    )
                )
            }

            23 -> {
                state.value = value as TextFieldValue
                onEvent.invoke(LoanRepaymentEvent.EmailChanged((value as TextFieldValue).text))
            }

            24 -> {
                // This bare cast smart-casts `value` to String for the lines below and throws if
                // it isn't one.
                value as String

                // If the normalized text does not parse, null is both stored and sent in the
                // event.
                val amount = NumberFormats.normalizeNumber(value, true).toBigDecimalOrNull()
                state.value = amount
                onEvent.invoke(
                    LoanRepaymentEvent.AmountChanged(amount)
                )
            }

            25 -> {
                state.value = (value as TextFieldValue)
                onEvent.invoke((value as TextFieldValue).annotatedString.text)
            }

            26 -> {
                val query = value as String
                // This follows the same change check as branch 11, sending the address-search
                // filter event instead.
                if ((state.value as String?) != query) {
                    onEvent.invoke(SearchAddressEvent.FilterListAddresses(query))
                }
                state.value = query
            }

            27 -> {
                val value = (value as TextFieldValue)
                state.value = value
                onEvent.invoke(value.annotatedString.text)
            }

            28 -> {
                // The raw string is stored, and the event wraps it in PhoneNumber with a null
                // second argument.
                state.value = (value as String)
                onEvent.invoke(
                    ReportNumberEvent.PhoneMaskFilled(
                        PhoneNumber((value as String)), null
                    )
                )
            }

            else -> {
                // This runs for any `input` outside 0 to 28, with `state` as an ElementState.
                // Empty text resets to ACTIVE, and non-empty text moves ACTIVE to IN_USAGE,
                // leaving other states alone. For example, "" gives ACTIVE, then "a" gives
                // IN_USAGE, and "ab" stays IN_USAGE.
                val query = value as String
                onEvent.invoke(query)
                if (query.isEmpty()) state.value = ElementState.ACTIVE
                else if (state.value == ElementState.ACTIVE) {
                    state.value = ElementState.IN_USAGE
                }
            }
        }
    }
}
