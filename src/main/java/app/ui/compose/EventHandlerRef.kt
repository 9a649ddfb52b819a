/*
 * Lets many call sites share one class for bound one-argument function references, with kind
 * choosing what runs. For event kinds, invoke() casts the argument to the event type and the
 * receiver to its view model, forwards the event and returns Unit. For kinds 24 and up, the
 * argument is a Continuation and a suspend RestApi method is started on it, returning either its
 * result or the suspension marker. Reflection metadata comes from the companion tables when the
 * two-argument constructor is used. The file-level suppression lets the code reference
 * declarations the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import accruals.viewmodel.A3InvoicesViewModel
import accruals.viewmodel.SubscriptionRemoveViewModel
import autotransfer.schedule.SetOrderScheduleViewModel
import app.blur.AnchoredContextMenuDataProvider
import app.blur.ContextMenuModifierNode
import app.blur.SuspendActionLambda
import app.coroutines12.CoroutineLauncher
import app.coroutines.ChooseAccountCurrencyViewModel
import app.coroutines.FenroVikDetailsViewModel
import events3.EventHub
import app.chat.events.FundListViewModel
import app.chat.events.ViewEventBase
import geometry.OffsetMath
import app.logging2.LogBroadcaster
import menukeys.ContextMenuKeys
import nodes.CompositionLocalReader
import app.address.ApplicationStatusXSellViewModel
import app.address.CityToPickUpCardViewModel
import app.address.DeliveryGeoAreasViewModel
import app.address.FlowLauncherViewModel
import app.address.NoDeliveryToChosenAddressViewModel
import app.address.NoOfficeCloseToYouViewModel
import app.address.WhereWishToGetCardViewModel
import app.address.XSellProductDetailsViewModel
import qualification.files.QualificationFilesViewModel
import app.qualification.survey.QualificationSurveyViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.telvoro.accruals.presentation.model.A3InvoicesEvent
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveEvent
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusXSellEvent
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent
import ru.telvoro.talsara.presentation.model.event.FlowLauncherEvent
import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent
import ru.telvoro.talsara.presentation.model.event.NoOfficeCloseToYouEvent
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent
import ru.telvoro.talsara.presentation.model.event.XSellProductDetailsEvent
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewEvent
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyEvent
import ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi

/**
 * Bound one-argument function reference; [kind] selects the target function.
 */
