/*
 * One function object type stands in for many unrelated callbacks: the integer passed at
 * construction fixes which branch of invoke runs, and each branch treats the untyped input as one
 * specific type. Callers cast an instance to the concrete function type they need, as
 * CalcErrorHandler does with kind 1, so the kind they pick must match the input and result types
 * at the call site. No state is kept between calls beyond the kind. State branches return fixed
 * values or copies, factory branches ask component holders for view models, and kind 25 registers
 * destinations on a NavGraphBuilder.
 */
package qualetra.calculation

import android.content.DialogInterface
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.animation3.TransitionDefaults2
import app.animation3.TransitionHolder
import app.animation3.TransitionSpecs
import app.ixtario.content.ScreenComponents
import app.brametro.BraviTroComponentHolder
import ge5.Feature2
import app.mainv2.MainV2ComponentHolder
import app.navigation.screens.ParamNavType2
import app.navigation15.NavRegistry
import app.navigation5.BottomSheetDestinationContent
import app.obbetix.CylaFenHolder
import app.screens4.BlockAccessStatus
import app.screens4.OperationBlockedScreen
import app.screens4.RestrictionListScreen
import app.screens4.RestrictionScreen
import app.screens4.SingletonRouteEight
import app.screens4.SingletonRouteFive
import app.screens4.SingletonRouteFour
import app.screens4.SingletonRouteNine
import app.screens4.SingletonRouteOne
import app.screens4.SingletonRouteSeven
import app.screens4.SingletonRouteSix
import app.screens4.SingletonRouteTen
import app.screens4.SingletonRouteThree
import app.screens4.SingletonRouteTwo
import app.screens4.StatusScreen
import app.screens4.StyleConstants
import app.screens4.TimeoutStatusScreen
import kotlin.reflect.typeOf
import lookup.findByCode
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardEvent
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
import ru.telvoro.qualetra.presentation.model.info.QualeTraViewState
import ru.telvoro.galvevia.domain.entity.FeatureEntity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState
import ui.ClickListenerHost
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.state.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDeepLink

/**
 * Several small state updaters, mappers, view model factories and a navigation graph,
 * selected by [kind].
 */
class ScreenStateMapper(private val kind: Int) : (Any?) -> Any? {

    // No-op view callback (kind 4).
    @Suppress("UNUSED_PARAMETER")
    constructor(host: ClickListenerHost) : this(4)

    /**
     * Each branch casts input to the type its kind expects, and a mismatch throws
     * ClassCastException. Any kind not listed, including negative ones, returns the history view
     * model from CylaFenHolder.
     */
    override fun invoke(input: Any?): Any? {
        // The when is the return value: each branch's last expression is the result, and branches
        // ending in Unit or in a call such as dismiss give Unit.
        return when (kind) {
            // Kinds 0 and 1 discard the incoming calculation state after the cast; for example,
            // any state passed to kind 1 becomes ProcessingThePayment, and any state passed to
            // kind 0 becomes Loading.
            0 -> {
                val state = input as QualeTraCalcViewState
                val e = QualeTraCalcViewState.Loading
                e
            }

            1 -> {
                val state = input as QualeTraCalcViewState
                val e = QualeTraCalcViewState.ProcessingThePayment
                e
            }

            // Kind 2 is the info screen counterpart, always returning QualeTraViewState.Loading.
            2 -> {
                val state = input as QualeTraViewState
                QualeTraViewState.Loading
            }

            // Kinds 3 and 4 do nothing beyond the cast, so a wrong input still throws while the
            // right one yields Unit.
            3 -> {
                val event = input as BrasaVoCardEvent
                Unit
            }

            4 -> {
                val view = input as View
                Unit
            }

            // Kind 5 ignores the extras and fetches the main view model from
            // MainV2ComponentHolder's component on each call.
            5 -> {
                val extras = input as CreationExtras
                MainV2ComponentHolder.instance.mainV2Component.mainViewModel()
            }

            // Kind 6 passes 180f to the graphics layer scope and returns that call's result.
            6 -> {
                val scope = input as GraphicsLayerScope
                scope.l(180f)
            }

            // Kind 7 does not read the transition scope; it pairs the enter and exit specs from
            // TransitionSpecs in a new TransitionHolder each time.
            7 -> {
                val scope = input as AnimatedContentTransitionScope<*>

                val enter = TransitionSpecs.enter()
                val exit = TransitionSpecs.exit()
                val defaultValue = TransitionDefaults2.defaultValue
                val result = TransitionHolder(
                    enter = enter,
                    exit = exit,
                )
                result
            }

            // Kind 8 maps a FeatureEntity to Feature2 field for field, copying value and
            // description.
            8 -> {
                val entity = input as FeatureEntity
                Feature2(
                    value = entity.getValue(),
                    description = entity.getDescription(),
                )
            }

            // Kind 9 dismisses the dialog it receives and returns Unit.
            9 -> {
                val dialog = input as DialogInterface
                dialog.dismiss()
            }

            // Kinds 10 and 11 return a copy of EldeRiaState with only isSaveButtonLoading changed,
            // false for 10 and true for 11; the state passed in is left as it was.
            10 -> {
                val current = input as EldeRiaState
                current.copy(isSaveButtonLoading = false)
            }

            11 -> {
                (input as EldeRiaState).copy(isSaveButtonLoading = true)
            }

            // Kinds 12 to 24 each fetch one view model from the component returned by
            // BraviTroComponentHolder.getZalviNixComponent2, calling the holder again on every
            // invoke; the extras are cast but not read.
            12 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().openAccountViewModel()
                result
            }

            13 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().statusViewModel()
                result
            }

