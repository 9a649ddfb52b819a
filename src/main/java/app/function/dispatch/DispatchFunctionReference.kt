/*
 * Wraps many unrelated one-argument calls behind a single Function1 type: an integer kind, fixed
 * at construction, picks in invoke which cast is applied to the bound receiver and which member is
 * called with the argument. The receiver is the instance handed to the FunctionReferenceImpl
 * constructor. The short constructor derives owner class, member name and JVM signature from kind
 * through the companion lookups. Kinds 9 to 11, 13 to 17 and 22 to 26 get their own entries, and
 * every other kind gets the Router showInfoMessage entries. A receiver or argument of the wrong
 * type for the kind fails its cast only when invoke runs, not at construction.
 */
package app.function.dispatch

import app.presenter.TordeFenHelpViewModel
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.CancelDetailsViewModel
import app.subscription.mapping3.StatusViewModel
import app.textmode.state.FieldChainViewModel
import welvador.WelvaDorViewModel
import transactionhelpscenario.WelvaDorScenarioViewModel
import app.velsavel.viewmodel.VelsaVelViewModel
import app.loanrepayment3.LoanRepaymentViewModel
import gartero.ui.util.StateUpdate
import cell.mapper.ScreenMapper
import individualinfo.IndividualInfoViewModel
import insurance.flow.InsuranceLeaveRequestViewModel
import insurance.flow.InsuranceSuccessViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.valnovia.presentation.model.fieldchain.FieldChainEvent
import ru.telvoro.dalberel.presentation.ui.activity.BrokerPromoOnboardingActivity
import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewEvent
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoEvent
import ru.telvoro.popups.presentation.navigation.Router
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpEvent
import ru.telvoro.torririo.data.network.api.RestApi
import ru.telvoro.torririo.data.network.dto.ClientOperationDto
import ru.telvoro.torririo.data.network.dto.CreateAndSignMessageDto
import ru.telvoro.torririo.data.network.dto.CreateDialogDto
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.CancelDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.StatusViewEvent
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorEvent
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioEvent
import ru.telvoro.uiext.setShownState
import ru.telvoro.lanroria.data.network.api.RestApi as LanroRiaRestApi
import ru.telvoro.products.data.network.api.RestApi as ProductsRestApi

/**
 * Bound function reference that dispatches to one of several targets selected by [kind].
 */
