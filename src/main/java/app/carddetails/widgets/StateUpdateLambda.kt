/*
 * Packs many small one-argument behaviours into one function type, with the body chosen by an
 * integer fixed at construction. The cases cover a fade transition, semantics icon setters, copies
 * of FamilyInfoState, FormState, ClientDetailState and ScreenState with one flag or field changed,
 * fresh StateUpdate results, navigation builder tweaks, text reformatting and entity-to-value
 * mapping. An instance carries only its index, so callers must pair that index with the argument
 * type its case expects.
 */
package app.carddetails.widgets

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.compose.setIconRes
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import form.FormState
import navigator.ScreenNavigator
import receiptnav.ReceiptRoute
import app.resources8.ViennaIconIds
import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoState
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.cytelix.domain.exception.CancelAgreementException
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import screen.ScreenState
import textformat.formatText

// One function object for several small lambdas; the case index selects the body.
internal class StateUpdateLambda(private val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Yields the case-20 instance, whose invoke treats its argument as a NavOptionsBuilder.
     */
    constructor(navigator: ScreenNavigator) : this(20)

    /**
     * Each branch casts p1 first, so a mismatched or null argument throws instead of being
     * handled. Any index outside 0 to 28, including a negative one, reaches the else branch and is
     * treated as a ScreenState.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }

            // Cases 1 to 3 differ only in the icon id passed to setIconRes. They return Unit for
            // setter-style callers.
            1 -> {
                (p1 as SemanticsPropertyReceiver).setIconRes(ViennaIconIds.vienna_icon_eye_opened)
                return Unit
            }

            2 -> {
                (p1 as SemanticsPropertyReceiver).setIconRes(ViennaIconIds.vienna_icon_eye_closed)
                return Unit
            }

            3 -> {
                (p1 as SemanticsPropertyReceiver).setIconRes(ViennaIconIds.vienna_icon_copy)
                return Unit
            }

            // These cases copy positionally: the first three components are kept and the fourth
            // constructor parameter gets the flag. Reordering FamilyInfoState's properties would
            // therefore change which field is set. Cases 4 and 6 both pass false, and case 5
            // passes true.
            4 -> {
                val state = p1 as FamilyInfoState
                return state.copy(state.component1(), state.component2(), state.component3(), false)
            }

            5 -> {
                val state = p1 as FamilyInfoState
                return state.copy(state.component1(), state.component2(), state.component3(), true)
            }

            6 -> {
                val state = p1 as FamilyInfoState
                return state.copy(state.component1(), state.component2(), state.component3(), false)
            }

            // Cases 7, 8, 9, 11 and 14 all clear isLoading, while cases 13 and 15 set it.
            7 -> {
                return (p1 as FormState).copy(isLoading = false)
            }

            8 -> {
                return (p1 as FormState).copy(isLoading = false)
            }

            9 -> {
                return (p1 as FormState).copy(isLoading = false)
            }

            // Resets the field to no value and no error and clears the form-level error flag, all
            // in one copy.
            10 -> {
                val formState = p1 as FormState
                return formState.copy(
                    fieldState = formState.fieldState.copy(value = null, error = null),
                    hasError = false
                )
            }

            11 -> {
                return (p1 as FormState).copy(isLoading = false)
            }

            // Marks the submit as succeeded with a null payload and also clears hasError.
            12 -> {
                return (p1 as FormState).copy(
                    submitState = StateUpdate(ResultHolder(Result.success(null))),
                    hasError = false
                )
            }

            13 -> {
                return (p1 as FormState).copy(isLoading = true)
            }

            14 -> {
                return (p1 as FormState).copy(isLoading = false)
            }

            15 -> {
                return (p1 as FormState).copy(isLoading = true)
            }

            // Only the argument type is checked; nothing is read from it.
            16 -> {
                p1 as FreePremiumConditionDetailsEntity
                return Unit
            }

            17 -> {
                // The bundle is not read, and every call yields the same ReceiptRoute object.
                p1 as Bundle
                return ReceiptRoute
            }

            18 -> {
                // Only the text is reformatted; the selection and composition come from the
                // original value.
                val textField = p1 as TextFieldValue
                return textField.copy(text = formatText(textField.text))
            }

            19 -> {
                return (p1 as PurposeEntity).localizedPurpose
            }

            20 -> {
                p1 as NavOptionsBuilder
                return Unit
            }

            21 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return Unit
            }

            22 -> {
                // Hands a case-24 instance to update, so whatever value update applies it to must
                // be a ClientDetailState.
                return (p1 as StateUpdate<*>).update(StateUpdateLambda(24))
            }

            23 -> {
                p1 as StateUpdate<*>
                // Discards the incoming update and returns a failed result whose exception wraps a
                // CancelAgreementException.
                return StateUpdate(ResultHolder(Result.failure(SimpleLceException(null, CancelAgreementException()))))
            }

            24 -> {
                // Clears the fourth component of tipState, again positionally. A null tipState
                // stays null, and the rest of the state is unchanged.
                val state = p1 as ClientDetailState
                val detailState = state.detailState
                val tipState = detailState.tipState
                return state.copy(
                    detailState = detailState.copy(
                        tipState = tipState?.let { it.copy(it.component1(), it.component2(), it.component3(), null) }
                    )
                )
            }

            25 -> {
                p1 as StateUpdate<*>
                // The input is ignored; the failure gets a fixed text and null as its second
                // argument.
                return StateUpdate(ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))))
            }

            26 -> {
                p1 as StateUpdate<*>
                // Cases 26 and 27 both replace the input with a new success holding null.
                return StateUpdate(ResultHolder(Result.success(null)))
            }

            27 -> {
                p1 as StateUpdate<*>
                return StateUpdate(ResultHolder(Result.success(null)))
            }

            28 -> {
                return (p1 as ScreenState).copy(isLoading = true)
            }

            else -> {
                // Case 28 and this fallback set and clear ScreenState.isLoading respectively.
                return (p1 as ScreenState).copy(isLoading = false)
            }
        }
    }
}
