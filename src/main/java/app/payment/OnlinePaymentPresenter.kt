/*
 * Loads the card list and the online payment types for one card, then decides whether a chosen
 * payment type can proceed. startSubscriptions builds two published streams. Results on
 * requestSubject set isAvailable. Items on loadingSubject either go to processingError or become
 * payment items pushed to productsSubject. paymentsFactory and card must be assigned before those
 * streams emit or a type is selected.
 */
package app.payment

import adapters.RxLambdaAdapter
import app.common.daterange.DialogConfig
import app.legacy.StringResources
import app.operations.CardActionsRouter
import galvevia.presenter.CreditCardProductPresenterBase
import kotlin.text.g_2
import loan.walkin.ScreenStateMapper
import lp.d_2
import payments.factory.ExtendedPaymentsFactory
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.A2AActions
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.BraleLorActions
import ru.telvoro.rmobile.data.datalayer.item.DlPaymentCards
import ru.telvoro.rmobile.data.datalayer.item.DlPaymentOnlineType
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.rmobile.utils.ErrorHandler
import scheduler.b
import to.a_2

class OnlinePaymentPresenter(
    val dlPaymentOnlineTypes: DlPaymentOnlineType.IPaymentOnlineType,
    val dlPaymentCards: DlPaymentCards.IPaymentCards,
    val router: CardActionsRouter,
    val processingError: ErrorHandler,
    val clientManager: ClientManager,
    val a2AActions: A2AActions,
    val amplitudeActions: AmplitudeActions,
    val braleLorActions: BraleLorActions,
) : CreditCardProductPresenterBase(3, false) {
    /**
     * Read by PaymentStepFunction kind 3 to build the payment list, so it must be set before
     * typesStream emits.
     */
    lateinit var paymentsFactory: ExtendedPaymentsFactory
    /**
     * Read by onPaymentTypeSelected; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: Card
    var pendingId: String? = null
    /**
     * Starts true, so a selection made before any cards result arrives still goes through;
     * PaymentStepFunction kinds 0 and 1 overwrite it.
     */
    var isAvailable = true

    val loadingSubject: d_2 = g_2.s("create(...)")
    val productsSubject: d_2 = g_2.s("create(...)")
    val requestSubject: d_2 = g_2.s("create(...)")
    val errorSubject: d_2 = g_2.s("create(...)")
    val resultSubject: d_2 = g_2.s("create(...)")

    override fun startSubscriptions(compositeDisposable: a_2) {
        // switchMap drops the previous inner request when loadingSubject emits again, and publish
        // lets the chains below share one upstream instead of each starting its own.
        val typesStream = loadingSubject.switchMap(RxLambdaAdapter(this, 20)).publish()
        compositeDisposable.c(
            typesStream.observeOn(b.a())
                .filter(RxLambdaAdapter(ScreenStateMapper(15), 24))
                .subscribe(RxLambdaAdapter(PaymentStepFunction(this, 2), 25))
        )
        // Items passing ScreenStateMapper(17) are mapped by ScreenStateMapper(18), turned into
        // payment items by kind 3, then pushed to productsSubject through kind 5.
        compositeDisposable.c(
            typesStream.observeOn(b.a())
                .filter(RxLambdaAdapter(ScreenStateMapper(17), 27))
                .map(RxLambdaAdapter(ScreenStateMapper(18), 28))
                .map(RxLambdaAdapter(PaymentStepFunction(this, 3), 26))
                .subscribe(RxCallbackAdapter(0, PaymentStepFunction(this, 5)))
        )
        compositeDisposable.c(typesStream.e())

        // Each request map reaches kind 6, which returns dlPaymentCards.fetchPaymentCards; results
        // split into the kind 0 chain below and the kind 1 chain that marks payment unavailable.
        val cardsStream = requestSubject.switchMap(RxCallbackAdapter(1, PaymentStepFunction(this, 6))).publish()
        compositeDisposable.c(
            cardsStream.observeOn(b.a())
                .filter(RxCallbackAdapter(2, ScreenStateMapper(19)))
                .map(RxCallbackAdapter(3, ScreenStateMapper(20)))
                .subscribe(RxLambdaAdapter(PaymentStepFunction(this, 0), 21))
        )
        compositeDisposable.c(
            cardsStream.observeOn(b.a())
                .filter(RxLambdaAdapter(ScreenStateMapper(16), 22))
                .subscribe(RxLambdaAdapter(PaymentStepFunction(this, 1), 23))
        )
        compositeDisposable.c(cardsStream.e())
    }

    fun onPaymentTypeSelected(paymentItem: PaymentTypeItem) {
        if (isAvailable) {
            router.navigator.fetchPaymentCards(
                card.id,
                card.accountId,
                paymentItem.operationTypeId,
                paymentItem.titleRes
            )
        } else {
            router.forwardToExecutor(DialogConfig().also { it.messageRes = StringResources.card_inavailable })
        }
    }
}
