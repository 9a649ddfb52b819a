/*
 * Packs many bound function references into one class: each instance holds a receiver and an
 * integer kind, and invoke switches on kind to call the matching member of that receiver with its
 * single argument. Some kinds start suspend API calls, using the argument as the completion
 * continuation. The rest forward a UI event or view state to a view model, handler or fragment.
 * The companion turns a kind into the owner class, name and signature that the two-argument
 * constructor hands to FunctionReferenceImpl.
 */
package app.privilege.adapters

import a2a.transfer2.A2ATransferViewModel
import a2a.transfer2.BelnoLorViewModel
import app.privilege.gifts.BalanceHistoryViewModel
import app.privilege.gifts.GhostGiftViewModel
import app.privilege.gifts.GiftToBuyViewModel
import app.privilege.gifts.GiftViewModel
import app.privilege.gifts.MainInfoViewModel
import app.privilege.gifts.TaskViewModel
import app.privilege.gifts.TasksViewModel
import app.strategy.view.BaseViewEvent
import app.strategy.view.StrategyContractViewModel
import app.subscription.help.VellaVioViewModel
import qualetra.calculation.BenefitsBackHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.a2a.presentation.ui.viewmodel.a2a.A2AViewEvent
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmDialogFragment
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.privilege.data.network.api.RestApi
import ru.telvoro.qualelix.presentation.model.BalanceHistoryEvent
import ru.telvoro.qualelix.presentation.model.GhostGiftEvent
import ru.telvoro.qualelix.presentation.model.GiftEvent
import ru.telvoro.qualelix.presentation.model.GiftToBuyEvent
import ru.telvoro.qualelix.presentation.model.MainInfoEvent
import ru.telvoro.qualelix.presentation.model.TaskEvent
import ru.telvoro.qualelix.presentation.model.TasksEvent
import ru.telvoro.vellavio.presentation.model.VellaVioEvent

/**
 * Implementing (Any?) -> Any? lets an instance stand in for any one-argument lambda; invoke casts
 * the stored receiver per kind, so a receiver of the wrong type fails with ClassCastException only
 * when invoked.
 */
class FunctionReferenceAdapter : FunctionReferenceImpl, (Any?) -> Any? {

    // Selects which referenced function invoke() delegates to
    @JvmField
    val kind: Int

