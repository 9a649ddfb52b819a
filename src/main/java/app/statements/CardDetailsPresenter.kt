/*
 * Drives the card details screen by turning request subjects into data-source calls and routing
 * each outcome back as subject emissions. startSubscriptions builds the pipelines: cardUpdates,
 * accountSubject, insuranceUpdates and requisitesRequests each call a data source, share the
 * result with publish, and split it with filters into a success branch and an error branch. Every
 * branch ends in a CardActionHandler bound to this presenter, which writes fields such as card and
 * insuranceStatus and emits on the output subjects. The helper methods track analytics, show
 * errors and decide hints from the current card, so several of them need card to be loaded first.
 */
package app.statements

import android.content.ClipboardManager
import android.content.Context
import app.delegate.Checks
import app.operations.CardActionsRouter
import galvevia.presenter.CreditCardProductPresenterBase
import app.rx.DisposableContainer
import events.EventSubject
import app.rx.RxChecks
import app.rx.operators.CredentialsChanger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.scheduling.SchedulerBootstrap
import app.stream.DataStreamNotification
import app.util.CallbackAdapter
import app.util.IndexedOperator
import app.util.TextFormatter
import chart.items.OrcServiceRequest
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.CardBlockV3Actions
import ru.telvoro.rmobile.CardDeliveryActions
import ru.telvoro.rmobile.CardPinActions
import ru.telvoro.rmobile.TorteZoActions
import ru.telvoro.rmobile.CymeZaActions
import ru.telvoro.rmobile.NorraTorActions
import ru.telvoro.rmobile.RalraTorActions
import ru.telvoro.rmobile.DalraRixActions
import ru.telvoro.rmobile.ConfigsActions
import ru.telvoro.rmobile.MainProductsCacheActions
import ru.telvoro.rmobile.EvbeToActions
import ru.telvoro.rmobile.GalviTraActions
import ru.telvoro.rmobile.DalviNiaActions
import ru.telvoro.rmobile.data.datalayer.item.DlAccount
import ru.telvoro.rmobile.data.datalayer.item.DlCard
import ru.telvoro.rmobile.data.datalayer.item.DlCardInsurance
import ru.telvoro.rmobile.utils.ErrorHandler
import java.util.concurrent.TimeUnit

