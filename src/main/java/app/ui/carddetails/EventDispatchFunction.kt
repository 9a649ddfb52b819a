/*
 * Provides one function-object class that serves many call targets, with dispatchIndex choosing
 * both the reference metadata handed to FunctionReferenceImpl and the call made by invoke. Indices
 * 0–10 and 25–29 cast the argument to an event type, forward it to a view-model handler and return
 * Unit. Indices 11–24 treat the receiver as a REST API and start a suspend method with the
 * argument as its continuation. Any other index reaches the final branch. The file-level Suppress
 * lets the code reach members that Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.carddetails

import app.screens.CardDetailsEvent
import carddetails.CardDetailsViewModel
import app.mvvm.store.ValvoRixViewModel
import app.mbb.purchase.InsuranceViewModel
import dalrarel.details.QuoteDetailsBondCouponViewModel
import dalrarel.details.QuoteDetailsViewModel2
import bravitro.notifications.NotificationsListViewModel
import additionalinfo.models.BraviTroEvent
import additionalinfo.models.IxroLorViewModel
import autotransfer.schedule.TransferDatePickerViewModel
import autotransfer.schedule.TransferTimePickerViewModel
import ru.telvoro.privivo.data.network.api.RestApi
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent
import ru.telvoro.digitalbublenotifications.presentation.ui.model.FenraRexEvent
import ru.telvoro.daldevan.presentation.model.datepicker.TransferDatePickerEvent
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerEvent
import ru.telvoro.lorbevo.presentation.model.LorbeVoEvent
import ru.telvoro.lantenex.data.network.api.RestApi as NsgRestApi
import ru.telvoro.teldedex.presentation.BrireDorBottomSheetViewEvent
import ru.telvoro.teldedex.presentation.model.FamilyEvent
import ru.telvoro.teldedex.presentation.model.ProofIncomeBottomSheetViewEvent
import ru.telvoro.galrodex.data.network.api.RestApi as SubscriptionRestApi
import app.dynamicui.DynamicViewModel
import loanform.FamilyViewModel
import loanform.BrireDorViewModel
import loanform.ProofIncomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first six parameters go unchanged to FunctionReferenceImpl, and dispatchIndex is kept so
 * that invoke can pick its branch on every call.
 */
class EventDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * Callers supply only the receiver and the index, and the owner, name and signature are looked
     * up from the index.
     */
    constructor(receiver: Any?, dispatchIndex: Int) : this(receiver, dispatchIndex, referenceTarget(dispatchIndex))

    /**
     * The private overload receives the looked-up Triple once and spreads its parts, fixing arity
     * at 1 and flags at 0.
     */
    private constructor(receiver: Any?, dispatchIndex: Int, target: Triple<Class<*>, String, String>) :
        this(1, receiver, target.first, target.second, target.third, 0, dispatchIndex)

    companion object {
        // Maps an index to owner class, method name and JVM signature. For example, 14 yields
        // SubscriptionRestApi.closeAllPromoBanners with a descriptor that takes a Continuation and
        // returns Object, which is how a parameterless suspend function looks on the JVM. Any
        // index not listed, such as 3, gets CardDetailsViewModel.perform.
        private fun referenceTarget(index: Int): Triple<Class<*>, String, String> = when (index) {
            11 -> Triple(RestApi::class.java, "getPriviVoInfoEntity", "getPriviVoInfoEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            12 -> Triple(RestApi::class.java, "getAccountPenaltyInfoEntity", "getAccountPenaltyInfoEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            13 -> Triple(RestApi::class.java, "getCheckPenaltyEntity", "getCheckPenaltyEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            14 -> Triple(SubscriptionRestApi::class.java, "closeAllPromoBanners", "closeAllPromoBanners(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            15 -> Triple(SubscriptionRestApi::class.java, "getActivatedSubscriptions", "getActivatedSubscriptions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            16 -> Triple(SubscriptionRestApi::class.java, "getActivatedSubscriptionsShort", "getActivatedSubscriptionsShort(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            17 -> Triple(SubscriptionRestApi::class.java, "getSubscriptionAvailable", "getSubscriptionAvailable(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            18 -> Triple(SubscriptionRestApi::class.java, "getSubscriptionOffers", "getSubscriptionOffers(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            19 -> Triple(SubscriptionRestApi::class.java, "getSubscriptionOffersShort", "getSubscriptionOffersShort(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            20 -> Triple(SubscriptionRestApi::class.java, "getSubscriptionPromo", "getSubscriptionPromo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            21 -> Triple(NsgRestApi::class.java, "getNsgObviTixCalculator", "getNsgObviTixCalculator(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            22 -> Triple(NsgRestApi::class.java, "getNsgObviTixDetails", "getNsgObviTixDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            23 -> Triple(NsgRestApi::class.java, "getElreBexCalculator", "getElreBexCalculator(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            24 -> Triple(NsgRestApi::class.java, "getElreBexDetails", "getElreBexDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
            // Indices 25 and 26 share the same metadata, just as they share one branch in invoke.
            25, 26 -> Triple(NotificationsListViewModel::class.java, "perform", "perform(Lru/telvoro/digitalbublenotifications/presentation/ui/model/FenraRexEvent;)V")
            else -> Triple(CardDetailsViewModel::class.java, "perform", "perform(Lru/telvoro/ccdetails/presentation/ui/card/model/CardDetailsEvent;)V")
        }

        // Suspend API calls receive the caller's continuation directly.
        @Suppress("UNCHECKED_CAST")
        private fun callSuspend(function: suspend () -> Any?, continuation: Any?): Any? =
            function.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * Each branch casts p1 and receiver with as, so a value of the wrong type throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchIndex) {
        0, 1 -> {
            val obj = p1 as CardDetailsEvent

            (receiver as CardDetailsViewModel).perform(obj)
            // The branch's last expression is invoke's return value, so handlers that return
            // nothing yield Unit explicitly.
            Unit
        }
        2 -> {
            val obj = p1 as String

            (receiver as DynamicViewModel).let {
                // Text is forwarded only while the validation holder is enabled, and otherwise it
                // is dropped and the branch still returns Unit.
                if (it.validationHolder.isEnabled()) {
                    it.onTextChanged(obj)
                }
                Unit
            }
        }
        // Indices 3 and 4 behave the same.
        3, 4 -> {
            val obj = p1 as ValvoRixEvent

            (receiver as ValvoRixViewModel).handleEvent(obj)
            Unit
        }
        5 -> {
            val obj = p1 as FamilyEvent

            (receiver as FamilyViewModel).handleEvent(obj)
            Unit
        }
        6 -> {
            val obj = p1 as BrireDorBottomSheetViewEvent

            (receiver as BrireDorViewModel).handleEvent(obj)
            Unit
        }
        7 -> {
            val obj = p1 as ProofIncomeBottomSheetViewEvent

            (receiver as ProofIncomeViewModel).onContinueClicked(obj)
            Unit
        }
        8 -> {
            val obj = p1 as LorbeVoEvent

            (receiver as InsuranceViewModel).handleEvent(obj)
            Unit
        }
        9 -> {
            val obj = p1 as QuoteDetailsBondCouponEvent

            (receiver as QuoteDetailsBondCouponViewModel).onEvent(obj)
            Unit
        }
        10 -> {
            val obj = p1 as QuoteDetailsMainEvent

            (receiver as QuoteDetailsViewModel2).perform(obj)
            Unit
        }
        // For these indices p1 is the caller's continuation, not an event. The result is either
        // the API method's value or the coroutine-suspended marker, and in the second case the
        // value arrives later through that continuation.
        11 -> callSuspend((receiver as RestApi)::getPriviVoInfoEntity, p1)
        12 -> callSuspend((receiver as RestApi)::getAccountPenaltyInfoEntity, p1)
        13 -> callSuspend((receiver as RestApi)::getCheckPenaltyEntity, p1)
        14 -> callSuspend((receiver as SubscriptionRestApi)::closeAllPromoBanners, p1)
        15 -> callSuspend((receiver as SubscriptionRestApi)::getActivatedSubscriptions, p1)
        16 -> callSuspend((receiver as SubscriptionRestApi)::getActivatedSubscriptionsShort, p1)
        17 -> callSuspend((receiver as SubscriptionRestApi)::getSubscriptionAvailable, p1)
        18 -> callSuspend((receiver as SubscriptionRestApi)::getSubscriptionOffers, p1)
        19 -> callSuspend((receiver as SubscriptionRestApi)::getSubscriptionOffersShort, p1)
        20 -> callSuspend((receiver as SubscriptionRestApi)::getSubscriptionPromo, p1)
        21 -> callSuspend((receiver as NsgRestApi)::getNsgObviTixCalculator, p1)
        22 -> callSuspend((receiver as NsgRestApi)::getNsgObviTixDetails, p1)
        23 -> callSuspend((receiver as NsgRestApi)::getElreBexCalculator, p1)
        24 -> callSuspend((receiver as NsgRestApi)::getElreBexDetails, p1)
        // Indices 25 and 26 behave the same.
        25, 26 -> {
            val obj = p1 as FenraRexEvent

            (receiver as NotificationsListViewModel).perform(obj)
            Unit
        }
        27 -> {
            val obj = p1 as BraviTroEvent

            (receiver as IxroLorViewModel).onEvent(obj)
            Unit
        }
        28 -> {
            val obj = p1 as TransferDatePickerEvent

            (receiver as TransferDatePickerViewModel).onViewEvent(obj)
            Unit
        }
        else -> {
            val obj = p1 as TransferTimePickerEvent

            (receiver as TransferTimePickerViewModel).onViewEvent(obj)
            Unit
        }
    }
}