    /**
     * All reflective metadata comes straight from the caller; invoke consults only kind, never the
     * name or signature given here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives owner, name and signature from kind, with arity fixed at 1 and flags at 0; for
     * example kind 24 yields the second RestApi class, "getCashbackInfoEntity" and its
     * Continuation descriptor.
     */
    constructor(receiver: Any?, kind: Int) :
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Binds a fragment's render method and sets kind 23, so invoke forwards its argument to render
     * as a CoreViewState.
     */
    constructor(fragment: CoreMvvmFragment<*, *, *>) :
        super(1, fragment, CoreMvvmFragment::class.java, "render", "render(Lru/telvoro/core/mvvm/CoreViewState;)V", 0) {
        kind = 23
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Here p1 is the completion continuation, not data: the suspend member is started with the
        // receiver bound and without dispatcher interception, returning either its value or
        // COROUTINE_SUSPENDED, in which case the value arrives later through that continuation.
        0 -> RestApi::getDigest.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        1 -> RestApi::getDigestWidget.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        2 -> RestApi::getDisconnectBenefitChanges.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        3 -> RestApi::getDisconnectPremiumSurvey.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        4 -> RestApi::getPayrollPrivileges.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        5 -> RestApi::getPayrollTariffInfo.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        6 -> RestApi::getPremiumCommission.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        7 -> RestApi::getPrivileges.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        8 -> RestApi::getPrivilegesCounter.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        9 -> RestApi::isDigestHasUpdates.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        10 -> RestApi::restorePremium.startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
        11 -> {
            // Only OnBackClick is handled, by asking the handler's router to go back; any other
            // BenefitsEvent throws NoWhenBranchMatchedException.
            val benefitsEvent = p1 as BenefitsEvent
            val obj = receiver as BenefitsBackHandler
            when (benefitsEvent) {
                is BenefitsEvent.OnBackClick -> obj.router.back()
                else -> throw NoWhenBranchMatchedException()
            }
            // Yields Unit explicitly so this branch produces a value for the Any? result like the
            // other branches.
            Unit
        }
        // These branches pass one event to the receiver's handler method and return whatever that
        // method returns.
        12 -> (receiver as BalanceHistoryViewModel).handleEvent(p1 as BalanceHistoryEvent)
        13 -> (receiver as GhostGiftViewModel).perform(p1 as GhostGiftEvent)
        14 -> (receiver as GiftViewModel).perform(p1 as GiftEvent)
        15 -> (receiver as GiftToBuyViewModel).perform(p1 as GiftToBuyEvent)
        16 -> (receiver as MainInfoViewModel).handleEvent(p1 as MainInfoEvent)
        17 -> (receiver as TaskViewModel).handleEvent(p1 as TaskEvent)
        18 -> (receiver as TasksViewModel).handleViewEvent(p1 as TasksEvent)
        19 -> (receiver as BelnoLorViewModel).perform(p1 as A2AViewEvent)
        20 -> (receiver as BelnoLorViewModel).perform(p1 as A2AViewEvent)
        21 -> (receiver as A2ATransferViewModel).perform(p1 as A2AViewEvent)
        // Dialog fragments are routed to render2, while kind 23 calls render on a regular
        // fragment.
        22 -> (receiver as CoreMvvmDialogFragment<*, *, *>).render2(p1 as CoreViewState)
        23 -> (receiver as CoreMvvmFragment<*, *, *>).render(p1 as CoreViewState)
        // Kinds 24, 25, 28 and the final branch target other classes also named RestApi, hence the
        // fully qualified names that keep them apart from the imported one.
        24 -> ru.telvoro.sydetia.data.network.api.RestApi::getCashbackInfoEntity
            .startCoroutineUninterceptedOrReturn(
                receiver as ru.telvoro.sydetia.data.network.api.RestApi,
                p1 as Continuation<Any?>
            )
        25 -> ru.telvoro.sydetia.data.network.api.RestApi::getSubscriptionOffersEntity
            .startCoroutineUninterceptedOrReturn(
                receiver as ru.telvoro.sydetia.data.network.api.RestApi,
                p1 as Continuation<Any?>
            )
        26 -> (receiver as VellaVioViewModel).handleEvent(p1 as VellaVioEvent)
        27 -> (receiver as StrategyContractViewModel).handleEvent(p1 as BaseViewEvent)
        // Kind 29 and any unmatched value take the final branch below.
        28 -> ru.telvoro.belvitor.data.network.api.RestApi::getFundListLegalDocsHtml
            .startCoroutineUninterceptedOrReturn(
                receiver as ru.telvoro.belvitor.data.network.api.RestApi,
                p1 as Continuation<Any?>
            )
        else -> ru.telvoro.belvitor.data.network.api.RestApi::getPortfolioLegalDocsHtml
            .startCoroutineUninterceptedOrReturn(
                receiver as ru.telvoro.belvitor.data.network.api.RestApi,
                p1 as Continuation<Any?>
            )
    }

    /**
     * All three functions use the same keys (1 to 10, 21, 24, 25, 28, 29), and every other kind
     * falls back to the imported RestApi and getDigest entries.
     */
    private companion object {
        /**
         * Example: kind 28 maps to the third RestApi class, while kind 7 has no entry and so gets
         * the imported RestApi.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            21 -> A2ATransferViewModel::class.java
            24, 25 -> ru.telvoro.sydetia.data.network.api.RestApi::class.java
            28, 29 -> ru.telvoro.belvitor.data.network.api.RestApi::class.java
            else -> RestApi::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            1 -> "getDigestWidget"
            2 -> "getDisconnectBenefitChanges"
            3 -> "getDisconnectPremiumSurvey"
            4 -> "getPayrollPrivileges"
            5 -> "getPayrollTariffInfo"
            6 -> "getPremiumCommission"
            7 -> "getPrivileges"
            8 -> "getPrivilegesCounter"
            9 -> "isDigestHasUpdates"
            10 -> "restorePremium"
            21 -> "perform"
            24 -> "getCashbackInfoEntity"
            25 -> "getSubscriptionOffersEntity"
            28 -> "getFundListLegalDocsHtml"
            29 -> "getPortfolioLegalDocsHtml"
            else -> "getDigest"
        }

        /**
         * Signatures use JVM descriptor form: suspend members show the trailing Continuation
         * parameter and an Object return, while kind 21 shows an A2AViewEvent parameter and a void
         * return.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            1 -> "getDigestWidget(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            2 -> "getDisconnectBenefitChanges(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "getDisconnectPremiumSurvey(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "getPayrollPrivileges(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "getPayrollTariffInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            6 -> "getPremiumCommission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            7 -> "getPrivileges(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getPrivilegesCounter(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "isDigestHasUpdates(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "restorePremium(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "perform(Lru/telvoro/a2a/presentation/ui/viewmodel/a2a/A2AViewEvent;)V"
            24 -> "getCashbackInfoEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getSubscriptionOffersEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getFundListLegalDocsHtml(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getPortfolioLegalDocsHtml(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getDigest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
