/*
 * A single class stands in for many different bound function references, so one type can serve as
 * a mock key for several API interfaces, a router and a carousel view model. An instance is built
 * from a receiver and a case index. The companion's targetOf turns that index into an owner class,
 * a method name and a JVM signature, which are passed to FunctionReferenceImpl as reference
 * metadata. When the reference is invoked, invoke casts the two raw arguments as the chosen case
 * requires and calls the matching method on the receiver. For suspend endpoints the second
 * argument is the caller's continuation, which follows the JVM calling convention for a
 * one-argument suspend function.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package network.demo2

import banner2.CarouselBannerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto
import ru.telvoro.a3payment.data.network.dto.LimitRequestDto
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.data.network.dto.TransferInitDto
import ru.telvoro.appeals.domain.entity.AppealsRequestEntity
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
import ru.telvoro.cardblockV2.data.network.api.ro.RoRestApi
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccCheckRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CreditLimitRequestDto
import ru.telvoro.cardblockV2.domain.entity.AccountCloseEntity
import ru.telvoro.carddetailscommon.data.network.api.OrcApi
import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.lanroria.data.network.api.RestApi
import ru.telvoro.lanroria.data.network.dto.CheckSignerDto
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.bralelor.data.network.dto.SettingsRequestDto

/**
 * Bound reference to an API, navigation or paging function; [caseIndex] selects which one.
 */
