/*
 * Adapts one untyped value into the argument a stored callback expects, choosing the conversion by
 * the integer mapping fixed at construction. Each call to invoke casts the argument to the type
 * its branch needs, usually wraps it in an event object, and passes it to the callback. A wrong
 * argument type throws ClassCastException. Only branch 4 can return something other than Unit;
 * every other branch discards the callback's result.
 */
package app.elverio.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusState
import ru.telvoro.jalnorix.presentation.event.ChangeSelectedAccountEvent
import ru.telvoro.jalnorix.presentation.event.ItemSearchClickEvent
import ru.telvoro.jalnorix.presentation.event.RequisiteClickEvent
import ru.telvoro.jalnorix.presentation.event.ValueChangedEvent
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent
import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.quabebex.presentation.model.CashbackOfferEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.pelbezo.presentation.model.CommentEvent
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.privilege.presentation.model.digest.DigestViewEvent
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import java.math.BigDecimal

/**
 * The mapping code is read on every call and never changes, so one instance always applies the
 * same conversion.
 */
class EventMapper(
    val mapping: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any code not listed, such as 29 or -1, falls to the else branch, which expects a
        // BigDecimal.
        when (mapping) {
            // Code 0 passes the string itself without wrapping it.
            0 -> callback(arg as String)
            // region QuabeBex
            1 -> callback(CashbackOfferEvent.TermsClicked(arg as String))
            2 -> callback(QuabeBexEvent.OnPopularOfferClick(arg as OfferModel))
            3 -> callback(QuabeBexEvent.OnOfferClick(arg as OfferModel))
            // endregion
            // region Loan account
            // Only content states are updated; other states are returned unchanged
            4 -> {
                val state = arg as ConfirmLoanAccountState
                // The callback's result is cast back to ConfirmLoanAccountState, so for a Content
                // state the callback must return one. Any other state comes back as the same
                // instance, and the callback does not run.
                return if (state is ConfirmLoanAccountState.Content) callback(state) as ConfirmLoanAccountState else state
            }
            // endregion
            // region Blocking accounts close
            5 -> callback(ChangeSelectedAccountEvent(arg as AccountModel))
            6 -> callback(ValueChangedEvent(arg as String))
            7 -> callback(ItemSearchClickEvent(arg as String))
            8 -> callback(RequisiteClickEvent(arg as RequisiteType))
            // endregion
            // region Premium manager
            9 -> callback(PelbeZoEvent.CallMobileEvent(arg as String))
            10 -> callback(PelbeZoEvent.CopyEmailEvent(arg as String))
            11 -> callback(PelbeZoEvent.SendEmailEvent(arg as String))
            12 -> callback(PelbeZoEvent.CopyEmailEvent(arg as String))
            13 -> callback(PelbeZoEvent.CallMobileEvent(arg as String))
            14 -> callback(PelbeZoEvent.SendEmailEvent(arg as String))
            15 -> callback(PelbeZoEvent.CopyEmailEvent(arg as String))
            16 -> callback(PelbeZoEvent.CallMobileEvent(arg as String))
            17 -> callback(PelbeZoEvent.SendEmailEvent(arg as String))
            // endregion
            // region Premium manager
            18 -> callback(CommentEvent.OnCommentChange(arg as String))
            // endregion
            // region Privilege
            19 -> callback(DigestViewEvent.BottomSheetClicked(arg as List<DigestModel.NewsModel.ComponentItem>))
            // endregion
            // region Secure bank money block
            20 -> callback(arg as ElveRioEvent)
            // Mappings 20 through 24 all forward the same ElveRioEvent argument unchanged.
            21 -> callback(arg as ElveRioEvent)
            22 -> callback(arg as ElveRioEvent)
            23 -> callback(arg as ElveRioEvent)
            24 -> callback(arg as ElveRioEvent)
            // endregion
            // Input longer than 255 characters is ignored
            25 -> (arg as String).takeIf { it.length <= 255 }
                ?.also { callback(it) }
            // Only the focus flag, not the whole FocusState, reaches the callback.
            26 -> callback((arg as FocusState).hasFocus)
            // region Budget
            28 -> {
                // The cast only checks the argument's type. The scope itself is not used, and the
                // event carries no data.
                arg as KeyboardActionScope
                callback(AmountInputEvent.ContinueClick)
            }
            // Code 27 is matched before else even though it is written after 28, because each
            // branch tests only equality.
            27 -> callback(AddCategoryEvent.InputChange(arg as String))
            else -> callback(BudgetCreateEvent.AmountChangeEvent(arg as BigDecimal))
            // endregion
        }
        // Every branch except 4 reaches this line, since 4 returns early.
        return Unit
    }
}
