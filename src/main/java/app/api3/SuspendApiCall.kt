// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api3

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.brinenor.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity
import ru.telvoro.pelbezo.data.network.api.RestApi
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

// Function reference whose target method is chosen by callIndex.
class SuspendApiCall : FunctionReferenceImpl, (Any?, Any?) -> Any?, SuspendFunction {

    /**
     * Selects both the branch that invoke runs and the owner, name and descriptor reported through
     * the reference metadata; it is fixed at construction and never changes afterwards.
     */
    val callIndex: Int

    /**
     * Takes all reference metadata from the caller, so nothing here checks that owner, name or
     * signature agree with the branch that callIndex selects in invoke.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        callIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        // Assigned after the super call because a constructor body runs only after the superclass
        // is initialised; invoke reads this value on every call.
        this.callIndex = callIndex
    }

    /**
     * Derives the metadata from callIndex through the companion helpers, which must be static
     * because instance members cannot be used inside the super argument list. Arity 2 counts the
     * two parameters invoke receives, and flags are 0.
     */
    constructor(
        receiver: Any?,
        callIndex: Int,
    ) : super(
        2,
        receiver,
        ownerOf(callIndex),
        nameOf(callIndex),
        signatureOf(callIndex),
        0,
    ) {
        this.callIndex = callIndex
    }

