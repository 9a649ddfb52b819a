/*
 * One class stands in for many single-argument function references: each instance holds a receiver
 * and an integer kind, and invoke casts both receiver and argument to the types that kind expects
 * before calling one handler. Kinds 7 to 14 wrap parameterless RestApi suspend calls, and the
 * second constructor derives the reflective name and JVM signature from kind so the reference
 * reports the matching RestApi member. The suppressions let the file extend FunctionReferenceImpl,
 * implement SuspendFunction and cast the argument to a continuation without warnings. An instance
 * is built once with its kind and may then be invoked repeatedly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zalsavan.ui.compose

import accountpayments.AccountPaymentsViewModel
import app.torlemex.BankSearchViewModel
import carddetails.CardDetailsViewModel
import zalsavan.existedsub.ExistedSubViewModel
import zalrera.ZalreRaSurveyViewEvent
import app.cylafen.zalrera.ZalreRaSurveyViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import app.beltatix.viewmodel.BeltaTixViewModel
import alvotec.SafeBoxDetailsViewModel
import app.screens.BaseViewEvent
import app.signing.loan.CoolingPeriodViewModel
import app.signing.loan.DocumentsViewModel
import app.signing.loan.LoanCancellationReasonViewModel
import app.signing.loan.SigningLoanApplicationViewModel
import app.signing.loan.UpSaleCalculatorViewModel
import bralelor.presentation.ConfirmationViewModel
import cytelix.presentation.CyteLixForceUpdateViewModel
import ru.telvoro.syridor.presentation.model.CoolingPeriodEvent
import ru.telvoro.syridor.presentation.model.DocumentsEvent
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonEvent
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationEvent
import ru.telvoro.zalsavan.presentation.viewmodel.existedSub.ExistedSubEvent
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsEvent
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.prirelix.data.network.api.RestApi
import ru.telvoro.velvitia.presentation.model.BeltaTixEvent
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsEvent
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationEvent
import ru.telvoro.cytelix.presentation.model.forceupdate.CyteLixForceUpdateViewEvent

// Function reference bound to the inherited receiver; kind selects the member it invokes.
class EventHandlerReference : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {

    /**
     * Fixed at construction and read on every invoke. Values outside the listed branches fall to
     * the else cases: CardDetailsViewModel in invoke and activatePremium in the RestApi naming.
     */
    val kind: Int

    /**
     * General form that passes all reflective metadata straight to FunctionReferenceImpl, so the
     * caller must supply a name and signature that agree with the kind it passes.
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
     * RestApi form with arity 1 (the continuation), owner RestApi and flags 0. For example kind 9
     * yields the name checkScoring, while kind 7 and any unlisted value yield activatePremium.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        RestApi::class.java,
        when (kind) {
            8 -> "checkPrireLixRequest"
            9 -> "checkScoring"
            10 -> "getCommissionInfo"
            11 -> "getPrireLixInfo"
            12 -> "getPremiumGhostOffer"
            13 -> "getPrivilegesV2"
            14 -> "refusePremiumGhostOffer"
            else -> "activatePremium"
        },
        when (kind) {
            // JVM descriptors with a single Continuation parameter and an Object return, the shape
            // a Kotlin suspend function with no declared parameters has on the JVM.
            8 -> "checkPrireLixRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "checkScoring(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "getCommissionInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            11 -> "getPrireLixInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "getPremiumGhostOffer(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "getPrivilegesV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "refusePremiumGhostOffer(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "activatePremium(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0
    ) {
        // Assigned after the super call in each constructor because kind is a val and every
        // constructor path has to set it exactly once.
        this.kind = kind
    }

    /**
     * Non-suspend kinds run their handler and return Unit. RestApi kinds return the started
     * coroutine's own result instead. A receiver or argument of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        // For the RestApi kinds the argument is the caller's continuation
        when (kind) {
            0 -> (receiver as ExistedSubViewModel).handleEvent(argument as ExistedSubEvent)
            // Three kinds share one call that treats the argument as a String and passes it to the
            // transfer destination state's updateValue.
            1, 2, 3 -> (receiver as BraviTroTransferDestinationState).updateValue(argument as String)
            4 -> (receiver as BankSearchViewModel).handleEvent(argument as BankSearchEvent)
            5 -> (receiver as ZalreRaSurveyViewModel).handleViewEvent(argument as ZalreRaSurveyViewEvent)
            6 -> (receiver as ConfirmationViewModel).handleEvent(argument as ConfirmationEvent)
            // startCoroutineUninterceptedOrReturn runs the lambda on the calling thread without a
            // dispatcher and returns either the call's value or the suspension marker. In the
            // second case the result later reaches the passed continuation, and the Unit return
            // below is skipped.
            7 -> return suspend<Any?> { (receiver as RestApi).activatePremium() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            8 -> return suspend<Any?> { (receiver as RestApi).checkPrireLixRequest() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            9 -> return suspend<Any?> { (receiver as RestApi).checkScoring() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            10 -> return suspend<Any?> { (receiver as RestApi).getCommissionInfo() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            11 -> return suspend<Any?> { (receiver as RestApi).getPrireLixInfo() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            12 -> return suspend<Any?> { (receiver as RestApi).getPremiumGhostOffer() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            13 -> return suspend<Any?> { (receiver as RestApi).getPrivilegesV2() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            14 -> return suspend<Any?> { (receiver as RestApi).refusePremiumGhostOffer() }
                .startCoroutineUninterceptedOrReturn(argument as Continuation<Any?>)
            // From here to the end, kinds again forward a view event to the receiver's handler and
            // produce no value of their own.
            15 -> (receiver as CoolingPeriodViewModel).handleEvent(argument as CoolingPeriodEvent)
            16 -> (receiver as DocumentsViewModel).handleEvent(argument as DocumentsEvent)
            17 -> (receiver as LoanCancellationReasonViewModel).handleEvent(argument as LoanCancellationReasonEvent)
            18 -> (receiver as UpSaleCalculatorViewModel).handleEvent(argument as LoanAppUpSaleCalculatorEvent)
            19 -> (receiver as SigningLoanApplicationViewModel).handleViewEvent(argument as SigningLoanApplicationEvent)
            20 -> (receiver as BeltaTixViewModel).handleEvent(argument as BeltaTixEvent)
            21 -> (receiver as CyteLixForceUpdateViewModel).handleViewEvent(argument as CyteLixForceUpdateViewEvent)
            22 -> (receiver as SafeBoxDetailsViewModel).handleEvent(argument as SafeBoxDetailsEvent)
            23 -> (receiver as AccountPaymentsViewModel).handleViewEvent(argument as AccountPaymentsEvent)
            else -> (receiver as CardDetailsViewModel).handleViewEvent(argument as BaseViewEvent)
        }
        // Reached only by the branches that do not return early, so callers of the event kinds
        // always receive Unit.
        return Unit
    }
}
