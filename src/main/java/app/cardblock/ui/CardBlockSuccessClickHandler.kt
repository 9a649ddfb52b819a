/*
 * Turns a button action code into a success-screen event sent to the fragment's view model, and
 * some codes also send a "CC_BlockCard" analytics event that records the chosen blocking method.
 * Codes 0 and 5 behave the same, as do 2 and 3, and any code outside 0 to 7 falls back to the
 * main-screen event.
 */
package app.cardblock.ui

import android.view.View
import ru.telvoro.cardblockV2.presentation.model.CardBlockSuccessEvent
import ru.telvoro.cardblockV2.presentation.ui.fragment.CardBlockSuccessFragment

// Click listener shared by the success screen buttons; action selects which button it serves.
class CardBlockSuccessClickHandler(
    private val fragment: CardBlockSuccessFragment,
    private val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Throws if the card, its account or its cba is null, before any event or
                // analytics call is made.
                val cba = fragment.card?.account?.cba ?: throw IllegalArgumentException("Required value was null.")
                viewModel.handleEvent(CardBlockSuccessEvent.ToChatClick(cba))
                fragment.amplitudeActions.value.sendEvent("CC_BlockCard", mapOf("choice_blocking_method" to "in_chat"))
            }
            1 -> fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToProductsClick)
            2 -> fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToMainClick)
            3 -> fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToMainClick)
            4 -> {
                fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToMainClick)
                fragment.amplitudeActions.value.sendEvent("CC_BlockCard", mapOf("choice_blocking_method" to "ok"))
            }
            5 -> {
                val viewModel = fragment.viewModel
                val cba = fragment.card?.account?.cba ?: throw IllegalArgumentException("Required value was null.")
                viewModel.handleEvent(CardBlockSuccessEvent.ToChatClick(cba))
                fragment.amplitudeActions.value.sendEvent("CC_BlockCard", mapOf("choice_blocking_method" to "in_chat"))
            }
            6 -> {
                fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToMainClick)
                // The navigation event is always sent, but the "ok" analytics event is sent only
                // when the eligibility check passes for this card and digital flag.
                if (CardBlockSuccessFragment.isCreditCardEligibleForChoice(fragment.card, fragment.isDigital)) {
                    fragment.amplitudeActions.value.sendEvent("CC_BlockCard", mapOf("choice_blocking_method" to "ok"))
                }
            }
            7 -> fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToCardsClick)
            else -> fragment.viewModel.handleEvent(CardBlockSuccessEvent.ToMainClick)
        }
    }
}
