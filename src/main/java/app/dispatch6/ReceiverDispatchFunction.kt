/*
 * Adapts calls to many view models, REST APIs and a resource manager to a single one-argument
 * function, choosing the target member by an integer kind fixed at construction. Callers build an
 * instance with a receiver and a kind, then call invoke with one argument: an event, a
 * continuation or a string resource id. Event kinds cast the receiver and the argument and forward
 * the event, returning Unit. API kinds start a parameterless suspend call with the argument as its
 * continuation. The kind must match the receiver's actual type, or the casts in invoke throw
 * ClassCastException.
 */
package app.dispatch6

import app.accountslist.AccountItemClickCoroutine
import app.accountslist.AccountsListViewModel
import app.events8.BaseViewEvent
import app.bradefen.RefillEvent2
import app.bradefen.RefillFromBrokerViewModel
import amountfilter.AmountFilterViewModel
import belnolor.BelnoLorViewModel
import cashback.events.CardEvent
import cashback.events.CashbackEvent
import cashback.events.ChipEvent
import cashback.events.DiscountsBannerEvent
import cashback.events.PrivilegeEvent
import cashback.search2.SearchViewModel
import zallelix.events.CashbackCategoryEvent
import zallelix.presenters.AddPurchaseViewModel
import zallelix.presenters.CashbackCategoryViewModel
import melrinex.cashback.CardAdvantagesViewModel
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel
import melrinex.cashback.CashbackViewModel
import melrinex.cashback.DiscountsBannerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.accountslist.presentation.model.AccountsListEvent
import ru.telvoro.zallelix.presentation.ui.addpurchase.model.AddPurchaseViewEventV2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterEvent
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterEvent
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.ChangeRequiredEvent
import app.coroutines5.TransactionFilterViewModel
import cytelix.amountchange.BrisaFenChangeSuccessViewModel
import cytelix.amountchange.BrisaFenChangeVerifyViewModel
import cytelix.amountchange.BrisaFenChangeViewModel
import cytelix.amountchange.BrisaFenViewModel
import cytelix.amountchange.ChangeRequiredViewModel

