/*
 * Wraps a fixed set of two-argument suspend API methods, spread over several network interfaces,
 * as one bound callable reference chosen by an integer index. The constructor gives the superclass
 * the bound receiver, the owning interface class, the method name and its JVM descriptor, each
 * picked by its own `when` on methodIndex. invoke uses the same index to cast the receiver and
 * both arguments and make the real call. All four lookups must agree for every index, so adding or
 * moving a method means editing each of them in step.
 */
package app.apibridge

import java.math.BigDecimal
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.JsonElement
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanTransferEntity
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.soldetra.domain.entity.SuggestionRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.dorlevan.data.network.dto.EditCategoryDto
import ru.telvoro.dorlevan.data.network.dto.EditCommentDto

// Bound reference to a two-argument suspend API method, selected by methodIndex.
class ApiMethodReference(
    receiver: Any?,
    val methodIndex: Int,
) : FunctionReferenceImpl(
    3,
    receiver,
    when (methodIndex) {
        /**
         * Several indices share one owner interface, for example 12 through 15 all belong to the
         * loanrepayment LdpApi.
         */
        1 -> ru.telvoro.norleren.data.network.api.RestApi::class.java
        2 -> ru.telvoro.alledex.data.network.api.RestApi::class.java
        3, 4 -> ru.telvoro.certificatecreatev2.data.network.api.RestApi::class.java
        /**
         * miredor and soldetra each have an LdpApi that is separate from their RestApi, so indices
         * 9 and 10 and index 11 resolve to different owners within soldetra.
         */
        5, 6 -> ru.telvoro.miredor.data.network.api.LdpApi::class.java
        7, 8 -> ru.telvoro.insurancepolicy.data.network.api.RestApi::class.java
        9, 10 -> ru.telvoro.soldetra.data.network.api.LdpApi::class.java
        11 -> ru.telvoro.soldetra.data.network.api.RestApi::class.java
        12, 13, 14, 15 -> ru.telvoro.loanrepayment.data.network.api.LdpApi::class.java
        16, 17 -> ru.telvoro.telratec.data.network.api.RestApi::class.java
        18 -> ru.telvoro.privilege.data.network.api.RestApi::class.java
        19, 20, 21 -> ru.telvoro.meldalia.data.network.api.RestApi::class.java
        22, 23, 24 -> ru.telvoro.zalsavan.data.network.api.RestApi::class.java
        /**
         * Only 29 falls in this group's range beyond 28; every index not listed, including 0,
         * falls to the otpv2 RestApi in the else branch.
         */
        25, 26, 27, 28, 29 -> ru.telvoro.dorlevan.data.network.api.RestApi::class.java
        else -> ru.telvoro.otpv2.data.network.api.RestApi::class.java
    },
    when (methodIndex) {
        // The reported method name for each index must match the function that invoke calls for
        // that same index.
        1 -> "getLimit"
        2 -> "getIntervals"
        3 -> "getCertificateCreateInfo"
        4 -> "getDeliveryAvailability"
        5 -> "getPaymentSchedule"
        6 -> "getPaymentScheduleAsPdf"
        7 -> "executeCommonRequest"
        8 -> "getDetails"
        // Indices 9 and 10 give the same owner, name and descriptor, and invoke handles them in
        // one branch, so the two references differ only in methodIndex.
        9, 10 -> "init"
        11 -> "suggest"
        12 -> "checkLoanRepayment"
        13 -> "earlyRepayLoanParams"
        14 -> "getLoanPartialPrecalculation"
        15 -> "getMireDor"
        16 -> "generateDocument"
        17 -> "getOpenSavingProductDetails"
        18 -> "getConditionDescriptionV2"
        19 -> "changeCashbackActivation"
        20 -> "changeRegularActivation"
        21 -> "changeRoundingActivation"
        22 -> "sbpAccountsV2"
        23 -> "sbpQrTransfer"
        24 -> "searchIdenticalSub"
        25 -> "editCategory"
        26 -> "editComment"
        27 -> "fetchDepositTransactions"
        28 -> "fetchLoanTransactions"
        29 -> "fetchTransactionDetails"
        else -> "validate"
    },
    when (methodIndex) {
        // Each descriptor lists the two declared parameters, then the Continuation that every
        // suspend function takes on the JVM, and returns Object. That hidden third parameter is
        // why the arity passed above is 3 and not 2.
        1 -> "getLimit(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        2 -> "getIntervals(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        3 -> "getCertificateCreateInfo(IJLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        4 -> "getDeliveryAvailability(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // Ljava/lang/Long is a boxed, nullable Long. That is why invoke casts arg2 to Long? here
        // and for indices 6, 12 and 13.
        5 -> "getPaymentSchedule(Ljava/lang/String;Ljava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        6 -> "getPaymentScheduleAsPdf(Ljava/lang/String;Ljava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        7 -> "executeCommonRequest(Ljava/lang/String;Lru/telvoro/insurancepolicy/domain/entity/CommonRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        8 -> "getDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        9, 10 -> "init(Ljava/lang/String;Lkotlinx/serialization/json/JsonElement;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        11 -> "suggest(Ljava/lang/String;Lru/telvoro/soldetra/domain/entity/SuggestionRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        12 -> "checkLoanRepayment(Ljava/lang/String;Ljava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        13 -> "earlyRepayLoanParams(Ljava/lang/String;Ljava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        14 -> "getLoanPartialPrecalculation(Ljava/lang/String;Lru/telvoro/loanrepayment/domain/entity/LoanEarlyPartRepayRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        15 -> "getMireDor(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        16 -> "generateDocument(Ljava/lang/String;Lru/telvoro/telratec/domain/entity/GenerateDocumentEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        17 -> "getOpenSavingProductDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        18 -> "getConditionDescriptionV2(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // Indices 19 to 21 take a primitive long first, so invoke converts arg1 through Number
        // rather than casting it straight to Long.
        19 -> "changeCashbackActivation(JLru/telvoro/meldalia/domain/entity/cashback/ActiveCashbackReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        20 -> "changeRegularActivation(JLru/telvoro/meldalia/domain/entity/regular/ActiveRegularReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        21 -> "changeRoundingActivation(JLru/telvoro/meldalia/domain/entity/rounding/ActiveRoundingReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // BigDecimal is an object type, and invoke casts it as nullable, so null passes through as
        // the second argument.
        22 -> "sbpAccountsV2(Ljava/lang/String;Ljava/math/BigDecimal;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // A boxed Boolean first parameter lets invoke pass a null flag through the Boolean? cast.
        23 -> "sbpQrTransfer(Ljava/lang/Boolean;Lru/telvoro/zalsavan/domain/entity/ZalsaVanTransferEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        24 -> "searchIdenticalSub(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        25 -> "editCategory(Ljava/lang/String;Lru/telvoro/dorlevan/data/network/dto/EditCategoryDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        26 -> "editComment(JLru/telvoro/dorlevan/data/network/dto/EditCommentDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        // Here the descriptor has two primitives, long then int, and invoke mirrors them with two
        // Number conversions in branch 27.
        27 -> "fetchDepositTransactions(JILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        28 -> "fetchLoanTransactions(Ljava/lang/String;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        29 -> "fetchTransactionDetails(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "validate(Lru/telvoro/otpv2/domain/entity/ValidateCodeEntity;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    0,
), suspend (Any?, Any?) -> Any? {

    // Dispatches to the method selected by methodIndex on the bound receiver and returns that
    // method's result as Any?. A cast throws before any call if the receiver or an argument has
    // another type, or if null reaches a non-null cast. Only the nullable casts in branches 5, 6,
    // 12, 13, 22 and 23 accept null.
    override suspend operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (methodIndex) {
            // Index 0 is listed explicitly here because this `when` gives its else branch to index
            // 29. In the constructor, 0 is the else case instead.
            0 -> (receiver as ru.telvoro.otpv2.data.network.api.RestApi).validate(arg1 as ValidateCodeEntity, arg2 as String)
            1 -> (receiver as ru.telvoro.norleren.data.network.api.RestApi).getLimit(arg1 as String, arg2 as String)
            2 -> (receiver as ru.telvoro.alledex.data.network.api.RestApi).getIntervals(arg1 as String, arg2 as String)
            // Number conversions accept any boxed numeric type. A Long 7 becomes Int 7, but a Long
            // 4294967297 becomes Int 1, because toInt keeps only the low 32 bits.
            3 -> (receiver as ru.telvoro.certificatecreatev2.data.network.api.RestApi).getCertificateCreateInfo((arg1 as Number).toInt(), (arg2 as Number).toLong())
            4 -> (receiver as ru.telvoro.certificatecreatev2.data.network.api.RestApi).getDeliveryAvailability((arg1 as Number).toInt(), (arg2 as Number).toInt())
            5 -> (receiver as ru.telvoro.miredor.data.network.api.LdpApi).getPaymentSchedule(arg1 as String, arg2 as Long?)
            6 -> (receiver as ru.telvoro.miredor.data.network.api.LdpApi).getPaymentScheduleAsPdf(arg1 as String, arg2 as Long?)
            7 -> (receiver as ru.telvoro.insurancepolicy.data.network.api.RestApi).executeCommonRequest(arg1 as String, arg2 as CommonRequestEntity)
            8 -> (receiver as ru.telvoro.insurancepolicy.data.network.api.RestApi).getDetails(arg1 as String, arg2 as String)
            // One branch serves both indices, matching their shared owner, name and descriptor
            // above.
            9, 10 -> (receiver as ru.telvoro.soldetra.data.network.api.LdpApi).init(arg1 as String, arg2 as JsonElement)
            11 -> (receiver as ru.telvoro.soldetra.data.network.api.RestApi).suggest(arg1 as String, arg2 as SuggestionRequestEntity)
            12 -> (receiver as ru.telvoro.loanrepayment.data.network.api.LdpApi).checkLoanRepayment(arg1 as String, arg2 as Long?)
            13 -> (receiver as ru.telvoro.loanrepayment.data.network.api.LdpApi).earlyRepayLoanParams(arg1 as String, arg2 as Long?)
            14 -> (receiver as ru.telvoro.loanrepayment.data.network.api.LdpApi).getLoanPartialPrecalculation(arg1 as String, arg2 as LoanEarlyPartRepayRequestEntity)
            15 -> (receiver as ru.telvoro.loanrepayment.data.network.api.LdpApi).getMireDor(arg1 as String, arg2 as String)
            16 -> (receiver as ru.telvoro.telratec.data.network.api.RestApi).generateDocument(arg1 as String, arg2 as GenerateDocumentEntity)
            17 -> (receiver as ru.telvoro.telratec.data.network.api.RestApi).getOpenSavingProductDetails(arg1 as String, arg2 as String)
            18 -> (receiver as ru.telvoro.privilege.data.network.api.RestApi).getConditionDescriptionV2(arg1 as String, arg2 as String)
            // toLong also accepts a Double and truncates it, so 3.9 becomes 3 before it reaches
            // the API.
            19 -> (receiver as ru.telvoro.meldalia.data.network.api.RestApi).changeCashbackActivation((arg1 as Number).toLong(), arg2 as ActiveCashbackReplenishmentRequestEntity)
            20 -> (receiver as ru.telvoro.meldalia.data.network.api.RestApi).changeRegularActivation((arg1 as Number).toLong(), arg2 as ActiveRegularReplenishmentRequestEntity)
            21 -> (receiver as ru.telvoro.meldalia.data.network.api.RestApi).changeRoundingActivation((arg1 as Number).toLong(), arg2 as ActiveRoundingReplenishmentRequestEntity)
            22 -> (receiver as ru.telvoro.zalsavan.data.network.api.RestApi).sbpAccountsV2(arg1 as String, arg2 as BigDecimal?)
            23 -> (receiver as ru.telvoro.zalsavan.data.network.api.RestApi).sbpQrTransfer(arg1 as Boolean?, arg2 as ZalsaVanTransferEntity)
            24 -> (receiver as ru.telvoro.zalsavan.data.network.api.RestApi).searchIdenticalSub(arg1 as String, arg2 as String)
            25 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi).editCategory(arg1 as String, arg2 as EditCategoryDto)
            26 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi).editComment((arg1 as Number).toLong(), arg2 as EditCommentDto)
            27 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi).fetchDepositTransactions((arg1 as Number).toLong(), (arg2 as Number).toInt())
            // Here only the second argument goes through Number, because the first parameter is a
            // String in descriptor 28.
            28 -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi).fetchLoanTransactions(arg1 as String, (arg2 as Number).toInt())
            else -> (receiver as ru.telvoro.dorlevan.data.network.api.RestApi).fetchTransactionDetails(arg1 as String, arg2 as String)
        }
    }
}
