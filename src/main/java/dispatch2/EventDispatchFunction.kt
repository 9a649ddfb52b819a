/*
 * Routes one value to one of thirty receiver methods, wrapped as a bound function object, so code
 * that holds only a Function1 can forward an event or continuation to a specific view model or API
 * method. The integer variant is fixed at construction. It decides, inside invoke, how the stored
 * receiver and the argument are cast and which method runs. The secondary constructor fills the
 * reference metadata (owner class, method name, JVM signature) from the three private lookup
 * functions at the bottom. The primary constructor instead takes that metadata straight from the
 * caller.
 */
package dispatch2

import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.flow.CardlessConfirmExitViewModel
import app.cardless.flow.CardlessDepositViewModel
import app.cardless.flow.CardlessErrorViewModel
import app.cardless.flow.CardlessNewOldDollarsViewModel
import app.cardless.flow.CardlessSelectAccountViewModel
import app.cardless.flow.CardlessWithdrawViewModel
import app.cardless.flow.CurrencySaleViewModel
import app.callbacks3.SavingShowcaseViewModel
import app.callbacks3.ZenlaTorViewModel
import app.callbacks3.ShowcaseFiltersViewModel
import app.sellevel.info.CoreViewEventBase
import app.sellevel.info.InfoViewModel
import app.goal.settings.CalnoRoViewModel
import app.goal.settings.GoalsListViewModel
import app.payment.providers.ProvidersViewModel
import app.strategy.contract.DissolveViewModel
import app.strategy.contract.NavigationEventBase
import feedback.viewmodel.CommentViewModel
import feedback.viewmodel.FeedbackViewModel
import feedback.viewmodel.FeedbackWidgetViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import solmelin.bankrecipient.SelectBankRecipientViewModel
import ru.telvoro.cardless.presentation.model.chooseoperation.CardlessChooseOperationEvent
import ru.telvoro.cardless.presentation.model.confirmexit.CardlessConfirmExitEvent
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositEvent
import ru.telvoro.cardless.presentation.model.error.CardlessErrorEvent
import ru.telvoro.cardless.presentation.model.newolddollars.CardlessNewOldDollarsEvent
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEvent
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawEvent
import ru.telvoro.garronia.data.network.api.RestApi
import ru.telvoro.feedback.presentation.event.CommentEvent
import ru.telvoro.feedback.presentation.event.FeedbackEvent
import ru.telvoro.feedback.presentation.event.FeedbackWidgetEvent
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewEvent
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoEvent
import ru.telvoro.pririnix.presentation.model.widget.GoalsListEvent
import ru.telvoro.zenlator.presentation.model.SavingShowcaseActionsEvent
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersEvent
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent
import ru.telvoro.alrazo.widget.input.ViennaInputNumber

/**
 * Bound one-argument function reference; [variant] selects which receiver method is called.
 */
class EventDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {
    /**
     * Arity is always 1 and flags 0 here, and owner, name and signature are derived from variant.
     * For example, variant 13 yields the imported RestApi class, "getDisputablePaymentListEntity"
     * and its Continuation-taking descriptor. This metadata only describes the reference; invoke
     * never reads it and dispatches on variant alone.
     */
    constructor(receiver: Any?, variant: Int) : this(
        arity = 1,
        receiver = receiver,
        owner = ownerOf(variant),
        name = nameOf(variant),
        signature = signatureOf(variant),
        flags = 0,
        variant = variant,
    )