class CardDetailsPresenter constructor(
    val cardDataSource: DlCard.ICard,
    val insuranceDataSource: DlCardInsurance.ICardInsurance,
    val orcRequest: OrcServiceRequest,
    val accountDataSource: DlAccount.IAccount,
    val router: CardActionsRouter,
    val errorHandler: ErrorHandler,
    context: Context,
    val clientManager: ClientManager,
    val configsActions: ConfigsActions,
    val resourceManager: ResourceManager,
    val cardPinActions: CardPinActions,
    val norraTorActions: NorraTorActions,
    val dalraRixActions: DalraRixActions,
    val ralraTorActions: RalraTorActions,
    val galviTraActions: GalviTraActions,
    val dalviNiaActions: DalviNiaActions,
    val evbeToActions: EvbeToActions,
    val amplitudeActions: AmplitudeActions,
    val cardDeliveryActions: CardDeliveryActions,
    val mainProductsCacheActions: MainProductsCacheActions,
    val cymeZaActions: CymeZaActions,
    val cardBlockActions: CardBlockV3Actions,
    val torteZoActions: TorteZoActions
) : CreditCardProductPresenterBase(3, false) {
    /**
     * Set by the card-load handler; trackCardScreenEvent, onRequisitesToggle and the cardId lookup
     * dereference it with !!, so they throw until it is set.
     */
    var card: Card? = null

    /**
     * Set when an insurance status arrives, and used only to add is_insurance to trackCardEvent.
     */
    var insuranceStatus: CreditCardInsuranceStatus? = null

    /**
     * Input subjects: pushing onto cardUpdates, insuranceUpdates, accountSubject, cardIdSubject or
     * requisitesRequests starts the matching pipeline in startSubscriptions.
     */
    val cardUpdates: EventSubject<Any> = EventSubject.create<Any>()
    val insuranceUpdates: EventSubject<Any> = EventSubject.create<Any>()

    val cardIdSubject: EventSubject<Any> = EventSubject.create<Any>()
    val requisitesRequests: EventSubject<Any> = EventSubject.create<Any>()

    val accountSubject: EventSubject<Any> = EventSubject.create<Any>()
    val cardSubject: EventSubject<Any> = EventSubject.create<Any>()
    val renamedCardSubject: EventSubject<Any> = EventSubject.create<Any>()
    val cardStatusSubject: EventSubject<Any> = EventSubject.create<Any>()
    val cardsListSubject: EventSubject<Any> = EventSubject.create<Any>()
    val loadingSubject: EventSubject<Any> = EventSubject.create<Any>()
    val unblockErrorSubject: EventSubject<Any> = EventSubject.create<Any>()
    val unblockLoadingSubject: EventSubject<Any> = EventSubject.create<Any>()
    val booleanSubject: EventSubject<Any> = EventSubject.create<Any>()
    val insuranceStatusSubject: EventSubject<Any> = EventSubject.create<Any>()
    val insuranceErrorSubject: EventSubject<Any> = EventSubject.create<Any>()
    val unblockingSubject: EventSubject<Any> = EventSubject.create<Any>()
    val subscriptionSubject: EventSubject<Any> = EventSubject.create<Any>()

    val pinSubject: EventSubject<Any> = EventSubject.create<Any>()
    val reissueSubject: EventSubject<Any> = EventSubject.create<Any>()

    val resultSubject: EventSubject<Any> = EventSubject.create<Any>()
    val requisitesVisibleSubject: EventSubject<Any> = EventSubject.create<Any>()
    val requisitesSubject: EventSubject<Any> = EventSubject.create<Any>()

    val deliverySubject: EventSubject<Any> = EventSubject.create<Any>()
    val errorSubject: EventSubject<Any> = EventSubject.create<Any>()
    val blockSubject: EventSubject<Any> = EventSubject.create<Any>()
    val tariffSubject: EventSubject<Any> = EventSubject.create<Any>()
    val activationHintSubject: EventSubject<Any> = EventSubject.create<Any>()
    val rmSubject: EventSubject<Any> = EventSubject.create<Any>()

    var cardLoaded = true
    /**
     * Set by the code 8 Action of CardActionHandler; once true, onCardClicked opens delivery for
     * the card instead of the card-added flow.
     */
    var cardBlockPending = false

    /**
     * Nullable because the system-service lookup is cast with as ClipboardManager?.
     */
    val clipboardManager: ClipboardManager?
    val textFormatter: TextFormatter

    init {
        // Both data sources are checked at construction so that a missing one fails here, not
        // later inside a pipeline.
        Checks.requireNonNull(cardDataSource, "cardUpdateFunc cannot be null.")
        Checks.requireNonNull(insuranceDataSource, "cardInsuranceFunc cannot be null.")
        clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        textFormatter = TextFormatter(11)
    }

    override fun startSubscriptions(compositeDisposable: DisposableContainer?) {
        // publish makes one upstream data-source call shared by all branches that subscribe to the
        // result. Items emitted before a branch subscribes are not replayed to it, so each branch
        // is attached before the awaitResult disposable is added.
        val cardPublished =
            cardUpdates.flatMap<Any?>(CallbackAdapter<Any?, Any?>(cardDataSource, 21)).publish()
        val accountPublished =
            accountSubject.flatMap<Any?>(CallbackAdapter<Any?, Any?>(accountDataSource, 19))
                .publish()

        // The success branch must end in an Account, because handler 2 casts to Account and opens
        // the SBP payment with it.
        compositeDisposable!!.add(accountPublished
            .filter(IndexedOperator<Any?>(17))
            .map(IndexedOperator<Any?>(24))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                CardActionHandler(
                    this,
                    2
                )
            )
        )
        compositeDisposable.add(accountPublished.awaitResult())

        // The success branch delivers a Card to handler 3, which stores it, hides progress and
        // emits it.
        compositeDisposable.add(cardPublished
            .filter(IndexedOperator<Any?>(17))
            .map(IndexedOperator<Any?>(25))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                CardActionHandler(
                    this,
                    3
                )
            )
        )

        // The error branch must carry a DataStreamNotification for handler 17, which hides
        // progress and reports the error.
        compositeDisposable.add(cardPublished
            .filter(IndexedOperator<Any?>(19))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                CardActionHandler(this, 17)
            )
        )
        compositeDisposable.add(cardPublished.awaitResult())

        val insurancePublished =
            insuranceUpdates.flatMap<Any?>(
                CallbackAdapter<Any?, Any?>(
                    insuranceDataSource,
                    22
                )
            ).publish()
        // The insurance success branch is zipped with the CredentialsChanger stream, built with
        // the 400 ms delay and the scheduler. zip pairs the n-th item of each stream, so every
        // result waits for its partner. The combiner must produce a List, because handler 16 casts
        // to List before emitting on cardsListSubject.
        val insuranceResult = insurancePublished
            .filter(IndexedOperator<Any?>(17))
            .map(IndexedOperator<Any?>(21))
        val delay = 400L
        val unit = TimeUnit.MILLISECONDS
        val scheduler = SchedulerBootstrap.secondService
        RxChecks.requireNonNull(unit, "unit is null")
        RxChecks.requireNonNull(scheduler, "scheduler is null")
        compositeDisposable.add(insuranceResult.zipWith(
            CredentialsChanger(delay, scheduler).asObservable(),
            IndexedOperator<Any?>(26)
        )
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                CardActionHandler(
                    this,
                    16
                )
            )
        )

        // The insurance errors are paired the same way and go to the same error handler as
        // card-load failures.
        val insuranceError = insurancePublished
            .filter(IndexedOperator<Any?>(19))
        RxChecks.requireNonNull(unit, "unit is null")
        compositeDisposable.add(
            insuranceError.zipWith(
                CredentialsChanger(delay, scheduler).asObservable(),
                IndexedOperator<Any?>(27)
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    CardActionHandler(this, 17)
                )
        )

        compositeDisposable.add(insurancePublished.awaitResult())

        // switchMapSingle drops a pending lookup when a new id arrives, so only the latest result
        // reaches handler 19, which emits it as a CardNotificationSubscription. Errors go to the
        // separate error consumer.
        compositeDisposable.add(cardIdSubject.switchMapSingle(
            CardActionHandler(
                this,
                18
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CardActionHandler(this, 19),
                IndexedOperator<Any?>(22)
            )
        )

        // switchMap keeps only the latest requisites request. Success goes to handler 0, which
        // emits BelbeTia on requisitesSubject; failure goes to handler 1, which collapses the
        // block and shows the error.
        val requisitesResult =
            requisitesRequests
                .switchMap<Any?>(CallbackAdapter<Any?, Any?>(orcRequest, 20))
                .publish()
        compositeDisposable.add(requisitesResult
            .filter(IndexedOperator<Any?>(17))
            .map(IndexedOperator<Any?>(23))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                CardActionHandler(
                    this,
                    0
                )
            )
        )
        compositeDisposable.add(requisitesResult
            .filter(IndexedOperator<Any?>(19))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CardActionHandler(this, 1)
            )
        )
        compositeDisposable.add(requisitesResult.awaitResult())
    }

    fun isCardActivated(card: Card): Boolean {
        // True if the card object says activated or the client manager has recorded an in-app
        // activation for this card id.
        return card.activated || clientManager.getCardActivatedInApp(card.id)
    }

    /**
     * Emits only for active main or supplementary cards of debit, credit or corporate debit type;
     * for example, an ACTIVE_SUPP credit card emits, while a debit card in any other status emits
     * nothing.
     */
    fun showActivationHint(card: Card) {
        val statusActive: Boolean =
            (card.statusId == CardStatus.ACTIVE_MAIN || card.statusId == CardStatus.ACTIVE_SUPP)
        val correctType: Boolean = (card.typeId == CardType.DEBIT
                || card.typeId == CardType.CREDIT
                || card.typeId == CardType.CORPORATE_DEBIT)
        if (correctType && statusActive) {
            activationHintSubject.onNext(Unit)
        }
    }

    /**
     * Tolerates a missing card or status: keys are added only for values that are present, and
     * with neither set an empty map is still sent.
     */
    fun trackCardEvent(eventName: kotlin.String?) {
        val data: MutableMap<String?, Any?> = HashMap()

        val card = card
        if (card != null) {
            data["lpc"] = card.lpc
            data["gpc"] = card.gpc
        }
        val insuranceStatus = insuranceStatus
        if (insuranceStatus != null) {
            data["is_insurance"] = insuranceStatus.value
        }

        amplitudeActions.sendEvent(eventName, data)
    }

    fun onCardClicked() {
        val card = card
        if (card != null) {
            if (cardBlockPending) {
                cardDeliveryActions.showDeliveryFor(card)
            } else {
                router.norraTorActions.onCardAdded(card)
            }
        }
    }

    /**
     * The analytics event is sent on every toggle, so card must be set even when hiding. Only true
     * pushes icdbId into requisitesRequests, which triggers the load.
     */
    fun onRequisitesToggle(toggle: Boolean) {
        trackCardScreenEvent("Info_Card_Requisites_Clicked")
        requisitesVisibleSubject.onNext(toggle)
        if (toggle) {
            requisitesRequests.onNext(card!!.icdbId)
        }
    }

    /**
     * Progress is hidden before the error handler gets the notification's sequence and message.
     */
    fun showError(notif: DataStreamNotification) {
        router.setProgressVisible(false)
        errorHandler.handleError(notif.sequence, notif.message)
    }

    fun trackCardScreenEvent(eventName: kotlin.String?) {
        val data: MutableMap<String?, Any?> = HashMap()
        // Requires card to be set; the card type is sent as digital or plastic based on
        // card.digital.
        data["main_card_type"] = if (card!!.digital) "digital" else "plastic"
        data["lpc"] = card!!.lpc
        data["gpc"] = card!!.gpc
        amplitudeActions.sendEvent(eventName, data)
    }
}