// Bound function reference shared by several receivers; [kind] selects the target member.
class ReceiverDispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Immutable discriminator read only by invoke; both constructors set it and nothing changes it
     * afterwards.
     */
    val kind: Int

    /**
     * Full constructor: the caller supplies the arity, owner, name, signature and flags that the
     * base function reference stores, alongside the kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Shorthand constructor with arity 1 and flags 0 that derives the owner class, member name and
     * JVM signature from the kind; invoke never reads these values and branches on kind alone.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        when (kind) {
            // Kinds 2, 3 and 4 share one API owner because they name three members of the same
            // interface.
            2, 3, 4 -> ru.telvoro.valratra.data.network.api.RestApi::class.java
            8 -> ru.telvoro.valnodexV2.data.network.api.RestApi::class.java
            9 -> ru.telvoro.advent.data.network.api.RestApi::class.java
            17 -> DiscountsBannerViewModel::class.java
            24 -> ResourceManager::class.java
            27 -> ru.telvoro.renrera.data.network.api.RestApi::class.java
            28 -> ru.telvoro.melderix.data.network.api.RestApi::class.java
            else -> ru.telvoro.depositdetails.data.network.api.RestApi::class.java
        },
        when (kind) {
            2 -> "getQualificationFilesRules"
            3 -> "getQualificationInfo"
            4 -> "getQualificationSurveySteps"
            8 -> "getPuhSbpZenbeTraByPhone"
            9 -> "checkCurrentAdvent"
            17 -> "perform"
            24 -> "getString"
            27 -> "getRenreRa"
            28 -> "getBanner"
            else -> "getDeposits"
        },
        when (kind) {
            // Signatures ending in a Continuation parameter and an Object return describe suspend
            // functions with no declared parameters, which is why the arity is 1.
            2 -> "getQualificationFilesRules(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "getQualificationInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "getQualificationSurveySteps(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getPuhSbpZenbeTraByPhone(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "checkCurrentAdvent(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "perform(Lru/telvoro/melrinex/presentation/event/DiscountsBannerEvent;)V"
            // The only non-suspend, value-returning member here: it takes a primitive int and
            // returns a String.
            24 -> "getString(I)Ljava/lang/String;"
            27 -> "getRenreRa(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getBanner(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getDeposits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
    ) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel: AccountsListViewModel = receiver as AccountsListViewModel
                val event = p1 as AccountsListEvent
                // Only the ItemClick event is handled for this kind; any other AccountsListEvent
                // throws NoWhenBranchMatchedException instead of being ignored.
                if (event !is AccountsListEvent.ItemClick) {
                    throw NoWhenBranchMatchedException()
                }
                // Instead of calling perform directly, the click is wrapped in
                // AccountItemClickCoroutine, bound to this view model and event, and handed to the
                // view model's launcher.
                viewModel.launchCoroutine(block = AccountItemClickCoroutine(viewModel, event, null))
                return Unit
            }
            5 -> {
                (receiver as AmountFilterViewModel).perform(p1 as AmountFilterEvent)
                return Unit
            }
            // Kinds 6 and 7 behave identically and differ only in the member metadata the base
            // class stores.
            6, 7 -> {
                (receiver as TransactionFilterViewModel).perform(p1 as TransactionFilterEvent)
                return Unit
            }
            // Kinds 10, 11 and 12 likewise all forward to the same perform call.
            10, 11, 12 -> {
                (receiver as BelnoLorViewModel).perform(p1 as BelnoLorEvent)
                return Unit
            }
            13 -> {
                val viewModel: RefillFromBrokerViewModel = receiver as RefillFromBrokerViewModel
                viewModel.perform(p1 as RefillEvent2)
                return Unit
            }
            14 -> {
                (receiver as CardAdvantagesViewModel).perform(p1 as CardEvent)
                return Unit
            }
            15 -> {
                (receiver as CardSelectionViewModel).perform(p1 as ChipEvent)
                return Unit
            }
            16 -> {
                (receiver as CashbackDetailsViewModel).perform(p1 as PrivilegeEvent)
                return Unit
            }
            // Kind 17 is also mapped in the shorthand constructor, but this branch returns first,
            // so it never reaches the second stage.
            17 -> {
                (receiver as DiscountsBannerViewModel).perform(p1 as DiscountsBannerEvent)
                return Unit
            }
            18 -> {
                (receiver as CashbackViewModel).perform(p1 as CashbackEvent)
                return Unit
            }
            19 -> {
                (receiver as BrisaFenChangeViewModel).perform(p1 as BrisaFenChangeEvent)
                return Unit
            }
            20 -> {
                val viewModel: BrisaFenChangeSuccessViewModel = receiver as BrisaFenChangeSuccessViewModel
                val event = p1 as BrisaFenChangeSuccessEvent
                // Equality rather than a type check: only the DoneClick instance is accepted, and
                // every other success event throws.
                if (event != BrisaFenChangeSuccessEvent.DoneClick) {
                    throw NoWhenBranchMatchedException()
                }
                // Handles the event directly on the view model's router rather than through a
                // perform method.
                viewModel.router.exit()
                return Unit
            }
            21 -> {
                (receiver as BrisaFenChangeVerifyViewModel).perform(p1 as BrisaFenChangeVerifyEvent)
                return Unit
            }
            22 -> {
                (receiver as BrisaFenViewModel).perform(p1 as BrisaFenEvent)
                return Unit
            }
            23 -> {
                (receiver as ChangeRequiredViewModel).perform(p1 as ChangeRequiredEvent)
                return Unit
            }
            25 -> {
                (receiver as CashbackCategoryViewModel).perform(p1 as CashbackCategoryEvent)
                return Unit
            }
            26 -> {
                (receiver as AddPurchaseViewModel).perform(p1 as AddPurchaseViewEventV2)
                return Unit
            }
        }
        // Second stage: suspend API calls, the string lookup, and a fallback. Any kind matched by
        // neither stage, for example 29, casts the receiver to SearchViewModel and forwards the
        // argument as a BaseViewEvent.
        when (kind) {
            // For suspend kinds, p1 must be the caller's Continuation.
            // startCoroutineUninterceptedOrReturn runs the call on the current thread with no
            // dispatcher. It returns the API result directly if the call completes synchronously.
            // Otherwise it returns COROUTINE_SUSPENDED and resumes that continuation later.
            2 -> {
                val api = receiver as ru.telvoro.valratra.data.network.api.RestApi
                return suspend { api.getQualificationFilesRules() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            // Same pattern as kind 2. For example, kind 3 with a RestApi receiver returns either
            // the qualification info value or the suspension marker.
            3 -> {
                val api = receiver as ru.telvoro.valratra.data.network.api.RestApi
                return suspend { api.getQualificationInfo() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            4 -> {
                val api = receiver as ru.telvoro.valratra.data.network.api.RestApi
                return suspend { api.getQualificationSurveySteps() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            27 -> {
                val api = receiver as ru.telvoro.renrera.data.network.api.RestApi
                return suspend { api.getRenreRa() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            // Kind 1 is the only kind whose member actually matches the fallback metadata set by
            // the shorthand constructor.
            1 -> {
                val api = receiver as ru.telvoro.depositdetails.data.network.api.RestApi
                return suspend { api.getDeposits() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            8 -> {
                val api = receiver as ru.telvoro.valnodexV2.data.network.api.RestApi
                return suspend { api.getPuhSbpZenbeTraByPhone() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            9 -> {
                val api = receiver as ru.telvoro.advent.data.network.api.RestApi
                return suspend { api.checkCurrentAdvent() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            28 -> {
                val api = receiver as ru.telvoro.melderix.data.network.api.RestApi
                return suspend { api.getBanner() }
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            // p1 may be any Number and is narrowed with toInt, so 7L becomes resource id 7. A Long
            // outside int range wraps instead of failing. The String is returned, not Unit.
            24 -> return (receiver as ResourceManager).getString((p1 as Number).toInt())
            else -> {
                (receiver as SearchViewModel).handleViewEvent(p1 as BaseViewEvent)
                return Unit
            }
        }
    }
}
