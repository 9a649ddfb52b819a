/*
 * Turns values from the card details presenter's Rx streams into presenter state and UI updates.
 * One class acts as Consumer, Action and Function, and the type code fixed at construction picks
 * the branch, so each instance handles one kind of event. Every branch reads or writes the passed
 * presenter's fields and subjects, which are the only shared state.
 */
package app.statements

import app.legacy.StringResources
import app.stream.DataStreamNotification
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNotificationSubscription
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.core.model.MessageBundle

// The type selects which event of the card details screen this handler processes.
class CardActionHandler constructor(
    val presenter: CardDetailsPresenter, val type: kotlin.Int
) : Consumer<Any?>, Action, Function<Any?, Any?> {
    /**
     * Each branch casts its input, so a value of the wrong type for the chosen code throws
     * ClassCastException. The presenter subscribes every accept handler after
     * observeOn(mainThread).
     */
    override fun accept(o: Any?) {
        when (type) {
            0 -> {
                val requisites = o as BelbeTia

                presenter.requisitesSubject.onNext(requisites)
            }

            1 -> {
                val notification = o as DataStreamNotification

                // On a failed requisites load the block is hidden before the error is shown;
                // onRequisitesToggle also reads card, so card must be set here.
                presenter.onRequisitesToggle(false)
                presenter.showError(notification)
            }

            2 -> {
                val account = o as Account

                presenter.router.dalviNiaActions.openSbpPayment(account)
            }

            3 -> {
                val card = o as Card

                // The card is stored before cardSubject emits, so observers of that emission can
                // read presenter.card.
                presenter.card = card
                presenter.router.setProgressVisible(false)
                presenter.cardSubject.onNext(card)
            }

            4 -> {
                val name = o as String

                // The name is written into the held Card, then that same object is re-emitted;
                // card must already be set.
                presenter.card!!.name = name
                presenter.renamedCardSubject.onNext(presenter.card!!)

                presenter.mainProductsCacheActions.refreshProductsCache()

                presenter.trackCardScreenEvent("Info_Card_Rename_Success")
            }

            5 -> {
                o as Throwable
                presenter.unblockLoadingSubject.onNext(false)
                presenter.unblockErrorSubject.onNext(false)
            }

            6 -> {
                val status = o as CreditCardInsuranceStatus

                // Stored before tracking so that the event carries is_insurance from this status.
                presenter.insuranceStatus = status
                presenter.trackCardEvent("View_CC_Insurance_Status_Obtained")
                presenter.insuranceStatusSubject.onNext(status)
            }

            7 -> {
                o as Throwable
                presenter.errorSubject.onNext(false)
            }

            9 -> {
                val list = o as List<*>
                // A two-item list emits true; an empty list emits false.
                presenter.resultSubject.onNext(!list.isEmpty())
            }

            10 -> {
                val title = o as String

                val bundle = MessageBundle.Builder.success().setMessageString(title).build()
                presenter.router.navigationHandler.showMessage(bundle)
                presenter.resultSubject.onNext(false)
            }

            12 -> {
                o as Throwable
                presenter.unblockingSubject.onNext(false)
            }

            13 -> {
                val result = o as Boolean

                presenter.booleanSubject.onNext(result)
            }

            15 -> {
                o as Throwable
                presenter.router.showMessage(
                    MessageBundle.Builder.error()
                        .setMessageResId(StringResources.open_card_unblock_error_message)
                        .build()
                )
            }

            16 -> {
                val list = o as List<*>

                presenter.router.setProgressVisible(false)
                presenter.cardsListSubject.onNext(list)
            }

            17 -> {
                presenter.showError(o as DataStreamNotification)
            }

            else -> {
                // Any code not listed lands here, including 19, which the presenter uses for
                // cardIdSubject results.
                val subscription = o as CardNotificationSubscription

                presenter.subscriptionSubject.onNext(subscription)
            }
        }
    }

    /**
     * Code 8 sets the flag that makes onCardClicked open delivery; 11 raises unblockingSubject;
     * any other code shows the unblock success message.
     */
    override fun run() {
        when (type) {
            8 -> presenter.cardBlockPending = true
            11 -> presenter.unblockingSubject.onNext(true)
            else -> {
                presenter.router.showMessage(
                    MessageBundle.Builder.success()
                        .setMessageResId(StringResources.open_card_unblock_success_message)
                        .build()
                )
            }
        }
    }

    /**
     * Used with code 18 in switchMapSingle; the lookup uses presenter.card's cardIdV2, so card
     * must be set before cardIdSubject emits.
     */
    override fun apply(o: Any): Any? {
        val cardId = o as Long
        return presenter.evbeToActions.getEvbeTo(presenter.card!!.cardIdV2)
    }
}
