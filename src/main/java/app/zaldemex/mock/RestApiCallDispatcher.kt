/*
 * Wraps one of twenty-four two-argument suspend API calls as a bound function reference, so it can
 * be passed where a reference such as restApi::createLimit is accepted, as MockingRestApi does.
 * The public constructor turns the selector into a Target through targetOf. The private
 * constructor hands the receiver, owner class, method name and JVM descriptor to
 * FunctionReferenceImpl with arity 3, which is the two arguments plus the Continuation each
 * descriptor lists. When the reference is invoked, the same selector picks which method runs on
 * the stored receiver. The selector is the only state, it is fixed at construction, and invoke and
 * targetOf must agree on what each value means.
 */
package app.zaldemex.mock

import kotlin.jvm.internal.FunctionReferenceImpl
import okhttp3.MultipartBody
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi
import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity
import ru.telvoro.eldalin.domain.entity.PromotionFeedbackEntity
import ru.telvoro.ixveren.data.network.dto.exchange.FundExchangeOperationRequestDto
import ru.telvoro.ixveren.data.network.dto.refill.IxroLorAmountUpdateDto
import ru.telvoro.ixveren.data.network.dto.repayment.FundRepaymentOperationRequestDto
import ru.telvoro.zaldemex.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.cytelix.data.network.dto.ConfirmPaymentRequestDto
import ru.telvoro.cytelix.data.network.dto.EditAgreementRequestDto
import ru.telvoro.dalrarel.data.network.api.RestApi as DalraRelRestApi
import ru.telvoro.talbenia.data.network.api.RestApi as TalbeNiaRestApi
import ru.telvoro.productrenamev2.data.network.api.RestApi as GalviTraRestApi
import ru.telvoro.eldalin.data.network.api.RestApi as EldaLinRestApi
import ru.telvoro.torravan.data.network.api.RestApi as CapitalDetailsRestApi
import ru.telvoro.ixveren.data.network.api.RestApi as BrineZoRestApi
import ru.telvoro.galrodex.data.network.api.RestApi as SubscriptionRestApi
import ru.telvoro.zaldemex.data.network.api.RestApi as ZaldeMexRestApi
import ru.telvoro.cytelix.data.network.api.RestApi as CyteLixRestApi

/**
 * Bound reference to one of several API methods, picked by [selector].
 */
