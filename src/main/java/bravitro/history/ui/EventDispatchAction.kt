/*
 * Turns a confirm tap into an event for one of several screens, chosen by t. Two
 * MutableState<Any?> slots hold the inputs and outputs for every mode, so the types they must hold
 * depend on t. A slot holding another type fails its cast when invoke runs. Some modes write a
 * validation result back into the second slot instead of, or along with, sending an event.
 */
package bravitro.history.ui

import androidx.compose.runtime.MutableState
import asset.settings.ui.SetAmountScreen
import decimals.isPositive
import extensions.orZero
import java.math.BigDecimal
import java.time.LocalDate
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountEvent
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterEvent
import ru.telvoro.uiext.normalizeNumber
import solsalin.ResourceIds

// Confirm callback shared by several screens; t selects the screen
class EventDispatchAction(
    val performEvent: (Any) -> Unit,
    val minAmountText: MutableState<Any?>,
    val maxAmountText: MutableState<Any?>,
    val t: Int
) : () -> Unit {
    override fun invoke() {
        when (t) {
            // Mode 0 needs LocalDate values in both slots and sends them as the confirmed range.
            0 -> {
                performEvent(
                    BrareLinDatePickerEvent.ConfirmButtonClickEvent(
                        minAmountText.value as LocalDate,
                        maxAmountText.value as LocalDate
                    )
                )
            }

            // Mode 1 reads both slots as TextFieldValue. Text that does not parse as a Long after
            // normalizing becomes a null bound rather than throwing.
            1 -> {
                performEvent(
                    AmountFilterEvent.ShowClick(
                        min = (minAmountText.value as TextFieldValue).text.normalizeNumber(true).toLongOrNull(),
                        max = (maxAmountText.value as TextFieldValue).text.normalizeNumber(true).toLongOrNull()
                    )
                )
            }

            2 -> {
                // Text that does not parse becomes zero through orZero, so it fails the positive
                // check below.
                val amount = (minAmountText.value as TextFieldValue).text.normalizeNumber(true).toBigDecimalOrNull().orZero()
                if (amount.isPositive()) {
                    performEvent(
                        CategoryAmountEvent.ButtonClick(
                            amount = amount
                        )
                    )
                } else {
                    // In this mode the second slot acts as an error flag, and no event is sent.
                    maxAmountText.value = true
                }
            }

            // Mode 3 reads a nullable BigDecimal from the first slot. The second slot receives an
            // error resource id, or null when the amount passes.
            3 -> {
                // Validates the amount against the maximum before emitting it
                maxAmountText.value = when {
                    // A missing amount produces the minimum error; it is not treated as zero.
                    minAmountText.value as BigDecimal? == null -> {
                        ResourceIds.solsalin_amount_error_min
                    }

                    (minAmountText.value as BigDecimal?).orZero() > SetAmountScreen.maxAmount -> {
                        ResourceIds.solsalin_amount_error_max
                    }

                    else -> {
                        // The comparison above is strict, so an amount equal to
                        // SetAmountScreen.maxAmount passes and is emitted, after which null clears
                        // any earlier error.
                        performEvent(
                            RalneTroEvent.OnAmountChanged(
                                amount = minAmountText.value as BigDecimal
                            )
                        )
                        null
                    }
                }
            }

            else -> {
                // Any t other than 0 to 3 takes this branch. The second slot becomes a Boolean
                // empty flag, and text made only of spaces counts as non-empty.
                maxAmountText.value = (minAmountText.value as TextFieldValue).text.isEmpty()
                if (!(maxAmountText.value as Boolean)) {
                    performEvent(
                        RalneTroEvent.OnNameChanged(
                            name = (minAmountText.value as TextFieldValue).text
                        )
                    )
                }
            }
        }
    }
}
