/*
 * Wires the reactive pipelines behind a credit card application form and sends its analytics
 * events. The form covers passport details, employment, delivery address, registration and actual
 * address, and a form-open event. Each input stream is debounced or requested once, run through
 * handler objects built from the injected view models, and shared with publish so that its
 * filtered branches see a single upstream run. connect is called only after those branches
 * subscribe. Every subscription and connection made in startSubscriptions goes into the
 * CompositeDisposable it receives, so disposing that container stops all of them.
 */
package app.oneclick

import address.suggestions.AddressEventHandler
import address.suggestions.ClientAddressViewModel
import address.suggestions.DadataAddressViewModel
import address.suggestions.DadataSearchHandler
import address.suggestions.DataLayerViewModel
import address.suggestions.DlAddressViewModel
import address.suggestions.DlSearchHandler
import address.suggestions.DictionarySelectionListener
import address.suggestions.OneClickAddressHandler
import address.suggestions.OneClickDictionaryViewModel
import address.suggestions.OneClickEventHandler
import address.suggestions.OneClickFormState
import address.suggestions.OneClickMapper
import app.agreementrequest.viewmodel.VerificationStateUpdater
import app.coroutine.CoroutineErrorHandler
import app.operations.CardActionsRouter
import app.presentation.PresenterErrorCallback
import app.rx.addDisposable
import app.streaming.applyResultHandler
import galvevia.presenter.CreditCardProductPresenterBase
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.telvoro.core.infrastructure.applicationinfo.ApplicationInfoProvider
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.CardDeliveryActions
import ru.telvoro.rmobile.ConfigsActions
import ru.telvoro.rmobile.LdpApplicationFacadeActions
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.walkin.CreditCardApplicationType

/**
 * Each constructor property is a public val, so the companion function and other callers can reach
 * the collaborators directly. The arguments passed to the base class are fixed for every instance.
 */
