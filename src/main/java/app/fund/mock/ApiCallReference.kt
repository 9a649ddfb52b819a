/*
 * Wraps a receiver object as a two-argument bound function reference whose target method is chosen
 * by an integer variant. The companion's specFor supplies the owner class, method name and JVM
 * signature that FunctionReferenceImpl reports, while invoke performs the matching call on the
 * receiver. Suspend API methods are driven in their JVM shape, one real argument plus a
 * continuation, and the ResourceManager variants take two plain arguments. The file-level
 * suppression allows references to Kotlin declarations that are otherwise not visible from this
 * module, such as the internal SuspendFunction marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fund.mock

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.data.network.dto.common.FundOtpRequestDto
import ru.telvoro.refin.data.network.api.LdpApi
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity
import ru.telvoro.cytelix.data.network.dto.AgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.RequestWithdrawalDto
import ru.telvoro.garlavex.data.network.api.RestApi as AccrualsRestApi
import ru.telvoro.cytelix.data.network.api.RestApi as TrustRestApi
import ru.telvoro.cashorder.data.network.api.RestApi as CashOrderRestApi
import ru.telvoro.banner.data.network.api.RestApi as BannerRestApi

/** Function reference to one of several API or resource methods, selected by [variant]. */
class ApiCallReference(
    receiver: Any?,
    val variant: Int
) : FunctionReferenceImpl(
    2,
    receiver,
    specFor(variant).owner,
    specFor(variant).name,
    specFor(variant).signature,
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {

    // Suspend API methods are started with the continuation passed as the second argument.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) = when (variant) {
        // For variant 0, p1 must be a FundOtpRequestDto and p2 the caller's continuation.
        // startCoroutineUninterceptedOrReturn runs the lambda in the caller's frame without
        // dispatcher interception. It returns either the call's result or COROUTINE_SUSPENDED,
        // after which the result arrives through p2. A wrong argument type throws
        // ClassCastException before the API method runs.
        0 -> suspend { (receiver as RestApi).openAndRefillFund(p1 as FundOtpRequestDto) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        1 -> suspend { (receiver as RestApi).repayFund(p1 as FundOtpRequestDto) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        // The id is accepted as any Number and narrowed with toLong to match the J parameter in
        // the signature, so an Int 42 becomes 42L; a non-numeric p1 throws ClassCastException.
        2 -> suspend { (receiver as AccrualsRestApi).deleteFns((p1 as Number).toLong()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        3 -> suspend { (receiver as AccrualsRestApi).deleteIdentifier((p1 as Number).toLong()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        // The cast checks only that p1 is a List, because element types are erased and are not
        // verified here.
        4 -> suspend { (receiver as AccrualsRestApi).getAccrualsByIdentifier(p1 as List<Nothing>) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        5 -> suspend { (receiver as AccrualsRestApi).getFns(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        6 -> suspend { (receiver as AccrualsRestApi).removeAccrual(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        7 -> suspend { (receiver as AccrualsRestApi).removeAccrualZhku(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        8 -> suspend { (receiver as TrustRestApi).getAgreementDetail((p1 as Number).toInt()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        9 -> suspend { (receiver as TrustRestApi).getAgreementRequest((p1 as Number).toInt()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        10 -> suspend { (receiver as TrustRestApi).getAllProductsToProtect(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        11 -> suspend { (receiver as TrustRestApi).getClientByPhone(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        12 -> suspend { (receiver as TrustRestApi).getPaymentOnVerification(p1 as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        13 -> suspend { (receiver as TrustRestApi).getTransactions((p1 as Number).toInt()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        // DTO arguments are cast to their exact type, so passing a Map or another DTO fails at the
        // cast rather than inside the API.
        14 -> suspend { (receiver as TrustRestApi).requestWithdrawal(p1 as RequestWithdrawalDto) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        15 -> suspend { (receiver as TrustRestApi).sendAgreementRequest(p1 as AgreementRequestDto) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        16 -> suspend { (receiver as LdpApi).sendSelectedParams(p1 as RefinanceParamsEntity) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        17 -> suspend { (receiver as CashOrderRestApi).createBranchCashOrder(p1 as OrderEntity) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        18 -> suspend { (receiver as CashOrderRestApi).getOrderDate(p1 as BranchAmountEntity) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        // Variants 19 to 27 are ordinary calls with no continuation: p1 is a resource id narrowed
        // with toInt, p2 is a quantity narrowed with toLong, and the String is returned
        // synchronously.
        19 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        // p2 must be an array, which is spread into getString's vararg format arguments; an empty
        // array calls getString with no format arguments.
        20 -> (receiver as ResourceManager).getString((p1 as Number).toInt(), *(p2 as Array<Any>))
        // Variant 21 performs exactly the same call as 20 and carries the same metadata; only the
        // variant number differs.
        21 -> (receiver as ResourceManager).getString((p1 as Number).toInt(), *(p2 as Array<Any>))
        // Variants 22 to 27 repeat variant 19's call unchanged, so each produces the same String
        // for the same two arguments.
        22 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        23 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        24 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        25 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        26 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        27 -> (receiver as ResourceManager).getQuantityStringLongSimple((p1 as Number).toInt(), (p2 as Number).toLong())
        // Banner ids are narrowed to Long like the accrual deletions. Any variant not matched
        // above, 29 included, reaches the else branch below and calls closeBanner.
        28 -> suspend { (receiver as BannerRestApi).bannerShown((p1 as Number).toLong()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

        else -> suspend { (receiver as BannerRestApi).closeBanner((p1 as Number).toLong()) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private data class Spec(val owner: Class<*>, val name: String, val signature: String)

    companion object {
        /**
         * A pure lookup, so the three calls made in the superclass arguments each build an equal
         * Spec for the same variant. Variant 0 has no branch of its own and falls to else, which
         * names openAndRefillFund, the method invoke calls for 0.
         */
        private fun specFor(variant: Int): Spec = when (variant) {
            // Suspend entries declare one argument plus a Continuation and return Object, since a
            // suspend method may return the COROUTINE_SUSPENDED marker instead of its value. That
            // shape is why arity 2 fits both the suspend variants and the two-argument
            // ResourceManager variants.
            1 -> Spec(RestApi::class.java, "repayFund", "repayFund(Lru/telvoro/ixveren/data/network/dto/common/FundOtpRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            2 -> Spec(AccrualsRestApi::class.java, "deleteFns", "deleteFns(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            3 -> Spec(AccrualsRestApi::class.java, "deleteIdentifier", "deleteIdentifier(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            4 -> Spec(AccrualsRestApi::class.java, "getAccrualsByIdentifier", "getAccrualsByIdentifier(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            5 -> Spec(AccrualsRestApi::class.java, "getFns", "getFns(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            6 -> Spec(AccrualsRestApi::class.java, "removeAccrual", "removeAccrual(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            7 -> Spec(AccrualsRestApi::class.java, "removeAccrualZhku", "removeAccrualZhku(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            8 -> Spec(TrustRestApi::class.java, "getAgreementDetail", "getAgreementDetail(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            9 -> Spec(TrustRestApi::class.java, "getAgreementRequest", "getAgreementRequest(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            10 -> Spec(TrustRestApi::class.java, "getAllProductsToProtect", "getAllProductsToProtect(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            11 -> Spec(TrustRestApi::class.java, "getClientByPhone", "getClientByPhone(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            12 -> Spec(TrustRestApi::class.java, "getPaymentOnVerification", "getPaymentOnVerification(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            13 -> Spec(TrustRestApi::class.java, "getTransactions", "getTransactions(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            14 -> Spec(TrustRestApi::class.java, "requestWithdrawal", "requestWithdrawal(Lru/telvoro/cytelix/data/network/dto/RequestWithdrawalDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            15 -> Spec(TrustRestApi::class.java, "sendAgreementRequest", "sendAgreementRequest(Lru/telvoro/cytelix/data/network/dto/AgreementRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            16 -> Spec(LdpApi::class.java, "sendSelectedParams", "sendSelectedParams(Lru/telvoro/refin/domain/entity/RefinanceParamsEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            17 -> Spec(CashOrderRestApi::class.java, "createBranchCashOrder", "createBranchCashOrder(Lru/telvoro/cashorder/domain/entity/OrderEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            18 -> Spec(CashOrderRestApi::class.java, "getOrderDate", "getOrderDate(Lru/telvoro/cashorder/domain/entity/BranchAmountEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Non-suspend entries use plain (IJ) and (I[Ljava/lang/Object;) descriptors returning
            // String, matching the synchronous branches of invoke.
            19 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            20 -> Spec(ResourceManager::class.java, "getString", "getString(I[Ljava/lang/Object;)Ljava/lang/String;")
            // Same metadata as variant 20, so references with the same receiver and variants 20 or
            // 21 describe the same method.
            21 -> Spec(ResourceManager::class.java, "getString", "getString(I[Ljava/lang/Object;)Ljava/lang/String;")
            22 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            23 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            24 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            25 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            26 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            27 -> Spec(ResourceManager::class.java, "getQuantityStringLongSimple", "getQuantityStringLongSimple(IJ)Ljava/lang/String;")
            28 -> Spec(BannerRestApi::class.java, "bannerShown", "bannerShown(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // The metadata for 29 names closeBanner, which matches the else branch of invoke.
            29 -> Spec(BannerRestApi::class.java, "closeBanner", "closeBanner(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;")

            else -> Spec(RestApi::class.java, "openAndRefillFund", "openAndRefillFund(Lru/telvoro/ixveren/data/network/dto/common/FundOtpRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
        }
    }
}
