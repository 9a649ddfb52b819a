/*
 * Maps view events from the text-input screen to text-input store intents, one intent per event
 * kind, and returns null for events of any other kind. Quoting a message and cancelling a quote
 * share one intent, told apart only by whether item is a message or null.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumTextInputViewEvent

@ScreenScope
class PremiumTextInputViewEventToIntent @Inject constructor() :
    Function1<MviView.ViewEvent, PremiumTextInputStore.Intent?> {
    override fun invoke(event: MviView.ViewEvent): PremiumTextInputStore.Intent? {
        // The mapper accepts any MviView.ViewEvent, so the when checks for the concrete text-input
        // event types and returns null for the rest.
        return when (event) {
            is PremiumTextInputViewEvent.TextChanged -> {
                PremiumTextInputStore.Intent.HandleInputText(text = event.text)
            }
            is PremiumTextInputViewEvent.DraftSaveRequested -> {
                PremiumTextInputStore.Intent.SaveMessageDraft
            }
            is PremiumTextInputViewEvent.TextCleared -> {
                PremiumTextInputStore.Intent.HandleClearText
            }
            is PremiumTextInputViewEvent.SendClicked -> {
                PremiumTextInputStore.Intent.HandleSendButtonClick
            }
            is PremiumTextInputViewEvent.MessageQuoted -> {
                PremiumTextInputStore.Intent.HandleMessageQuote(item = event.message)
            }
            is PremiumTextInputViewEvent.QuoteCanceled -> {
                // Cancelling is signalled only by a null item here; there is no separate cancel
                // intent.
                PremiumTextInputStore.Intent.HandleMessageQuote(
                    item = null
                )
            }
            else -> null
        }
    }
}
