/*
 * Turns keypad and dialog events on the add-purchase screen into amount-input edits and
 * navigation. On dismissal it passes a non-zero amount to the cashback reward screen or else
 * clears the input.
 */
package zallelix.presenters

import androidx.core.os.bundleOf
import app.keyboard.KeyboardKey
import app.ui.helpers3.isNotZero
import app.view.event2.ConfirmEvent2
import app.view.event2.DismissEvent
import app.view.event2.NumClick
import app.view.event2.RetryEvent
import app.view.event2.SkipEvent
import cashback.router.CashbackRouter
import ru.telvoro.zallelix.di.AmountInputActions
import ru.telvoro.zallelix.presentation.ui.addpurchase.model.AddPurchaseViewEventV2
import ru.telvoro.zallelix.presentation.ui.cashbackreward.CashbackRewardFragment
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Добавить покупку
 */
class AddPurchaseViewModel(
    private val router: CashbackRouter,
    private val amountInputActions: AmountInputActions,
) : BaseViewModel<CoreViewState, AddPurchaseViewEventV2>() {

    /**
     * Digit clicks go to the matching keyboard key, SkipEvent deletes a character and
     * ConfirmEvent2 types a comma, so these three only edit the amount held by amountInputActions.
     */
    override fun perform(viewEvent: AddPurchaseViewEventV2) {
        when (viewEvent) {
            is RetryEvent -> router.goBack()
            is NumClick -> amountInputActions.bindViewModel(KeyboardKey.find(viewEvent.num))
            is SkipEvent -> amountInputActions.bindViewModel(KeyboardKey.DELETE)
            is ConfirmEvent2 -> amountInputActions.bindViewModel(KeyboardKey.COMMA)
            is DismissEvent -> {
                val amount = amountInputActions.amount
                if (amount.isNotZero()) {
                    router.navigator.navigateToFragment(
                        fragment = CashbackRewardFragment().apply {
                            // toPlainString writes the amount in plain decimal form without
                            // exponent notation, and it is passed to the reward screen under
                            // spending_amount_key.
                            arguments = bundleOf("spending_amount_key" to amount.toPlainString())
                        },
                        addToStack = true,
                        false
                    )
                    router.goBack()
                } else {
                    // A zero amount opens nothing, and the input is reset instead.
                    amountInputActions.clearInput()
                }
            }
        }
    }

}
