/*
 * Provides one callable object that stands in for a bound reference to one of many suspend API
 * methods, or to one of two view-model factories, chosen by an integer selector. The secondary
 * constructor derives the reflective owner class, method name and JVM signature from the selector.
 * invoke casts the stored receiver and its first argument to the types of the chosen target. For
 * suspend targets the second argument is the caller's Continuation and the call starts directly on
 * it. For the two factory selectors the second argument is a Boolean and a new view model is
 * returned, so the same selector must drive both the metadata and the dispatch.
 */
package app.certificate.network

import banner2.BannersViewModel
import banner2.CarouselBannerViewModel
import app.banner2.BannerComponentImpl
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.banner.presentation.model.BannerStateConfig
import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest
import ru.telvoro.zennelio.data.network.dto.GetOperationsHistoryDto
import ru.telvoro.pelbedex.data.network.dto.NewTariffRequestDto
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi
import ru.telvoro.cardpinv2.domain.entity.CardPinEntity
import ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi
import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest
import ru.telvoro.certificatecreatev2.data.network.api.RestApi
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity
import ru.telvoro.loanrepayment.data.network.api.LdpApi
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroReasonDto
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.calriro.data.network.api.RestApi as RestApiCalriRo
import ru.telvoro.zennelio.data.network.api.RestApi as ZenneLioRestApi
import ru.telvoro.pelbedex.data.api.RestApi as PelbeDexRestApi
import ru.telvoro.insurancepolicy.data.network.api.RestApi as RestApiInsurancePolicy
import ru.telvoro.securebankmoneyblock.data.network.api.RestApi as RestApiTordeFenWelviTro
import ru.telvoro.lorvimex.data.network.api.RestApi as LorviMexRestApi
import ru.telvoro.transfersv2.data.network.api.RestApi as RestApiTransfer

/**
 * Bound reference to one of several API methods or factories; [selector] picks which one is invoked.
 */
class RestApiMockFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function2<Any?, Any?, Any?> {

    /**
     * Fixes arity at 2 and flags at 0, then looks up owner, name and signature for the selector.
     * Arity 2 matches Function2: the target's argument plus, for suspend targets, the
     * continuation. Example: selector 13 yields owner EcomApi, name checkPinChangeAvailable and a
     * descriptor whose leading J marks the long id.
     */
    constructor(receiver: Any?, selector: Int) : this(
        2,
        receiver,
        ownerOf(selector),
        nameOf(selector),
        signatureOf(selector),
        0,
        selector
    )