    // The REST variants call suspend functions directly with the given continuation as the argument.
    override fun invoke(value: Any?): Any? =
        when (variant) {
            // Each branch casts both the receiver and the value. A receiver or argument of another
            // type throws ClassCastException instead of being skipped. Whatever the handler
            // returns becomes the result of invoke.
            0 -> (receiver as DissolveViewModel).handleViewEvent(value as NavigationEventBase)
            1 -> (receiver as CardlessChooseOperationViewModel).handleViewEvent(value as CardlessChooseOperationEvent)
            2 -> (receiver as CurrencySaleViewModel).handleViewEvent(value as CardlessCurrencySaleEvent)
            3 -> (receiver as CardlessDepositViewModel).handleEvent(value as CardlessDepositEvent)
            4 -> (receiver as CardlessErrorViewModel).handleViewEvent(value as CardlessErrorEvent)
            5 -> (receiver as CardlessWithdrawViewModel).handleViewEvent(value as CardlessWithdrawEvent)
            6 -> (receiver as CardlessConfirmExitViewModel).handleViewEvent(value as CardlessConfirmExitEvent)
            // Unlike the other view model branches, this one does not forward to a handler method
            // but acts on the event inline through the view model's router.
            7 -> {
                val vm = receiver as CardlessNewOldDollarsViewModel
                val event = value as CardlessNewOldDollarsEvent
                val router = vm.router
                // Only NextClick leads to navigation; any other CardlessNewOldDollarsEvent passes
                // through without a router call.
                when (event) {
                    is CardlessNewOldDollarsEvent.NextClick -> {
                        // openHistory runs before openDeposit, so the deposit route is the last
                        // one requested.
                        router.openHistory()
                        router.openDeposit()
                    }
                }
            }

            8 -> (receiver as CardlessSelectAccountViewModel).handleViewEvent(value as CardlessSelectAccountEvent)
            // Variants 9 and 10 reach the same handler with the same argument, so only the variant
            // number and its metadata differ. The same holds for 15 to 17 and for 18 and 19.
            9 -> (receiver as SelectBankRecipientViewModel).handleEvent(value as SelectBankRecipientEvent)
            10 -> (receiver as SelectBankRecipientViewModel).handleEvent(value as SelectBankRecipientEvent)
            // The bound suspend method is started on the caller's continuation without
            // interception. If it finishes without suspending, its result is returned here
            // directly. Otherwise the coroutine-suspended marker is returned and the continuation
            // is resumed later with the result.
            11 -> ((receiver as RestApi)::getCardPaymentConfirmationInfoEntity).startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
            12 -> ((receiver as RestApi)::getCardPaymentVerificationResponse).startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
            13 -> ((receiver as RestApi)::getDisputablePaymentListEntity).startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
            14 -> (receiver as CommentViewModel).handleEvent(value as CommentEvent)
            15 -> (receiver as FeedbackViewModel).handleEvent(value as FeedbackEvent)
            16 -> (receiver as FeedbackViewModel).handleEvent(value as FeedbackEvent)
            17 -> (receiver as FeedbackViewModel).handleEvent(value as FeedbackEvent)
            18 -> (receiver as FeedbackWidgetViewModel).perform(value as FeedbackWidgetEvent)
            19 -> (receiver as FeedbackWidgetViewModel).perform(value as FeedbackWidgetEvent)
            20 -> (receiver as ProvidersViewModel).handleViewEvent(value as ProvidersViewEvent)
            21 -> (receiver as CalnoRoViewModel).perform(value as CalnoRoEvent)
            22 -> (receiver as GoalsListViewModel).handleViewEvent(value as GoalsListEvent)
            23 -> (receiver as SavingShowcaseViewModel).handleShowcaseEvent(value as SavingShowcaseActionsEvent)
            24 -> (receiver as ZenlaTorViewModel).perform(value as ZenlaTorEvent)
            25 -> (receiver as ShowcaseFiltersViewModel).perform(value as ShowcaseFiltersEvent)
            26 -> (receiver as InfoViewModel).handleEvent(value as CoreViewEventBase)
            // The argument must be a Pair, but its element types are not checked here and are left
            // to setSelectionConstraints.
            27 -> (receiver as ViennaInputNumber).setSelectionConstraints(value as Pair<*, *>)
            // This RestApi is a different type from the imported one, hence the fully qualified
            // name. Any variant not matched above, whether 29 or out of range such as -1 or 40,
            // falls into the else branch and calls getBanner.
            28 -> ((receiver as ru.telvoro.privilege.data.network.api.RestApi)::disconnectPremium).startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
            else -> ((receiver as ru.telvoro.privilege.data.network.api.RestApi)::getBanner).startCoroutineUninterceptedOrReturn(value as Continuation<Any?>)
        }
}

/**
 * Only variants 18, 19, 21, 28 and 29 get their own owner class. Every other number, including the
 * view model variants 0 to 17, reports the imported RestApi.
 */
private fun ownerOf(variant: Int): Class<*> =
    when (variant) {
        18, 19 -> FeedbackWidgetViewModel::class.java
        21 -> CalnoRoViewModel::class.java
        28, 29 -> ru.telvoro.privilege.data.network.api.RestApi::class.java
        else -> RestApi::class.java
    }

/**
 * Variant 21 gives "perform" and 28 gives "disconnectPremium". A variant with no entry, such as 5
 * or 11, falls to the default getCardPaymentConfirmationInfoEntity name.
 */
private fun nameOf(variant: Int): String =
    when (variant) {
        18, 19 -> "perform"
        21 -> "perform"
        28 -> "disconnectPremium"
        29 -> "getBanner"
        12 -> "getCardPaymentVerificationResponse"
        13 -> "getDisputablePaymentListEntity"
        else -> "getCardPaymentConfirmationInfoEntity"
    }

/**
 * Entries are JVM method descriptors: the suspend methods take a kotlin.coroutines.Continuation
 * and return Object, and the perform methods take one event and return void (V). For each variant
 * the descriptor has to match the name chosen by nameOf and the class chosen by ownerOf.
 */
private fun signatureOf(variant: Int): String =
    when (variant) {
        18, 19 -> "perform(Lru/telvoro/feedback/presentation/event/FeedbackWidgetEvent;)V"
        21 -> "perform(Lru/telvoro/pririnix/presentation/model/widget/CalnoRoEvent;)V"
        28 -> "disconnectPremium(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        29 -> "getBanner(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        12 -> "getCardPaymentVerificationResponse(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        13 -> "getDisputablePaymentListEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        else -> "getCardPaymentConfirmationInfoEntity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    }