class CreditCardFormPresenter(
    val clientManager: ClientManager,
    val router: CardActionsRouter,
    val passportUseCase : OneClickDictionaryViewModel,
    val actualAddressUseCase: DadataAddressViewModel,
    val jobUseCase: OneClickFormState,
    val deliveryAddressUseCase: DlAddressViewModel,
    val clientAddressUseCase: ClientAddressViewModel,
    val sendFormOpenEventUseCase: DataLayerViewModel,
    val resourceManager: ResourceManager,
    val amplitudeActions: AmplitudeActions,
    val configsActions: ConfigsActions,
    val applicationInfoProvider: ApplicationInfoProvider,
    val cardDeliveryActions: CardDeliveryActions,
    val applicationFacadeActions: LdpApplicationFacadeActions,
) : CreditCardProductPresenterBase(3, false) {

    /**
     * The scope runs on the main dispatcher. Because of SupervisorJob, a failing child coroutine
     * does not cancel its siblings or the scope. Failures are routed to the error-handler element
     * built around this presenter.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineErrorHandler(PresenterErrorCallback(this, 18)))

    /**
     * Holds the latest registration address for observers; it stays empty until something posts a
     * value.
     */
    val regAddressData = MutableLiveData<Address>()
    /**
     * This is the same MutableLiveData instance as regAddressData, not a copy, so writes through
     * either name are seen by observers of both.
     */
    val regAddressLiveData = regAddressData
    val actualAddressData = MutableLiveData<Address>()
    /**
     * Aliases actualAddressData in the same way: one LiveData object under two names.
     */
    val actualAddressLiveData = actualAddressData

    /**
     * The config flag is read once, when the presenter is constructed, so later changes to it do
     * not switch the source. hide() keeps subscribers from casting the stream back to its source.
     * doOnNext runs its callback separately for each subscriber, so two subscribers mean two calls
     * per item.
     */
    val regAddressStream = if (configsActions.isRegAddressInitEnabled()) {
        clientAddressUseCase.flaggedAddressStream.hide()
            .doOnNext(this::onRegAddressInited)
    } else {
        clientAddressUseCase.selectedAddressStream.hide()
            .doOnNext(this::onRegAddressSelect)
    }

    /**
     * Every item from this stream also goes to onActualAddressSelect, once per subscription,
     * before it reaches the subscriber.
     */
    val actualAddressStream = clientAddressUseCase.secondaryFlaggedStream.hide()
        .doOnNext(this::onActualAddressSelect)

    /**
     * These expose the suggestion streams read-only through hide(); unlike the streams above, no
     * side effect is attached.
     */
    val actualAddressSourceStream = actualAddressUseCase.suggestionsStream.hide()
    val deliveryAddressStream = deliveryAddressUseCase.suggestionsStream.hide()

    /**
     * Read-only views of the two job relays; subscribers receive items but cannot push into the
     * relays.
     */
    val jobStream = jobUseCase.organizationRelay.hide()
    val jobDictionaryStream = jobUseCase.addressRelay.hide()

    /**
     * Call this once per attach with a fresh or cleared container; calling it again builds a
     * second full set of pipelines. Each block follows the same order: build the source, publish()
     * it, attach the subscribers, then connect(). Connecting earlier could let the upstream emit
     * before the branches are attached, and those items would be lost.
     */
    override fun startSubscriptions(compositeDisposable: CompositeDisposable) {
        // паспорт
        val passportSuggestionsEvent = passportUseCase.suggestionsState
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .switchMap(OneClickAddressHandler(passportUseCase, 2))
            .publish()
        // With debounce, only the last query in a one-second quiet period is passed on. For
        // example, typing "Iva" then "Ivan" within a second triggers one lookup, for "Ivan".
        // switchMap then drops the previous lookup when a newer query arrives, so stale results
        // are not delivered.
        passportSuggestionsEvent
            .observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(OneClickMapper(13))
            .subscribe(OneClickAddressHandler(passportUseCase, 4))
            .addDisposable(compositeDisposable)
        // connect() starts the single shared upstream; its disposable is kept so that clearing the
        // container also cancels any pending debounce or lookup.
        passportSuggestionsEvent.connect()
            .addDisposable(compositeDisposable)

        // The issuer-code result is shared by two branches with different predicates. Only the
        // first branch transforms items before they reach its handler.
        val issuerCodeEvent = passportUseCase.passportIssuerCode.store(passportUseCase.dictionarySource)
            .publish()
        issuerCodeEvent
            .filter(OneClickMapper(10))
            .map(OneClickMapper(11))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OneClickAddressHandler(passportUseCase, 0))
            .addDisposable(compositeDisposable)
        issuerCodeEvent
            .filter(OneClickMapper(12))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OneClickAddressHandler(passportUseCase, 1))
            .addDisposable(compositeDisposable)
        issuerCodeEvent.connect()
            .addDisposable(compositeDisposable)

        // This uses flatMap rather than switchMap, so overlapping lookups all complete. Their
        // results may reach the subscriber in a different order from the queries.
        val issuerCodeQueryEvent = passportUseCase.issuerCodeQuery
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMap(OneClickAddressHandler(passportUseCase, 3))
            .publish()
        issuerCodeQueryEvent
            .observeOn(AndroidSchedulers.mainThread())
            .filter(OneClickMapper(14))
            .map(OneClickMapper(15))
            .subscribe(OneClickAddressHandler(passportUseCase, 5))
            .addDisposable(compositeDisposable)
        issuerCodeQueryEvent.connect()
            .addDisposable(compositeDisposable)

        // место работы
        val jobStateFlow = jobUseCase.addressSubject.debounce(1L, TimeUnit.SECONDS)
            .flatMap(OneClickEventHandler(jobUseCase, 2))
            .publish()

        // jobStateFlow is debounced without a scheduler argument, so it times on RxJava's default
        // computation scheduler. That makes the observeOn before each subscriber necessary to
        // deliver on the main thread.
        compositeDisposable.add(
            jobStateFlow.filter(OneClickMapper(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 13))
        )

        compositeDisposable.add(
            jobStateFlow.filter(OneClickMapper(7))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 14))
        )

        // Connected only after both filtered branches are attached.
        compositeDisposable.add(jobStateFlow.connect())

        // The company-activity input follows the same pattern: debounce for one second on the main
        // thread, look up with flatMap, then split into two filtered branches.
        val activityStateFlow = jobUseCase.companyActivitySubject
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMap(OneClickEventHandler(jobUseCase, 3))
            .publish()

        compositeDisposable.add(
            activityStateFlow.filter(VerificationStateUpdater(24))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 4))
        )

        compositeDisposable.add(
            activityStateFlow.filter(VerificationStateUpdater(26))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 5))
        )

        compositeDisposable.add(activityStateFlow.connect())

        // Each source below is combined with jobUseCase.dictionarySource and published. One branch
        // filters and maps its items, and the other only filters, before delivery on the main
        // thread.
        val employeeNumbersSourceStartEvent = jobUseCase.employeeNumbersSource
            .store(jobUseCase.dictionarySource)
            .publish()

        compositeDisposable.add(
            employeeNumbersSourceStartEvent.filter(VerificationStateUpdater(27))
                .map(VerificationStateUpdater(28))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 6))
        )

        compositeDisposable.add(
            employeeNumbersSourceStartEvent.filter(VerificationStateUpdater(29))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 7))
        )

        compositeDisposable.add(employeeNumbersSourceStartEvent.connect())

        val companyActivitySourceEvent = jobUseCase.companyActivitySource
            .store(jobUseCase.dictionarySource)
            .publish()

        compositeDisposable.add(
            companyActivitySourceEvent.filter(OneClickMapper(1))
                .map(OneClickMapper(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 9))
        )

        compositeDisposable.add(
            companyActivitySourceEvent.filter(OneClickMapper(3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 10))
        )

        compositeDisposable.add(companyActivitySourceEvent.connect())

        val employmentTypesSourceEvent = jobUseCase.employmentTypesSource.store(jobUseCase.dictionarySource)
            .publish()

        compositeDisposable.add(
            employmentTypesSourceEvent.filter(OneClickMapper(4))
                .map(OneClickMapper(5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 11))
        )

        compositeDisposable.add(
            employmentTypesSourceEvent.filter(OneClickMapper(6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OneClickEventHandler(jobUseCase, 12))
        )

        compositeDisposable.add(employmentTypesSourceEvent.connect())

        // Dictionary queries are debounced for one second, and the results are then passed through
        // the result handler and a map before delivery.
        val dictionaryEvent = jobUseCase.dictionarySubject
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMap(OneClickEventHandler(jobUseCase, 0))
            .publish()

        dictionaryEvent
            .observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(OneClickMapper(8))
            .map(OneClickMapper(9))
            .subscribe(OneClickEventHandler(jobUseCase, 15))
            .addDisposable(compositeDisposable)
        dictionaryEvent.connect()
            .addDisposable(compositeDisposable)

        // isReady is checked only while the subscriptions are being built. If it becomes true
        // later, the pending pipeline is not added until startSubscriptions runs again.
        if (jobUseCase.isReady) {
            // pendingSubject is not debounced, so each pending item starts its own inner request
            // through flatMap.
            val pendingEvent = jobUseCase.pendingSubject.flatMap(OneClickEventHandler(jobUseCase, 1))
                .publish()
            pendingEvent
                .observeOn(AndroidSchedulers.mainThread())
                .applyResultHandler(VerificationStateUpdater(23))
                .map(VerificationStateUpdater(25))
                .subscribe(OneClickEventHandler(jobUseCase, 8))
                .addDisposable(compositeDisposable)
            pendingEvent.connect()
                .addDisposable(compositeDisposable)
        }

        // адрес доставки
        val deliveryQueryEvent = deliveryAddressUseCase.queryStream
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMap(DlSearchHandler(deliveryAddressUseCase, 0))
            .publish()
        // The delivery address lookup result passes through the result handler, a filter and a map
        // on the main thread. Only items that pass the filter reach the delivery handler.
        deliveryQueryEvent
            .observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(VerificationStateUpdater(20))
            .filter(VerificationStateUpdater(21))
            .map(VerificationStateUpdater(22))
            .subscribe(DlSearchHandler(deliveryAddressUseCase, 1))
            .addDisposable(compositeDisposable)
        deliveryQueryEvent.connect()
            .addDisposable(compositeDisposable)

        // Адрес регистрации
        val registrationAddressEvent = clientAddressUseCase.dlAddressSuggestions
            .store(clientAddressUseCase.clientManager.address)
            .publish()
        // The registration address result is split into two branches. The first applies two
        // filter-and-map steps, so an item must pass both filters to reach its handler; the second
        // only filters.
        compositeDisposable.add(
            registrationAddressEvent.filter(VerificationStateUpdater(11))
                .map(VerificationStateUpdater(14))
                .filter(VerificationStateUpdater(15))
                .map(VerificationStateUpdater(16))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressEventHandler(clientAddressUseCase, 2))
        )
        compositeDisposable.add(
            registrationAddressEvent.filter(VerificationStateUpdater(12))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddressEventHandler(clientAddressUseCase, 1))
        )
        compositeDisposable.add(registrationAddressEvent.connect())

        // Актуальный адрес
        val actualAddressSuggestions = clientAddressUseCase.dadataActions
            .suggestAddress(clientAddressUseCase.clientManager.actualAddress)
            .toObservable()
            .publish()
        // suggestAddress is called once, while the subscriptions are built. It uses the actual
        // address held by the client manager at that moment, so later address changes do not
        // trigger a new request here.
        actualAddressSuggestions.observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(VerificationStateUpdater(9))
            .filter(VerificationStateUpdater(13))
            .map(VerificationStateUpdater(17))
            .subscribe(AddressEventHandler(clientAddressUseCase, 3))
            .addDisposable(compositeDisposable)
        // toObservable turns the one-shot request into an observable that publish can share. The
        // request is sent when connect() is called.
        actualAddressSuggestions.connect()
            .addDisposable(compositeDisposable)

        // Адрес регистрации
        val registrationAddressSuggestions = clientAddressUseCase.dadataActions
            .suggestAddress(clientAddressUseCase.clientManager.address)
            .toObservable()
            .publish()
        // The same one-shot flow as above, but for the registration address from the client
        // manager.
        registrationAddressSuggestions.observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(VerificationStateUpdater(18))
            .filter(VerificationStateUpdater(19))
            .map(VerificationStateUpdater(10))
            .subscribe(AddressEventHandler(clientAddressUseCase, 0))
            .addDisposable(compositeDisposable)
        registrationAddressSuggestions.connect()
            .addDisposable(compositeDisposable)

        // событие открытия формы
        val formOpenEvent = sendFormOpenEventUseCase.stateFlow
            .switchMap(DictionarySelectionListener(sendFormOpenEventUseCase, 0))
            .publish()
        // switchMap drops the previous inner stream each time stateFlow emits, so only the newest
        // state's result can pass this filter to the listener.
        compositeDisposable.add(
            formOpenEvent.filter(OneClickMapper(16))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DictionarySelectionListener(sendFormOpenEventUseCase, 1))
        )
        compositeDisposable.add(formOpenEvent.connect())

        // фактический адрес
        val actualAddressQueryEvent = actualAddressUseCase.queryStream
            .debounce(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .flatMap(DadataSearchHandler(actualAddressUseCase, 0))
            .publish()
        // The actual-address query follows the delivery pattern: a one-second debounce, then
        // flatMap lookups, then the result handler, a filter and a map before the handler.
        actualAddressQueryEvent
            .observeOn(AndroidSchedulers.mainThread())
            .applyResultHandler(VerificationStateUpdater(6))
            .filter(VerificationStateUpdater(7))
            .map(VerificationStateUpdater(8))
            .subscribe(DadataSearchHandler(actualAddressUseCase, 1))
            .addDisposable(compositeDisposable)
        actualAddressQueryEvent.connect()
            .addDisposable(compositeDisposable)
    }

    /**
     * Sends one analytics event. When onCard is true the type is "pick_up", and when false it is
     * "courier"; card_type is always "CC".
     */
    fun sendDeliveryTypeSelected(onCard: Boolean) {
        val paramsMap = mapOf(
            "type" to if (onCard) "pick_up" else "courier",
            "card_type" to "CC"
        )
        amplitudeActions.sendEvent("Selected_DeliveryType", paramsMap)
    }

    companion object {
        @JvmStatic
        fun sendFormSuccess(
            presenter: CreditCardFormPresenter,
            gpc: String,
            lpc: String,
            deliverySelected: Boolean,
            cardCode: String,
            mbDecline: Boolean,
            entryPoint: String
        ) {
            presenter.amplitudeActions.sendEvent("CC_Form_Success", mapOf())
            val pairs = arrayOf(
                "gpc" to gpc,
                "lpc" to lpc,
                "entry_point" to entryPoint,
                "cc_type" to when (presenter.cardType) {
                    // Only the OFFER type checks cardCode: "CC100AR" gives "100AR" and any other
                    // code gives "offer". Every other type goes to the else branch and is reported
                    // as "walkin", and so does a null cardType.
                    CreditCardApplicationType.OFFER -> {
                        if (cardCode == "CC100AR") "100AR" else "offer"
                    }
                    else -> "walkin"
                },
                "ppi" to if (deliverySelected) "1" else "0",
                "cession_decline" to if (mbDecline) "1" else "0",
            )
            // The spread operator turns the pairs array into map entries. The booleans are sent as
            // "1" or "0"; for example, deliverySelected true and mbDecline false give ppi "1" and
            // cession_decline "0".
            presenter.amplitudeActions.sendEvent("View_CC_FormSuccess", mapOf(*pairs))
        }
    }

    /**
     * cardType starts as null, and sendFormSuccess reports it as "walkin" until it is assigned.
     */
    var cardType: CreditCardApplicationType? = null
    /**
     * Defaults to false, and nothing in this class sets it.
     */
    var isCardTypeKnown: Boolean = false
}
