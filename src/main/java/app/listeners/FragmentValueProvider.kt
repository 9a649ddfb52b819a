/*
 * Supplies values or runs one-off screen actions through one zero-argument function, and the index
 * fixed at construction picks the branch. Each call casts the stored value to the type its branch
 * expects. It then either sends an event or side effect and returns Unit (true for index 6), or
 * builds and returns an object such as a data source, adapter, router, repository or decoded list.
 * Nothing is cached, so builder branches create a new instance on every call. A value whose type
 * does not match its index fails with ClassCastException only when invoked, not when constructed.
 */
package app.listeners

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraManager
import android.os.LocaleList
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import assets.readAssetText
import backstack.BackStackEntry
import backstackstate.SavedStateHolderViewModel
import c2c.C2CFeatureFactory
import app.c2c.presentation.TransferRouter
import callbacks.OptionalCallbackHolder
import camera.CameraController
import nornezo.component.NorneZoComponentImpl
import nornezo.NorneZoRepositoryImpl
import certificate.CertificateCloseHandler
import clickactions.ClickActionHolder
import app.infotypes.OpenDepositAccountDelegate
import forwarding.ActionForwarder
import androidx.compose.ui.geometry.Rect
import indexed.IndexedProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import localization.LocalizedContextProvider
import oneclick.OneClickDeliveryHolder
import ownerinfo.OwnerInfoEventAction
import app.marketplace2.PartnerOnboardingViewModel
import app.passport.mapping2.PassportDataViewModel
import app.brimemex.PaymentTypesRestApiImpl
import ru.telvoro.zennelio.presentation.model.list.HistoryListEvent
import ru.telvoro.zennelio.presentation.ui.fragment.HistoryFragment
import ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.brimemex.NetworkActions
import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.brivilix3.presentation.premium.ui.component.asCallFactory
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ru.telvoro.lanroria.presentation.ui.sign.SignFragment
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositAccountsFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositCalendarFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositDocumentFragment
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataFieldType
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView
import ru.telvoro.search.presentation.ui.activity.SearchActivity
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenEvent
import ru.telvoro.uiext.hide
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import screenevents.ScreenEvent
import screenstate.ScreenViewModel
import app.presenter.TurnOffTordeFenViewModel
import selectors.IndexedSelector
import app.accountdetails2.AccountDetailsStateReducer
import app.accountdetails2.AccountDetailsViewModel
import app.accountdetails2.DispatchLambda
import torvavo.SignEventMarker
import stateflow.mapState
import viewmodelprovider.createViewModelProvider
import xmlmodule.XmlDataModule
import xmlsource.XmlDataSource
import java.util.Locale

/**
 * Use [index] to distinguish different listeners
 */