class EventHandlerRef(
    fnArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flag: Int,
    val kind: Int
) : FunctionReferenceImpl(fnArity, receiver, owner, name, signature, flag), (Any?) -> Any?, SuspendFunction {

    /**
     * Fixes arity at 1 and flags at 0. For the suspend kinds, that single parameter is the
     * Continuation, matching the signatureOf descriptors, which take only a Continuation.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {

        return when (kind) {
            // Kinds 0 to 9 route talsara screen events to their view models.
            0 -> {
                args as ApplicationStatusXSellEvent
                (receiver as ApplicationStatusXSellViewModel).perform(args)
                kotlin.Unit
            }

            1 -> {
                args as CityToPickUpCardEvent
                (receiver as CityToPickUpCardViewModel).perform(args)
                kotlin.Unit
            }

            2 -> {
                args as DeliveryGeoAreasEvent
                (receiver as DeliveryGeoAreasViewModel).perform(args)
                kotlin.Unit
            }

            3 -> {
                args as FlowLauncherEvent
                (receiver as FlowLauncherViewModel).perform(args)
                kotlin.Unit
            }

            // Kinds 3, 4 and 5 all forward a FlowLauncherEvent to the same perform method, so they
            // behave identically and differ only in the kind each reference carries.
            4 -> {
                args as FlowLauncherEvent
                (receiver as FlowLauncherViewModel).perform(args)
                kotlin.Unit
            }

            5 -> {
                args as FlowLauncherEvent
                (receiver as FlowLauncherViewModel).perform(args)
                kotlin.Unit
            }

            6 -> {
                args as NoDeliveryToChosenAddressEvent
                (receiver as NoDeliveryToChosenAddressViewModel).perform(args)
                kotlin.Unit
            }

            7 -> {
                args as NoOfficeCloseToYouEvent
                (receiver as NoOfficeCloseToYouViewModel).perform(args)
                kotlin.Unit
            }

            8 -> {
                args as WhereWishToGetCardEvent
                (receiver as WhereWishToGetCardViewModel).perform(args)
                kotlin.Unit
            }

            9 -> {
                args as XSellProductDetailsEvent
                (receiver as XSellProductDetailsViewModel).perform(args)
                kotlin.Unit
            }

            // Kinds 10 and 11 only check that the argument is a Throwable and the receiver a
            // LogBroadcaster. They then call finishAll through the LogBroadcaster type, passing
            // neither value on.
            10 -> {
                args as Throwable
                receiver as LogBroadcaster
                LogBroadcaster.finishAll()
                kotlin.Unit
            }

            11 -> {
                args as Throwable
                receiver as LogBroadcaster
                LogBroadcaster.finishAll()
                kotlin.Unit
            }

            12 -> {
                // rawOffset is read once here and handed both to the anchored data provider and to
                // the suspend action, so both work from the same position.
                val currentState = (args as OffsetMath).rawOffset
                val node = receiver as ContextMenuModifierNode
                // Opens the text context menu at the offset only when a provider is available
                val textContextMenuProvider =
                    CompositionLocalReader.currentValue(node, ContextMenuKeys.textProvider) as TextContextMenuProvider?
                if (textContextMenuProvider != null) {
                    // The data provider and the suspend action receive the same node and offset,
                    // and the action also receives the looked-up text menu provider.
                    val anchoredContextMenuDataProvider = AnchoredContextMenuDataProvider(node, currentState)
                    // The action is launched on the node's own coroutine scope, not awaited, so
                    // invoke returns Unit immediately while the menu work continues in that scope.
                    CoroutineLauncher.launch(
                        node.coroutineScope(),
                        null,
                        null,
                        SuspendActionLambda(
                            node,
                            currentState,
                            textContextMenuProvider,
                            anchoredContextMenuDataProvider,
                            null,
                            0
                        ),
                        3
                    )
                }
                kotlin.Unit
            }

            13 -> {
                // The argument is accepted as any one-argument function, unchecked in its
                // parameter and return types, and handed to the hub's dispatcher unchanged.
                val function = args as Function1<*, *>
                (receiver as EventHub).dispatcher.dispatch(function)
                kotlin.Unit
            }

            // Kinds 14 to 21 target view models whose handlers have different names (handleEvent,
            // handleViewEvent, onViewEvent, perform, handleFilesEvent). Each is called the same
            // way, and its result is replaced by Unit.
            14 -> {
                args as A3InvoicesEvent
                (receiver as A3InvoicesViewModel).handleEvent(args)
                kotlin.Unit
            }

            15 -> {
                args as A3SubscriptionRemoveEvent
                (receiver as SubscriptionRemoveViewModel).handleViewEvent(args)
                kotlin.Unit
            }

            16 -> {
                args as SetOrderScheduleEvent
                (receiver as SetOrderScheduleViewModel).onViewEvent(args)
                kotlin.Unit
            }

            17 -> {
                args as ChooseAccountCurrencyViewEvent
                (receiver as ChooseAccountCurrencyViewModel).perform(args)
                kotlin.Unit
            }

            18 -> {
                args as FenroVikDetailsViewEvent
                (receiver as FenroVikDetailsViewModel).perform(args)
                kotlin.Unit
            }

            // Kinds 18 and 19 both forward to FenroVikDetailsViewModel.perform, just as 22 and 23
            // both forward to FundListViewModel.perform.
            19 -> {
                args as FenroVikDetailsViewEvent
                (receiver as FenroVikDetailsViewModel).perform(args)
                kotlin.Unit
            }

            20 -> {
                args as QualificationFilesEvent
                (receiver as QualificationFilesViewModel).handleFilesEvent(args)
                kotlin.Unit
            }

            21 -> {
                args as QualificationSurveyEvent
                (receiver as QualificationSurveyViewModel).handleViewEvent(args)
                kotlin.Unit
            }

            // The argument is checked only against ViewEventBase, so any event of that base type
            // reaches the fund list view model.
            22 -> {
                args as ViewEventBase
                (receiver as FundListViewModel).perform(args)
                kotlin.Unit
            }

            23 -> {
                args as ViewEventBase
                (receiver as FundListViewModel).perform(args)
                kotlin.Unit
            }

            // The suspend API calls are invoked directly with the given continuation
            24 -> {
                ((receiver as RestApi)::getFilters).startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
            }

            // These branches return whatever startCoroutineUninterceptedOrReturn returns: the
            // method's result, or COROUTINE_SUSPENDED, in which case the result is later delivered
            // to the given continuation. No dispatcher interception is added when the call starts.
            25 -> {
                ((receiver as RestApi)::getProductList).startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
            }

            26 -> {
                ((receiver as RestApi)::getProductListV2).startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
            }

            // Three different RestApi interfaces are involved: the imported one for kinds 24 to
            // 26, and fully qualified quasatia and melrinex ones for kind 27, kind 28 and the else
            // branch.
            27 -> {
                ((receiver as ru.telvoro.quasatia.data.network.api.RestApi)::getInitialData)
                    .startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
            }

            // Any kind above 28, or a negative kind, reaches the else branch and is treated as a
            // getLogosList call on the melrinex RestApi.
            28 -> {
                ((receiver as ru.telvoro.melrinex.data.network.api.RestApi)::getCategoryOffers)
                    .startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
            }

            else -> ((receiver as ru.telvoro.melrinex.data.network.api.RestApi)::getLogosList)
                .startCoroutineUninterceptedOrReturn(args as Continuation<Any?>)
        }

    }

    /**
     * These tables are used only by the two-argument constructor. Kinds not named in a table take
     * its else entry, which describes NoDeliveryToChosenAddressViewModel.perform.
     */
    private companion object {
        // Declaring class of the referenced function for each kind
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            // Kinds 10 and 11 report a function named e that takes a Throwable and returns void,
            // matching the Throwable cast in invoke.
            10, 11 -> LogBroadcaster::class.java
            12 -> ContextMenuModifierNode::class.java
            24, 25, 26 -> RestApi::class.java
            27 -> ru.telvoro.quasatia.data.network.api.RestApi::class.java
            28, 29 -> ru.telvoro.melrinex.data.network.api.RestApi::class.java
            else -> NoDeliveryToChosenAddressViewModel::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            10, 11 -> "e"
            12 -> "tryShowContextMenu"
            24 -> "getFilters"
            25 -> "getProductList"
            26 -> "getProductListV2"
            27 -> "getInitialData"
            28 -> "getCategoryOffers"
            29 -> "getLogosList"
            else -> "perform"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            10, 11 -> "e(Ljava/lang/Throwable;)V"
            // The name keeps its hyphenated suffix as it appears on the JVM, and the descriptor
            // declares one long parameter and a void return.
            12 -> "tryShowContextMenu-k-4lQ0M(J)V"
            // Suspend functions are described with the continuation as their only JVM parameter
            // and Object as their return type, since they may return the suspension marker instead
            // of a value.
            24 -> "getFilters(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "getProductList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            26 -> "getProductListV2(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "getInitialData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "getCategoryOffers(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "getLogosList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "perform(Lru/telvoro/talsara/presentation/model/event/NoDeliveryToChosenAddressEvent;)V"
        }
    }
}
