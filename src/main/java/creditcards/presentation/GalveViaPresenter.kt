/*
 * Runs card-list requests: each LimitScope pushed into requestSubject becomes a getCards call, and
 * one shared result stream is split between two subscribers. GENERAL results that are not Fail go
 * to CardOpenHandler, which emits to cardsSubject or errorSubject. CARD_LIMIT results send an
 * analytics event and are forwarded to errorSubject. amplitudeActions must be assigned before any
 * CARD_LIMIT result arrives, because the lateinit read would otherwise throw.
 */
package creditcards.presentation

import app.operations.CardActionsRouter
import galvevia.presenter.CreditCardProductPresenterBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import network.requeststatus.RMobileRequestStatusTracker
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebit

class GalveViaPresenter(
    val cardsFunc: RMobileRequestStatusTracker,
    val router: CardActionsRouter
) : CreditCardProductPresenterBase(3, false) {

    /**
     * A PublishSubject keeps no history, so requests pushed before startSubscriptions subscribes
     * are lost.
     */
    val requestSubject = PublishSubject.create<LimitScope>()
    lateinit var amplitudeActions: AmplitudeActions
    val cardsSubject = PublishSubject.create<List<OpenCardDebit>>()
    val errorSubject = PublishSubject.create<LimitScope>()

    override fun startSubscriptions(compositeDisposable: CompositeDisposable) {
        // switchMap abandons the previous getCards call when a new request arrives, so only the
        // latest request's results flow on. publish shares one upstream between both branches
        // below.
        val getCards = requestSubject
                .switchMap { request -> cardsFunc.getCards(request) }
                .publish()

        compositeDisposable.add(
                getCards
                        .filter { (scope: LimitScope, resultHolder) ->
                            scope == LimitScope.GENERAL && resultHolder !is Fail
                        }
                        .map { (_, resultHolder) -> if (resultHolder is Success) resultHolder.value as List<OpenCardDebit>? else null }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CardOpenHandler(this), { errorSubject.onNext(LimitScope.GENERAL) })
        )
        // CARD_LIMIT results are reduced to their scope; the result holder is ignored.
        compositeDisposable.add(getCards
                .filter { (scope: LimitScope, _) -> scope === LimitScope.CARD_LIMIT }
                .map { (scope, _) -> scope }
                .doOnEach { notification ->
                    val rejectType =
                        if (notification.value === LimitScope.CARD_LIMIT) "too_many_cards" else "compliance"
                    amplitudeActions.sendEvent(
                            "DC_new_card_open_fail",
                            mapOf("reject_type" to rejectType)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errorSubject.onNext(it) })
        // connect starts the shared upstream only after both branches have subscribed, so neither
        // misses a result. Adding its Disposable to the composite means disposing the composite
        // also stops the requestSubject subscription.
        compositeDisposable.add(getCards.connect())
    }
}
