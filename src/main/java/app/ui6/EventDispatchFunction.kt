// SuspendFunction is internal to the Kotlin standard library; it marks the references to suspend API methods.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaEvent
import ru.telvoro.zalvoria.presentation.model.settings.BrokerSettingsEvent
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportEvent
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusViewEvent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.torterix.presentation.model.TorteRixDetailsEvent
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.digitalrublepassword.presentation.model.BraviTroPasswordState
import ru.telvoro.talmevel.presentation.event.SolreVoViewEvent
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableEvent
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2Event
import ru.telvoro.zendevik.presentation.model.ZendeVikEvent
import ru.telvoro.renrera.presentation.model.WelreNorEvent
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.search.presentation.event.ResultByCategoryEvent
import ru.telvoro.search.presentation.event.SearchEvent
import ru.telvoro.torsanix.data.network.api.RestApi
import ru.telvoro.statusscreen.presentation.model.StatusScreenEvent
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferEvent
import ru.telvoro.welcome.presentation.ui.pdconsent.PDConsentEvent
import app.zalvoria.viewmodel.BrokerSettingsViewModel
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.zalvoria.viewmodel.TaxStatusViewModel
import app.status.StatusScreenViewModel
import torterix.presentation.viewmodel.TorteRixDetailsViewModel
import creditcard.details.presentation.CreditCardDetailsViewModel
import bravitro.cert.BraviTroPasswordViewModel
import app.amount2.TransferViewModel
import screenevents.ScreenEvent
import screenevents.ScreenEventViewModel
import banner2.CarouselBannerViewModel
import app.paymentproviders.presentation.PaymentProvidersViewModel
import app.paymentproviders.presentation.ProviderUnavailableViewModel
import alvotec.WelreNorViewModel
import personinfo.viewmodel.PersonInfoViewModel
import fenbelia.presentation.FenbeLiaViewModel
import app.ralnetro.presentation.RalneTroViewModel
import app.ui.state3.PDConsentViewModel
import search.ui.SearchResultByCategoryViewModel
import search.ui.SearchViewModel
import app.dynamicui.DynamicBottomSheetViewModel
import app.dynamicui.DynamicScreenViewModel
import app.zendevik.presentation.ZendeVikViewModel
import ru.telvoro.zaldemex.data.network.api.RestApi as ZaldeMexRestApi

/**
 * Bound reference to a view model or API method; [kind] selects which method is called on the receiver.
 */
class EventDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * This convenience constructor sets arity to 1 and flags to 0. For kind 9 it names
     * ZaldeMexRestApi.getLimits as the reference target, and for every other kind it names
     * RestApi.getDocumentsToSignMessage. These names and JVM signatures only feed the reference
     * metadata, while invoke still dispatches on kind.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1,
        receiver,
        if (kind == 9) ZaldeMexRestApi::class.java else RestApi::class.java,
        if (kind == 9) "getLimits" else "getDocumentsToSignMessage",
        if (kind == 9) {
            "getLimits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        } else {
            "getDocumentsToSignMessage(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        kind,
    )

    /**
     * Passes the single argument to the receiver according to kind. For view-model kinds the
     * argument is the event and the handler's result is returned. For the API kinds 3 and 9 the
     * argument is the caller's continuation. A receiver or argument of the wrong type for its kind
     * fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        // Any kind not listed, including negative values and values above 28, falls to the
        // DynamicScreenViewModel branch.
        return when (kind) {
            0 -> (receiver as BrokerSettingsViewModel).perform(event as BrokerSettingsEvent)
            1 -> (receiver as BrokerSupportViewModel).handleEvent(event as BrokerSupportEvent)
            2 -> (receiver as TaxStatusViewModel).handleEvent(event as TaxStatusViewEvent)
            3 -> {
                // The argument of a suspend method reference is the caller's continuation.
                val api = receiver as RestApi
                // Wrapping the call in a parameterless suspend lambda lets it start directly on
                // the caller's continuation instead of launching a new coroutine.
                val call: suspend () -> Any? = { api.getDocumentsToSignMessage() }
                // Returns the result if the call finishes without suspending. Otherwise it returns
                // COROUTINE_SUSPENDED, and the result later resumes the given continuation.
                call.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
            }
            4 -> (receiver as StatusScreenViewModel).handleEvent(event as StatusScreenEvent)
            5 -> (receiver as TorteRixDetailsViewModel).handleViewEvent(event as TorteRixDetailsEvent)
            // Credit card events are handled inline: OnBackClick navigates back through the
            // model's router, and the branch always returns Unit.
            6 -> {
                val model = receiver as CreditCardDetailsViewModel
                when (event as CreditCardDetailsEvent) {
                    is CreditCardDetailsEvent.OnBackClick -> model.router.back()
                }
                Unit
            }
            7 -> (receiver as TransferViewModel).handleViewEvent(event as TransferEvent)
            // Whatever business error model is passed in replaces the password screen state with a
            // BusinessErrorState that wraps it.
            8 -> {
                val model = receiver as BraviTroPasswordViewModel
                model.updateState(BraviTroPasswordState.BusinessErrorState(event as BraviTroBusinessErrorModel))
            }
            // This follows the same suspend path as kind 3 but calls getLimits on the ZaldeMex
            // API, which matches the metadata the constructor chooses for kind 9.
            9 -> {
                val api = receiver as ZaldeMexRestApi
                val call: suspend () -> Any? = { api.getLimits() }
                call.startCoroutineUninterceptedOrReturn(event as Continuation<Any?>)
            }
            10 -> (receiver as ScreenEventViewModel).handleViewEvent(event as ScreenEvent)
            11 -> (receiver as ZendeVikViewModel).handleEvent(event as ZendeVikEvent)
            // Three kinds share this handler, which only needs a BaseViewModel receiver and a
            // SolreVoViewEvent argument.
            12, 13, 14 -> (receiver as BaseViewModel).perform(event as SolreVoViewEvent)
            15 -> (receiver as CarouselBannerViewModel).handleEvent(event as CarouselBannerEvent)
            16 -> (receiver as PaymentProvidersViewModel).onViewEvent(event as PaymentProvidersEvent)
            // Only CloseClickEvent closes the screen through the router. Every other
            // ProviderUnavailableEvent is ignored, and the branch returns Unit.
            17 -> {
                val model = receiver as ProviderUnavailableViewModel
                if ((event as ProviderUnavailableEvent) == ProviderUnavailableEvent.CloseClickEvent) {
                    model.router.close()
                }
                Unit
            }
            18 -> (receiver as WelreNorViewModel).handleEvent(event as WelreNorEvent)
            19 -> (receiver as PersonInfoViewModel).handleViewEvent(event as PersonInfoV2Event)
            20 -> (receiver as FenbeLiaViewModel).handleViewEvent(event as FenbeLiaEvent)
            // Four kinds reach the same RalneTroViewModel handler, so the stored kind value is
            // their only difference.
            21, 22, 23, 24 -> (receiver as RalneTroViewModel).handleEvent(event as RalneTroEvent)
            25 -> (receiver as PDConsentViewModel).handleEvent(event as PDConsentEvent)
            26 -> (receiver as SearchResultByCategoryViewModel).handleEvent(event as ResultByCategoryEvent)
            27 -> (receiver as SearchViewModel).handleEvent(event as SearchEvent)
            // Kind 28 sends a DynamicEvent to the bottom sheet model, while the else branch sends
            // the same event type to the full-screen model.
            28 -> (receiver as DynamicBottomSheetViewModel).handleViewEvent(event as DynamicEvent)
            else -> (receiver as DynamicScreenViewModel).handleViewEvent(event as DynamicEvent)
        }
    }
}
