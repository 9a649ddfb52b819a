/*
 * Packs many unrelated one-argument functions into one class, and each invoke case casts its
 * argument to the type it expects. Most cases return a changed copy of a screen state. Others
 * return a fixed object, configure a JSON builder in place, register navigation destinations, or
 * wrap a scene in a key. The caller must pair each id with an argument of the matching type,
 * because a mismatch throws ClassCastException.
 */
package app.navigation4

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import androidx.navigation3.scene.Scene
import app.animation3.TransitionHolder
import app.collect.AnimatedSceneKey
import app.navigation.destinations.composableDestination
import app.insurance.route.DetailsRoute
import app.navigation.screens.MainRoute
import app.navigation.screens.ParamNavType
import app.navigation.screens.RouteContents
import app.navigation15.DeepLinkSpec
import app.navigation15.DestinationBuilder
import androidx.navigation.NavGraphBuilder
import app.navigation21.SlideTransitions
import content.ContentState
import detailsstart.DetailsStartKey
import dialogs.DestinationProperties
import evbevex.FenraRexHolder
import gartero.ui.util.ResultHolder
import operationstatus.C2CHolder
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState
import ru.telvoro.accruals.presentation.model.TollRoadViewState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import kotlinx.serialization.json.JsonBuilder
import sheets.SheetDestinationBuilder
import sheets.SheetNavigator
import kotlin.reflect.typeOf

/** Shared body of several one-argument lambdas; [id] selects which one runs. */
public class ReducerLambda(
	public val id: Int,
) : (Any?) -> Any? {
	/**
	 * Ids 0 to 28 are matched explicitly. Any other id, negative ones included, falls to the last
	 * branch and needs a Scene.
	 */
	override operator fun invoke(arg: Any?): Any? = when (id) {
		// Ignores the argument and builds a new pair that slides in from the start and out to the
		// end.
		0 -> TransitionHolder(SlideTransitions.slideInFromStart, SlideTransitions.slideOutToEnd)
		1 -> true
		// Mutates the given JsonBuilder and returns Unit, so this fits as a Json configuration
		// block. Unknown keys are skipped, parsing is lenient, defaults are written, and null
		// properties are left out.
		2 -> {
			val json = arg as JsonBuilder
			json.ignoreUnknownKeys = true
			json.isLenient = true
			json.encodeDefaults = true
			json.explicitNulls = false
			Unit
		}
		// A nested copy in which only showBadge inside titleParams changes.
		3 -> {
			val state = arg as A3InvoicesViewState
			state.copy(titleParams = state.titleParams.copy(showBadge = false))
		}
		4 -> (arg as A3InvoicesViewState).copy(screenState = A3InvoicesViewState.ScreenState.Loading)
		5 -> (arg as A3InvoicesViewState).copy(screenState = A3InvoicesViewState.ScreenState.Error)
		// Turns loading on and saving off in one copy. Case 7 reverses both and also clears
		// categories.
		6 -> (arg as AddAccrualCategoryViewState).copy(isLoading = true, isSaveEnabled = false)
		7 -> (arg as AddAccrualCategoryViewState).copy(
			categories = emptyList(),
			isLoading = false,
			isSaveEnabled = true,
		)
		8 -> (arg as AddAddressViewState).copy(isLoading = true)
		9 -> (arg as AddAddressViewState).copy(isLoading = false)
		10 -> (arg as AddAddressViewState).copy(isLoading = false)
		11 -> (arg as AddressAccrualsViewState).copy(isLoading = false)
		// Wraps a success holding null, and case 13 wraps a failure with a SimpleLceException
		// instead.
		12 -> (arg as AddressAccrualsViewState).copy(actionResult = ResultHolder(Result.success(null)))
		13 -> (arg as AddressAccrualsViewState).copy(
			actionResult = ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null))),
		)
		14 -> (arg as RenameAccrualViewState).copy(isLoading = false)
		15 -> (arg as RenameAccrualViewState).copy(isLoading = true)
		// Case 16 enables the state, while cases 17 and 18 both disable it.
		16 -> (arg as TollRoadViewState).copy(isEnabled = true)
		17 -> (arg as TollRoadViewState).copy(isEnabled = false)
		18 -> (arg as TollRoadViewState).copy(isEnabled = false)
		19 -> FenraRexHolder.INSTANCE.fenraRexComponent2.notificationsViewModel()
		20 -> {
			// Registers MainRoute as a composable with no type map or deep links, then registers
			// DetailsRoute as a sheet destination.
			val builder = arg as NavGraphBuilder
			builder.composableDestination(MainRoute::class, emptyMap(), emptyList(), RouteContents.main)
			val navType = ParamNavType(false, 0)
			val typeMap = mapOf(typeOf<String>() to navType)
			val deepLinks = emptyList<DeepLinkSpec>()
			val properties = DestinationProperties(true)
			val routeClass = DetailsRoute::class
			// getNavigator throws if no SheetNavigator was added to the builder's provider.
			val navigator = builder.provider.getNavigator(SheetNavigator::class.java)
			val destination: DestinationBuilder = SheetDestinationBuilder(navigator, routeClass, typeMap, properties)
			for (deepLink in deepLinks) {
				destination.deepLink(deepLink)
			}
			builder.destination(destination)
			Unit
		}
		// Cases 21 and 24 set loading, and cases 22, 23 and 25 clear it.
		21 -> (arg as ContentState).copy(isLoading = true)
		22 -> (arg as ContentState).copy(isLoading = false)
		23 -> (arg as ContentState).copy(isLoading = false)
		24 -> (arg as ContentState).copy(isLoading = true)
		25 -> (arg as ContentState).copy(isLoading = false)
		// Cases 26 to 28 ignore the argument and return fixed objects.
		26 -> TransactionFilterState.ProductsState.Error
		27 -> C2CHolder
		28 -> DetailsStartKey
		else -> AnimatedSceneKey(arg as Scene<*>)
	}
}
