/*
 * Maps action-mode view events from the screen to store intents: cancelling ends action mode, the
 * copy button asks for the selected messages to be copied, and the reply button asks for the
 * selected message to be quoted. Any other view event maps to null, so the store sees only these
 * three.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumActionModeViewEvent

@ScreenScope
class PremiumActionModeViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> PremiumActionModeStore.Intent? {

    override fun invoke(event: MviView.ViewEvent): PremiumActionModeStore.Intent? {
        return when (event) {
            is PremiumActionModeViewEvent.ActionModeCanceled ->
                PremiumActionModeStore.Intent.CancelActionMode
            is PremiumActionModeViewEvent.CopyButtonClicked ->
                PremiumActionModeStore.Intent.CopySelectedMessages
            is PremiumActionModeViewEvent.ReplyButtonClicked ->
                PremiumActionModeStore.Intent.QuoteSelectedMessage

            else -> null
        }
    }
}