class DispatchFunctionReference : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Set once by either constructor and read on every invoke, so one instance always routes to
     * the same branch.
     */
    val kind: Int

    /**
     * Takes the reflection metadata directly, so nothing ties owner, name or signature to kind;
     * the caller must keep them consistent with the branch kind selects.
     */
    constructor(
        arity: Int,
        targetInstance: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, targetInstance, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Fixes arity at 1 and flags at 0. For example, kind 14 yields owner ProductsRestApi, name
     * getProductsV2 and the Continuation signature, while kind 0 yields Router and
     * showInfoMessage.
     */
    constructor(
        targetInstance: Any?,
        kind: Int,
    ) : super(1, targetInstance, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Any kind outside 0 to 28, including negative values, reaches the last branch and is treated
     * as a WelvaDorViewModel receiver. Kinds 5, 6 and 7 make the same call and differ only
     * in the stored kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (receiver as FieldChainViewModel).perform(p1 as FieldChainEvent)
        1 -> (receiver as InsuranceLeaveRequestViewModel).handleEvent(p1 as InsuranceLeaveRequestViewEvent)
        2 -> (receiver as InsuranceSuccessViewModel).perform(p1 as InsuranceSuccessScreenViewEvent)
        // The argument is cast to a non-null String, so a null p1 fails here before
        // showInfoMessage runs.
        3 -> (receiver as Router).showInfoMessage(p1 as String)
        4 -> (receiver as TordeFenHelpViewModel).perform(p1 as TordeFenHelpEvent)
        5 -> (receiver as ScreenMapper).map(p1 as ScreenEntity)
        6 -> (receiver as ScreenMapper).map(p1 as ScreenEntity)
        7 -> (receiver as ScreenMapper).map(p1 as ScreenEntity)
        8 -> (receiver as LoanRepaymentViewModel).handleEvent(p1 as LoanRepaymentEvent)
        // Kinds 9 to 11 pass a request DTO to the same RestApi receiver; their descriptors in
        // signatureOf record a Single result.
        9 -> (receiver as RestApi).addMessageToDialogAndSign(p1 as CreateAndSignMessageDto)
        10 -> (receiver as RestApi).createAndSignDialog(p1 as CreateDialogDto)
        11 -> (receiver as RestApi).signMessage(p1 as ClientOperationDto)
        // After the first cast, p1 is smart-cast to StateUpdate, so the next line reads stateLce
        // without casting again. While loading, the progress view is shown and the container
        // hidden; otherwise the reverse. Unit is returned because invoke must yield a value.
        12 -> {
            val binding = (receiver as BrokerPromoOnboardingActivity).binding
            binding.progressView.setShownState(isShown = (p1 as StateUpdate<*>).stateLce.isLoading())
            binding.container.setShownState(isShown = !p1.stateLce.isLoading())
            Unit
        }
        // Suspend members get the caller's continuation as their only argument.
        13 -> (receiver as ProductsRestApi)::getBrasaVoProduct
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // Starting the bound suspend reference without interception either returns its finished
        // result or the suspension marker, in which case the result is later delivered through the
        // passed continuation. Kinds 14 to 17 follow the same pattern.
        14 -> (receiver as ProductsRestApi)::getProductsV2
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        15 -> (receiver as ProductsRestApi)::getProductsV3
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        16 -> (receiver as ProductsRestApi)::getSalaryAccounts
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        17 -> (receiver as ProductsRestApi)::getStubs
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        18 -> (receiver as BenefitDetailsViewModel).handleEvent(p1 as BenefitDetailsViewEvent)
        19 -> (receiver as CancelDetailsViewModel).handleViewEvent(p1 as CancelDetailsViewEvent)
        20 -> (receiver as StatusViewModel).handleEvent(p1 as StatusViewEvent)
        21 -> (receiver as VelsaVelViewModel).perform(p1 as VelsaVelViewEvent)
        // Kinds 22 to 26 repeat the suspend pattern on the other RestApi, imported under the
        // LanroRiaRestApi alias.
        22 -> (receiver as LanroRiaRestApi)::getAccounts
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        23 -> (receiver as LanroRiaRestApi)::getAnnualTurnovers
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        24 -> (receiver as LanroRiaRestApi)::getCountries
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        25 -> (receiver as LanroRiaRestApi)::getSignDetails
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        26 -> (receiver as LanroRiaRestApi)::signFullForm
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        27 -> (receiver as IndividualInfoViewModel).handleViewEvent(p1 as IndividualInfoEvent)
        // Kind 28 is the last explicit branch; the next line handles everything else.
        28 -> (receiver as WelvaDorScenarioViewModel).onViewEvent(p1 as WelvaDorScenarioEvent)
        else -> (receiver as WelvaDorViewModel).handleEvent(p1 as WelvaDorEvent)
    }

    /**
     * These lookups are called inside the super-constructor arguments, before the instance exists,
     * so they cannot depend on this and live in the companion.
     */
    private companion object {
        /**
         * For example, kind 10 maps to RestApi and kind 12, not listed, maps to Router.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            9, 10, 11 -> RestApi::class.java
            13, 14, 15, 16, 17 -> ProductsRestApi::class.java
            22, 23, 24, 25, 26 -> LanroRiaRestApi::class.java
            else -> Router::class.java
        }

        /**
         * The named kinds match the members their invoke branches call; every other kind falls to
         * showInfoMessage.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            9 -> "addMessageToDialogAndSign"
            10 -> "createAndSignDialog"
            11 -> "signMessage"
            13 -> "getBrasaVoProduct"
            14 -> "getProductsV2"
            15 -> "getProductsV3"
            16 -> "getSalaryAccounts"
            17 -> "getStubs"
            22 -> "getAccounts"
            23 -> "getAnnualTurnovers"
            24 -> "getCountries"
            25 -> "getSignDetails"
            26 -> "signFullForm"
            else -> "showInfoMessage"
        }

        /**
         * Each entry is a JVM method descriptor: parameter types in parentheses, then the return
         * type. Suspend members show a single Continuation parameter and an Object return, and the
         * fallback takes a String and returns void (V).
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            9 -> "addMessageToDialogAndSign(Lru/telvoro/torririo/data/network/dto/CreateAndSignMessageDto;)Lio/reactivex/Single;"
            10 -> "createAndSignDialog(Lru/telvoro/torririo/data/network/dto/CreateDialogDto;)Lio/reactivex/Single;"
            11 -> "signMessage(Lru/telvoro/torririo/data/network/dto/ClientOperationDto;)Lio/reactivex/Single;"
            13 -> "getBrasaVoProduct(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "getProductsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "getProductsV3(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            16 -> "getSalaryAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "getStubs(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "getAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "getAnnualTurnovers(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "getCountries(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getSignDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "signFullForm(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "showInfoMessage(Ljava/lang/String;)V"
        }
    }
}
