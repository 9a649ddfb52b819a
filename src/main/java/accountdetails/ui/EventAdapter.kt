/*
 * Adapts one raw callback value into a feature-specific event, chosen by the integer `kind` fixed
 * at construction. Each call casts `value` to the type that kind expects, builds the event and
 * passes it to `onEvent`. The branches span several features: account details, orders, walk-in
 * sliders, comments, surveys, contacts and operators, product lists. If `value` has the wrong type
 * or is null, the cast throws instead of sending anything.
 */
package accountdetails.ui

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.AnswerChosenEvent
import app.scroll.fling.SheetStateHolder
import app.scroll.fling.SheetValue
import gartero.ui.util.StateUpdate
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.daldevan.presentation.model.view.ViewOrderEvent
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.privinia.presentation.model.WalkInV2Event
import ru.telvoro.sybeza.presentation.model.dealfeedback.DealFeedbackEvent
import ru.telvoro.sybeza.presentation.model.requestcomment.RequestCommentEvent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.cytelix.presentation.model.melnovo.OperationAccountId
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationAccountsEvent

// Wraps a raw value into the event selected by [kind] and forwards it to [onEvent].
class EventAdapter(val kind: Int, val onEvent: (Any) -> Unit) : (Any?) -> Any? {

    /**
     * The result is the `when` expression's value. In most branches that is whatever `onEvent`
     * returns. Kind 5 returns a new `SheetStateHolder`, and kinds 9 and 10 return the result of
     * `updateState`.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 build the same event; kinds 3 and 4, and kinds 9 and 10, are likewise
            // identical.
            0 -> onEvent(AccountDetailsEvent.OnCardClick(cardClick = value as Long))
            1 -> onEvent(AccountDetailsEvent.OnCardClick(cardClick = value as Long))
            2 -> onEvent(AccountDetailsEvent.OnMainActionClick(clickedButtonType = value as MainActionButton.Type))
            3 -> onEvent(AccountDetailsEvent.OnAccountActionButtonClick(clickedButtonType = value as ActionButton.Type))
            4 -> onEvent(AccountDetailsEvent.OnAccountActionButtonClick(clickedButtonType = value as ActionButton.Type))
            // `onEvent` is not called here; it is handed to the holder as its change callback, and
            // the holder is returned to the caller.
            5 -> SheetStateHolder(sheetValue = value as SheetValue, onSheetValueChanged = onEvent)
            6 -> onEvent(ViewOrderEvent.OnScheduleChanged(autoTransferSchedule = value as SetOrderScheduleEntity))
            7 -> onEvent(ViewOrderEvent.OnSignResult(signedEnvelope = (value as SignRequestOutput).envelope))
            8 -> onEvent(ViewOrderEvent.AmountChanged(amount = value as String))
            // `onEvent` is handed to the `StateUpdate`, which decides how it is used.
            9 -> (value as StateUpdate<*>).updateState(onEvent)
            10 -> (value as StateUpdate<*>).updateState(onEvent)
            // Slider branches expect a `Float`, while the matching text-field branches (12 and 15)
            // expect a `String`.
            11 -> onEvent(WalkInV2Event.AmountSliderValueChanged(amount = value as Float))
            12 -> onEvent(WalkInV2Event.AmountValueChanged(amount = value as String))
            13 -> onEvent(WalkInV2Event.TermFocusChanged(isFocus = value as Boolean))
            14 -> onEvent(WalkInV2Event.TermSliderValueChanged(term = value as Float))
            15 -> onEvent(WalkInV2Event.TermValueChanged(term = value as String))
            16 -> onEvent(WalkInV2Event.AmountFocusChanged(isFocus = value as Boolean))
            17 -> onEvent(WalkInV2Event.AdvantagesClicked(adventages = value as OptionPacksModel))
            18 -> onEvent(DealFeedbackEvent.OnCommentChanged(newComment = value as String))
            19 -> onEvent(RequestCommentEvent.OnCommentChanged(newComment = value as String))
            // The incoming value is ignored; any value sends `ContinueClicked`.
            20 -> onEvent(SingleInputScreenEvent.ContinueClicked)
            21 -> onEvent(SingleInputScreenEvent.ValueChanged(value = value as String))
            22 -> onEvent(AnswerChosenEvent(answerId = value as String))
            23 -> onEvent(SelectOperationAccountsEvent.ProductSelected(operationAccountId = value as OperationAccountId))
            24 -> {
                // Only `true` triggers the clipboard phone check; `false` sends nothing. The
                // trailing `Unit` makes the branch's result `Unit` either way.
                if (value as Boolean) {
                    onEvent(ContactsOperatorsFlowEvent.ContactsEvent.ClipboardPhoneCheck)
                }
                Unit
            }
            25 -> onEvent(ContactsOperatorsFlowEvent.ContactsEvent.ContactClick(contact = value as ContactEntity))
            26 -> onEvent(ContactsOperatorsFlowEvent.OperatorsEvent.OperatorClick(operator = value as UiOperatorItem.Operator))
            // The string itself is forwarded as the event, with no wrapper.
            27 -> onEvent(value as String)
            // Any kind outside 0–28 (for example 29 or -1) falls through to the `else` branch
            // below, which treats `value` as an `Int` index for `ProductDown`.
            28 -> onEvent(ValvoRixEvent.OnAmountChanged(value = value as String))
            else -> onEvent(AllProductsViewEvent.ProductDown(index = value as Int))
        }
    }
}
