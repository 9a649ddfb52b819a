/*
 * Wraps one suspend method from a set of per-feature RestApi interfaces as a bound function
 * reference object, selected by an integer index from 0 to 29. invoke takes the method argument
 * and a Continuation, casts the bound receiver to the matching interface, converts the argument
 * and calls the method in the continuation-passing form the JVM uses for suspend functions. The
 * companion's three lookup tables give the superclass the owner class, method name and JVM
 * descriptor for the same index, so they must stay in step with invoke. The suppressions allow
 * referencing the stdlib-internal SuspendFunction interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lanritec

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import accrual.dto.GetUinAccrualRequestDto
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationRequestEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.ExpressDeliveryAvailabilityDto
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.velsavel.data.network.api.RestApi
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity
import ru.telvoro.telratec.data.network.dto.OpenSavingsProductRequestDto
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto

// Bound reference to one suspend method of a RestApi, chosen by index.
@Suppress("UNCHECKED_CAST")
class RestApiCallAdapter(receiver: Any?, val index: Int) : FunctionReferenceImpl(
    2,
    receiver,
    ownerOf(index),
    nameOf(index),
    signatureOf(index),
    0
), Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * value1 is the method's single argument and value2 its Continuation, matching the arity 2
     * given to the superclass; the result is whatever the method returns under the suspend calling
     * convention, either its value or the coroutine suspension marker, so callers must treat it
     * that way rather than as a plain result.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        return when (index) {
            // Each branch casts the bound receiver to the RestApi interface of that index's
            // package, so a receiver of another interface fails here with ClassCastException
            // before any call is made. Long parameters accept any Number, so a boxed Int 5 arrives
            // as 5L.
            0 -> callSuspending((receiver as ru.telvoro.velsavel.data.network.api.RestApi)
                ::getDestinationAccounts, (value1 as Number).toLong(), value2)
            1 -> callSuspending((receiver as ru.telvoro.velsavel.data.network.api.RestApi)
                ::getSourceAccounts, (value1 as Number).toLong(), value2)
            // Object arguments are cast without conversion; a null value1 throws here because the
            // target type is non-null, and only index 15 accepts null.
            2 -> callSuspending((receiver as ru.telvoro.velsavel.data.network.api.RestApi)
                ::replenishDeposit, value1 as DepositReplenishmentRequestEntity, value2)
            3 -> callSuspending((receiver as ru.telvoro.velsavel.data.network.api.RestApi)
                ::transferDeposit, value1 as TaldeTroRequest, value2)
            // Only the List itself is checked at runtime, not its elements.
            4 -> callSuspending((receiver as ru.telvoro.dordalio.data.network.api.RestApi)
                ::addIdentifier, value1 as List<ru.telvoro.dordalio.domain.entity.IdentifierEntity>, value2)
            5 -> callSuspending((receiver as ru.telvoro.dordalio.data.network.api.RestApi)
                ::getUinAccrualData, value1 as GetUinAccrualRequestDto, value2)
            // Indices 6 to 9 need a receiver implementing the telratec RestApi; 6 and 7 take Long
            // ids through the same Number conversion as index 0.
            6 -> callSuspending((receiver as ru.telvoro.telratec.data.network.api.RestApi)
                ::getTelraTec, (value1 as Number).toLong(), value2)
            7 -> callSuspending((receiver as ru.telvoro.telratec.data.network.api.RestApi)
                ::getOpenSavingProductDetailsById, (value1 as Number).toLong(), value2)
            8 -> callSuspending((receiver as ru.telvoro.telratec.data.network.api.RestApi)
                ::openDeposit, value1 as OpenDepositRequestEntity, value2)
            9 -> callSuspending((receiver as ru.telvoro.telratec.data.network.api.RestApi)
                ::startActiveOperation, value1 as OpenSavingsProductRequestDto, value2)
            // Indices 10 to 14 all need a cardblockv3 receiver, and ownerOf returns that same
            // class for each of them, keeping the reference's owner in line with this cast.
            10 -> callSuspending((receiver as ru.telvoro.cardblockv3.data.network.api.RestApi)
                ::cardBlock, value1 as CardBlockEntity, value2)
            11 -> callSuspending((receiver as ru.telvoro.cardblockv3.data.network.api.RestApi)
                ::cardBlockClmsTx, value1 as CardBlockClmsTxEntity, value2)
            12 -> callSuspending((receiver as ru.telvoro.cardblockv3.data.network.api.RestApi)
                ::cardClosure, value1 as CardClosureEntity, value2)
            13 -> callSuspending((receiver as ru.telvoro.cardblockv3.data.network.api.RestApi)
                ::cardsBlockBulk, value1 as CardsBlockRequestDto, value2)
            14 -> callSuspending((receiver as ru.telvoro.cardblockv3.data.network.api.RestApi)
                ::getAccount, (value1 as Number).toLong(), value2)
            // This is the only cast to a nullable type, so a null value1 reaches getGarroNiaEntity
            // unchanged, while a non-Boolean still fails with ClassCastException.
            15 -> callSuspending((receiver as ru.telvoro.garronia.data.network.api.RestApi)
                ::getGarroNiaEntity, value1 as Boolean?, value2)
            16 -> callSuspending((receiver as ru.telvoro.garronia.data.network.api.RestApi)
                ::getCardPaymentResolutionResponseEntity, value1 as ResolutionRequestEntity, value2)
            17 -> callSuspending((receiver as ru.telvoro.garronia.data.network.api.RestApi)
                ::patchCardPaymentConfirmation, value1 as ConfirmationRequestEntity, value2)
            18 -> callSuspending((receiver as ru.telvoro.privilege.data.network.api.RestApi)
                ::saveDisconnectPremiumSurveyResult, value1 as DisconnectSurveyResultDto, value2)
            // The Int parameter is narrowed with toInt, which keeps only the low 32 bits of a
            // Long, so 4294967297L arrives as 1.
            19 -> callSuspending((receiver as ru.telvoro.sydetia.data.network.api.RestApi)
                ::getSubscriptionBenefitsDetailsEntity, (value1 as Number).toInt(), value2)
            // Indices 20 and 21 take a String; a null or a non-String value1 throws before the
            // call.
            20 -> callSuspending((receiver as ru.telvoro.belvitor.data.network.api.RestApi)
                ::getStrategiesFaqHtml, value1 as String, value2)
            21 -> callSuspending((receiver as ru.telvoro.belvitor.data.network.api.RestApi)
                ::getStrategiesLegalDocsHtml, value1 as String, value2)
            22 -> callSuspending((receiver as ru.telvoro.sollabex.data.network.api.RestApi)
                ::activateWallet, value1 as OpenBraviTroAccountParamsDto, value2)
            23 -> callSuspending((receiver as ru.telvoro.sollabex.data.network.api.RestApi)
                ::updateEsiaStatus, value1 as UpdateEsiaStatusEntity, value2)
            // Indices 24 to 27 all need a cardorder receiver; the index alone decides which method
            // runs, so the receiver passed at construction must fit every index it is used with.
            24 -> callSuspending((receiver as ru.telvoro.cardorder.data.network.api.RestApi)
                ::cardOrderOtp, value1 as CardDeliveryParamsDto, value2)
            25 -> callSuspending((receiver as ru.telvoro.cardorder.data.network.api.RestApi)
                ::cardOrderOtp, value1 as CardDeliveryParamsDto, value2)
            26 -> callSuspending((receiver as ru.telvoro.cardorder.data.network.api.RestApi)
                ::checkExpressDeliveryAvailability, value1 as ExpressDeliveryAvailabilityDto, value2)
            27 -> callSuspending((receiver as ru.telvoro.cardorder.data.network.api.RestApi)
                ::getCardOrderFlow, value1 as CardOrderEntity, value2)
            // Index 29 reaches the else branch below. A new method needs an explicit branch here,
            // since any other unmatched index would also run createBrasaVoCashbackReplenishment.
            28 -> callSuspending((receiver as ru.telvoro.meldalia.data.network.api.RestApi)
                ::createCashbackReplenishment, value1 as CreateCashbackReplenishmentRequestEntity, value2)
            else -> callSuspending((receiver as ru.telvoro.meldalia.data.network.api.RestApi)
                ::createBrasaVoCashbackReplenishment, value1 as BrasaVoCashbackReplenishmentRequestEntity, value2)
        }
    }

    // Calls a suspend function as compiled code does: the continuation goes in as the last argument.
    private fun <P> callSuspending(function: suspend (P) -> Any?, argument: P, continuation: Any?): Any? =
        (function as (P, Continuation<Any?>) -> Any?).invoke(argument, continuation as Continuation<Any?>)

    /**
     * A companion is required because these functions are called in the superclass constructor
     * arguments, before any instance member exists; each takes the same index that invoke later
     * dispatches on.
     */
    private companion object Owners {
        // The unqualified RestApi is the imported velsavel interface; index 0 has no branch and
        // reaches else, which yields that same class and so matches invoke's branch 0.
        fun ownerOf(index: Int): Class<*> {
            return when (index) {
                1 -> RestApi::class.java
                2 -> RestApi::class.java
                3 -> RestApi::class.java
                4 -> ru.telvoro.dordalio.data.network.api.RestApi::class.java
                5 -> ru.telvoro.dordalio.data.network.api.RestApi::class.java
                6 -> ru.telvoro.telratec.data.network.api.RestApi::class.java
                7 -> ru.telvoro.telratec.data.network.api.RestApi::class.java
                8 -> ru.telvoro.telratec.data.network.api.RestApi::class.java
                9 -> ru.telvoro.telratec.data.network.api.RestApi::class.java
                10 -> ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
                11 -> ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
                12 -> ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
                13 -> ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
                14 -> ru.telvoro.cardblockv3.data.network.api.RestApi::class.java
                15 -> ru.telvoro.garronia.data.network.api.RestApi::class.java
                16 -> ru.telvoro.garronia.data.network.api.RestApi::class.java
                17 -> ru.telvoro.garronia.data.network.api.RestApi::class.java
                18 -> ru.telvoro.privilege.data.network.api.RestApi::class.java
                19 -> ru.telvoro.sydetia.data.network.api.RestApi::class.java
                20 -> ru.telvoro.belvitor.data.network.api.RestApi::class.java
                21 -> ru.telvoro.belvitor.data.network.api.RestApi::class.java
                22 -> ru.telvoro.sollabex.data.network.api.RestApi::class.java
                23 -> ru.telvoro.sollabex.data.network.api.RestApi::class.java
                24 -> ru.telvoro.cardorder.data.network.api.RestApi::class.java
                25 -> ru.telvoro.cardorder.data.network.api.RestApi::class.java
                26 -> ru.telvoro.cardorder.data.network.api.RestApi::class.java
                27 -> ru.telvoro.cardorder.data.network.api.RestApi::class.java
                28 -> ru.telvoro.meldalia.data.network.api.RestApi::class.java
                // Index 29 is listed explicitly here, so its owner is the meldalia interface even
                // though invoke reaches its method only through the else branch.
                29 -> ru.telvoro.meldalia.data.network.api.RestApi::class.java
                else -> RestApi::class.java
            }
        }

        // Index 0 has no branch and takes the else name getDestinationAccounts, the method invoke
        // calls for 0; index 25 repeats the name of 24.
        fun nameOf(index: Int): String {
            return when (index) {
                1 -> "getSourceAccounts"
                2 -> "replenishDeposit"
                3 -> "transferDeposit"
                4 -> "addIdentifier"
                5 -> "getUinAccrualData"
                6 -> "getTelraTec"
                7 -> "getOpenSavingProductDetailsById"
                8 -> "openDeposit"
                9 -> "startActiveOperation"
                10 -> "cardBlock"
                11 -> "cardBlockClmsTx"
                12 -> "cardClosure"
                13 -> "cardsBlockBulk"
                14 -> "getAccount"
                15 -> "getGarroNiaEntity"
                16 -> "getCardPaymentResolutionResponseEntity"
                17 -> "patchCardPaymentConfirmation"
                18 -> "saveDisconnectPremiumSurveyResult"
                19 -> "getSubscriptionBenefitsDetailsEntity"
                20 -> "getStrategiesFaqHtml"
                21 -> "getStrategiesLegalDocsHtml"
                22 -> "activateWallet"
                23 -> "updateEsiaStatus"
                24 -> "cardOrderOtp"
                25 -> "cardOrderOtp"
                26 -> "checkExpressDeliveryAvailability"
                27 -> "getCardOrderFlow"
                28 -> "createCashbackReplenishment"
                29 -> "createBrasaVoCashbackReplenishment"
                else -> "getDestinationAccounts"
            }
        }

        fun signatureOf(index: Int): String {
            return when (index) {
                1 -> "getSourceAccounts(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                2 -> "replenishDeposit(Lru/telvoro/velsavel/domain/entity/DepositReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                3 -> "transferDeposit(Lru/telvoro/velsavel/domain/entity/TaldeTroRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                4 -> "addIdentifier(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                5 -> "getUinAccrualData(Lru/telvoro/dordalio/data/dto/GetUinAccrualRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                6 -> "getTelraTec(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                7 -> "getOpenSavingProductDetailsById(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                8 -> "openDeposit(Lru/telvoro/telratec/domain/entity/OpenDepositRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                9 -> "startActiveOperation(Lru/telvoro/telratec/data/network/dto/OpenSavingsProductRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                10 -> "cardBlock(Lru/telvoro/businessmodel/card/CardBlockEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                11 -> "cardBlockClmsTx(Lru/telvoro/cardblockv3/domain/entity/CardBlockClmsTxEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                12 -> "cardClosure(Lru/telvoro/cardblockv3/domain/entity/CardClosureEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                13 -> "cardsBlockBulk(Lru/telvoro/cardblockv3/data/network/dto/CardsBlockRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                // J here matches the toLong conversion in invoke branch 14, as it does for indices
                // 6 and 7 and the else entry.
                14 -> "getAccount(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                // Boolean appears boxed in the descriptor because the parameter is nullable,
                // matching the Boolean? cast in invoke branch 15.
                15 -> "getGarroNiaEntity(Ljava/lang/Boolean;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                16 -> "getCardPaymentResolutionResponseEntity(Lru/telvoro/garronia/domain/entity/resolution/ResolutionRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                17 -> "patchCardPaymentConfirmation(Lru/telvoro/garronia/domain/entity/confirmation/ConfirmationRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                18 -> "saveDisconnectPremiumSurveyResult(Lru/telvoro/privilege/data/network/dto/DisconnectSurveyResultDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                19 -> "getSubscriptionBenefitsDetailsEntity(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                20 -> "getStrategiesFaqHtml(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                21 -> "getStrategiesLegalDocsHtml(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                22 -> "activateWallet(Lru/telvoro/sollabex/data/network/dto/OpenBraviTroAccountParamsDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                23 -> "updateEsiaStatus(Lru/telvoro/sollabex/domain/entity/UpdateEsiaStatusEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                24 -> "cardOrderOtp(Lru/telvoro/cardorder/data/network/dto/CardDeliveryParamsDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                25 -> "cardOrderOtp(Lru/telvoro/cardorder/data/network/dto/CardDeliveryParamsDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                26 -> "checkExpressDeliveryAvailability(Lru/telvoro/cardorder/data/network/dto/ExpressDeliveryAvailabilityDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                27 -> "getCardOrderFlow(Lru/telvoro/cardorder/domain/entity/CardOrderEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                28 -> "createCashbackReplenishment(Lru/telvoro/meldalia/domain/entity/cashback/CreateCashbackReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                29 -> "createBrasaVoCashbackReplenishment(Lru/telvoro/meldalia/domain/entity/cashback/BrasaVoCashbackReplenishmentRequestEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                else -> "getDestinationAccounts(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            }
        }
    }
}
