/*
 * Routes a single-argument call to one of many screen event handlers, suspend API methods or
 * resource lookups, picked by the integer kind fixed at construction. The secondary constructor
 * takes owner class, name and JVM signature from kind through the companion helpers and passes
 * them to the base reference class together with the receiver. invoke then casts receiver and
 * param to the types that kind expects and calls the target. Event-handler kinds return Unit,
 * suspend kinds return what starting the coroutine returns, and resource kinds return a String. A
 * receiver or param of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package app.eventdispatch

import meldalia.replenishment.ProductsViewModel
import app.zalvoria.viewmodel.ClosingAccountConfirmationViewModel
import app.zalvoria.viewmodel.ClosingBrokerAccountViewModel
import app.mirelix.setlimit.MireLixViewModel
import app.presentation.CardShowcaseViewModel
import app.bravitro.email.BraviTroEmailViewModel
import melriren.viewmodel.MelriRenViewModel
import melriren.viewmodel.EmailInputViewModel
import app.finpicker.ui2.SolroRaViewModel
import renrenia.RenreNiaDetailsViewModel
import renrenia.IiaGarneNixDetailsViewModel
import renrenia.JalmeRenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.talvonex.loan.LoanListViewModel
import app.mbb.purchase.CoverageViewModel
import app.openaccount.welcome.WelcomeViewModel
import invest.profiling.survey.ProfilingSurveyViewModel
import invest.profiling.survey.ViewEvent
import ru.telvoro.meldalia.presentation.model.products.ProductsEvent
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountConfirmationEvent
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingBrokerAccountEvent
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent
import ru.telvoro.cardorder.presentation.ui.showcase.model.CardShowcaseEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailEvent
import ru.telvoro.dalvaro.presentation.model.ObviRenMainScreenEvent
import ru.telvoro.melriren.presentation.model.melriren.MelriRenEvent
import ru.telvoro.melriren.presentation.model.emailinput.EmailInputEvent
import ru.telvoro.exchangerateV2.data.network.api.RestApi as ExchangeRateRestApi
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaEvent
import ru.telvoro.loandetails.presentation.model.LoanListEvent
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageEvent
import ru.telvoro.lanroria.presentation.viewmodel.welcome.WelcomeEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryFragment
import ru.telvoro.personinfo.data.network.api.RestApi as PersonInfoRestApi
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsEvent
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent
import belririo.presentation.BelriRioViewModel
import testregistration.mainscreen.MainScreenEventHandler
import app.velrino.CyteLixViewModel

/**
 * Bound one-argument function reference shared by several screens; [kind] selects the target member.
 */
class EventHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {

    /**
     * Arity is fixed at 1 and flags at 0. Kinds 16, 19–22 and 28 get their own metadata. Every
     * other kind, including event-handler kinds such as 3 and resource kind 27, gets the RestApi
     * getOrderStatuses owner, name and signature.
     */
    constructor(receiver: Any?, kind: Int) :
        this(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind)

