/*
 * Bundles unrelated single-argument functions into one class, with the case index picking the
 * branch. Each branch casts its argument to the type it expects, so a mismatched argument throws
 * ClassCastException. An index outside 0 to 28 throws the error ErrorFactory builds from the
 * argument. Cases 0 to 9 copy a MapState with new details and cluster details sheet states.
 * Handlers in this package dispatch them: 1 and 2 from MapErrorHandler, and 7, 8 and 9 from the
 * delayed clear, reset and hide-then-show effects.
 */
package address.details.handler

import app.residence2.ScreenActionLambda
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import animation.BezierEasing
import animation.KeyframesBuilder
import errors.ErrorFactory
import androidx.compose.ui.text.input.TextFieldValue
import fenlelio.routes.AllTaxesRoute
import kotlin.math.roundToInt
import ui.accountpayments.AccountPaymentsEmpty
import app.registry.ClassEntryRegistry
import app.belnolor.route.ConstantMapFunction
import app.belnolor.route.LoaderRoute
import app.belnolor.route.SharedConfigs
import app.belnolor.route.ToStringFunction
import app.belnolor.route.WizardRoute
import ru.telvoro.addressv2.presentation.model.MapState
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState
import ru.telvoro.rmobile.pojo.obj.TransactionsPage
import screen.ScreenFactory
import app.stream.DataStreamNotification
import app.resources7.ValnoDexComponents
import transition.AnimationCore
import transition.EnterExitTransform
import viewmodel.ViewModelExtras
import androidx.compose.ui.layout.Placeable

/** Single-argument lambdas, the one to run chosen by [caseIndex]. */
internal class MapStateUpdate(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Loading point details drops any cluster details state, and case 3 does the reverse, so
        // neither loading case leaves both sheet states set.
        0 -> (p1 as MapState).copy(detailsState = MapDetailsBottomSheetState.Loading, clusterDetailsState = null)
        1 -> (p1 as MapState).copy(detailsState = MapDetailsBottomSheetState.Error)
        2 -> (p1 as MapState).copy(clusterDetailsState = MapClusterDetailsBottomSheetState.Error)
        3 -> (p1 as MapState).copy(clusterDetailsState = MapClusterDetailsBottomSheetState.Loading, detailsState = null)
        // Cases 4 and 5 give the same result, and unlike case 0 they keep the cluster details
        // state.
        4 -> (p1 as MapState).copy(detailsState = MapDetailsBottomSheetState.Loading)
        5 -> (p1 as MapState).copy(detailsState = MapDetailsBottomSheetState.Loading)
        6 -> (p1 as MapState).copy(clusterDetailsState = MapClusterDetailsBottomSheetState.Loading)
        7 -> (p1 as MapState).copy(detailsState = null, clusterDetailsState = null)
        8 -> (p1 as MapState).copy(clusterDetailsState = null)
        9 -> (p1 as MapState).copy(detailsState = null)
        10 -> {
            // The argument is only type-checked; the result comes from the shared component, and
            // requireNotNull throws IllegalArgumentException when there is none.
            p1 as ViewModelExtras
            requireNotNull(ValnoDexComponents.instance.component()).viewModel()
        }
        11 -> {
            p1 as TextFieldValue
            Unit
        }
        12 -> {
            p1 as AnimatedContentTransitionScope<*>
            val enter = AnimationCore.enterTransition(null, 3)
            val exit = AnimationCore.exitTransition(null, 3)
            EnterExitTransform(enter, exit)
        }
        13 -> {
            val registry = p1 as ClassEntryRegistry
            registry.register(LoaderRoute::class, ToStringFunction.LOADER, ConstantMapFunction(0, emptyMap()), SharedConfigs.LOADER)
            registry.register(WizardRoute::class, ToStringFunction.WIZARD, ConstantMapFunction(1, emptyMap()), SharedConfigs.WIZARD)
            Unit
        }
        // Cases 14 to 16 and 17 to 19 read a notification the same way and differ only in the type
        // the value is cast to.
        14 -> (p1 as DataStreamNotification).isError()
        15 -> (p1 as DataStreamNotification).isOnNext()
        16 -> (p1 as DataStreamNotification).value as TransactionsPage
        17 -> (p1 as DataStreamNotification).isError()
        18 -> (p1 as DataStreamNotification).isOnNext()
        19 -> (p1 as DataStreamNotification).value as String
        // Scales by 0.7 and rounds to the nearest integer, so 10 gives 7.
        20 -> ((p1 as Int) * 0.7f).roundToInt()
        21 -> p1 as Boolean
        22 -> {
            p1 as AccountPaymentsState
            AccountPaymentsEmpty
        }
        23 -> {
            val builder = p1 as KeyframesBuilder
            // Keyframes over 1500 ms: 320 at 325 ms, then 135 held from 750 ms to the end, each
            // with the same Bezier easing.
            builder.durationMillis = 1500
            builder.at(325, 320.0f).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            val angle = 135.0f
            builder.at(750, angle).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            builder.at(1250, angle).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            builder.at(1500, angle).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            Unit
        }
        24 -> {
            val builder = p1 as KeyframesBuilder
            // Same length as case 23, but with 720 at 750 ms and 600 at 1250 ms.
            builder.durationMillis = 1500
            builder.at(750, 720.0f).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            builder.at(1250, 600.0f).easing = BezierEasing(0.4f, 0.0f, 0.8f, 0.8f)
            Unit
        }
        25 -> {
            val bundle = p1 as Bundle
            // A missing entry point key yields an empty string rather than null.
            val entryPoint = bundle.getString("ENTRY_POINT_KEY", "")
            ScreenFactory.create(AllTaxesRoute, ScreenActionLambda(entryPoint, 28))
        }
        26 -> {
            // Cases 26 to 28 only check the scope type and place nothing.
            p1 as Placeable.PlacementScope
            Unit
        }
        27 -> {
            p1 as Placeable.PlacementScope
            Unit
        }
        28 -> {
            p1 as Placeable.PlacementScope
            Unit
        }
        else -> throw ErrorFactory.create(p1)
    }
}
