/*
 * Turns a numeric case id into one callable object. invoke casts the stored receiver and its
 * single argument to the types that case expects, then does one of four things: forwards a view
 * event to a view model's onEvent, starts a suspending API request with the argument as its
 * continuation, looks up a resource string, or logs an error. The companion's three lookups give
 * the FunctionReferenceImpl base an owner class, a member name and a JVM signature for the case. A
 * receiver or argument of the wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package accountclose.ui

import accountclose.presentation.AccountCloseSuccessViewModel
import accountclose.presentation.AccountCloseViewModel
import accountclose.presentation.CloseAccountViewModel
import app.accountclose.events.CashbackBannerViewModel
import app.core.baseevent.BaseCoreViewEvent
import app.core.baseevent.DissolveViewModel
import app.core.viewevent.AbstractViewEvent
import app.core.viewevent.IxroLorViewModel
import app.bravitro.createorder.CreateOrderViewModel
import app.logging2.LogBroadcaster
import app.sybeza.securedloan.HowToOrderReportViewModel
import app.sybeza.securedloan.PledgeLocationSearchViewModel
import app.sybeza.securedloan.RecommendedListViewModel
import app.sybeza.securedloan.ReviseAnOrderConfirmViewModel
import app.sybeza.securedloan.ReviseOrderSuccessViewModel
import app.qualification.QualificationExitConfirmViewModel
import app.qualification.QualificationInfoViewModel
import app.qualification.status.QualificationSignViewModel
import app.signing.loan.LoanApplicationBannerViewModel
import bralelor.presentation.AllowedBanksViewModel
import bralelor.presentation.BraleLorViewModel
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetEvent
import ru.telvoro.syridor.presentation.model.LoanApplicationBannerEvent
import ru.telvoro.renvinor.data.network.api.RestApi
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.daldevan.presentation.model.create.CreateOrderEvent
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportEvent
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchEvent
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListEvent
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmEvent
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanordersuccess.ReviseAnOrderSuccessEvent
import ru.telvoro.valratra.presentation.model.QualificationExitConfirmEvent
import ru.telvoro.valratra.presentation.model.QualificationInfoEvent
import ru.telvoro.valratra.presentation.model.sign.QualificationSignEvent
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksEvent
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorEvent

/** Several one-argument callable references in one class; [caseId] selects which target gets called. */
class EventDispatchReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseId: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {
    /**
     * These lookups are pure functions of the case id. They run inside the constructor delegation,
     * before an instance exists, so they cannot be instance members.
     */
    companion object {
        /**
         * Only ids whose target is not the renvinor RestApi are listed, and every other id,
         * including 6, falls to the else branch. Ids 7–9 and 27–29 name two different classes that
         * are both called RestApi, which is why they are fully qualified.
         */
        private fun ownerOf(caseId: Int): Class<*> = when (caseId) {
            7 -> ru.telvoro.ixveren.data.network.api.RestApi::class.java
            8 -> ru.telvoro.ixveren.data.network.api.RestApi::class.java
            9 -> ru.telvoro.ixveren.data.network.api.RestApi::class.java
            10 -> ResourceManager::class.java
            17 -> LogBroadcaster::class.java
            18 -> LogBroadcaster::class.java
            27 -> ru.telvoro.cytelix.data.network.api.RestApi::class.java
            28 -> ru.telvoro.cytelix.data.network.api.RestApi::class.java
            29 -> ru.telvoro.cytelix.data.network.api.RestApi::class.java
            else -> RestApi::class.java
        }
        /**
         * Ids 17 and 18 share the member name e. Unlisted ids fall back to getWithdrawalInfo, the
         * call that case 6 makes.
         */
        private fun nameOf(caseId: Int): String = when (caseId) {
            7 -> "getBankAccounts"
            8 -> "getBankAccountsOld"
            9 -> "getFundAccounts"
            10 -> "getString"
            17 -> "e"
            18 -> "e"
            27 -> "getActiveNotification"
            28 -> "getDefendersInfo"
            29 -> "getProtectedInfo"
            else -> "getWithdrawalInfo"
        }
        /**
         * Signatures are JVM descriptors. The suspending members take only a Continuation and
         * return Object, which is why their references have arity 1 even though the Kotlin
         * functions take no parameters. getString takes an int (I) and returns String, and e takes
         * a Throwable and returns void (V).
         */
        private fun signatureOf(caseId: Int): String = when (caseId) {
            7 -> "getBankAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getBankAccountsOld(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getFundAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "getString(I)Ljava/lang/String;"
            17 -> "e(Ljava/lang/Throwable;)V"
            18 -> "e(Ljava/lang/Throwable;)V"
            27 -> "getActiveNotification(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getDefendersInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getProtectedInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getWithdrawalInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }

        /** Runs a suspending call with the continuation that came in as the reference's argument. */
        @Suppress("UNCHECKED_CAST")
        private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
    /**
     * Fixes arity at 1 and flags at 0 and derives owner, name and signature from caseId, so a
     * receiver and an id are enough to build a reference.
     */
    constructor(receiver: Any?, caseId: Int) : this(1, receiver, ownerOf(caseId), nameOf(caseId), signatureOf(caseId), 0, caseId)

    /**
     * The onEvent branches discard the call's result and return Unit, and case 10 returns the
     * looked-up String. The suspending cases return whatever startCoroutineUninterceptedOrReturn
     * yields: the request's result, or COROUTINE_SUSPENDED when the call suspends and will later
     * resume the passed continuation.
     */
    override fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> {
            (receiver as AccountCloseViewModel).onEvent(arg as AccountCloseViewEvent)
            Unit
        }
        1 -> {
            (receiver as CloseAccountViewModel).onEvent(arg as AccountCloseViewEvent)
            Unit
        }
        2 -> {
            (receiver as AccountCloseSuccessViewModel).onEvent(arg as AccountCloseSuccessViewEvent)
            Unit
        }
        // Makes the same call as id 0; the two ids differ only in caseId. Ids 4 and 5 pair up the
        // same way for the cashback banner.
        3 -> {
            (receiver as AccountCloseViewModel).onEvent(arg as AccountCloseViewEvent)
            Unit
        }
        4 -> {
            (receiver as CashbackBannerViewModel).onEvent(arg as CashbackBannerWidgetEvent)
            Unit
        }
        5 -> {
            (receiver as CashbackBannerViewModel).onEvent(arg as CashbackBannerWidgetEvent)
            Unit
        }
        // Here arg is the caller's Continuation, not a data value. callSuspend hands it to the
        // suspending call, so the result or the suspension marker goes straight back to the
        // caller.
        6 -> {
            val api = receiver as RestApi
            callSuspend(arg) { api.getWithdrawalInfo() }
        }
        7 -> {
            // Ids 7–9 use the ixveren RestApi, named in full because the plain RestApi import is
            // the renvinor one.
            val api = receiver as ru.telvoro.ixveren.data.network.api.RestApi
            callSuspend(arg) { api.getBankAccounts() }
        }
        8 -> {
            val api = receiver as ru.telvoro.ixveren.data.network.api.RestApi
            callSuspend(arg) { api.getBankAccountsOld() }
        }
        9 -> {
            val api = receiver as ru.telvoro.ixveren.data.network.api.RestApi
            callSuspend(arg) { api.getFundAccounts() }
        }
        // The index arrives boxed. Casting to Number accepts any numeric box, so 3L becomes 3, and
        // a non-numeric argument throws ClassCastException.
        10 -> (receiver as ResourceManager).getString((arg as Number).toInt())
        11 -> {
            (receiver as IxroLorViewModel).onEvent(arg as AbstractViewEvent)
            Unit
        }
        12 -> {
            (receiver as CreateOrderViewModel).onEvent(arg as CreateOrderEvent)
            Unit
        }
        13 -> {
            (receiver as DissolveViewModel).onEvent(arg as BaseCoreViewEvent)
            Unit
        }
        14 -> {
            (receiver as QualificationExitConfirmViewModel).onEvent(arg as QualificationExitConfirmEvent)
            Unit
        }
        15 -> {
            val event = arg as QualificationInfoEvent
            val viewModel = receiver as QualificationInfoViewModel
            // The next-click event is the only one this screen handles
            if (event != QualificationInfoEvent.NextClick) {
                // Any other QualificationInfoEvent value ends here with
                // NoWhenBranchMatchedException rather than being ignored, so a new event in that
                // type needs its own handling here.
                throw NoWhenBranchMatchedException()
            }
            // Goes straight to the view model's router instead of through an onEvent method.
            viewModel.router.openNext()
            Unit
        }
        16 -> {
            (receiver as QualificationSignViewModel).onEvent(arg as QualificationSignEvent)
            Unit
        }
        17 -> {
            // Calls LogBroadcaster's static logError without using receiver or arg. Id 18 does the
            // same.
            LogBroadcaster.logError()
            Unit
        }
        18 -> {
            LogBroadcaster.logError()
            Unit
        }
        19 -> {
            (receiver as HowToOrderReportViewModel).onEvent(arg as HowToOrderReportEvent)
            Unit
        }
        20 -> {
            (receiver as PledgeLocationSearchViewModel).onEvent(arg as PledgeLocationSearchEvent)
            Unit
        }
        21 -> {
            (receiver as RecommendedListViewModel).onEvent(arg as RecommendedListEvent)
            Unit
        }
        22 -> {
            (receiver as ReviseAnOrderConfirmViewModel).onEvent(arg as ReviseAnOrderConfirmEvent)
            Unit
        }
        23 -> {
            (receiver as ReviseOrderSuccessViewModel).onEvent(arg as ReviseAnOrderSuccessEvent)
            Unit
        }
        24 -> {
            (receiver as AllowedBanksViewModel).onEvent(arg as TransferAllowedBanksEvent)
            Unit
        }
        25 -> {
            (receiver as BraleLorViewModel).onEvent(arg as BraleLorEvent)
            Unit
        }
        26 -> {
            (receiver as LoanApplicationBannerViewModel).onEvent(arg as LoanApplicationBannerEvent)
            Unit
        }
        27 -> {
            // Ids 27–29 target the cytelix RestApi, matching the owner, name and signature lookups
            // for those ids.
            val api = receiver as ru.telvoro.cytelix.data.network.api.RestApi
            callSuspend(arg) { api.getActiveNotification() }
        }
        28 -> {
            val api = receiver as ru.telvoro.cytelix.data.network.api.RestApi
            callSuspend(arg) { api.getDefendersInfo() }
        }
        else -> {
            // Handles id 29 and also any unlisted id, such as 30 or -1. Such an id ends in a cast
            // to the cytelix RestApi rather than in an error about the id.
            val api = receiver as ru.telvoro.cytelix.data.network.api.RestApi
            callSuspend(arg) { api.getProtectedInfo() }
        }
    }
}