    /**
     * Needed for the casts to Continuation<Any?> in the suspend branches, which the compiler
     * cannot check at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // Branches that end in an explicit return hand back their own result. All other branches
        // fall through to the Unit return at the end.
        when (kind) {
            // Kinds 0, 1 and 2 run the same call, so they differ only in the kind value and the
            // metadata stored with it.
            0 -> (receiver as WelcomeViewModel).handleEvent(param as WelcomeEvent)
            1 -> (receiver as WelcomeViewModel).handleEvent(param as WelcomeEvent)
            2 -> (receiver as WelcomeViewModel).handleEvent(param as WelcomeEvent)
            3 -> (receiver as RenreNiaDetailsViewModel).perform(param as RenreNiaDetailsEvent)
            4 -> (receiver as IiaGarneNixDetailsViewModel).perform(param as IiaGarneNixDetailsEvent)
            5 -> (receiver as JalmeRenViewModel).perform(param as JalmeRenEvent)
            // Suspend references receive the caller's continuation as their only argument
            6 -> return (receiver as RestApi)::getOrderStatuses
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            7 -> (receiver as BraviTroEmailViewModel).handleEvent(param as BraviTroEmailEvent)
            // Star projections are used because the fragment's type arguments are unknown here,
            // and the click handler does not depend on them.
            8 -> (receiver as MortgageSearchFromDirectoryFragment<*, *>).onItemClick(param as SearchFromDirectoryItemType)
            9 -> (receiver as ProfilingSurveyViewModel).handleViewEvent(param as ViewEvent)
            // Only ItemClick is handled; any other ObviRenMainScreenEvent subtype throws
            // NoWhenBranchMatchedException instead of being ignored.
            10 -> {
                // Both casts run before the subtype check, so a wrong receiver or a
                // non-ObviRenMainScreenEvent param fails with ClassCastException rather than
                // NoWhenBranchMatchedException.
                val handler = receiver as MainScreenEventHandler
                val event = param as ObviRenMainScreenEvent
                if (event !is ObviRenMainScreenEvent.ItemClick) {
                    throw NoWhenBranchMatchedException()
                }
                // The preceding is-check smart-casts event to ItemClick, which is what makes route
                // available here.
                handler.router.navigate(event.route)
            }
            // Kinds 11 to 18 follow the same pattern as the earlier handler kinds: cast, call,
            // then fall through to Unit.
            11 -> (receiver as MireLixViewModel).perform(param as MireLixEvent)
            12 -> (receiver as MelriRenViewModel).handleEvent(param as MelriRenEvent)
            13 -> (receiver as EmailInputViewModel).handleEvent(param as EmailInputEvent)
            14 -> (receiver as CyteLixViewModel).perform(param as CyteLixEvent)
            15 -> (receiver as CardShowcaseViewModel).handleEvent(param as CardShowcaseEvent)
            // startCoroutineUninterceptedOrReturn returns either the finished result or the
            // suspension marker, and that value is passed straight back to the caller's
            // continuation machinery.
            16 -> return (receiver as ExchangeRateRestApi)::getExchangeRates
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            17 -> (receiver as ProductsViewModel).handleEvent(param as ProductsEvent)
            18 -> (receiver as SolroRaViewModel).onViewEvent(param as SolroRaEvent)
            19 -> return (receiver as PersonInfoRestApi)::getDictionaryRegions
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            // Kinds 19 to 22 share the PersonInfoRestApi receiver cast and differ only in which
            // method is referenced.
            20 -> return (receiver as PersonInfoRestApi)::getDigitalProfile
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            21 -> return (receiver as PersonInfoRestApi)::getUserDetails
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            22 -> return (receiver as PersonInfoRestApi)::updateEmailFromDigitalProfile
                .startCoroutineUninterceptedOrReturn(param as Continuation<Any?>)
            23 -> (receiver as BelriRioViewModel).handleEvent(param as BelriRioEvent)
            24 -> (receiver as ClosingAccountConfirmationViewModel).perform(param as ClosingAccountConfirmationEvent)
            25 -> (receiver as ClosingBrokerAccountViewModel).perform(param as ClosingBrokerAccountEvent)
            26 -> (receiver as LoanListViewModel).perform(param as LoanListEvent)
            // Accepting any Number lets a boxed Int or Long resource id through; for example 5L
            // becomes 5 before lookup. The resulting String is returned instead of Unit.
            27 -> return (receiver as ResourceManager).getString((param as Number).toInt())
            // Kind 28 calls the same method as 27, but only 28 carries ResourceManager getString
            // metadata from the companion.
            28 -> return (receiver as ResourceManager).getString((param as Number).toInt())
            else -> (receiver as CoverageViewModel).handleEvent(param as MbbCoverageEvent)
        }
        // Reached only by handler kinds, so their callers always receive Unit whatever the handler
        // itself returned.
        return Unit
    }

    /**
     * These helpers sit in the companion because they are called while delegating to the primary
     * constructor, before any instance state exists.
     */
    private companion object {

        /**
         * Any kind not listed here, including out-of-range values, falls back to RestApi.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            16 -> ExchangeRateRestApi::class.java
            19, 20, 21, 22 -> PersonInfoRestApi::class.java
            28 -> ResourceManager::class.java
            else -> RestApi::class.java
        }

        /**
         * Each name must pair with the owner chosen in ownerOf for the same kind, so the three
         * helpers have to be kept in step.
         */
        fun nameOf(kind: Int): String = when (kind) {
            16 -> "getExchangeRates"
            19 -> "getDictionaryRegions"
            20 -> "getDigitalProfile"
            21 -> "getUserDetails"
            22 -> "updateEmailFromDigitalProfile"
            28 -> "getString"
            else -> "getOrderStatuses"
        }

        /**
         * JVM descriptors: suspend methods take a Continuation and return Object, while getString
         * takes an int (I) and returns String.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            16 -> "getExchangeRates(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            19 -> "getDictionaryRegions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20 -> "getDigitalProfile(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "getUserDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "updateEmailFromDigitalProfile(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getString(I)Ljava/lang/String;"
            else -> "getOrderStatuses(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
