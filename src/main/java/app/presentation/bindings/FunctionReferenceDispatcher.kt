/*
 * Implements one bound function reference class that covers thirty call targets, picked by an
 * integer index. The secondary constructor derives the reference metadata from that index through
 * owner, name and signature, and invoke switches on the same index. Indices 0, 2–6, 17, 28 and 29
 * call no-argument suspend API methods and treat the argument as a continuation. The other indices
 * pass the argument, cast to an event or value type, to a router or view model. Adding or moving a
 * target means updating invoke and all three metadata functions together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.presentation.bindings

import app.amount2.TransferViewModel
import app.account.events.AuthSettingsEvent
import app.account.events.ChangePasswordStateUpdate
import app.account.events.OperationEvent
import app.account.events.SideEffectEvent
import app.account.events.TaxEvent
import app.account.events.ChangePasswordViewEvent
import app.authsettings.flow.AuthSettingsViewModel
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.flow.ChangeLoginViewModel
import app.authsettings.flow.ChangePasswordViewModel
import app.authsettings.flow.ChangePasswordViewModel2
import app.map2.MapViewModel
import app.prirelix.amount.RefillViewModel
import app.prirelix.amount.UiEvent
import contractdetails2.ContractDetailsViewModel
import bravitro.auth.BraviTroEsiaViewModel
import brarelin.datepicker.BrareLinDatePickerViewModel
import exchangerate.presentation.ExchangeRateViewModel
import exchangerate.presentation.ExchangeRateWidgetViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaEvent
import ru.telvoro.brarelin.presentation.model.datepicker.BrareLinDatePickerEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewEvent
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetEvent
import ru.telvoro.belvitor.data.network.api.RestApi
import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.ContractDetailsEvent
import ru.telvoro.valnodexV2.presentation.model.FastSum
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.solmelin.presentation.model.amount.LantaLiaDoneClickEvent
import lantalia.AboutAmountViewModel
import lantalia.LantaLiaViewModel

/**
 * Bound one-argument function reference whose target is picked by [switchIndex].
 * For suspend targets the single argument is the caller's continuation.
 */
class FunctionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val switchIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {
    /**
     * Builds a reference for index i with arity 1 and flags 0. The receiver is cast to the type
     * that index expects in invoke, so a receiver of any other type throws a ClassCastException on
     * the first call.
     */
    constructor(receiver: Any?, i: Int) : this(
        arity = 1,
        receiver = receiver,
        owner = owner(i),
        name = name(i),
        signature = signature(i),
        flags = 0,
        switchIndex = i
    )

