/*
 * Wraps a target object and an integer kind into a no-argument function, so one class can stand in
 * for many different callbacks. invoke casts the target to the type that its kind expects, runs
 * that case's work and returns its result, or Unit where a case has nothing to return. Instances
 * share no state: each holds its own target and kind, and the two must agree, or the cast throws
 * ClassCastException. The cases range from forwarding a fixed event to a view model, through
 * replacing cell state with updated copies, to building a NavHostController from a
 * NavHostFragment's saved state and arguments.
 */
package app.action2

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Size
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import app.capture.getFilesDocumentsDir
import app.util.ArgumentsHelper
import app.drawing.GradientTextStyle
import app.ui6.BrokerEventAction
import app.validation3.ExpandableCellState
import app.validation3.SquircleCellViewModel
import app.product2.ProductCategoriesDaoImpl
import app.ixmeza.PrireLixApiImpl
import app.picker.state.EmptyDay
import app.picker.state.Month2
import app.picker.state.SelectedDay
import app.carddelivery.presentation.PickAddressViewModel
import app.pickaddress.ChooseDeliveryAction
import app.pickaddress.PickAddressAction
import app.map.clusters.ClusteredMapLayer
import app.resources8.ViennaIconIds
import account.details.ui.AccountDetailsStrings
import account.details.setup.MainActionButtons
import ixtato.IxtaToViewModel
import ixtato.IxtaToEvent
import cashorder2.CashOrderApiImpl
import navigation.savedstate.SavedStateBundleProvider
import pdf.export.PdfPhotoManager
import alvotec.WelreNorViewModel
import fenbelia.presentation.FenbeLiaViewModel
import elrarix.delegates.ErrorItemDelegate
import elrarix.delegates.ErrorDelegate
import tariff.TariffMarkerEvent
import valnodex.di2.ContactsBanksFlowComponentImpl
import ui.contacts.ContactsScreenContent
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.presentation.ui.fragment.BondRatingBottomFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.HintFragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSortingSelectFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.cashorder.infrastructure.analytics.CashorderAnalyticsEventHandler
import ru.telvoro.charts.v2.view.BaseChartView
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.soldetra.presentation.model.RightContentModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment
import ru.telvoro.prirelix.AmplitudeActions
import ru.telvoro.renraria.data.database.api.ProductCategoriesDatabase_Impl
import ru.telvoro.evrilio.presentation.ui.operations.fund.warning.IxtaToWarningFragment
import ru.telvoro.renrera.presentation.model.WelreNorEvent
import ru.telvoro.sso.presentation.ui.fragment.EnterShortCodeFragment
import ru.telvoro.sso.presentation.ui.fragment.ScanNfcCardFragment
import ru.telvoro.valnodexV2.ContactBookActions
import java.io.File
import java.lang.ref.WeakReference
import kotlin.collections.emptyMap
import kotlin.collections.emptySet

