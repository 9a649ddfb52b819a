/*
 * Turns one untyped argument into a typed event and hands it to a stored callback, with the
 * integer kind fixed at construction choosing the conversion. Each branch casts the argument with
 * a plain cast, so a value of the wrong type, or null where a non-null type is expected, throws
 * ClassCastException or NullPointerException. Most branches then wrap the value in a screen event,
 * or extract one field from it, and return Unit. The state-update branch instead passes the
 * callback into the argument. Callers pick the behaviour by number alone, so renumbering branches
 * silently changes what existing callers send.
 */
package app.carddetails.compose

import androidx.compose.ui.focus.FocusState
import app.layout.Alignment2
import gartero.ui.util.StateUpdate
import app.swipe.math.k_2
import operations.history.OperationClickEvent
import operations.history.OperationMessageClickEvent
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaEvent
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.ReceiverEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent

/** Wraps the incoming value into the event selected by [kind] and passes it to [callback]. */
class EventMapper(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {

    /**
     * The kind is read on every call. Any value outside 0 to 28, including negative numbers, falls
     * through to the final branch and is treated as a period change.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The run block calls the callback and then yields Unit, so whatever the callback
            // returns is discarded. The same pattern repeats in the branches below.
            0 -> return kotlin.run { callback(CardDetailsEvent.OnActionButtonClick(p1 as ActionButton)); Unit }
            1 -> return kotlin.run { callback(CardDetailsEvent.OnQuickActionsClick(p1 as QuickActionButton)); Unit }
            2 -> return kotlin.run { callback(CardDetailsEvent.CardBlockingBannerButtonClick(p1 as Boolean)); Unit }
            3 -> return kotlin.run { callback(BeltaRenEvent.AddressChanged(p1 as String)); Unit }
            4 -> return kotlin.run { callback(BeltaRenEvent.OnAbroadChipsSelected(p1 as Boolean)); Unit }
            5 -> return kotlin.run { callback(BeltaRenEvent.OnResidentChipsSelected(p1 as Boolean)); Unit }
            6 -> return kotlin.run { callback(BeltaRenEvent.FullNameChanged(p1 as String)); Unit }
            7 -> return kotlin.run { callback(BeltaRenEvent.SelectedReceiverClick(p1 as ReceiverEntity)); Unit }
            8 -> return kotlin.run { callback(TalbeNiaEvent.ActiveFieldChanged(p1 as SurveyQuestionField)); Unit }
            9 -> return kotlin.run { callback(TalbeNiaEvent.StatusScreenButtonPressed(p1 as TalbeNiaStatusScreenParams.ButtonModel)); Unit }
            // Kinds 9 and 10 build the identical event, so either number gives the same result.
            10 -> return kotlin.run { callback(TalbeNiaEvent.StatusScreenButtonPressed(p1 as TalbeNiaStatusScreenParams.ButtonModel)); Unit }
            // Only the plain text is forwarded. The selection and composition parts of the
            // TextFieldValue are dropped.
            11 -> return kotlin.run { callback((p1 as TextFieldValue).text); Unit }
            // Low 32 bits of the packed value
            12 -> return kotlin.run { callback(((p1 as k_2).a and 0xffffffffL).toInt()); Unit }
            // The WidgetEntity is forwarded as it is, without an event wrapper. The cast still
            // checks its type.
            13 -> return kotlin.run { callback(p1 as WidgetEntity); Unit }
            // Only the isFocused flag is passed on, so the callback never sees the rest of the
            // FocusState.
            14 -> return kotlin.run { callback(CardsEvent.CardNumberFocusChanged((p1 as FocusState).isFocused)); Unit }
            15 -> return kotlin.run { callback(CardsEvent.CardNumberChanged(p1 as String)); Unit }
            16 -> return kotlin.run { callback(OperationClickEvent(p1 as StrategyOperationEntity)); Unit }
            17 -> return kotlin.run { callback(OperationMessageClickEvent(p1 as StrategyOperationEntity)); Unit }
            // Here the roles are swapped. The argument receives the callback, and the value that
            // update returns becomes this method's result instead of Unit.
            18 -> return kotlin.run { (p1 as StateUpdate<*>).update(callback) }
            19 -> return kotlin.run { callback(AboutTransferEvent.AdditionalPurposeInfoChanged(p1 as String)); Unit }
            20 -> return kotlin.run { callback(AboutTransferEvent.InfoForCurrencyControlChanged(p1 as String)); Unit }
            21 -> return kotlin.run { callback(AboutTransferEvent.OnSenderResidencySelected(p1 as SenderResidencyType)); Unit }
            22 -> return kotlin.run { callback(AboutTransferEvent.SwiftChanged(p1 as String)); Unit }
            23 -> return kotlin.run { callback(AboutTransferEvent.IbanChanged(p1 as String)); Unit }
            24 -> return kotlin.run { callback(AboutTransferEvent.SelectedPurposeClick(p1 as PurposeEntity)); Unit }
            // The Boolean is forwarded raw, with no event around it.
            25 -> return kotlin.run { callback?.invoke(p1 as Boolean); Unit }
            26 -> return kotlin.run { callback(CashOrderAtmEvent.BranchSearchEdited(p1 as String)); Unit }
            27 -> {
                // Left maps to the previous page, Center to save and Right to the next page. Any
                // other Alignment2 value ends in NoWhenBranchMatchedException.
                when (p1 as Alignment2) {
                    Alignment2.Left -> callback(CashOrderAtmEvent.PreviousPageClicked)
                    Alignment2.Center -> callback(CashOrderAtmEvent.SaveClicked)
                    Alignment2.Right -> callback(CashOrderAtmEvent.NextPageClicked)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The callback results from the three cases above are discarded.
                return Unit
            }

            // A boxed Double or Int is not converted here, so passing 1.0 instead of 1.0f fails
            // the Float cast. The same holds for the fallback branch.
            28 -> return kotlin.run { callback(FennoLiaEvent.ChangeAmount(p1 as Float)); Unit }
            else -> return kotlin.run { callback(FennoLiaEvent.ChangePeriod(p1 as Float)); Unit }
        }
    }
}
