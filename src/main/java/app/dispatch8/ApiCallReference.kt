/*
 * Adapts a bound receiver and a caseIndex into a two-argument function that also presents itself
 * as a suspend function reference. invoke switches on caseIndex and casts its arguments for the
 * chosen target. Preference writes, message binding and navigation run directly and return Unit.
 * Network API calls instead treat the second argument as the caller's continuation and go through
 * callSuspend. The constructor asks referenceOf for the owner class, method name and JVM signature
 * the reference reports, so both the reported reference and the behaviour of invoke are keyed by
 * the same caseIndex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch8

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import preferences.PreferencesWriter
import ru.telvoro.belbevik.data.network.api.authntb.RestApi
import ru.telvoro.belbevik.data.network.dto.NtbDataDto
import ru.telvoro.belbevik.data.network.dto.PhoneDto
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferBalanceDto
import ru.telvoro.norlafen.data.network.dto.OperationIdDto
import ru.telvoro.galrodex.domain.entity.InsuranceTariffEntity
import ru.telvoro.welcome.presentation.navigation.Router

/**
 * receiver is the object every case casts and calls. caseIndex is a val fixed at construction, so
 * one instance always runs the same branch of invoke.
 */
class ApiCallReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * Callers pass only the receiver and the index, and the reference metadata is derived from the
     * index. For example, index 21 reports the method deactivate, which takes an int and a
     * Continuation and returns Object.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(receiver, caseIndex, referenceOf(caseIndex))

    /**
     * Unpacks the triple into owner, name and signature, and fixes arity at 2 and flags at 0 for
     * every instance.
     */
    private constructor(receiver: Any?, caseIndex: Int, target: Triple<Class<*>, String, String>) : this(2, receiver, target.first, target.second, target.third, 0, caseIndex)

    /**
     * first is the call's first argument. second is either the second plain argument or, in the
     * suspend cases, the Continuation. Each cast fails with an exception when the caller passes a
     * different type. A null first argument fails every cast except the nullable ones in case 10.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            // Case 19 makes the same bindMessage call, so both indices bind a BrokerMessage into a
            // TextView.
            0 -> {
                (receiver as MessagesActions).bindMessage(first as TextView, second as BrokerMessage)
                return Unit
            }
            // Cases 3 through 9 repeat this putBoolean call, so their behaviour here is identical
            // and the key written comes only from first.
            1 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            // Accepting any Number lets boxed Long or Double values through, and toInt narrows
            // them. For example, 3.9 becomes 3, and Long 4294967301 wraps to 5.
            2 -> {
                (receiver as PreferencesWriter).putInt(first as String, (second as Number).toInt())
                return Unit
            }
            3 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            4 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            5 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            6 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            7 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            8 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            9 -> {
                (receiver as PreferencesWriter).putBoolean(first as String, second as Boolean)
                return Unit
            }
            // Key and value are both cast as nullable, so null passes through to putString
            // unchanged.
            10 -> {
                (receiver as PreferencesWriter).putString(first as String?, second as String?)
                return Unit
            }
            // The argument is cast outside the suspend block, so a wrong type fails at invoke time
            // before any coroutine starts. Whatever callSuspend hands back is returned as is, so a
            // suspension marker reaches the caller untouched.
            11 -> {
                val dto = first as PhoneDto
                return callSuspend(second) { (receiver as RestApi).cancelProcurationCardRequest(dto) }
            }
            12 -> {
                val dto = first as PhoneDto
                return callSuspend(second) { (receiver as RestApi).searchProcurationCardRequest(dto) }
            }
            13 -> {
                val dto = first as NtbDataDto
                return callSuspend(second) { (receiver as RestApi).verifyNtbDataWithProcurationCard(dto) }
            }
            14 -> {
                val id = first as String
                // This is fully qualified because the imported RestApi is the one from the authntb
                // package. Several API interfaces share that simple name, and only the package
                // tells them apart.
                return callSuspend(second) { (receiver as ru.telvoro.norlafen.data.network.api.RestApi).getContractPartialWithdrawInfo(id) }
            }
            15 -> {
                val dto = first as OperationIdDto
                return callSuspend(second) { (receiver as ru.telvoro.norlafen.data.network.api.RestApi).notifyHideOperationsWithMessagesHint(dto) }
            }
            16 -> {
                val dto = first as PremiumGhostOfferBalanceDto
                return callSuspend(second) { (receiver as ru.telvoro.prirelix.data.network.api.RestApi).getPremiumGhostOfferVisibility(dto) }
            }
            17 -> {
                val dto = first as PrireLixRequestDto
                return callSuspend(second) { (receiver as ru.telvoro.prirelix.data.network.api.RestApi).sendPrireLixRequest(dto) }
            }
            // Both route arguments accept any Number and are narrowed with toInt before navigate
            // is called.
            18 -> {
                (receiver as Router).navigate((first as Number).toInt(), (second as Number).toInt())
                return Unit
            }
            19 -> {
                (receiver as MessagesActions).bindMessage(first as TextView, second as BrokerMessage)
                return Unit
            }
            20 -> {
                val entity = first as InsuranceTariffEntity
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).connectInsurance(entity) }
            }
            21 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).deactivate(id) }
            }
            22 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).getAccounts(id) }
            }
            23 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).getCancelDetails(id) }
            }
            24 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).getSubscriptionBenefitsDetails(id) }
            }
            25 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).getSubscriptionSettings(id) }
            }
            26 -> {
                val id = (first as Number).toInt()
                return callSuspend(second) { (receiver as ru.telvoro.galrodex.data.network.api.RestApi).prolongateSubscription(id) }
            }
            27 -> {
                val entity = first as NsgPurchaseEntity
                return callSuspend(second) { (receiver as ru.telvoro.lantenex.data.network.api.RestApi).purchaseInsurance(entity) }
            }
            28 -> {
                val entity = first as ConfirmDeliveryBranchEntity
                return callSuspend(second) { (receiver as ru.telvoro.belbevik.data.network.api.telnevex.RestApi).confirmDeliveryBranch(entity) }
            }
            else -> {
                val entity = first as ConfirmDeliveryPointOfIssueEntity
                return callSuspend(second) { (receiver as ru.telvoro.belbevik.data.network.api.telnevex.RestApi).confirmDeliveryPointOfIssue(entity) }
            }
        }
    }
}

// Runs a suspend call on the caller's continuation; returns its result or COROUTINE_SUSPENDED.
@Suppress("UNCHECKED_CAST")
private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// Owner, name and JVM signature of the API method referenced by each case.
private fun referenceOf(caseIndex: Int): Triple<Class<*>, String, String> = when (caseIndex) {
    // Only 12 to 17 and 20 to 29 have their own entries. Index 11 and every other index, including
    // 0 to 10, 18 and 19, get the cancelProcurationCardRequest triple from the else branch.
    12 -> Triple(RestApi::class.java, "searchProcurationCardRequest",
            "searchProcurationCardRequest(Lru/telvoro/belbevik/data/network/dto/PhoneDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    13 -> Triple(RestApi::class.java, "verifyNtbDataWithProcurationCard",
            "verifyNtbDataWithProcurationCard(Lru/telvoro/belbevik/data/network/dto/NtbDataDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    14 -> Triple(ru.telvoro.norlafen.data.network.api.RestApi::class.java, "getContractPartialWithdrawInfo",
            "getContractPartialWithdrawInfo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    15 -> Triple(ru.telvoro.norlafen.data.network.api.RestApi::class.java, "notifyHideOperationsWithMessagesHint",
            "notifyHideOperationsWithMessagesHint(Lru/telvoro/norlafen/data/network/dto/OperationIdDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    16 -> Triple(ru.telvoro.prirelix.data.network.api.RestApi::class.java, "getPremiumGhostOfferVisibility",
            "getPremiumGhostOfferVisibility(Lru/telvoro/prirelix/data/network/dto/PremiumGhostOfferBalanceDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    17 -> Triple(ru.telvoro.prirelix.data.network.api.RestApi::class.java, "sendPrireLixRequest",
            "sendPrireLixRequest(Lru/telvoro/prirelix/data/network/dto/PrireLixRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    20 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "connectInsurance",
            "connectInsurance(Lru/telvoro/galrodex/domain/entity/InsuranceTariffEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    21 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "deactivate",
            "deactivate(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    22 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "getAccounts",
            "getAccounts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    23 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "getCancelDetails",
            "getCancelDetails(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    24 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "getSubscriptionBenefitsDetails",
            "getSubscriptionBenefitsDetails(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    25 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "getSubscriptionSettings",
            "getSubscriptionSettings(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    26 -> Triple(ru.telvoro.galrodex.data.network.api.RestApi::class.java, "prolongateSubscription",
            "prolongateSubscription(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    27 -> Triple(ru.telvoro.lantenex.data.network.api.RestApi::class.java, "purchaseInsurance",
            "purchaseInsurance(Lru/telvoro/businessmodel/alrelio/entity/NsgPurchaseEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    28 -> Triple(ru.telvoro.belbevik.data.network.api.telnevex.RestApi::class.java, "confirmDeliveryBranch",
            "confirmDeliveryBranch(Lru/telvoro/belbevik/domain/entity/ConfirmDeliveryBranchEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    // Index 29 pairs with the else branch of invoke, which is where confirmDeliveryPointOfIssue is
    // called.
    29 -> Triple(ru.telvoro.belbevik.data.network.api.telnevex.RestApi::class.java, "confirmDeliveryPointOfIssue",
            "confirmDeliveryPointOfIssue(Lru/telvoro/belbevik/domain/entity/ConfirmDeliveryPointOfIssueEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
    else -> Triple(RestApi::class.java, "cancelProcurationCardRequest",
            "cancelProcurationCardRequest(Lru/telvoro/belbevik/data/network/dto/PhoneDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
}
