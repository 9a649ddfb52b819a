/*
 * Adapts many different targets to one single-argument function type. Each instance holds a
 * receiver and an integer id, and invoke switches on the id to cast both the receiver and the
 * argument to the types that id expects, then calls the matching member. View model ids forward an
 * event to the view model's handler and return Unit, and resource ids return a looked-up string.
 * API ids call a suspend member with the argument as its Continuation and hand back whatever that
 * call returns. Ids 12 to 14 drive a card details fragment's pager, toolbar and loading views, and
 * the companion supplies the owner, name and JVM signature for the receiver-and-id constructor.
 */
package otp.confirmation3

import androidx.compose.foundation.lazy.layout.w_2

import app.screens.LoadState
import app.screens.HomeTab

import accruals.viewmodel.AccrualsViewModel
import accruals.viewmodel.AddAccrualCategoryViewModel

import meldalia.replenishment.RegularReplenishmentViewModel

import cardformat.CardTextFormatter
import app.brimemex.composition.TabsPagerAdapter
import app.cymerex.CymeZaViewModel
import app.events10.CashbackRewardViewModel
import ccdetailsui.CardDetailsAction
import app.ccdetails.ui.LoaderState
import composables.ContentLambda
import calviria.presentation.CalviRiaViewModel
import app.mbb.purchase.JalveFenViewModel
import app.goal.settings.GoalCardViewModel
import notificationhistory.paging.NotificationHistoryViewModel
import app.openproduct.presentation.OpenProductViewModel
import tortelix.viewmodel.RenraRiaViewModel
import app.cymeza.event.BaseViewEvent

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.telvoro.accruals.presentation.model.AccrualsEvent
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.zallelix.presentation.ui.cashbackreward.model.CashbackRewardEvent
import ru.telvoro.cashorder.data.network.api.RestApi
import ru.telvoro.ccdetails.di.StoriesActions
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.calviria.presentation.model.CalviRiaEvent
import ru.telvoro.galvevia.data.network.api.RestApi as BelneRixRestApi
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenEvent
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryEvent
import ru.telvoro.tortelix.presentation.model.RenraRiaEvent
import ru.telvoro.eldalin.data.network.api.RestApi as PromotionRestApi
import ru.telvoro.refin.data.network.api.LdpApi
import ru.telvoro.pririnix.presentation.model.card.GoalCardEvent
import ru.telvoro.cytelix.presentation.model.openproduct.OpenProductEvent
import ru.telvoro.uiext.ComposeViewSetup
import ru.telvoro.uiext.ViewVisibility

import coroutines5.AnimatedValueHolder

/**
 * Bound function reference whose target is selected by [id].
 */
