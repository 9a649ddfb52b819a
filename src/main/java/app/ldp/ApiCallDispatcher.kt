// SuspendFunction is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ldp

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.brimemex.composition.AccountDetailsContent
import app.brimemex.composition.ComposableLambdas
import app.brimemex.composition.TabsPagerAdapter
import app.cache.state.ComposableLambda
import prirelix.viewmodel.PrireLixViewModel
import prirelix.viewmodel.PremiumGhostOfferViewModel
import prirelix.viewmodel.RequestPremiumViewModel
import cardpin.presentation.CardPinViewModel
import receipt.c2c.viewmodel.C2CReceiptSelectionViewModel
import receipt.c2c.viewmodel.LegalReceiptViewModel
import app.cashback.promo.PromoViewModel
import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel
import salaryaccount.presentation.viewmodel.StatementReasonViewModel
import salaryaccount.presentation.viewmodel.StatementViewModel
import prisanix.presentation.PrisaNixViewModel
import valnovia.SopdDenyViewModel
import app.accountdetails.AccountDetailsViewModel
import ru.telvoro.syridor.data.network.api.LdpApi
import ru.telvoro.valnovia.presentation.model.sopd.ConfirmSopdDenyEvent
import ru.telvoro.cardpinv2.presentation.model.CardPinEvent
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewEvent
import ru.telvoro.brimemex.StoriesActions
import ru.telvoro.brimemex.domain.entity.TabItemEntity
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsLceState
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import ru.telvoro.brimemex.presentation.ui.account.fragment.BrimeMexFragment
import ru.telvoro.prirelix.presentation.model.PrireLixEvent
import ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent
import ru.telvoro.prirelix.presentation.model.RequestPremiumEvent
import ru.telvoro.prideno.data.network.api.RestApi
import ru.telvoro.receipt.presentation.model.C2CReceiptSelectionEvent
import ru.telvoro.receipt.presentation.model.ReceiptViewEvent
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsEvent
import ru.telvoro.salaryaccount.presentation.model.StatementReasonEvent
import ru.telvoro.solmelin.presentation.model.prisanix.PrisaNixEvent
import ru.telvoro.alrazo.widget.ViennaToolbar
import ru.telvoro.uiext.setComposeContent
import ru.telvoro.uiext.show
import ru.telvoro.uiext.hide
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function object that, when invoked with one argument, picks a target by index, casts the
 * stored receiver and the argument to the types that index expects, and calls one method on the
 * receiver. Indices 0, 8 and 25 to 29 start a suspend API call with the argument as its
 * continuation; all the others forward an event, tab, model or state to a view model or fragment
 * and return Unit.
 */
class ApiCallDispatcher : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {
    /**
     * Chooses the branch in invoke; the shown branches cover 0 to 28, and every other value takes
     * the getNotification path at the end.
     */
    val index: Int