class RestApiCallAdapter : FunctionReferenceImpl, Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * Selects both the metadata returned by targetOf and the branch taken in invoke. The
     * reference's owner, name and signature come from targetOf, while its behaviour comes from
     * invoke. Values 0 to 27 call suspend endpoints, 28 calls Router.openDocument, and every other
     * value reaches the carousel branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Takes the reference metadata from the caller instead of from targetOf, and always sets
     * caseIndex to 28. An instance built this way therefore runs the Router.openDocument branch,
     * whatever name or signature is passed; arity and flags go unchanged to FunctionReferenceImpl.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        caseIndex = 28
    }

    /**
     * targetOf runs once here, and its Triple is passed on, so the private constructor can hand
     * all three parts to super. Example: RestApiCallAdapter(api, 2) yields owner RestApi, name
     * getTariffs and the String-plus-Continuation signature.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(receiver, caseIndex, targetOf(caseIndex))

    /**
     * Always declares arity 2 and flags 0. A one-argument suspend function takes its argument plus
     * a continuation, and the Function2 invoke below receives exactly those two values.
     */
    private constructor(
        receiver: Any?,
        caseIndex: Int,
        target: Triple<Class<*>, String, String>
    ) : super(2, receiver, target.first, target.second, target.third, 0) {
        // caseIndex is assigned only after super has consumed the metadata that targetOf built
        // from the same index, which keeps metadata and behaviour in step.
        this.caseIndex = caseIndex
    }

    /**
     * Every branch casts p1, p2 and the receiver to the exact types its target expects. A wrong
     * argument type, a null p1 or a receiver of another interface therefore fails before any
     * endpoint is called. Suspend targets are wrapped in a suspend lambda and started with
     * startCoroutineUninterceptedOrReturn on the given continuation. That call runs in the
     * caller's thread and returns either the endpoint's result or COROUTINE_SUSPENDED; in the
     * second case the continuation is resumed with the result later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 1 to 27 match targetOf case by case, and branch 0 matches the checkSigner entry
        // that targetOf returns for unlisted indices.
        when (caseIndex) {
            0 -> {
                val dto = p1 as CheckSignerDto
                val continuation = p2 as Continuation<Any?>
                val restApi = receiver as RestApi
                // Example: AutoTestRestApi.checkSigner builds the adapter with index 0 and
                // receiver restApi. Invoking it with (dto, cont) runs restApi.checkSigner(dto)
                // under cont.
                return suspend { restApi.checkSigner(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            // Cases 1 and 2 both take a String and differ only in the method they call, so the
            // index alone keeps getBranches and getTariffs apart.
            1 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi2 = receiver as RestApi
                return suspend { restApi2.getBranches(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            2 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi3 = receiver as RestApi
                return suspend { restApi3.getTariffs(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            3 -> {
                val entity = p1 as LandingEntity
                val continuation = p2 as Continuation<Any?>
                val restApi4 = receiver as RestApi
                // The lambda's value is landing's Unit. When landing completes without suspending,
                // Unit is what this branch returns.
                return suspend { restApi4.landing(entity) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            4 -> {
                val entity = p1 as FullFormEntity
                val continuation = p2 as Continuation<Any?>
                val restApi5 = receiver as RestApi
                return suspend { restApi5.sendFullForm(entity) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            5 -> {
                val dto = p1 as CcCloseAccCheckRequestDto
                val continuation = p2 as Continuation<Any?>
                // Cases 5 to 7 share the LdpRestApi receiver. Because the receiver is cast inside
                // each branch, an adapter only works with the interface its own case belongs to.
                val ldpRestApi = receiver as LdpRestApi
                return suspend { ldpRestApi.ccCloseAccCheck(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            6 -> {
                val dto = p1 as CcCloseAccRequestDto
                val continuation = p2 as Continuation<Any?>
                val ldpRestApi2 = receiver as LdpRestApi
                return suspend { ldpRestApi2.ccCloseAccStatus(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            7 -> {
                val dto = p1 as CreditLimitRequestDto
                val continuation = p2 as Continuation<Any?>
                val ldpRestApi3 = receiver as LdpRestApi
                return suspend { ldpRestApi3.getCcLoseLimitDescriptions(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            8 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                // Several different interfaces are named RestApi. The fully qualified names in
                // cases 8 to 11, 13 to 19 and 24 to 26 select the right one, while the imported
                // RestApi means the lanroria interface used by cases 0 to 4.
                val restApi6 = receiver as ru.telvoro.bralelor.data.network.api.RestApi
                return suspend { restApi6.cancelBankPermission(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            9 -> {
                val dto = p1 as SettingsRequestDto
                val continuation = p2 as Continuation<Any?>
                val restApi7 = receiver as ru.telvoro.bralelor.data.network.api.RestApi
                return suspend { restApi7.sendSettingsV2(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            10 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi8 = receiver as ru.telvoro.bralelor.data.network.api.RestApi
                return suspend { restApi8.sendSmsDefaultBankOff(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            11 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi9 = receiver as ru.telvoro.bralelor.data.network.api.RestApi
                return suspend { restApi9.sendSmsDefaultBankOn(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            12 -> {
                val dto = p1 as TransferInstallmentDto
                val continuation = p2 as Continuation<Any?>
                val c2CRestApi = receiver as C2CRestApi
                // Case 12 is the only C2CRestApi target. It receives the TransferInstallmentDto
                // unchanged and resumes the caller with transferV3's result.
                return suspend { c2CRestApi.transferV3(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            13 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi10 = receiver as ru.telvoro.lantato.data.network.api.RestApi
                return suspend { restApi10.getDisclaimerDocument(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            14 -> {
                // p1 arrives boxed. Casting through Number and then converting accepts any boxed
                // numeric type and matches the primitive int in this case's signature. Example: a
                // boxed 3 gives getAccounts(3), while a Long outside the Int range would be
                // truncated by toInt.
                val intValue = (p1 as Number).toInt()
                val continuation = p2 as Continuation<Any?>
                val restApi11 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi11.getAccounts(intValue) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            15 -> {
                val dto = p1 as GetCommissionDto
                val continuation = p2 as Continuation<Any?>
                val restApi12 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi12.getCommission(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            16 -> {
                val dto = p1 as FirstStepRequestDto
                val continuation = p2 as Continuation<Any?>
                val restApi13 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi13.getFirstStepForm(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            17 -> {
                val dto = p1 as LimitRequestDto
                val continuation = p2 as Continuation<Any?>
                val restApi14 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi14.getLimit(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            18 -> {
                val dto = p1 as NextStepRequestDto
                val continuation = p2 as Continuation<Any?>
                val restApi15 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi15.getNextStepForm(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            19 -> {
                val dto = p1 as TransferInitDto
                val continuation = p2 as Continuation<Any?>
                val restApi16 = receiver as ru.telvoro.a3payment.data.network.api.RestApi
                return suspend { restApi16.transfer(dto) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            20 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val roRestApi = receiver as RoRestApi
                // Cases 20 to 23 share the RoRestApi receiver and cover block reasons, card
                // blocking, account closing and statements, each with its own argument type.
                return suspend { roRestApi.blockReasons(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            21 -> {
                val entity = p1 as CardBlockEntity
                val continuation = p2 as Continuation<Any?>
                val roRestApi2 = receiver as RoRestApi
                return suspend { roRestApi2.cardBlock(entity) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            22 -> {
                val entity = p1 as AccountCloseEntity
                val continuation = p2 as Continuation<Any?>
                val roRestApi3 = receiver as RoRestApi
                return suspend { roRestApi3.ccCloseAcc(entity) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            23 -> {
                // The same boxed handling applies to the primitive long parameter of
                // getAccountStatement. An Int argument such as 7 widens to 7L.
                val longValue = (p1 as Number).toLong()
                val continuation = p2 as Continuation<Any?>
                val roRestApi4 = receiver as RoRestApi
                return suspend { roRestApi4.getAccountStatement(longValue) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            24 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi17 = receiver as ru.telvoro.appeals.data.network.api.RestApi
                // Cases 24 to 26 use the appeals RestApi, and two of them take a String, so the
                // index again decides which endpoint runs.
                return suspend { restApi17.getAppealDetails(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            25 -> {
                val entity = p1 as AppealsRequestEntity
                val continuation = p2 as Continuation<Any?>
                val restApi18 = receiver as ru.telvoro.appeals.data.network.api.RestApi
                return suspend { restApi18.getAppeals(entity) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            26 -> {
                val str = p1 as String
                val continuation = p2 as Continuation<Any?>
                val restApi19 = receiver as ru.telvoro.appeals.data.network.api.RestApi
                return suspend { restApi19.markAppealRead(str) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            27 -> {
                // Case 27 converts its argument to Long just as case 23 does, and calls
                // getBelbeTia on an OrcApi receiver.
                val longValue = (p1 as Number).toLong()
                val continuation = p2 as Continuation<Any?>
                val orcApi = receiver as OrcApi
                return suspend { orcApi.getBelbeTia(longValue) }.startCoroutineUninterceptedOrReturn(continuation)
            }
            // Case 28 is not a suspend call: both arguments are Strings passed to
            // Router.openDocument, and Unit is returned directly, so p2 is not a continuation
            // here.
            28 -> {
                val first = p1 as String
                val second = p2 as String
                (receiver as Router).openDocument(first, second)
                return Unit
            }
            else -> {
                // Every index not matched above ends up here, including 29 and any negative or
                // larger value. Both arguments are read as ints and passed to circularIndex,
                // called in the scope of CarouselBannerViewModel's companion.
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                // This cast still requires the bound receiver to be a CarouselBannerViewModel; any
                // other receiver throws ClassCastException at this point.
                val carouselBannerViewModel = receiver as CarouselBannerViewModel
                // Example: with p1 = 2 and p2 = 5 this evaluates 2.circularIndex(5) from the
                // companion and returns the resulting Int boxed as Any?.
                return with(CarouselBannerViewModel) { first.circularIndex(second) }
            }
        }
    }

    /**
     * Holds only the metadata lookup, so the lookup can run during constructor delegation, before
     * any instance exists.
     */
    companion object {
        /** Owner class, name and JVM signature of the referenced function for a case. */
        private fun targetOf(caseIndex: Int): Triple<Class<*>, String, String> = when (caseIndex) {
            // Each Triple holds an owner class, a method name and a JVM descriptor. Suspend
            // endpoints end with a Continuation parameter and an Object return type, which is how
            // a suspend function appears on the JVM.
            1 -> Triple(
                RestApi::class.java, "getBranches",
                "getBranches(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            2 -> Triple(
                RestApi::class.java, "getTariffs",
                "getTariffs(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            3 -> Triple(
                RestApi::class.java, "landing",
                "landing(Lru/telvoro/lanroria/domain/entity/LandingEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            4 -> Triple(
                RestApi::class.java, "sendFullForm",
                "sendFullForm(Lru/telvoro/lanroria/domain/entity/FullFormEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Entries 5 to 7 name LdpRestApi as the owner, which matches the receiver cast in the
            // same-numbered branches of invoke.
            5 -> Triple(
                LdpRestApi::class.java, "ccCloseAccCheck",
                "ccCloseAccCheck(Lru/telvoro/cardblockV2/data/network/dto/CcCloseAccCheckRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            6 -> Triple(
                LdpRestApi::class.java, "ccCloseAccStatus",
                "ccCloseAccStatus(Lru/telvoro/cardblockV2/data/network/dto/CcCloseAccRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            7 -> Triple(
                LdpRestApi::class.java, "getCcLoseLimitDescriptions",
                "getCcLoseLimitDescriptions(Lru/telvoro/cardblockV2/data/network/dto/CreditLimitRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Entries 8 to 11 refer to the bralelor RestApi by its full name, so the metadata
            // points to that interface rather than to the imported lanroria one.
            8 -> Triple(
                ru.telvoro.bralelor.data.network.api.RestApi::class.java, "cancelBankPermission",
                "cancelBankPermission(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            9 -> Triple(
                ru.telvoro.bralelor.data.network.api.RestApi::class.java, "sendSettingsV2",
                "sendSettingsV2(Lru/telvoro/bralelor/data/network/dto/SettingsRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            10 -> Triple(
                ru.telvoro.bralelor.data.network.api.RestApi::class.java, "sendSmsDefaultBankOff",
                "sendSmsDefaultBankOff(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            11 -> Triple(
                ru.telvoro.bralelor.data.network.api.RestApi::class.java, "sendSmsDefaultBankOn",
                "sendSmsDefaultBankOn(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            12 -> Triple(
                C2CRestApi::class.java, "transferV3",
                "transferV3(Lru/telvoro/qualetra/data/network/dto/otp/TransferInstallmentDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            13 -> Triple(
                ru.telvoro.lantato.data.network.api.RestApi::class.java, "getDisclaimerDocument",
                "getDisclaimerDocument(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            14 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "getAccounts",
                "getAccounts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            15 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "getCommission",
                "getCommission(Lru/telvoro/a3payment/data/network/dto/GetCommissionDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            16 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "getFirstStepForm",
                "getFirstStepForm(Lru/telvoro/a3payment/data/network/dto/FirstStepRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            17 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "getLimit",
                "getLimit(Lru/telvoro/a3payment/data/network/dto/LimitRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            18 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "getNextStepForm",
                "getNextStepForm(Lru/telvoro/a3payment/data/network/dto/NextStepRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            19 -> Triple(
                ru.telvoro.a3payment.data.network.api.RestApi::class.java, "transfer",
                "transfer(Lru/telvoro/a3payment/data/network/dto/TransferInitDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            20 -> Triple(
                RoRestApi::class.java, "blockReasons",
                "blockReasons(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            21 -> Triple(
                RoRestApi::class.java, "cardBlock",
                "cardBlock(Lru/telvoro/businessmodel/card/CardBlockEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            22 -> Triple(
                RoRestApi::class.java, "ccCloseAcc",
                "ccCloseAcc(Lru/telvoro/cardblockV2/domain/entity/AccountCloseEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // J is the primitive long parameter, matching the Number.toLong conversion in invoke's
            // case 23.
            23 -> Triple(
                RoRestApi::class.java, "getAccountStatement",
                "getAccountStatement(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            24 -> Triple(
                ru.telvoro.appeals.data.network.api.RestApi::class.java, "getAppealDetails",
                "getAppealDetails(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            25 -> Triple(
                ru.telvoro.appeals.data.network.api.RestApi::class.java, "getAppeals",
                "getAppeals(Lru/telvoro/appeals/domain/entity/AppealsRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            26 -> Triple(
                ru.telvoro.appeals.data.network.api.RestApi::class.java, "markAppealRead",
                "markAppealRead(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Entry 27 also takes a primitive long, in step with invoke's case 27.
            27 -> Triple(
                OrcApi::class.java, "getBelbeTia",
                "getBelbeTia(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Only 29 has carousel metadata, a method taking two ints and returning an int. Every
            // index not listed, including 0 and 28, falls through to the checkSigner entry below.
            29 -> Triple(
                CarouselBannerViewModel::class.java, "getPageIndex", "getPageIndex(II)I"
            )
            else -> Triple(
                RestApi::class.java, "checkSigner",
                "checkSigner(Lru/telvoro/lanroria/data/network/dto/CheckSignerDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }
    }
}
