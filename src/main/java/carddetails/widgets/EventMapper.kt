/*
 * Lets many UI callbacks share one adapter class. Each instance gets a fixed id when it is built,
 * and on every call it casts the incoming value to the type that id expects, wraps it in the
 * matching event where one exists, and hands the result to target. Ids 0–2, 24 and 25 pass the
 * cast value through unwrapped, id 4 ignores the value, and id 20 turns amount text into a
 * BigDecimal or null. Ids 26–28 and every id outside 0–28 delegate to helper functions and return
 * whatever those return, while ids 0–25 return Unit. A value of the wrong type, or null, fails the
 * cast and throws.
 */
package carddetails.widgets

import app.bradefen.AmountChanged
import app.bradefen.SubmitRequested
import androidx.compose.ui.focus.FocusState
import app.swipe.math.UnsignedInt
import cashback.events.OnCashbackFaqClick
import cashback.events.OnInfoBannerFraudClick
import cashback.events.OnOfferItemClick
import cashback.events.OnZeroChartItemClick
import app.view.event2.NumClick
import app.view.event2.NumClicked
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormEvent
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewEvent
import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.presentation.chat.ui.component.onSearchFocusChanged
import ru.telvoro.brivilix3.presentation.chat.ui.component.onSearchTextChanged
import ru.telvoro.brivilix3.presentation.chats.ui.invokeChatClick
import ru.telvoro.brivilix3.presentation.premium.ui.messageQuoted
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenEvent
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaEvent
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaState
import ru.telvoro.uiext.normalizeNumberInput
import app.events8.QuerySearchAction
import app.events8.SuggestionSearchAction
import app.coroutines2.OnSubscriptionClick
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Wraps a UI callback value into the matching event and passes it to [target];
 * [id] selects which mapping is applied.
 */
class EventMapper(
    @JvmField val id: Int,
    @JvmField val target: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {

    /**
     * The id never changes after construction, so each instance always applies the same branch.
     * Any id other than 0–28, negative ones included, reaches the final branch and needs a
     * MessageItem.
     */
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                // Ids 0, 1 and 2 behave the same: the String reaches target as is, with no event
                // wrapper.
                val cardNumber = value as String
                target(cardNumber)
                return Unit
            }
            1 -> {
                val date = value as String
                target(date)
                return Unit
            }
            2 -> {
                val cvv = value as String
                target(cvv)
                return Unit
            }
            3 -> {
                val text = value as String
                // The raw text is wrapped without normalization, unlike id 20.
                target(AmountChanged(text))
                return Unit
            }
            4 -> {
                // The incoming value is not read, so any value, including null, triggers the
                // submit event.
                target(SubmitRequested)
                return Unit
            }
            5 -> {
                val text = value as String
                target(OnOfferItemClick(text))
                return Unit
            }
            6 -> {
                val text = value as String
                target(OnZeroChartItemClick(text))
                return Unit
            }
            7 -> {
                val type = value as CashbackFAQType
                target(OnCashbackFaqClick(type))
                return Unit
            }
            8 -> {
                val text = value as String
                target(OnInfoBannerFraudClick(text))
                return Unit
            }
            9 -> {
                // Ids 9 and 11 take a TextFieldValue, so the selection travels along with the
                // text.
                val fieldValue = value as TextFieldValue
                target(BrisaFenChangeEvent.Input(fieldValue))
                return Unit
            }
            10 -> {
                val text = value as String
                target(BrisaFenChangeEvent.NextClick(text))
                return Unit
            }
            11 -> {
                val fieldValue = value as TextFieldValue
                target(BrisaFenEvent.Input(fieldValue))
                return Unit
            }
            12 -> {
                val text = value as String
                target(BrisaFenEvent.NextClick(text))
                return Unit
            }
            13 -> {
                // Ids 13 and 14 read the same Int but wrap it in different event types.
                val number = value as Int
                target(NumClicked(number))
                return Unit
            }
            14 -> {
                val number = value as Int
                target(NumClick(number))
                return Unit
            }
            15 -> {
                val query = value as String
                target(QuerySearchAction(query))
                return Unit
            }
            16 -> {
                val suggestion = value as String
                target(SuggestionSearchAction(suggestion))
                return Unit
            }
            17 -> {
                // The value must be a boxed Float; a Double fails the cast.
                val offset = value as Float
                target(FentaRiaViewEvent.OfferPageOffsetChange(offset))
                return Unit
            }
            18 -> {
                val checked = value as Boolean
                target(OnSubscriptionClick(checked))
                return Unit
            }
            19 -> {
                val newValue = value as String
                target(BraviTroC2BEvent.PurposeInputChange(newValue))
                return Unit
            }
            20 -> {
                val newValue = value as String
                // The text is first normalized with the flag set to true and then parsed. If
                // parsing fails, the event carries a null amount instead of throwing.
                target(
                    BraviTroC2BEvent.AmountInputChange(
                        normalizeNumberInput(newValue, true).toBigDecimalOrNull()
                    )
                )
                return Unit
            }
            21 -> {
                val type = value as ZenveNiaState.Buttons.Button.ButtonType
                target(ZenveNiaEvent.ButtonClick(type))
                return Unit
            }
            22 -> {
                val text = value as String
                target(BelnoLorFormEvent.TemplateNameChange(text))
                return Unit
            }
            23 -> {
                val text = value as String
                target(BelnoLorFormEvent.AmountChange(text))
                return Unit
            }
            24 -> {
                val number = value as Int
                // Like ids 0–2 and 25, the cast value goes to target unwrapped.
                target(number)
                return Unit
            }
            25 -> {
                target(value as UnsignedInt)
                return Unit
            }
            // These helpers receive target themselves and their results are returned unchanged. Id
            // 27 passes the value before target, while ids 26 and 28 pass target first.
            26 -> return onSearchFocusChanged(target, value as FocusState)
            27 -> return onSearchTextChanged(value as String, target)
            28 -> return invokeChatClick(target, value as ChatsListItem)
            else -> return messageQuoted(target, value as MessageItem)
        }
    }
}