    /**
     * Passes the supplied arity, receiver, owner class, name, signature and flags straight to
     * FunctionReferenceImpl, so the caller decides the reference metadata rather than the index.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        index: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.index = index
    }

    /**
     * The argument is the continuation for API branches and an event or state object for UI
     * branches; a receiver or argument of the wrong type fails with ClassCastException at the
     * cast, before any method runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                val continuation = p1 as Continuation<Any?>
                val api = this.receiver as LdpApi
                // The API method is wrapped in a suspend lambda so it can be started directly with
                // the caller's continuation instead of launching a new coroutine.
                val call: suspend () -> Any? = { api.getCancelReasons() }
                // Runs on the calling thread without a dispatcher: if the call completes at once
                // its result is returned, otherwise the COROUTINE_SUSPENDED marker is returned and
                // the continuation is resumed later with the result.
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }

            1 -> {
                (this.receiver as PrireLixViewModel).handleEvent(p1 as PrireLixEvent)
                return Unit
            }

            2 -> {
                (this.receiver as PremiumGhostOfferViewModel).handleViewEvent(p1 as PremiumGhostOfferEvent)
                return Unit
            }

            3 -> {
                (this.receiver as RequestPremiumViewModel).handleEvent(p1 as RequestPremiumEvent)
                return Unit
            }

            4 -> {
                (this.receiver as C2CReceiptSelectionViewModel).onViewEvent(p1 as C2CReceiptSelectionEvent)
                return Unit
            }

            5 -> {
                (this.receiver as LegalReceiptViewModel).onViewEvent(p1 as ReceiptViewEvent)
                return Unit
            }

            6 -> {
                (this.receiver as PrisaNixViewModel).handleViewEvent(p1 as PrisaNixEvent)
                return Unit
            }

            7 -> {
                (this.receiver as CardPinViewModel).handleViewEvent(p1 as CardPinEvent)
                return Unit
            }

            8 -> {
                val continuation = p1 as Continuation<Any?>
                val api = this.receiver as RestApi
                val call: suspend () -> Any? = { api.checkAvailability() }
                // Same start-or-suspend contract as index 0, but the receiver must be the prideno
                // RestApi, not LdpApi.
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }

            9 -> {
                (this.receiver as PromoViewModel).handleViewEvent(p1 as PromoViewEvent)
                return Unit
            }

            10 -> {
                (this.receiver as PromoViewModel).handleViewEvent(p1 as PromoViewEvent)
                return Unit
            }

            11 -> {
                (this.receiver as ConfirmViaPhoneViewModel).handleViewEvent(p1 as ConfirmViaPhoneEvent)
                return Unit
            }

            12 -> {
                (this.receiver as SalaryAccountViewModel).handleEvent(p1 as SalaryAccountEvent)
                return Unit
            }

            13 -> {
                (this.receiver as SalaryAccountViewModel).handleEvent(p1 as SalaryAccountEvent)
                return Unit
            }

            14 -> {
                (this.receiver as SalaryAccountViewModel).handleEvent(p1 as SalaryAccountEvent)
                return Unit
            }

            15 -> {
                (this.receiver as SalaryAccountViewModel).handleEvent(p1 as SalaryAccountEvent)
                return Unit
            }

            16 -> {
                (this.receiver as StatementViewModel).onViewEvent(p1 as SalaryAccountStatementEvent)
                return Unit
            }

            17 -> {
                val event = p1 as SalaryAccountTermsEvent
                val viewModel = this.receiver as SalaryAccountTermsViewModel
                // Only BackClick is handled; any other terms event throws
                // NoWhenBranchMatchedException, so a new event type needs its own branch here.
                if (event != SalaryAccountTermsEvent.BackClick) {
                    throw NoWhenBranchMatchedException()
                }
                // Navigation goes through the view model's router, so the screen closes through
                // the same back stack the view model manages.
                viewModel.router.back()
                return Unit
            }

            18 -> {
                (this.receiver as StatementReasonViewModel).handleEvent(p1 as StatementReasonEvent)
                return Unit
            }

            19 -> {
                (this.receiver as AccountDetailsViewModel).handleEvent(p1 as AccountDetailsEvent)
                return Unit
            }

            20 -> {
                (this.receiver as AccountDetailsViewModel).handleEvent(p1 as AccountDetailsEvent)
                return Unit
            }

            21 -> {
                val tab = p1 as AccountDetailsTab
                val fragment = this.receiver as BrimeMexFragment
                // An UNKNOWN tab is ignored completely: the pager is neither built, moved nor
                // shown, and no OnTabsInitialized event is sent.
                if (tab != AccountDetailsTab.UNKNOWN) {
                    // The adapter is built only once, on the first known tab; later calls reuse
                    // it, so tab pages are not recreated each time a tab value arrives.
                    if (fragment.binding.viewPager.adapter == null) {
                        val viewPager: ViewPager2 = fragment.binding.viewPager
                        val childFragmentManager: FragmentManager = fragment.childFragmentManager
                        val lifecycle: Lifecycle = fragment.lifecycle
                        val viewModel = fragment.viewModel
                        // The tab list comes from the view model's provider and config, and
                        // tab.index below must fall inside this list for the page switch to work.
                        val tabs: Array<TabItemEntity> = viewModel.tabsProvider.getTabItems(viewModel.tabsConfig)
                        // Child fragment manager and the fragment's lifecycle tie the pager pages
                        // to this fragment, not to the activity.
                        viewPager.adapter = TabsPagerAdapter(tabs, childFragmentManager, lifecycle)
                    }
                    // The page is changed only when it differs, and without smooth scrolling, so a
                    // repeated tab value causes no page change.
                    if (fragment.binding.viewPager.currentItem != tab.index) {
                        fragment.binding.viewPager.setCurrentItem(tab.index, false)
                    }
                    val viewPager: ViewPager2 = fragment.binding.viewPager
                    viewPager.show()
                    // Sent after every known tab value, not only the first one, because this line
                    // sits outside the adapter check.
                    fragment.viewModel.handleEvent(AccountDetailsEvent.OnTabsInitialized)
                }
                return Unit
            }

            22 -> {
                val model = p1 as AccountDetailsModel
                val fragment = this.receiver as BrimeMexFragment
                val toolbar: ViennaToolbar = fragment.binding.toolbar
                // Balance becomes the toolbar title and the name with masked account becomes the
                // description.
                toolbar.setTitle(model.formattedBalance)
                toolbar.setDescription(model.nameAndMaskedCba)
                return Unit
            }

            23 -> {
                val state = p1 as AccountDetailsLceState
                val fragment = this.receiver as BrimeMexFragment
                // LOADING and ERROR both hide the main content and reuse the same
                // errorLoadingContent view, differing only in the composable placed in it.
                when (state) {
                    AccountDetailsLceState.LOADING -> {
                        val content: CoordinatorLayout = fragment.binding.content
                        content.hide()
                        val errorLoadingContent: ComposeView = fragment.binding.errorLoadingContent
                        errorLoadingContent.show()
                        val composeView: ComposeView = fragment.binding.errorLoadingContent
                        composeView.setComposeContent(ComposableLambdas.loadingContent)
                    }

                    AccountDetailsLceState.ERROR -> {
                        val content: CoordinatorLayout = fragment.binding.content
                        content.hide()
                        val errorLoadingContent: ComposeView = fragment.binding.errorLoadingContent
                        errorLoadingContent.show()
                        val composeView: ComposeView = fragment.binding.errorLoadingContent
                        val errorContent = AccountDetailsContent(fragment, 2)
                        // The error screen is built from AccountDetailsContent bound to this
                        // fragment and wrapped in a ComposableLambda before being set as compose
                        // content.
                        composeView.setComposeContent(ComposableLambda(errorContent, true, -1881577407))
                    }

                    AccountDetailsLceState.CONTENT -> {
                        // Hiding the loading and error view first, then showing the content, swaps
                        // the two containers so only one is visible.
                        val errorLoadingContent: ComposeView = fragment.binding.errorLoadingContent
                        errorLoadingContent.hide()
                        val content: CoordinatorLayout = fragment.binding.content
                        content.show()
                        // Stories are bound to the fragment lifecycle only once content is shown,
                        // so each CONTENT state binds them again.
                        val storiesActions = fragment.storiesActionsDelegate.value as StoriesActions
                        val lifecycle: Lifecycle = fragment.lifecycle
                        storiesActions.bindLifecycle(lifecycle)
                    }
                }
                return Unit
            }

            24 -> {
                (this.receiver as SopdDenyViewModel).handleSopdDenyEvent(p1 as ConfirmSopdDenyEvent)
                return Unit
            }

            25 -> {
                val continuation = p1 as Continuation<Any?>
                // Indices 25 to 27 all use the plchangeloanaccount LdpApi, a different type from
                // the syridor LdpApi at index 0.
                val api = this.receiver as ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
                val call: suspend () -> Any? = { api.getAllowRequestsStatus() }
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }

            26 -> {
                val continuation = p1 as Continuation<Any?>
                val api = this.receiver as ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
                val call: suspend () -> Any? = { api.getThirdPersonAvailableAccounts() }
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }

            27 -> {
                val continuation = p1 as Continuation<Any?>
                val api = this.receiver as ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
                val call: suspend () -> Any? = { api.getWidgets() }
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }

            28 -> {
                val continuation = p1 as Continuation<Any?>
                // Index 28 and the final fallback both use the pelbezo RestApi.
                val api = this.receiver as ru.telvoro.pelbezo.data.network.api.RestApi
                val call: suspend () -> Any? = { api.getManager() }
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
        // Reached for index 29 and for any index not matched above, so an out-of-range index calls
        // getNotification instead of failing.
        val continuation = p1 as Continuation<Any?>
        val api = this.receiver as ru.telvoro.pelbezo.data.network.api.RestApi
        val call: suspend () -> Any? = { api.getNotification() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Short form fixes arity at 1 and flags at 0, and derives owner, method name and JVM signature
     * from the index.
     */
    constructor(receiver: Any?, index: Int) : super(
        1,
        receiver,
        when (index) {
            // Index 8 maps to the prideno RestApi, 25 to 27 to the plchangeloanaccount LdpApi, 28
            // and 29 to the pelbezo RestApi, and every other index to the syridor LdpApi.
            8 -> RestApi::class.java
            25, 26, 27 -> ru.telvoro.plchangeloanaccount.data.network.api.LdpApi::class.java
            28, 29 -> ru.telvoro.pelbezo.data.network.api.RestApi::class.java
            else -> LdpApi::class.java
        },
        when (index) {
            // The name for each API index matches the method that invoke calls for that index, so
            // the reference describes the call it makes.
            8 -> "checkAvailability"
            25 -> "getAllowRequestsStatus"
            26 -> "getThirdPersonAvailableAccounts"
            27 -> "getWidgets"
            28 -> "getManager"
            29 -> "getNotification"
            else -> "getCancelReasons"
        },
        when (index) {
            // Each signature takes a Continuation and returns Object, which is the JVM form of a
            // suspend function with no other parameters.
            8 -> "checkAvailability(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getAllowRequestsStatus(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "getThirdPersonAvailableAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "getWidgets(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getManager(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getNotification(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "getCancelReasons(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0
    ) {
        this.index = index
    }
}
