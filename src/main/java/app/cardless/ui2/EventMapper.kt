/*
 * Adapts single-argument callbacks from many screens to their event types through one callable
 * class. The kind code chosen at construction picks how the argument is cast and wrapped before it
 * reaches callback.
 */
package app.cardless.ui2

import androidx.compose.ui.focus.FocusState
import feedback.OnChipClick
import feedback.OnCommentChange
import feedback.OnRatingChangeEvent
import feedback.OnRatingClickEvent
import java.time.LocalDate
import app.phoneinput.NameChangedState
import app.phoneinput.PhoneNumberChangedState
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import ru.telvoro.qualelix.domain.entity.TaskEntity
import ru.telvoro.qualelix.presentation.model.GhostGiftEvent
import ru.telvoro.qualelix.presentation.model.GiftEvent
import ru.telvoro.qualelix.presentation.model.GiftToBuyEvent
import ru.telvoro.qualelix.presentation.model.MainInfoEvent
import ru.telvoro.qualelix.presentation.model.TaskEvent
import ru.telvoro.qualelix.presentation.model.TasksEvent
import selection.SelectionClick
import selection.SelectionItem

/**
 * p1 must have the type that the kind expects, or invoke throws ClassCastException. For example,
 * kind 1 with 5 calls callback(NumClick(5)).
 */
class EventMapper(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // The argument is forwarded as-is after the type check, with no wrapping.
            0 -> callback(p1 as CardlessCurrencySaleEvent.KeyboardClick)
            1 -> callback(CardlessWithdrawEvent.NumClick(p1 as Int))
            // Only an empty string produces ClearInputClick. A non-empty string sends nothing.
            2 -> if ((p1 as String).isEmpty()) callback(CardlessWithdrawEvent.ClearInputClick)
            3 -> callback(OnCommentChange(p1 as String))
            4 -> callback(OnRatingChangeEvent(p1 as Int))
            5 -> callback(OnChipClick(p1 as String))
            6 -> callback(OnRatingClickEvent(p1 as Int))
            // This kind forwards the plain Boolean hasFocus, not an event object.
            7 -> callback((p1 as FocusState).hasFocus)
            8 -> callback(ProvidersViewEvent.SearchFocusChange(p1 as Boolean))
            9 -> callback(ProvidersViewEvent.SearchQueryChange(p1 as String))
            10 -> callback(ProvidersViewEvent.ProviderClick(p1 as UiOperatorItem.Operator))
            11 -> callback(NameChangedState(p1 as String))
            12 -> callback(PhoneNumberChangedState(p1 as String))
            // Kinds 12 and 13 produce the same PhoneNumberChangedState event.
            13 -> callback(PhoneNumberChangedState(p1 as String))
            14 -> callback(RestructuringAssistantEvent.DateSelected(p1 as LocalDate))
            15 -> callback(GhostGiftEvent.LinkClick(p1 as String))
            16 -> callback(GhostGiftEvent.GiftNewInfoItemTitleClick(p1 as String))
            17 -> callback(GiftEvent.LinkClick(p1 as String))
            18 -> callback(GiftEvent.CopyClick(p1 as String))
            // Kinds 19 and 20 repeat the mapping of kinds 17 and 18.
            19 -> callback(GiftEvent.LinkClick(p1 as String))
            20 -> callback(GiftEvent.CopyClick(p1 as String))
            21 -> callback(GiftToBuyEvent.LinkClick(p1 as String))
            22 -> callback(GiftToBuyEvent.CopyClick(p1 as String))
            23 -> callback(MainInfoEvent.AvailableGiftClick(p1 as AvailableGiftEntity))
            24 -> callback(MainInfoEvent.ReceivedGiftClick(p1 as ReceivedGiftEntity))
            25 -> callback(MainInfoEvent.GiftsSegmentPageChange(p1 as Int))
            26 -> callback(TaskEvent.LinkClick(p1 as String))
            27 -> callback(TaskEvent.CopyClick(p1 as String))
            28 -> callback(TasksEvent.TaskClick(p1 as TaskEntity))
            else -> {
                // The item itself is not forwarded, only the click event
                p1 as SelectionItem
                // Any kind outside 0 to 28, including negative values, ends here, and p1 must then
                // be a SelectionItem.
                callback(SelectionClick)
            }
        }
    }
}
