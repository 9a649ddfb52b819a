/*
 * Packs many one-argument callbacks into one class, where the kind code picks both the reflective
 * metadata passed to FunctionReferenceImpl and the body that invoke runs. The secondary
 * constructor derives the owner class, name and JVM signature from kind through the companion
 * helpers, so metadata and behaviour share one key. invoke casts the bound receiver and the
 * argument to the types its branch expects, so a kind paired with the wrong receiver fails with
 * ClassCastException. Branches forward a view event to a view model, start a suspend API method
 * with a continuation, or push a value into a subject or relay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carddetails

import advent.presenter.BankGuideMainViewModel
import advent.presenter.ConditionsBottomSheetViewModel
import app.coroutines9.SearchAddressSuggestionsViewModel
import allproducts.AllProductsViewModel
import allproducts.MainViewModel
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import app.bravitro.mapping.BraviTroCertRevokingViewModel
import app.bravitro.mapping.ZalviNixViewModel
import app.dynamicui.DynamicViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging2.LogBroadcaster
import app.mbb.purchase.ChangeDateViewModel
import address.suggestions.OneClickFormState
import app.oneclick.CreditCardFormPresenter
import app.passport.scanner.MiteBexViewModel
import strategy.about2.ProductEvent
import strategy.about2.AllaTorViewModel
import app.document.events.StrategySignViewModel
import app.document.events.StrategyViewEvent
import cytelix.viewmodel.transactionconfirm.TransactionConfirmSuccessViewModel
import ru.telvoro.advent.presentation.model.BankGuideMainWidgetEvent
import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetEvent
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.certificatecreatev2.data.network.api.RestApi
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewEvent
import ru.telvoro.zalvinix.presentation.model.revoking.BraviTroCertRevokingEvent
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewEvent
import ru.telvoro.mainv2.presentation.model.main.MainViewEvent
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent
import ru.telvoro.passportupdatingv2.presentation.model.event.MiteBexEvent
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.CompanyActivityType
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessEvent
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel

/** Function reference whose target is selected by [kind]. */
class EventHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {

    /**
     * Arity is fixed at 1 and flags at 0; for example, kind 17 yields owner ResourceManager, name
     * getString and signature getString(I)Ljava/lang/String;.
     */
    constructor(receiver: Any?, kind: Int) :
        this(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind)