    /**
     * p1 is the argument passed to the target method. For every suspend branch, p2 is the caller's
     * Continuation. A p1 of the wrong type, or a null p1 where the cast is to a non-null type,
     * fails with an exception before any request is made. Any callIndex not listed, including
     * negative values and values above 29, falls to the final branch. For example, callIndex 3
     * with p1 "abc" calls getConfirmData("abc") on an LdpApi receiver.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (callIndex) {
        // Each lambda captures receiver and p1, so the casts run only when callSuspend starts the
        // block.
        0 -> callSuspend(p2) { (receiver as LdpApi).check(p1 as String) }
        1 -> callSuspend(p2) { (receiver as LdpApi).confirmApplication(p1 as ConfirmLoanAccountRequestEntity) }
        2 -> callSuspend(p2) { (receiver as LdpApi).createApplication(p1 as PridaVexRequestEntity) }
        3 -> callSuspend(p2) { (receiver as LdpApi).getConfirmData(p1 as String) }
        4 -> callSuspend(p2) { (receiver as LdpApi).getConfirmPrintDraft(p1 as String) }
        5 -> callSuspend(p2) { (receiver as LdpApi).getPrintDraft(p1 as PridaVexRequestEntity) }
        6 -> callSuspend(p2) { (receiver as LdpApi).getThirdPersonConfirmData(p1 as String) }
        7 -> callSuspend(p2) { (receiver as LdpApi).getThirdPersonConfirmDataByAccount(p1 as String) }
        8 -> callSuspend(p2) { (receiver as LdpApi).getThirdPersonPrintDraft(p1 as ThirdPersonPrintDraftRequestEntity) }
        9 -> callSuspend(p2) { (receiver as LdpApi).rejectThirdPersonRequest(p1 as String) }
        10 -> callSuspend(p2) { (receiver as LdpApi).revokeThirdPersonRequest(p1 as String) }
        11 -> callSuspend(p2) { (receiver as LdpApi).searchCustomer(p1 as SearchCustomerRequestEntity) }
        12 -> callSuspend(p2) { (receiver as LdpApi).thirdPersonApplication(p1 as ThirdPersonConfirmRequestEntity) }
        13 -> callSuspend(p2) { (receiver as LdpApi).thirdPersonConfirmApplication(p1 as ThirdPersonConfirmApplicationEntity) }
        // Going through Number accepts any boxed numeric argument and converts it to the Long that
        // getBelbeTia takes.
        14 -> callSuspend(p2) { (receiver as OrcApi).getBelbeTia((p1 as Number).toLong()) }
        // This RestApi is the imported pelbezo type, while branches 16 to 25 name a different
        // RestApi by its full package path.
        15 -> callSuspend(p2) { (receiver as RestApi).sendFeedback(p1 as FeedbackEntity) }
        16 -> callSuspend(p2) {
            (receiver as ru.telvoro.a2a.data.network.api.RestApi)
                .createBelnoLor(p1 as BelnoLorCreateDataDto)
        }
        17 -> callSuspend(p2) {
            (receiver as ru.telvoro.a2a.data.network.api.RestApi)
                .getBelnoLorOperationDetails(p1 as String)
        }
        18 -> callSuspend(p2) {
            (receiver as ru.telvoro.a2a.data.network.api.RestApi)
                .getBelnoLorTemplateDetails(p1 as String)
        }
        19 -> callSuspend(p2) { (receiver as ru.telvoro.a2a.data.network.api.RestApi).getCurrencyTemplate(p1 as String) }
        // p1 must be a non-null Boolean, matching the Z descriptor that signatureOf gives index
        // 20.
        20 -> callSuspend(p2) { (receiver as ru.telvoro.a2a.data.network.api.RestApi).getDstAccounts(p1 as Boolean) }
        // Because of generic erasure, only the Map type is checked at runtime, not the types of
        // its keys and values.
        21 -> callSuspend(p2) {
            (receiver as ru.telvoro.a2a.data.network.api.RestApi).getExchangeRate(p1 as Map<String, String>)
        }
        22 -> callSuspend(p2) { (receiver as ru.telvoro.a2a.data.network.api.RestApi).getRepeat(p1 as String) }
        23 -> callSuspend(p2) { (receiver as ru.telvoro.a2a.data.network.api.RestApi).getRubleTemplate(p1 as String) }
        24 -> callSuspend(p2) { (receiver as ru.telvoro.a2a.data.network.api.RestApi).rubleTransferV2(p1 as TransferInitDto) }
        25 -> callSuspend(p2) {
            (receiver as ru.telvoro.a2a.data.network.api.RestApi).transferCurrencyV2(p1 as TransferInitDto)
        }
        // Unlike the other branches, this call is not started as a coroutine: p2 is cast to
        // BrokerMessage instead of a Continuation, and bindMessage's result is returned directly.
        26 -> (receiver as MessagesActions).bindMessage(p1 as TextView, p2 as BrokerMessage)
        27 -> (receiver as MessagesActions).bindMessage(p1 as TextView, p2 as BrokerMessage)
        // The ralroro RestApi is the receiver here, taking a String argument as SIG_STRING_PARAM
        // records for index 28.
        28 -> callSuspend(p2) {
            (receiver as ru.telvoro.ralroro.data.network.api.RestApi)
                .getPortfolioStatistics(p1 as String)
        }
        else -> callSuspend(p2) {
            (receiver as ru.telvoro.subscriptions.data.network.api.RestApi)
                .getSbpSubscriptions(p1 as ParentSpanId)
        }
    }

    // Runs a suspend call on the caller's continuation; returns its result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun <T> callSuspend(continuation: Any?, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

    /**
     * The helpers live here so the secondary constructor can call them before the instance exists.
     */
    companion object {
        // Groups indexes by API interface. For example, 20 falls in 16..25 and gives the a2a
        // RestApi class, while 26, 27 and any unlisted index fall to LdpApi.
        private fun ownerOf(index: Int): Class<*> = when (index) {
            in 0..13 -> LdpApi::class.java
            14 -> OrcApi::class.java
            15 -> RestApi::class.java
            in 16..25 -> ru.telvoro.a2a.data.network.api.RestApi::class.java
            28 -> ru.telvoro.ralroro.data.network.api.RestApi::class.java
            29 -> ru.telvoro.subscriptions.data.network.api.RestApi::class.java
            else -> LdpApi::class.java
        }

        // Gives one method name per index, matching the method called in the same branch of
        // invoke; unlisted indexes, including 26 and 27, get "check".
        private fun nameOf(index: Int): String = when (index) {
            0 -> "check"
            1 -> "confirmApplication"
            2 -> "createApplication"
            3 -> "getConfirmData"
            4 -> "getConfirmPrintDraft"
            5 -> "getPrintDraft"
            6 -> "getThirdPersonConfirmData"
            7 -> "getThirdPersonConfirmDataByAccount"
            8 -> "getThirdPersonPrintDraft"
            9 -> "rejectThirdPersonRequest"
            10 -> "revokeThirdPersonRequest"
            11 -> "searchCustomer"
            12 -> "thirdPersonApplication"
            13 -> "thirdPersonConfirmApplication"
            14 -> "getBelbeTia"
            15 -> "sendFeedback"
            16 -> "createBelnoLor"
            17 -> "getBelnoLorOperationDetails"
            18 -> "getBelnoLorTemplateDetails"
            19 -> "getCurrencyTemplate"
            20 -> "getDstAccounts"
            21 -> "getExchangeRate"
            22 -> "getRepeat"
            23 -> "getRubleTemplate"
            24 -> "rubleTransferV2"
            25 -> "transferCurrencyV2"
            28 -> "getPortfolioStatistics"
            29 -> "getSbpSubscriptions"
            else -> "check"
        }

        // On the JVM, a suspend function takes a trailing Continuation parameter and returns
        // Object, which is why every descriptor here ends that way.
        private const val SIG_STRING_PARAM =
            "(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_CONFIRM =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/ConfirmLoanAccountRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_CREATE =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/PridaVexRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_PRINT =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/ThirdPersonPrintDraftRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_SEARCH =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/SearchCustomerRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_TP =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/ThirdPersonConfirmRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_LDP_TPCONFIRM =
            "(Lru/telvoro/plchangeloanaccount/domain/entity/ThirdPersonConfirmApplicationEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // J is the JVM descriptor for a primitive long, matching the toLong conversion at index
        // 14.
        private const val SIG_ORC_CARD =
            "(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_FEEDBACK =
            "(Lru/telvoro/pelbezo/domain/entity/FeedbackEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_TRANSFER =
            "(Lru/telvoro/a2a/data/network/dto/TransferInitDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        private const val SIG_AUTO_CREATE =
            "(Lru/telvoro/a2a/data/network/dto/belnolor/BelnoLorCreateDataDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"

        // Builds the JVM name and descriptor of the target method. For example, index 14 gives
        // "getBelbeTia(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;". Each branch
        // must match the parameter type cast for the same index in invoke.
        private fun signatureOf(index: Int): String = nameOf(index) + when (index) {
            1 -> SIG_LDP_CONFIRM
            2 -> SIG_LDP_CREATE
            // These LdpApi indexes all take a single String, the same parameter type that invoke
            // casts p1 to for them.
            3, 4, 6, 7, 9, 10 -> SIG_STRING_PARAM
            // getPrintDraft takes the same PridaVexRequestEntity as createApplication, so
            // the descriptor is shared.
            5 -> SIG_LDP_CREATE
            8 -> SIG_LDP_PRINT
            11 -> SIG_LDP_SEARCH
            12 -> SIG_LDP_TP
            13 -> SIG_LDP_TPCONFIRM
            14 -> SIG_ORC_CARD
            15 -> SIG_FEEDBACK
            16 -> SIG_AUTO_CREATE
            // These a2a RestApi indexes take a String and share the descriptor with the LdpApi
            // String methods.
            17, 18, 19, 23 -> SIG_STRING_PARAM
            // Z is the JVM descriptor for a primitive boolean, matching the Boolean cast for
            // getDstAccounts.
            20 -> "(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // Generic arguments are erased in descriptors, so Map<String, String> appears only as
            // java/util/Map.
            21 -> "(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> SIG_STRING_PARAM
            // rubleTransferV2 and transferCurrencyV2 both take TransferInitDto, so the two indexes
            // share one descriptor.
            24, 25 -> SIG_TRANSFER
            28 -> SIG_STRING_PARAM
            // ParentSpanId is the argument type cast in invoke's final branch, which index 29
            // reaches.
            29 -> "(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> SIG_STRING_PARAM
        }
    }
}