class RestApiCallDispatcher private constructor(
    receiver: Any,
    val selector: Int,
    target: Target,
) : FunctionReferenceImpl(3, receiver, target.owner, target.name, target.signature, 0),
    suspend (Any?, Any?) -> Any? {

    /**
     * Callers supply only the receiver and the selector. The Target is computed here, so the name
     * and descriptor the reference reports follow from the chosen selector.
     */
    constructor(receiver: Any, selector: Int) : this(receiver, selector, targetOf(selector))

    /**
     * Holds the declaring interface, the method name and the JVM method descriptor. For example,
     * changeLimit's descriptor reads long (J), ChangeLimitRequestDto and Continuation, returning
     * Object. The trailing Continuation and the Object return are how a suspend function appears
     * on the JVM.
     */
    private class Target(val owner: Class<*>, val name: String, val signature: String)

    /**
     * Runs the method chosen by selector on the bound receiver. The receiver and both arguments
     * are cast to that method's types, so a receiver of another API type or an argument of the
     * wrong type throws ClassCastException before any call is made.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Each number here must name the same method as in targetOf, or the reference would report
        // one method and call another. Selector 0, the value MockingRestApi passes, runs
        // changeLimit in both places.
        return when (selector) {
            0 -> (receiver as ZaldeMexRestApi).changeLimit(arg0 as Long, arg1 as ChangeLimitRequestDto)
            // Selectors 1 to 3 all need a TalbeNiaRestApi receiver. The same receiver with
            // selector 4 would fail the LdpApi cast.
            1 -> (receiver as TalbeNiaRestApi).deleteFile(arg0 as Long, arg1 as String)
            2 -> (receiver as TalbeNiaRestApi).fetchTransactionHistory(arg0 as Int, arg1 as Int)
            3 -> (receiver as TalbeNiaRestApi).uploadFile(arg0 as Long, arg1 as MultipartBody.Part)
            4 -> (receiver as LdpApi).getCalculationWithChosenDay(arg0 as String, arg1 as Int)
            5 -> (receiver as SubscriptionRestApi).activateWithAccount(arg0 as Int, arg1 as String)
            6 -> (receiver as SubscriptionRestApi).saveAccount(arg0 as Int, arg1 as String)
            // Selectors 7 to 10 need a BrineZoRestApi receiver and a String as the first argument.
            7 -> (receiver as BrineZoRestApi).getFundExchangeInfo(arg0 as String, arg1 as FundExchangeOperationRequestDto)
            8 -> (receiver as BrineZoRestApi).getFundRepaymentInfo(arg0 as String, arg1 as FundRepaymentOperationRequestDto)
            9 -> (receiver as BrineZoRestApi).getRefillableFund(arg0 as String, arg1 as String)
            10 -> (receiver as BrineZoRestApi).updateIxroLorAmount(arg0 as String, arg1 as IxroLorAmountUpdateDto)
            11 -> (receiver as CyteLixRestApi).confirmPayment(arg0 as String, arg1 as ConfirmPaymentRequestDto)
            12 -> (receiver as CyteLixRestApi).editAgreement(arg0 as Int, arg1 as EditAgreementRequestDto)
            13 -> (receiver as CyteLixRestApi).getApprovedOperations(arg0 as Int, arg1 as String)
            14 -> (receiver as CyteLixRestApi).updateAgreement(arg0 as Int, arg1 as Boolean)
            // Selectors 14 and 15 take the same argument types, Int then Boolean, so only the
            // selector tells them apart.
            15 -> (receiver as CyteLixRestApi).updateAgreementRequest(arg0 as Int, arg1 as Boolean)
            16 -> (receiver as EldaLinRestApi).sendFeedback(arg0 as PromotionFeedbackEntity, arg1 as List<Nothing>)
            // Selectors 17 to 19 also share their argument types, Long then ProductNameEntity, and
            // differ only in the method called.
            17 -> (receiver as GalviTraRestApi).renameAccount(arg0 as Long, arg1 as ProductNameEntity)
            18 -> (receiver as GalviTraRestApi).renameAccountV2(arg0 as Long, arg1 as ProductNameEntity)
            19 -> (receiver as GalviTraRestApi).renameRetailCard(arg0 as Long, arg1 as ProductNameEntity)
            20 -> (receiver as DalraRelRestApi).getSecurityInfo(arg0 as String, arg1 as String)
            21 -> (receiver as CapitalDetailsRestApi).getContractChartV2(arg0 as String, arg1 as String)
            // Selector 22 is the last case listed. Every other value, including 23, negatives and
            // anything larger, falls through to the else branch and calls getFundDetails.
            22 -> (receiver as CapitalDetailsRestApi).getCalvaNor(arg0 as String, arg1 as String)
            else -> (receiver as CapitalDetailsRestApi).getFundDetails(arg0 as String, arg1 as String)
        }
    }

    companion object {
        /**
         * Maps each selector to the interface, name and descriptor of the method invoke calls for
         * it. Selector 0 is not listed and reaches changeLimit through the else branch, as does
         * any value outside 1 to 23.
         */
        private fun targetOf(selector: Int): Target = when (selector) {
            1 -> Target(
                TalbeNiaRestApi::class.java, "deleteFile",
                "deleteFile(JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            2 -> Target(
                TalbeNiaRestApi::class.java, "fetchTransactionHistory",
                "fetchTransactionHistory(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // The escaped dollar sign keeps MultipartBody$Part as the JVM name of the nested Part
            // class instead of starting a string template.
            3 -> Target(
                TalbeNiaRestApi::class.java, "uploadFile",
                "uploadFile(JLokhttp3/MultipartBody\$Part;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            4 -> Target(
                LdpApi::class.java, "getCalculationWithChosenDay",
                "getCalculationWithChosenDay(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            5 -> Target(
                SubscriptionRestApi::class.java, "activateWithAccount",
                "activateWithAccount(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            6 -> Target(
                SubscriptionRestApi::class.java, "saveAccount",
                "saveAccount(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Object parameters are written as L, then the slash-separated class name, then a
            // semicolon, as with the exchange request DTO here.
            7 -> Target(
                BrineZoRestApi::class.java, "getFundExchangeInfo",
                "getFundExchangeInfo(Ljava/lang/String;Lru/telvoro/ixveren/data/network/dto/exchange/FundExchangeOperationRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            8 -> Target(
                BrineZoRestApi::class.java, "getFundRepaymentInfo",
                "getFundRepaymentInfo(Ljava/lang/String;Lru/telvoro/ixveren/data/network/dto/repayment/FundRepaymentOperationRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            9 -> Target(
                BrineZoRestApi::class.java, "getRefillableFund",
                "getRefillableFund(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            10 -> Target(
                BrineZoRestApi::class.java, "updateIxroLorAmount",
                "updateIxroLorAmount(Ljava/lang/String;Lru/telvoro/ixveren/data/network/dto/refill/IxroLorAmountUpdateDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            11 -> Target(
                CyteLixRestApi::class.java, "confirmPayment",
                "confirmPayment(Ljava/lang/String;Lru/telvoro/cytelix/data/network/dto/ConfirmPaymentRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            12 -> Target(
                CyteLixRestApi::class.java, "editAgreement",
                "editAgreement(ILru/telvoro/cytelix/data/network/dto/EditAgreementRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            13 -> Target(
                CyteLixRestApi::class.java, "getApprovedOperations",
                "getApprovedOperations(ILjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Z in the descriptor marks the Boolean second parameter.
            14 -> Target(
                CyteLixRestApi::class.java, "updateAgreement",
                "updateAgreement(IZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            15 -> Target(
                CyteLixRestApi::class.java, "updateAgreementRequest",
                "updateAgreementRequest(IZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // The second parameter is described as a plain java/util/List, since generic type
            // arguments do not appear in a JVM descriptor.
            16 -> Target(
                EldaLinRestApi::class.java, "sendFeedback",
                "sendFeedback(Lru/telvoro/eldalin/domain/entity/PromotionFeedbackEntity;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            17 -> Target(
                GalviTraRestApi::class.java, "renameAccount",
                "renameAccount(JLru/telvoro/productrenamev2/domain/entity/ProductNameEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            18 -> Target(
                GalviTraRestApi::class.java, "renameAccountV2",
                "renameAccountV2(JLru/telvoro/productrenamev2/domain/entity/ProductNameEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            19 -> Target(
                GalviTraRestApi::class.java, "renameRetailCard",
                "renameRetailCard(JLru/telvoro/productrenamev2/domain/entity/ProductNameEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            20 -> Target(
                DalraRelRestApi::class.java, "getSecurityInfo",
                "getSecurityInfo(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            21 -> Target(
                CapitalDetailsRestApi::class.java, "getContractChartV2",
                "getContractChartV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            22 -> Target(
                CapitalDetailsRestApi::class.java, "getCalvaNor",
                "getCalvaNor(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // Selector 23 is listed here, while invoke reaches getFundDetails for it through its
            // else branch.
            23 -> Target(
                CapitalDetailsRestApi::class.java, "getFundDetails",
                "getFundDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            else -> Target(
                ZaldeMexRestApi::class.java, "changeLimit",
                "changeLimit(JLru/telvoro/zaldemex/data/network/dto/ChangeLimitRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }
    }
}