            14 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().paymentViewModel()
                result
            }

            15 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().detailsViewModel()
                result
            }

            16 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().infoViewModel()
                result
            }

            17 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().limitsViewModel()
                result
            }

            // Kinds 18 and 19 both call restrictionsViewModel, and kinds 15 and 24 both call
            // detailsViewModel, so each pair yields the same kind of view model.
            18 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().restrictionsViewModel()
                result
            }

            19 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().restrictionsViewModel()
                result
            }

            20 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().requisitesViewModel()
                result
            }

            21 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().topUpViewModel()
                result
            }

            22 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().transferViewModel()
                result
            }

            23 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().closeAccountViewModel()
                result
            }

            24 -> {
                val backStackEntry = input as CreationExtras
                val result = BraviTroComponentHolder.getZalviNixComponent2().detailsViewModel()
                result
            }
            25 -> {
                // Kind 25 registers the account screens on the builder in a fixed order and
                // returns Unit. Routes go either through ScreenComponents.registerPlugins with a
                // StyleConstants key or through a NavRegistry whose bottom-sheet content is added
                // by builder.destination.
                val builder = input as NavGraphBuilder
                // SingletonRouteEight and SingletonRouteNine are registered before any sheet, each
                // with no arguments and an empty list.
                ScreenComponents.registerPlugins(builder, SingletonRouteEight::class, emptyMap(), emptyList(), StyleConstants.key7)
                ScreenComponents.registerPlugins(builder, SingletonRouteNine::class, emptyMap(), emptyList(), StyleConstants.key20)

                // One provider, read from the builder once, is shared by every NavRegistry below.
                val provider = builder.provider

                // Each NavRegistry gets the provider, the route class, a map from argument types
                // to their ParamNavType2 (empty for routes without arguments) and a
                // ComposableLambda around a BottomSheetDestinationContent with its own kind.
                val routeOne = NavRegistry(
                    provider,
                    SingletonRouteOne::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 9), true, -175168218),
                )
                // Deep links are attached to each destination before builder.destination adds it.
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeOne.b(deepLink)
                }
                builder.destination(routeOne)

                ScreenComponents.registerPlugins(builder, SingletonRouteTwo::class, emptyMap(), emptyList(), StyleConstants.key22)

                val routeFive = NavRegistry(
                    provider,
                    SingletonRouteFive::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 10), true, -175168218),
                )
                // As for routeOne, the deep link list is empty, so this loop and the ones below
                // add nothing and the destination is registered without deep links.
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeFive.b(deepLink)
                }
                builder.destination(routeFive)

                val routeFour = NavRegistry(
                    provider,
                    SingletonRouteFour::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 11), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeFour.b(deepLink)
                }
                builder.destination(routeFour)

                val routeTen = NavRegistry(
                    provider,
                    SingletonRouteTen::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 12), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeTen.b(deepLink)
                }
                builder.destination(routeTen)

                val routeSeven = NavRegistry(
                    provider,
                    SingletonRouteSeven::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 13), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeSeven.b(deepLink)
                }
                builder.destination(routeSeven)

                // StatusScreen and TimeoutStatusScreen both take BraviTroStatusScreenParams, each
                // through its own ParamNavType2 instance.
                ScreenComponents.registerPlugins(
                    builder,
                    StatusScreen::class,
                    mapOf(
                        typeOf<BraviTroStatusScreenParams>() to ParamNavType2(false, 7),
                    ),
                    listOf(),
                    StyleConstants.key12,
                )


                ScreenComponents.registerPlugins(
                    builder,
                    TimeoutStatusScreen::class,
                    mapOf(
                        typeOf<BraviTroStatusScreenParams>() to ParamNavType2(false, 8),
                    ),
                    listOf(),
                    StyleConstants.key13,
                )


                val routeSix = NavRegistry(
                    provider,
                    SingletonRouteSix::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 14), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeSix.b(deepLink)
                }
                builder.destination(routeSix)

                val routeThree = NavRegistry(
                    provider,
                    SingletonRouteThree::class,
                    emptyMap(),
                    ComposableLambda(BottomSheetDestinationContent(kind = 15), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    routeThree.b(deepLink)
                }
                builder.destination(routeThree)

                // RestrictionListScreen, RestrictionScreen and OperationBlockedScreen are the
                // sheets here that take an argument: a list of BraviTroRestriction, a single
                // BraviTroRestriction and a Boolean.
                val restrictionList = NavRegistry(
                    provider,
                    RestrictionListScreen::class,
                    mapOf(typeOf<ArrayList<BraviTroRestriction>>() to ParamNavType2(false, 9)),
                    ComposableLambda(BottomSheetDestinationContent(kind = 16), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    restrictionList.b(deepLink)
                }
                builder.destination(restrictionList)

                val restriction = NavRegistry(
                    provider,
                    RestrictionScreen::class,
                    mapOf(typeOf<BraviTroRestriction>() to ParamNavType2(false, 10)),
                    ComposableLambda(BottomSheetDestinationContent(kind = 17), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    restriction.b(deepLink)
                }
                builder.destination(restriction)

                // This sheet uses BottomSheetDestinationContent kind 8, while the sheets above use
                // kinds 9 to 17 in registration order.
                val operationBlocked = NavRegistry(
                    provider,
                    OperationBlockedScreen::class,
                    mapOf(typeOf<Boolean>() to ParamNavType2(false, 11)),
                    ComposableLambda(BottomSheetDestinationContent(kind = 8), true, -175168218),
                )
                for (deepLink in emptyList<NavDeepLink>()) {
                    operationBlocked.b(deepLink)
                }
                builder.destination(operationBlocked)
                // BlockAccessStatus is registered last, with the same argument type as the two
                // status screens.
                ScreenComponents.registerPlugins(
                    builder,
                    BlockAccessStatus::class,
                    mapOf(
                        typeOf<BraviTroStatusScreenParams>() to ParamNavType2(false, 12),
                    ),
                    listOf(),
                    StyleConstants.key19,
                )
                // Unit is the branch's value, since every registration above is a statement.
                Unit
            }

            26 -> {
                // Kind 26 lowercases the code before lookup, and Kotlin's lowercase is
                // locale-independent, so "ABC" and "abc" both search for "abc"; what an unknown
                // code yields is up to findByCode.
                val code = input as String
                code.lowercase().findByCode()
            }

            27 -> {
                val extras = input as CreationExtras
                // Kinds 27 and 28 return view models from CylaFenHolder, and the input is only
                // type-checked.
                CylaFenHolder.getCylaFenComponent().portfolioViewModel()
            }

            28 -> {
                val extras = input as CreationExtras
                CylaFenHolder.getCylaFenComponent().detailsViewModel()
            }

            else -> {
                // The else branch also catches negative or mistyped kinds, so a wrong kind given
                // CreationExtras returns a history view model instead of failing.
                val extras = input as CreationExtras
                CylaFenHolder.getCylaFenComponent().historyViewModel()
            }
        }
    }
}