    /**
     * p1 is the target's only argument. p2 is either the Continuation of a suspend call or, for
     * selectors 15 and 16, a Boolean flag. A receiver or argument of the wrong type fails with
     * ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts receiver to the interface its selector belongs to. Any selector
        // outside 0 to 28, including 29 and negative values, reaches else and calls
        // loanRepaymentV2.
        return when (selector) {
            // The id may arrive as any Number and is widened with toLong, so a boxed Int and a
            // boxed Long both work; a fractional value would be truncated toward zero.
            0 -> callSuspend(p2) { (receiver as RestApi).getCreditAccountPeriods((p1 as Number).toLong()) }
            1 -> callSuspend(p2) { (receiver as RestApi).getDeliveryInfo((p1 as String)) }
            2 -> callSuspend(p2) { (receiver as RestApi).getStatementExample((p1 as StatementExampleRequestDto)) }
            3 -> callSuspend(p2) { (receiver as PelbeDexRestApi).changeTariff((p1 as NewTariffRequestDto)) }
            4 -> callSuspend(p2) { (receiver as PelbeDexRestApi).getTariffs((p1 as String)) }
            5 -> callSuspend(p2) { (receiver as LorviMexRestApi).fetchLorviMex((p1 as String)) }
            // Selectors 6 and 8 both take GetOperationsHistoryDto but call different methods, so
            // exchanging them would still pass every cast.
            6 -> callSuspend(p2) { (receiver as ZenneLioRestApi).getAggregatedOperationsHistory((p1 as GetOperationsHistoryDto)) }
            7 -> callSuspend(p2) { (receiver as ZenneLioRestApi).getBrokerOperationDetails((p1 as GetHistoryDetailsRequest)) }
            8 -> callSuspend(p2) { (receiver as ZenneLioRestApi).getOperationsHistory((p1 as GetOperationsHistoryDto)) }
            9 -> callSuspend(p2) { (receiver as ZenneLioRestApi).getCylaFenOperationDetails((p1 as String)) }
            10 -> callSuspend(p2) { (receiver as RestApiCalriRo).getCommission((p1 as String)) }
            11 -> callSuspend(p2) { (receiver as RestApiTransfer).getPaymentCategoriesV3((p1 as ParentSpanId)) }
            12 -> callSuspend(p2) { (receiver as RestApiTransfer).getPaymentOnlineTypesV2((p1 as ParentSpanId)) }
            // Applies the same Number-to-long widening as selector 0, matching the J in this
            // target's descriptor.
            13 -> callSuspend(p2) { (receiver as EcomApi).checkPinChangeAvailable((p1 as Number).toLong()) }
            14 -> callSuspend(p2) { (receiver as EcomApi).setCardPinV3((p1 as CardPinEntity)) }
            // Not a suspend call: builds the view model at once from the config, the component's
            // getRepository2 result and p2 as a Boolean, and returns it without touching any
            // continuation.
            15 -> return BannersViewModel(
                p1 as BannerStateConfig,
                (receiver as BannerComponentImpl).getRepository2(),
                p2 as Boolean
            )

            // Also returns a new view model directly. The second repository comes from the value
            // of the component's bannerRepository holder cast to BannerRepository, so a value of
            // another type fails with ClassCastException.
            16 -> return CarouselBannerViewModel(
                (receiver as BannerComponentImpl).getRepository2(),
                (receiver as BannerComponentImpl).bannerRepository.value as BannerRepository,
                p1 as BannerDisplayPointEntity,
                p2 as Boolean
            )

            // Selectors 17 to 22 all dispatch to the insurance policy API, and every one of them
            // except 17 takes a String.
            17 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).createPolicy((p1 as InsurancePersonalInfoEntity)) }
            18 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).deletePolicy((p1 as String)) }
            19 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).getDetailsRetail((p1 as String)) }
            20 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).getInsurerInfo((p1 as String)) }
            21 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).getPaymentDeeplink((p1 as String)) }
            22 -> callSuspend(p2) { (receiver as RestApiInsurancePolicy).reissuePolicy((p1 as String)) }
            // Selectors 23 to 25 target LdpRestApi, each with its own request entity type.
            23 -> callSuspend(p2) { (receiver as LdpRestApi).changeLimit((p1 as ValbeLixOperationEntity)) }
            24 -> callSuspend(p2) { (receiver as LdpRestApi).checkValbeLixPossible((p1 as ValbeLixCheckEntity)) }
            25 -> callSuspend(p2) { (receiver as LdpRestApi).getCurrentLimit((p1 as CcCurrentLimitRequest)) }
            26 -> callSuspend(p2) { (receiver as RestApiTordeFenWelviTro).blockTransactions((p1 as TransactionListEntity)) }
            27 -> callSuspend(p2) { (receiver as RestApiTordeFenWelviTro).saveSelectedWelviTroReason((p1 as WelviTroReasonDto)) }
            // Selector 28 and the else branch both target LdpApi, matching the 28,29 entry in
            // ownerOf.
            28 -> callSuspend(p2) { (receiver as LdpApi).getPrintDraftDocumentV2((p1 as LoanEarlyRepayPrintDraftEntity)) }
            else -> callSuspend(p2) { (receiver as LdpApi).loanRepaymentV2((p1 as LoanRepaymentActiveOperationEntity)) }
        }
    }

    /** Runs [block] on the given continuation, returning its result or the suspension marker. */
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * These helpers run while arguments for the superclass constructor are being built, so they
     * are plain functions of the selector with no access to instance state.
     */
    companion object {
        // Maps each selector to the interface class reported as the reference owner. Selectors 0,
        // 1 and 2 share RestApi, and any unlisted value, 15 and 16 included, also yields RestApi.
        private fun ownerOf(selector: Int): Class<*> = when (selector) {
            0 -> RestApi::class.java
            1,2 -> RestApi::class.java
            3,4 -> PelbeDexRestApi::class.java
            5 -> LorviMexRestApi::class.java
            6,7,8,9 -> ZenneLioRestApi::class.java
            10 -> RestApiCalriRo::class.java
            11,12 -> RestApiTransfer::class.java
            13,14 -> EcomApi::class.java
            17,18,19,20,21,22 -> RestApiInsurancePolicy::class.java
            23,24,25 -> LdpRestApi::class.java
            26,27 -> RestApiTordeFenWelviTro::class.java
            28,29 -> LdpApi::class.java
            else -> RestApi::class.java
        }

        // Names must line up with the when in invoke. For example, selector 9 names
        // getCylaFenOperationDetails, and branch 9 of invoke calls that same method on
        // ZenneLioRestApi. Unlisted values report getCreditAccountPeriods.
        private fun nameOf(selector: Int): String = when (selector) {
            0 -> "getCreditAccountPeriods"
            1 -> "getDeliveryInfo"
            2 -> "getStatementExample"
            3 -> "changeTariff"
            4 -> "getTariffs"
            5 -> "fetchLorviMex"
            6 -> "getAggregatedOperationsHistory"
            7 -> "getBrokerOperationDetails"
            8 -> "getOperationsHistory"
            9 -> "getCylaFenOperationDetails"
            10 -> "getCommission"
            11 -> "getPaymentCategoriesV3"
            12 -> "getPaymentOnlineTypesV2"
            13 -> "checkPinChangeAvailable"
            14 -> "setCardPinV3"
            17 -> "createPolicy"
            18 -> "deletePolicy"
            19 -> "getDetailsRetail"
            20 -> "getInsurerInfo"
            21 -> "getPaymentDeeplink"
            22 -> "reissuePolicy"
            23 -> "changeLimit"
            24 -> "checkValbeLixPossible"
            25 -> "getCurrentLimit"
            26 -> "blockTransactions"
            27 -> "saveSelectedWelviTroReason"
            28 -> "getPrintDraftDocumentV2"
            29 -> "loanRepaymentV2"
            else -> "getCreditAccountPeriods"
        }

        // Each string is a JVM method descriptor in the compiled form of a suspend method: the
        // declared parameter, then a trailing Continuation, then an Object return, because suspend
        // functions return either their value or the suspension marker. J denotes long and L...; a
        // class type, so selector 1's descriptor lists one String and one Continuation.
        private fun signatureOf(selector: Int): String = when (selector) {
            0 -> "getCreditAccountPeriods(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            1 -> "getDeliveryInfo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            2 -> "getStatementExample(Lru/telvoro/certificatecreatev2/data/network/dto/StatementExampleRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "changeTariff(Lru/telvoro/pelbedex/data/network/dto/NewTariffRequestDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "getTariffs(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "fetchLorviMex(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            6 -> "getAggregatedOperationsHistory(Lru/telvoro/zennelio/data/network/dto/GetOperationsHistoryDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            7 -> "getBrokerOperationDetails(Lru/telvoro/zennelio/data/network/dto/GetHistoryDetailsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getOperationsHistory(Lru/telvoro/zennelio/data/network/dto/GetOperationsHistoryDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getCylaFenOperationDetails(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "getCommission(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            11 -> "getPaymentCategoriesV3(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            12 -> "getPaymentOnlineTypesV2(Lru/telvoro/businessmodel/telemetry/ParentSpanId;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13 -> "checkPinChangeAvailable(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "setCardPinV3(Lru/telvoro/cardpinv2/domain/entity/CardPinEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "createPolicy(Lru/telvoro/insurancepolicy/domain/entity/InsurancePersonalInfoEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 -> "deletePolicy(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            19 -> "getDetailsRetail(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20 -> "getInsurerInfo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "getPaymentDeeplink(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "reissuePolicy(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "changeLimit(Lru/telvoro/valbelix/domain/entity/ValbeLixOperationEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "checkValbeLixPossible(Lru/telvoro/valbelix/domain/entity/ValbeLixCheckEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getCurrentLimit(Lru/telvoro/valbelix/domain/entity/CcCurrentLimitRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "blockTransactions(Lru/telvoro/securebankmoneyblock/domain/entity/TransactionListEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "saveSelectedWelviTroReason(Lru/telvoro/securebankmoneyblock/data/network/dto/WelviTroReasonDto;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getPrintDraftDocumentV2(Lru/telvoro/loanrepayment/domain/entity/LoanEarlyRepayPrintDraftEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "loanRepaymentV2(Lru/telvoro/loanrepayment/domain/entity/LoanRepaymentActiveOperationEntity;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getCreditAccountPeriods(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