public class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Fixes arity 1 and flags 0 and looks up owner, name and signature from the id. Ids the
     * companion does not list, such as 0 or 2, report the LdpApi getRefinanceDecision metadata,
     * though invoke still dispatches by id.
     */
    public constructor(receiver: Any?, id: Int) :
        this(1, receiver, ownerOf(id), nameOf(id), signatureOf(id), 0, id)

    /**
     * Fixes id 15 and records the holder's invoke(Throwable) as the referenced member, matching
     * the branch that forwards a Throwable to it.
     */
    public constructor(handler: AnimatedValueHolder) :
        this(1, handler, AnimatedValueHolder::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 15)

    /**
     * Each branch casts the receiver and p without checks, so an argument of the wrong type for
     * the id throws ClassCastException. Branches that call a member returning a value return it
     * directly, and all others fall through to return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p: Any?): Any? {
        when (id) {
            0 -> {
                // A Number of any width is widened to Long and passed with the same view model to
                // w_2; the result becomes the new input.
                val longValue = ((p as Number).toLong())
                (receiver as OtpConfirmationViewModel).updateInput(w_2(longValue, (receiver as OtpConfirmationViewModel)))
            }
            // Casting the bound suspend member to a function of Continuation calls it in its
            // compiled form. Here p must be the caller's Continuation, and the returned value is
            // either the result or the coroutine suspension marker.
            1 -> return ((receiver as LdpApi)::getRefinanceDecision as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            2 -> {
                val event = (p as OpenProductEvent)
                (receiver as OpenProductViewModel).onEvent(event)
            }
            3 -> {
                val event = (p as RegularReplenishmentEvent)
                (receiver as RegularReplenishmentViewModel).processEvent(event)
            }
            4 -> {
                val event = (p as BaseViewEvent)
                (receiver as CymeZaViewModel).onEvent(event)
            }
            5 -> {
                val event = (p as CashbackRewardEvent)
                (receiver as CashbackRewardViewModel).handleEvent(event)
            }
            // Ids 6 to 9 call one RestApi suspend member each, in the same Continuation form as id
            // 1.
            6 -> return ((receiver as RestApi)::cardsV2 as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            7 -> return ((receiver as RestApi)::getAtmCurrencyLimits as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            8 -> return ((receiver as RestApi)::getCurrency as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            9 -> return ((receiver as RestApi)::getToDayOrder as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            10 -> {
                // The Number is narrowed to Int and used as the resource id. Ids 16 and 17 repeat
                // this branch exactly.
                val intValue = ((p as Number).toInt())
                return (receiver as ResourceManager).getString(intValue)
            }
            11 -> {
                val event = (p as GoalCardEvent)
                (receiver as GoalCardViewModel).onEvent(event)
            }
            12 -> {
                val tab = (p as HomeTab)
                val fragment = (receiver as CreditCardDetailsFragment)
                // Any tab other than UNKNOWN counts as having tabs. UNKNOWN skips adapter setup
                // and page selection and only hides the pager below.
                val hasTabs = (tab != HomeTab.UNKNOWN)
                if (hasTabs) {
                    // The adapter is built once, from the tabs the view model's factory makes out
                    // of its details and settings, and is kept on later calls.
                    if (fragment.binding().viewPager.adapter == null) {
                        val viewPager = (fragment.binding().viewPager)
                        val childFragmentManager = (fragment.childFragmentManager)
                        val lifecycle = (fragment.lifecycle)
                        val viewModel = fragment.viewModel()
                        val entitys = viewModel.tabsFactory.createTabs(viewModel.details, viewModel.settings)
                        viewPager.adapter = TabsPagerAdapter(entitys, childFragmentManager, lifecycle)
                    }
                    // Selects the tab's page without smooth scrolling, and only when it differs,
                    // so a repeated tab does nothing. For example, a tab with index 2 while page 0
                    // is showing jumps straight to page 2.
                    if (fragment.binding().viewPager.getCurrentItem() != tab.index) {
                        fragment.binding().viewPager.setCurrentItem(tab.index, false)
                    }
                }
                // Visibility is set in both cases: the pager is shown for a known tab and hidden
                // for UNKNOWN.
                val viewPager = (fragment.binding().viewPager)
                ViewVisibility.setVisible(viewPager, hasTabs)
            }
            13 -> {
                val card = (p as Card?)
                val fragment = (receiver as CreditCardDetailsFragment)
                // A null card leaves the toolbar's current title and description unchanged.
                if (card != null) {
                    val toolbar = (fragment.binding().toolbar)
                    toolbar.setTitle(CardTextFormatter.title(card))
                    toolbar.setDescription(CardTextFormatter.description(card))
                }
            }
            14 -> {
                val state = (p as LoadState)
                val fragment = (receiver as CreditCardDetailsFragment)
                when (state) {
                    // Loading and error both hide the content and show the errorLoadingContent
                    // view; they differ only in what that view is given to render.
                    LoadState.LOADING -> {
                        val contentView = (fragment.binding().content)
                        ViewVisibility.hide(contentView)
                        val errorView = (fragment.binding().errorLoadingContent)
                        ViewVisibility.show(errorView)
                        val errorComposeView = (fragment.binding().errorLoadingContent)
                        ComposeViewSetup.setContent(errorComposeView, LoaderState.loading)
                    }
                    LoadState.ERROR -> {
                        val contentView = (fragment.binding().content)
                        ViewVisibility.hide(contentView)
                        val errorView = (fragment.binding().errorLoadingContent)
                        ViewVisibility.show(errorView)
                        val errorComposeView = (fragment.binding().errorLoadingContent)
                        // In the error state, the view renders a ContentLambda wrapping a
                        // CardDetailsAction bound to the fragment, instead of the loader state.
                        val action = CardDetailsAction(fragment, 4)
                        ComposeViewSetup.setContent(errorComposeView, ContentLambda(action, true, 1081413716))
                    }
                    LoadState.CONTENT -> {
                        val errorView = (fragment.binding().errorLoadingContent)
                        ViewVisibility.hide(errorView)
                        val contentView = (fragment.binding().content)
                        ViewVisibility.show(contentView)
                        // The stories actions are bound to the fragment's lifecycle only in the
                        // content state, after the lazy value is cast to StoriesActions.
                        val value = fragment.storiesActions.value
                        val lifecycle = (fragment.lifecycle)
                        (value as StoriesActions).bindLifecycle(lifecycle)
                    }
                }
            }
            15 -> {
                // Serves the constructor that takes a holder, passing the Throwable on to the
                // holder's invoke.
                val e = (p as Throwable)
                (receiver as AnimatedValueHolder).invoke(e)
            }
            16 -> {
                val intValue = ((p as Number).toInt())
                return (receiver as ResourceManager).getString(intValue)
            }
            17 -> {
                val intValue = ((p as Number).toInt())
                return (receiver as ResourceManager).getString(intValue)
            }
            18 -> {
                // Ids 18 and 19 are handled identically.
                val event = (p as RenraRiaEvent)
                (receiver as RenraRiaViewModel).onEvent(event)
            }
            19 -> {
                val event = (p as RenraRiaEvent)
                (receiver as RenraRiaViewModel).onEvent(event)
            }
            20 -> {
                val event = (p as MbbJalveFenEvent)
                (receiver as JalveFenViewModel).onEvent(event)
            }
            // Ids 21 to 24 call the promotion API's suspend members in the same Continuation form
            // as id 1.
            21 -> return ((receiver as PromotionRestApi)::disablePromotion as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            22 -> return ((receiver as PromotionRestApi)::enablePromotion as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            23 -> return ((receiver as PromotionRestApi)::getPromotionPoints as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            24 -> return ((receiver as PromotionRestApi)::isPromotionAvailable as (Continuation<Any?>) -> Any?)(p as Continuation<Any?>)
            25 -> {
                val event = (p as CalviRiaEvent)
                (receiver as CalviRiaViewModel).onEvent(event)
            }
            26 -> {
                val event = (p as NotificationHistoryEvent)
                (receiver as NotificationHistoryViewModel).handleEvent(event)
            }
            // Unlike the other API ids, getBelneRix is called directly with a Boolean. Its result,
            // a Single per the companion's signature, is returned as is.
            27 -> return (receiver as BelneRixRestApi).getBelneRix((p as Boolean))
            28 -> {
                val event = (p as AccrualsEvent)
                (receiver as AccrualsViewModel).onEvent(event)
            }
            else -> {
                // Every id not matched above, including negative ids and ids past 28, lands here
                // and expects an AddAccrualCategoryEvent.
                val event = (p as AddAccrualCategoryEvent)
                (receiver as AddAccrualCategoryViewModel).onEvent(event)
            }
        }
        // Reached by every branch that does not return, so those references yield Unit.
        return Unit
    }

    // Reflection metadata of the referenced member for each id.
    private companion object {
        /**
         * Ids that share an interface are grouped; the fallback owner covers id 1 and every
         * unlisted id.
         */
        fun ownerOf(id: Int): Class<*> = when (id) {
            6, 7, 8, 9 -> RestApi::class.java
            10, 16, 17 -> ResourceManager::class.java
            21, 22, 23, 24 -> PromotionRestApi::class.java
            27 -> BelneRixRestApi::class.java
            else -> LdpApi::class.java
        }

        /**
         * Ids 10, 16 and 17 share one name because all three call getString.
         */
        fun nameOf(id: Int): String = when (id) {
            6 -> "cardsV2"
            7 -> "getAtmCurrencyLimits"
            8 -> "getCurrency"
            9 -> "getToDayOrder"
            10, 16, 17 -> "getString"
            21 -> "disablePromotion"
            22 -> "enablePromotion"
            23 -> "getPromotionPoints"
            24 -> "isPromotionAvailable"
            27 -> "getBelneRix"
            else -> "getRefinanceDecision"
        }

        fun signatureOf(id: Int): String = when (id) {
            6 -> "cardsV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            7 -> "getAtmCurrencyLimits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "getCurrency(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            9 -> "getToDayOrder(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10, 16, 17 -> "getString(I)Ljava/lang/String;"
            21 -> "disablePromotion(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "enablePromotion(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "getPromotionPoints(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "isPromotionAvailable(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "getBelneRix(Z)Lio/reactivex/Single;"
            else -> "getRefinanceDecision(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    }
}