    /**
     * Every branch needs p1 to have its branch's type; kinds not matched explicitly, such as 29
     * and above or negatives, fall through to the OneClickFormState relay.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val card = p1 as Card
            val viewModel = receiver as CardDetailsViewModel
            // Launches CardUpdateCoroutine for the card with a CardDetailsCallback of code 0, then
            // returns Unit rather than anything from the launch.
            viewModel.launchCoroutine(CardDetailsCallback(viewModel, 0), CardUpdateCoroutine(card, viewModel, null))
            Unit
        }
        1 -> (receiver as DynamicViewModel).handleEvent(p1 as DynamicEvent)
        // The bound reference to the suspend API method starts directly in the caller's frame with
        // p1 as its continuation, so the return is either the value or the coroutine suspension
        // marker, which the caller must handle.
        2 -> ((receiver as RestApi)::getOpenClosedProducts)
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        3 -> ((receiver as RestApi)::getStatementMaxEndDate)
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        4 -> (receiver as AllProductsViewModel).handleViewEvent(p1 as AllProductsViewEvent)
        5 -> (receiver as MainViewModel).handleEvent(p1 as MainViewEvent)
        6 -> (receiver as ChangeDateViewModel).handleEvent(p1 as MbbChooseDateEvent)
        7 -> (receiver as TorteRixWidgetViewModel).perform(p1 as TorteRixWidgetEvent)
        8 -> (receiver as AllaTorViewModel).handleViewEvent(p1 as ProductEvent)
        // These four kinds ignore both p1 and the receiver and call reportError with no arguments.
        9, 10, 11, 12 -> LogBroadcaster.reportError()
        13 -> (receiver as BraviTroCertRevokingViewModel).handleEvent(p1 as BraviTroCertRevokingEvent)
        14 -> (receiver as ZalviNixViewModel).handleViewEvent(p1 as ZalviNixViewEvent)
        15 -> (receiver as BankGuideMainViewModel).handleEvent(p1 as BankGuideMainWidgetEvent)
        16 -> {
            // Only ButtonClick is handled, and it opens the event's link through the view model's
            // router.
            when (val event = p1 as ConditionsBottomSheetEvent) {
                is ConditionsBottomSheetEvent.ButtonClick -> (receiver as ConditionsBottomSheetViewModel).router.openLink(event.link)
            }
        }
        // p1 may be any Number: it is truncated to Int as the resource id, and the string is
        // returned to the caller.
        17 -> (receiver as ResourceManager).getString((p1 as Number).toInt())
        18 -> (receiver as SearchAddressSuggestionsViewModel).handleViewEvent(p1 as SearchAddressSuggestionsEvent)
        19 -> (receiver as StrategySignViewModel).handleViewEvent(p1 as StrategyViewEvent)
        20 -> (receiver as TransactionConfirmViewModel).handleEvent(p1 as TransactionConfirmEvent)
        21 -> {
            when (p1 as TransactionConfirmSuccessEvent) {
                // Only DoneClick is matched, and it calls finish on the success view model's
                // router.
                TransactionConfirmSuccessEvent.DoneClick -> (receiver as TransactionConfirmSuccessViewModel).router.finish()
            }
        }
        22 -> (receiver as MiteBexViewModel).perform(p1 as MiteBexEvent)
        // Uses the same direct-start pattern as kinds 2 and 3, but on the zallelix RestApi, which
        // is fully qualified because it shares its simple name with the imported one.
        23 -> ((receiver as ru.telvoro.zallelix.data.network.api.RestApi)::getZalleLixSetting)
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        24 -> ((receiver as ru.telvoro.zallelix.data.network.api.RestApi)::getRalveTor)
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        25 -> ((receiver as ru.telvoro.zallelix.data.network.api.RestApi)::getSubscriptionRalveTor)
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // Kinds 26 to 28 push the address into one of three subjects: the actual address, the
        // passport registration address or the passport actual address.
        26 -> (receiver as CreditCardFormPresenter).actualAddressUseCase.addressSubject.onNext(p1 as Address)
        27 -> (receiver as CreditCardFormPresenter).passportUseCase.registrationAddressSubject.onNext(p1 as Address)
        28 -> (receiver as CreditCardFormPresenter).passportUseCase.actualAddressSubject.onNext(p1 as Address)
        else -> (receiver as OneClickFormState).issuerCodeRelay.onNext(p1 as CompanyActivityType)
    }

    /**
     * Lookup tables used only by the secondary constructor, with kind groupings that mirror
     * invoke. Any unlisted kind, including the view model kinds, is described as
     * CardDetailsViewModel.handleCardDetailsState(Card).
     */
    private companion object {
        @JvmStatic
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            2, 3 -> RestApi::class.java
            9, 10, 11, 12 -> LogBroadcaster::class.java
            17 -> ResourceManager::class.java
            23, 24, 25 -> ru.telvoro.zallelix.data.network.api.RestApi::class.java
            else -> CardDetailsViewModel::class.java
        }

        @JvmStatic
        fun nameOf(kind: Int): String = when (kind) {
            2 -> "getOpenClosedProducts"
            3 -> "getStatementMaxEndDate"
            9, 10, 11, 12 -> "e"
            17 -> "getString"
            23 -> "getZalleLixSetting"
            24 -> "getRalveTor"
            25 -> "getSubscriptionRalveTor"
            else -> "handleCardDetailsState"
        }

        @JvmStatic
        fun signatureOf(kind: Int): String = when (kind) {
            // Suspend methods appear here with a trailing Continuation parameter and an Object
            // return type.
            2 -> "getOpenClosedProducts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "getStatementMaxEndDate(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9, 10, 11, 12 -> "e(Ljava/lang/Throwable;)V"
            17 -> "getString(I)Ljava/lang/String;"
            23 -> "getZalleLixSetting(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "getRalveTor(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getSubscriptionRalveTor(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "handleCardDetailsState(Lru/telvoro/businessmodel/card/Card;)V"
        }
    }
}