class FragmentValueProvider(
    private val value: Any,
    private val index: Int
) : Function0<Any?> {

    /**
     * The result type depends on the branch, so callers must cast it back to what their index
     * produces; action branches return Unit rather than null.
     */
    override fun invoke(): Any? {
        // Indices 0 through 28 have their own branches; any other index, negative ones included,
        // falls to the else branch, which expects a HistoryFragment and sends its retry event.
        return when (index) {
            0 -> {
                (value as OwnerInfoFragment).viewModel.onViewEvent(OwnerInfoEventAction.Cancel)
                Unit
            }

            1 -> {
                (value as ActionForwarder).target.perform()
                Unit
            }

            2 -> {
                val module = value as XmlDataModule
                val xmlMapper = module.xmlMapper
                // A new data source is built on every call, combining the module's mapper with
                // whatever network client its dependencies return.
                XmlDataSource(xmlMapper, IndexedProvider(21), module.dependencies.networkClient())
            }

            3 -> {
                val viewModel = value as PassportDataViewModel
                // Returns one derived state per passport field, each projected from the same
                // view-model state by a differently indexed selector.
                mapOf(
                    PassportDataFieldType.NUMBER to viewModel.state.mapState(IndexedSelector(20)),
                    PassportDataFieldType.ISSUE_DATE to viewModel.state.mapState(IndexedSelector(21)),
                    PassportDataFieldType.ISSUER to viewModel.state.mapState(IndexedSelector(22))
                )
            }

            4 -> {
                (value as ScreenViewModel).onViewEvent(ScreenEvent.Close)
                Unit
            }

            5 -> {
                // requireArguments throws if the fragment has no arguments; a missing key or a
                // value of another type makes the as? yield null and ends in
                // IllegalArgumentException.
                val bundle = (value as AddPurchaseFragment).requireArguments()
                bundle.get("ARG_CATEGORY_ITEM") as? CategoryItemModel
                    ?: throw IllegalArgumentException("No value found by key: ARG_CATEGORY_ITEM. Check argument KEY and value type")
            }

            // Dismisses the snackbar and returns true, the only action branch whose result is not
            // Unit.
            6 -> {
                (value as ViennaBaseSnackBarData).dismiss()
                true
            }

            7 -> {
                // Context with the configuration forced to the Russian locale
                val provider = value as LocalizedContextProvider
                // Copying the current configuration leaves the context's own resources untouched;
                // only the returned configuration context sees the changed locale.
                val configuration = Configuration(provider.context.resources.configuration)
                configuration.setLocales(LocaleList(Locale("ru")))
                provider.context.createConfigurationContext(configuration)
            }

            8 -> {
                (value as OptionalCallbackHolder).onAction?.invoke()
                Unit
            }

            9 -> {
                val viewModel = value as PartnerOnboardingViewModel
                // State is reduced first, then a view event carrying the entry point and an
                // action_type of "view" is sent to the analytics tracker.
                viewModel.updateState(viewModel.viewStateReducer)
                val analytics = viewModel.analytics
                val entryPoint = viewModel.params.entryPoint.value
                val attributes = mutableMapOf("entry_point" to entryPoint)
                attributes["action_type"] = "view"
                analytics.tracker.sendEvent("PL_Partner_View", attributes)
                Unit
            }

            10 -> {
                val intent = (value as SearchActivity).intent
                // There are two failure points: no extras at all, or a query that is missing or
                // not a String; both throw IllegalArgumentException instead of returning null.
                val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
                extras.get("arg_search_query") as? String
                    ?: throw IllegalArgumentException("No value found by key: arg_search_query. Check argument KEY and value type")
            }

            11 -> {
                (value as TurnOffTordeFenViewModel).perform(TurnOffTordeFenEvent.CloseClick)
                Unit
            }

            12 -> {
                val handler = value as CertificateCloseHandler
                // The analytics call comes first, so if it throws, the router never closes the
                // screen.
                handler.amplitudeActions().trackClose()
                handler.router().close()
                Unit
            }

            13 -> asCallFactory(value as okhttp3.b)

            14 -> {
                val viewModel = value as AccountDetailsViewModel
                viewModel.updateState(AccountDetailsStateReducer(viewModel, 0))
                Unit
            }

            // Returns the value unchanged apart from the cast, so a value of another type fails
            // here.
            15 -> value as Rect

            16 -> {
                val factory = value as C2CFeatureFactory
                val coreComponent = factory.coreComponent
                val navigator = coreComponent.globalNavigator()
                val context = coreComponent.getContext()
                val dependencies = factory.dependencies
                // The router combines the core component's global navigator and context with four
                // screen providers from the feature dependencies, passed in constructor order.
                TransferRouter(
                    navigator,
                    context,
                    dependencies.transferScreenProvider(),
                    dependencies.requestScreenProvider(),
                    dependencies.templateScreenProvider(),
                    dependencies.historyScreenProvider()
                )
            }

            17 -> {
                (value as SignFragment).viewModel.onViewEvent(SignEventMarker.Retry)
                Unit
            }

            18 -> {
                val fragment = value as OpenDepositAccountsFragment
                // Builds an adapter with a single delegate whose callback dispatches back to this
                // fragment through DispatchLambda.
                CompositeAdapter(OpenDepositAccountDelegate(DispatchLambda(fragment, 4)))
            }

            19 -> {
                // Same contract as the purchase branch: absent arguments, a missing key or a wrong
                // value type all end in an exception.
                val bundle = (value as OpenDepositCalendarFragment).requireArguments()
                bundle.get("params_arg_key") as? OpenDepositCalendarParams
                    ?: throw IllegalArgumentException("No value found by key: params_arg_key. Check argument KEY and value type")
            }

            20 -> {
                (value as OpenDepositDocumentFragment).router.exit()
                Unit
            }

            21 -> {
                val impl = (value as BackStackEntry).impl
                // The saved-state handle is only reachable after the entry is added to the back
                // stack and before its lifecycle reaches DESTROYED; each violation throws
                // IllegalStateException.
                if (!impl.isAddedToBackStack) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The holder view model is looked up through the entry's own owner and default
                // factory, so repeated calls get the handle from the same view model instance.
                createViewModelProvider(impl.owner, impl.defaultFactory.value as ViewModelProvider.Factory)
                    .get(SavedStateHolderViewModel::class).handle
            }

            22 -> {
                (value as IiaCloseFragment).requireActivity().onBackPressedDispatcher.c()
                Unit
            }

            23 -> {
                ((value as CameraController).context as Context).applicationContext
                    .getSystemService("camera") as CameraManager
            }

            24 -> {
                // Resets the delivery address view, then hides the delivery group; either cast
                // throws if its holder field has another type.
                val holder = value as OneClickDeliveryHolder
                (holder.deliveryAddressView as OneClickDeliveryAddressView).reset()
                val deliveryGroup = holder.deliveryGroup as Group
                deliveryGroup.hide()
                Unit
            }

            25 -> (value as NetworkActions).build()

            26 -> {
                val source = value as PaymentTypesRestApiImpl
                val jsonDecoder = source.firstArg as Json
                // Reads the bundled JSON asset through the Context in thirdArg and decodes it with
                // the Json instance in firstArg; malformed JSON makes decodeFromString throw.
                val json = readAssetText(source.thirdArg as Context, "transfers_payment_online_type.json")
                @Suppress("UNCHECKED_CAST")
                jsonDecoder.decodeFromString(ListSerializer(PaymentOnlineTypeDto.serializer()), json) as List<PaymentOnlineTypeDto>
            }

            27 -> {
                (value as ClickActionHolder).onClick()
                Unit
            }

            // Creates a new repository on each call around the component's rest API value.
            28 -> NorneZoRepositoryImpl((value as NorneZoComponentImpl).restApi.value)

            else -> {
                (value as HistoryFragment).viewModel.onViewEvent(HistoryListEvent.Retry)
                Unit
            }
        }
    }
}