class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 28 each have their own branch; any other value, including a negative one, falls
     * to the else branch, which casts the target to r7.o_2 and calls it.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ((target as ChooseDeliveryFragment).viewModel).handleViewEvent(
                ChooseDeliveryAction
            )
            // The delegate's value is cast to PickAddressViewModel before the singleton
            // PickAddressAction is handed to it.
            1 -> ((target as PickAddressFragment).viewModelDelegate.value as PickAddressViewModel).handleViewEvent(
                PickAddressAction
            )
            2 -> {
                // The analytics event is sent before the web page opens. Both the actions object
                // and the router are fetched from their providers on each call rather than kept in
                // a field.
                val api = target as PrireLixApiImpl
                ((api.amplitudeActions.invoke()) as AmplitudeActions).sendEvent(
                    "Premium_Banking_Ghost_Clicked",
                    emptyMap()
                )
                ((api.router.invoke()) as ru.telvoro.prirelix.presentation.navigation.Router).openWebPage("main")
            }
            // Joins the documents directory of the manager's context with the file name
            // passport_data.pdf. Only the File path object is returned; creating a File does not
            // write anything to disk.
            3 -> File(
                getFilesDocumentsDir((target as PdfPhotoManager).context).getAbsolutePath() +
                    File.separator +
                    "passport_data.pdf"
            )
            4 -> {
                // The cell is never mutated in place. It is replaced with a copy whose expanded
                // flag is flipped, so a cell with expanded false is stored as one with expanded
                // true.
                val state = target as ExpandableCellState
                val updated = (state.cell as CellModel.ExpandableCell).copy(
                    expanded = !(state.cell as CellModel.ExpandableCell).expanded
                )
                state.cell = updated
                Unit
            }
            5 -> {
                val vm = target as SquircleCellViewModel
                val handle = vm.onActionResult
                val handler = vm.actionHandler
                val action = (vm.cell as CellModel.SquircleCell).action
                // A cell without an action does nothing, even when it shows a switch.
                if (action != null) {
                    // For a Switcher, the cell is stored with the flipped value before the result
                    // is built, and that new value is passed on, so a switch that was false
                    // reports true. Other right content passes null instead of a value. A null
                    // result from toActionResult is dropped and never reaches onActionResult.
                    if ((vm.cell as CellModel.SquircleCell).rightContent is RightContentModel.Switcher) {
                        val switcher = (vm.cell as CellModel.SquircleCell).rightContent as RightContentModel.Switcher
                        val toggled = !switcher.value
                        val updatedCell = (vm.cell as CellModel.SquircleCell).copy(
                            rightContent = switcher.copy(toggled)
                        )
                        vm.cell = updatedCell
                        val id = (vm.cell as CellModel.SquircleCell).id
                        val result =
                            handler.toActionResult(action, id, toggled, emptySet())
                        if (result != null) handle.invoke((vm.cell as CellModel.SquircleCell).id, result)
                    } else {
                        val id = (vm.cell as CellModel.SquircleCell).id
                        val result =
                            handler.toActionResult(action, id, null, emptySet())
                        if (result != null) handle.invoke((vm.cell as CellModel.SquircleCell).id, result)
                    }
                }
                Unit
            }
            6 -> {
                (target as BrokerEventAction).invoke()
                Unit
            }
            7 -> {
                val buttons = target as MainActionButtons
                // Builds the exchange button from its type, localized label and icon, and returns
                // it without dispatching anything.
                MainActionButton(
                    MainActionButton.Type.EXCHANGE,
                    buttons.resourceManager.getString(AccountDetailsStrings.account_details_v2_exchange),
                    ViennaIconIds.vienna_icon_exchange_1
                )
            }
            8 -> (target as BelbeTiaV3ViewModel).perform(BelbeTiaV3Event.OnPause)
            9 -> {
                val frag = target as TariffFragment
                TariffFragment.Companion
                (((frag).viewModel)).handleViewEvent(TariffMarkerEvent)
            }
            10 -> {
                val frag = target as IxtaToWarningFragment
                IxtaToWarningFragment.Companion
                ((frag.viewModelDelegate.value) as IxtaToViewModel).perform(
                    IxtaToEvent
                )
            }
            11 -> {
                val style = target as GradientTextStyle
                val size = style.sizeState.value as Size
                // Compose's Size.isEmpty is true when the width or the height is zero or less. In
                // that case, or while the size is Unspecified, the result is null. A measured 200
                // by 40 size produces a shader spanning that area.
                if (size != Size.Unspecified && !size.isEmpty()) {
                    style.brush.createShader(size)
                } else {
                    null
                }
            }
            12 -> {
                val fragment = target as NavHostFragment
                // The controller needs a context, so calling this before the fragment is attached
                // throws.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                navController.setLifecycleOwner(fragment)
                navController.setViewModelStore(fragment.viewModelStore)
                // The dialog and fragment navigators both use the fragment's child fragment
                // manager, so destinations live inside this fragment rather than in its parent.
                navController.navigatorProvider.addNavigator(
                    DialogFragmentNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager
                    )
                )
                val containerId = fragment.id
                navController.navigatorProvider.addNavigator(
                    FragmentNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                    )
                )
                // The restored controller state is consumed before the provider for the same key
                // is registered. Saved state then goes back under the key that the next restore
                // reads.
                fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { state -> navController.restoreState(state) }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    SavedStateBundleProvider(navController, 1)
                )
                val graphState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                // A graph id saved from an earlier instance replaces the fragment's current
                // graphId, so a recreated fragment inflates the same graph.
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    SavedStateBundleProvider(fragment, 2)
                )
                val graphId = fragment.graphId
                // A nonzero graphId is inflated without start arguments. Otherwise the graph id
                // and start arguments come from the fragment's arguments. When both ids are 0, or
                // there are no arguments, no graph is set and the controller is returned without
                // one.
                if (graphId != 0) {
                    val reconstructed = navController.navInflater.inflate(graphId)
                    navController.setGraph(reconstructed, null)
                }
                else {
                    val args = fragment.arguments
                    val _graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val initialArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (_graphId != 0) {
                        val initialGraph = navController.navInflater.inflate(_graphId)
                        navController.setGraph(initialGraph, initialArgs)
                    }
                }
                navController
            }
            13 -> {
                val layer = target as ClusteredMapLayer
                // The safe calls skip both gesture settings when map is null, but
                // onCameraMoveFinished still runs in that case.
                layer.map?.setScrollGesturesEnabled(true)
                layer.map?.setZoomGesturesEnabled(true)
                layer.onCameraMoveFinished.invoke()
            }
            14 -> (target as WelreNorViewModel).handleEvent(WelreNorEvent.OnBackClick)
            15 -> {
                val api = target as CashOrderApiImpl
                ((api.analyticsEventHandler.invoke()) as CashorderAnalyticsEventHandler).trackSubmitClick()
                ((api.router.invoke()) as ru.telvoro.cashorder.presentation.navigation.Router).showMessage("other")
            }
            16 -> {
                val day = target as SelectedDay
                // Returns whatever the mapper produces from the day's value.
                day.mapper.map(day.value)
            }
            // Splits the days into rows of seven, where only the last row can be short. For
            // example, 30 days give four full rows and a fifth row of 2 days followed by 5
            // EmptyDay entries. An empty days list gives no rows.
            17 -> (target as Month2).days.chunked(7).map { week ->
                // Pads a short week with empty days up to seven entries
                var row = week
                var missing = 7 - week.size
                if (missing != 0) {
                    val padded = week.toMutableList()
                    while (missing > 0) {
                        padded.add(EmptyDay)
                        missing--
                    }
                    row = padded
                }
                row
            }
            18 -> {
                val vm = target as FenbeLiaViewModel
                vm.idGenerator.generate()
            }
            19 -> (target as ErrorItemDelegate).onRetryClick.invoke()
            20 -> (target as ErrorDelegate).onRetryClick.invoke()
            21 -> {
                val view = target as BaseChartView
                (view.chartDependencies?.getVisiblePointsCount() ?: 0)
            }
            22 -> {
                val db = target as ProductCategoriesDatabase_Impl
                // Each call builds a new DAO over the given database.
                ProductCategoriesDaoImpl(db)
            }
            23 -> {
                val activity = target as AppCompatActivity
                // The activity is passed wrapped in a WeakReference, which does not by itself keep
                // the activity from being garbage collected.
                ScanNfcCardFragment.Companion.setActivityReference(WeakReference(activity))
            }
            24 -> {
                val fragment = target as EnterShortCodeFragment
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing key and a value that is not a Boolean both end in the
                // IllegalArgumentException below.
                val args = fragment.requireArguments()
                args.get("SHOULD_REQUEST_BIOMETRICS_ARG") as? Boolean
                    ?: throw IllegalArgumentException(
                        "No value found by key: " + "SHOULD_REQUEST_BIOMETRICS_ARG" + ". Check argument KEY and value type"
                    )
            }
            25 -> (target as BondRatingBottomFragment).router.openSearch()
            26 -> (target as HintFragment).router.openSearch()
            27 -> {
                val fragment = target as QuotesSortingSelectFragment
                QuotesSortingSelectFragment.Companion
                // A missing or null security_type argument throws IllegalArgumentException, so the
                // result is never null.
                val args = fragment.requireArguments()
                (ArgumentsHelper.getSerializableOrNull(
                    args, "security_type", SecurityType::class.java
                )
                    ?: throw IllegalArgumentException("Required value was null.")) as SecurityType
            }
            28 -> {
                val actions: ContactBookActions =
                    (target as ContactsBanksFlowComponentImpl).contactsFlow.contactBookActions()
                // The contacts screen content is built from the contact book actions of the
                // component's contacts flow.
                ContactsScreenContent(actions)
            }
            else -> {
                (target as r7.o_2).invoke()
                Unit
            }
        }
    }
}