    /**
     * Returns Unit or the handler's result for direct calls. For suspend branches it returns the
     * finished value or the suspension marker from callSuspending. The index is fixed at
     * construction, so an instance always takes the same branch, and any index other than 0–28
     * lands in the final branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchIndex) {
            // In this branch and every other callSuspending branch, p1 must be the caller's
            // Continuation because it is cast to one.
            0 -> callSuspending(p1) { (receiver as RestApi).getProductsLegalDocsHtml() }
            1 -> (receiver as Router).openLocationMapScreen(p1 as LocationPoint)
            2 -> callSuspending(p1) { (receiver as ru.telvoro.sollabex.data.network.api.RestApi).checkCompliance() }
            3 -> callSuspending(p1) { (receiver as ru.telvoro.sollabex.data.network.api.RestApi).getEsiaUrl() }
            4 -> callSuspending(p1) { (receiver as ru.telvoro.sollabex.data.network.api.RestApi).getInitialRegistrationData() }
            5 -> callSuspending(p1) { (receiver as ru.telvoro.sollabex.data.network.api.RestApi).getLicense() }
            6 -> callSuspending(p1) { (receiver as ru.telvoro.sollabex.data.network.api.RestApi).updateClientCertStatus() }
            7 -> (receiver as MapViewModel).handleViewEvent(p1 as MapEvent)
            8 -> (receiver as BraviTroEsiaViewModel).handleEvent(p1 as BraviTroEsiaEvent)
            9 -> (receiver as BrareLinDatePickerViewModel).handleViewEvent(p1 as BrareLinDatePickerEvent)
            10 -> (receiver as ContractDetailsViewModel).handleEvent(p1 as ContractDetailsEvent)
            // Applies the fast sum at position p1, given as any Number and truncated to Int. When
            // fastSums is null nothing changes and invoke returns Unit.
            11 -> {
                val intValue = (p1 as Number).toInt()
                val viewModel = receiver as TransferViewModel
                val fastSums = viewModel.fastSums
                if (fastSums != null) {
                    // The flag is set before the sum is checked, so it stays true even when a
                    // whole-amount sum exits early below.
                    viewModel.isFastSumSelected = true
                    val currentAmount = viewModel.currentAmount()
                    // An additional amount is added to the current amount: a fast sum of 500 on a
                    // current amount of 1000 sets 1500. A whole amount replaces the current amount
                    // with the account balance.
                    val amount: Number = when (val sum = fastSums[intValue]) {
                        is FastSum.AdditionalAmount -> sum.amount.add(currentAmount)
                        is FastSum.WholeAmount -> {
                            val balance = viewModel.accountHolder.currentAccount().balance
                            // Only a positive known balance can be used as the whole amount.
                            if (balance == null || !(balance > 0.0)) {
                                // This returns from invoke itself, not just from the when, so
                                // setAmount is never reached.
                                return Unit
                            }
                            balance
                        }
                    }
                    viewModel.launchCoroutine { viewModel.setAmount(amount) }
                }
                Unit
            }
            12 -> (receiver as RefillViewModel).handleViewEvent(p1 as UiEvent)
            // Indices 13, 14 and 15 all route to the same AboutAmountViewModel handler.
            13 -> (receiver as AboutAmountViewModel).handleEvent(p1 as AboutAmountEvent)
            14 -> (receiver as AboutAmountViewModel).handleEvent(p1 as AboutAmountEvent)
            15 -> (receiver as AboutAmountViewModel).handleEvent(p1 as AboutAmountEvent)
            16 -> {
                // The cast only checks the event type. The event's contents are never read, and
                // the screen is left through the view model's router.
                p1 as LantaLiaDoneClickEvent
                (receiver as LantaLiaViewModel).router.exit()
                Unit
            }
            17 -> callSuspending(p1) { (receiver as ru.telvoro.cardorder.data.network.api.RestApi).getDebitProducts() }
            18 -> (receiver as AuthSettingsViewModel).handleViewEvent(p1 as AuthSettingsEvent)
            // Indices 19 and 20 share this target, and indices 21 and 22 below share theirs.
            19 -> (receiver as AuthorizedDevicesViewModel).processNewPassword(p1 as TaxEvent)
            20 -> (receiver as AuthorizedDevicesViewModel).processNewPassword(p1 as TaxEvent)
            21 -> (receiver as CardsForAuthViewModel).changePasswordProcessing(p1 as OperationEvent)
            22 -> (receiver as CardsForAuthViewModel).changePasswordProcessing(p1 as OperationEvent)
            23 -> (receiver as ChangeLoginViewModel).handleViewEvent(p1 as SideEffectEvent)
            24 -> (receiver as ChangePasswordViewModel).handleViewEvent(p1 as ChangePasswordViewEvent)
            25 -> (receiver as ChangePasswordViewModel2).handleViewEvent(p1 as ChangePasswordStateUpdate)
            26 -> (receiver as ExchangeRateViewModel).onViewEvent(p1 as ExchangeRateViewEvent)
            27 -> (receiver as ExchangeRateWidgetViewModel).handleEvent(p1 as ExchangeRatesWidgetEvent)
            // Indices 28 and 29 both call the meldalia RestApi.
            28 -> callSuspending(p1) { (receiver as ru.telvoro.meldalia.data.network.api.RestApi).getInitialRegularReplenishment() }
            else -> callSuspending(p1) { (receiver as ru.telvoro.meldalia.data.network.api.RestApi).getInitialRoundingReplenishmentDetails() }
        }
    }

    companion object {
        // Runs a suspend call on the continuation passed in, returning its result or the suspension marker.
        private fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
            call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        /**
         * Returns the declaring class recorded for index i. Index 1 gets the taldaza Router, 2–6
         * the sollabex API, 17 the cardorder API, and 28 and 29 the meldalia API. Every other
         * index, including 0 and 7–27, gets the belvitor RestApi.
         */
        private fun owner(i: Int): Class<*> {
            if (i == 1) {
                return Router::class.java
            }
            return when (i) {
                2, 3, 4, 5, 6 -> ru.telvoro.sollabex.data.network.api.RestApi::class.java
                17 -> ru.telvoro.cardorder.data.network.api.RestApi::class.java
                28, 29 -> ru.telvoro.meldalia.data.network.api.RestApi::class.java
                else -> RestApi::class.java
            }
        }

        /**
         * Mirrors owner. Indices 1, 17, 28 and 29 are handled by the checks, 2–6 get their API
         * method names, and every other index, including 0 and 7–27, gets
         * getProductsLegalDocsHtml.
         */
        private fun name(i: Int): String {
            if (i == 1) {
                return "openLocationMapScreen"
            }
            if (i == 17) {
                return "getDebitProducts"
            }
            // Because of this nesting, any index that is neither 28 nor 29 goes through the when,
            // 29 falls out to the rounding name, and 28 skips to the last return.
            if (i != 28) {
                if (i != 29) {
                    when (i) {
                        2 -> return "checkCompliance"
                        3 -> return "getEsiaUrl"
                        4 -> return "getInitialRegistrationData"
                        5 -> return "getLicense"
                        6 -> return "updateClientCertStatus"
                        else -> return "getProductsLegalDocsHtml"
                    }
                }
                return "getInitialRoundingReplenishmentDetails"
            }
            return "getInitialRegularReplenishment"
        }

        /**
         * Builds the JVM descriptor. Index 1 takes a LocationPoint and returns void. Every other
         * index is described as a suspend method with no declared parameters, whose only JVM
         * parameter is a Continuation and whose return type is Object; index 3, for example, gives
         * getEsiaUrl(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;.
         */
        private fun signature(i: Int): String {
            return if (i == 1) {
                "openLocationMapScreen(Lru/telvoro/taldaza/presentation/model/LocationPoint;)V"
            } else {
                name(i) + "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            }
        }
    }
}
