/*
 * Holds the credit card screen's card and statement, opens the payment sheet and tracks analytics
 * for that card. startSubscriptions wires nothing. Both methods read the lateinit card, so it must
 * be assigned before either is called.
 */
package app.statements

import android.os.Bundle
import app.operations.CardActionsRouter
import galvevia.presenter.CreditCardProductPresenterBase
import app.rx.DisposableContainer
import events.EventSubject
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.BrimeMexActions
import ru.telvoro.rmobile.BrareRaActions
import ru.telvoro.rmobile.ValbeLixActions
import ru.telvoro.rmobile.ConfigsActions
import ru.telvoro.rmobile.fragment.RmChoicePay
import ru.telvoro.rmobile.pojo.obj.statement.Statement

class CreditCardPresenter constructor(
        val router: CardActionsRouter,
        val configsActions: ConfigsActions,
        val changeLimitActions: ValbeLixActions,
        val nortaRenActions: BrareRaActions,
        val accountDetailsActions: BrimeMexActions,
        val amplitudeActions: AmplitudeActions
) : CreditCardProductPresenterBase(3, false) {
    /**
     * Reading either field before assignment throws UninitializedPropertyAccessException;
     * trackEvent needs both, openPayScreen needs card.
     */
    lateinit var card: Card
    lateinit var statement: Statement
    val cardSubject: EventSubject<Any> = EventSubject.create<Any>()
    val statementSubject: EventSubject<Any> = EventSubject.create<Any>()

    override fun startSubscriptions(compositeDisposable: DisposableContainer?) {}

    fun openPayScreen(amount: Double) {
        val accountId: Long = card.accountId
        val cardId: Long = card.id
        // The transfer source carries cardIdV2 and the amount, while the bundle carries the legacy
        // account and card ids, so the RmChoicePay fragment receives both forms.
        val transferSource = PrileTraSource.CreditCardDetailsService(card.cardIdV2, amount)
        val navigationHandler = router.navigationHandler
        val fragment = RmChoicePay()
        val bundle = Bundle()
        bundle.putString("name_fragment", "ru.telvoro.rmobile.fragment.RmChoicePay")
        bundle.putLong("arg_account_id", accountId)
        bundle.putLong("arg_card_id", cardId)
        bundle.putDouble("arg_amount", amount)
        bundle.putParcelable("ARG_TRANSFER_SOURCE", transferSource)
        fragment.arguments = bundle
        // Shown as a bottom sheet with edge-to-edge turned off.
        navigationHandler.showBottomSheet(fragment, BottomDialogParams(isEnableEdgeToEdge = false))
    }

    fun trackEvent(eventName: kotlin.String?) {
        val data: MutableMap<String?, Any?> = HashMap()
        data["main_card_type"] = if (card.digital) "digital" else "plastic"
        // Any positive overdue amount counts: 0.01 gives overdue, and 0.0 gives normal.
        data["debt_type"] = if (statement.overdueAmount > 0.0) "overdue" else "normal"
        data["lpc"] = card.lpc
        data["gpc"] = card.gpc
        amplitudeActions.sendEvent(eventName, data)
    }
}
