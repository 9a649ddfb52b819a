/*
 * Maps an integer index to one feature API or component, so that a caller can hold a lazy provider
 * and resolve it only when it calls invoke(). Most branches fetch the shared core component from
 * AppComponentHolder and pair it with dependencies taken from a static holder. requireNotNull
 * throws IllegalArgumentException if that holder has not been set yet, so the holder must be set
 * before invoke() is called. Some branches also launch flow collection in the core coroutine
 * scope. Each call runs its branch again; nothing is cached here, so creating branches build a new
 * object every time.
 */
package app.di6

import app.ui.resources.CyteLixComponents
import app.auth4.SsoHolder
import app.bridge3.ActionsRegistry
import app.bridge3.AppActions2
import app.bridge3.FlowProvider2
import app.bridge3.AppDependencies11
import app.bridge3.AppDependencies3
import app.bridge3.AppDependencies4
import app.bridge3.AppDependencies5
import app.bridge3.AppMediator6
import app.bridge3.CachePolicy
import app.bridge3.FeatureActionsProvider
import app.bridge3.MediatorImpl2
import app.bridge3.MultiScreenActions
import app.bridge3.CyteLixActions2
import app.dalrarel.DalraRelComponentHolder
import renvinor.RenviNorLocator
import app.common.ui.ScreenHelpers
import appcomponent.AppComponentHolder
import app.core.di.AppHelpers
import app.creditcard.products.GalveViaLocator
import app.di.cylafen.createTorraVanComponent
import app.telnelin.BraviTroComponentHolder
import app.feature.di.UiHelpers
import app.features.FeatureFlows
import app.investments.res.TorraVanLocator
import app.otp.OtpComponents
import app.otp.di.OtpConfirmationComponentImpl
import app.otp.di.OtpEncryptionComponentImpl
import app.otp.di.OtpEncryptionComponentImpl2
import app.otp.di.OtpInterceptionComponentImpl
import app.otp.di.OtpModuleImpl
import app.otp.di.CylaFenActionsProvider
import app.pdfviewer.PdfViewerComponentHolder
import app.quotes.DalraRelComponentFactory
import app.receipt.ReceiptComponentHolder
import app.refinance.RefinComponentHolder
import app.retain.StoreHolder
import app.retry.ComponentFactories
import app.salaryaccount3.SalaryAccountComponentHolder
import app.statusscreen.StatusScreenHolder
import app.ui.compose19.createReceiptComponent
import app.ui.helpers4.createElviNexComponent
import app.ui.state.ComposeHelpers
import app.ui.theme2.ViennaTypography
import app.elvinex.ElviNexHolder
import favouriteproducts.api.FavouriteProductsHolder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mainpopup.MainPopupComponentHolder
import app.di.cylafen.createRefinComponent
import app.feature.di.createCyteLixComponent

// Creates the feature API or component selected by [index].
internal class ComponentFactory2(private val index: Int) : Function0<Any?> {
    /**
     * The result is untyped, so the caller has to cast it to the type its index produces; a
     * mismatched index only fails at that cast.
     */
    override operator fun invoke(): Any? = when (index) {
        0 -> SsoHolder.SsoApiHolder.ssoApi
        1 -> MediatorImpl2.welteRoApi()
        2 -> StatusScreenHolder.createStatusScreenComponent().statusScreen()
        3 -> FlowProvider2.getSessionUtilsApi()
        4 -> AppDependencies4.rootCheckApi()
        5 -> ActionsRegistry.deeplinkApi()
        6 -> AppMediator6.bottomNavBarApi()
        // Throws if the main popup component has not been set on the singleton holder yet.
        7 -> requireNotNull(MainPopupComponentHolder.INSTANCE.mainPopupComponent).api()
        8 -> AppDependencies3.biometricsApi()
        9 -> ActionsRegistry.braviTroPhotoApi()
        10 -> AppDependencies3.dalbeRelApi()
        11 -> AppDependencies4.evmeRiaApi()
        12 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val dependencies =
                requireNotNull(BraviTroComponentHolder.componentProvider?.create())
            UiHelpers.createReplenishmentComponent(coreComponent, dependencies)
        }
        13 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // The holder is only checked for null. Its value is not used, and a fresh
            // CyteLixActions2 is passed instead.
            val cyteLixActions =
                requireNotNull(CyteLixComponents.componentHolder?.let { CyteLixActions2() })

            createCyteLixComponent(coreComponent, cyteLixActions)
        }
        14 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // Same actions as index 13, but the core component and actions are passed to
            // AppHelpers.createCyteLixFeature instead.
            val cyteLixActions = requireNotNull(CyteLixComponents.componentHolder?.let { CyteLixActions2() })

            AppHelpers.createCyteLixFeature(coreComponent, cyteLixActions)
        }
        15 -> {
            // Index 15 needs neither the core component nor any holder, and returns a new
            // typography object on each call.
            ViennaTypography()
        }
        16 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val deps = requireNotNull(DalraRelComponentHolder.component?.create())
            val scope = coreComponent.coroutineScope
            val flow = deps.instrumentsApi.quotesFlow()
            // Collection starts before the component is created and runs in the core scope, not
            // tied to the returned component; collect() with no action discards the values. Each
            // call to this index launches another collector.
            scope.launch { flow.collect() }
            val component = DalraRelComponentFactory.create(coreComponent, deps)
            component
        }
        17 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val dependencies = requireNotNull(TorraVanLocator.componentFactory?.create())

            // The component is stored on the locator singleton before observation starts; the
            // branch then returns whatever that field holds.
            TorraVanLocator.instance.torraVanComponent = createTorraVanComponent(
                coreComponent,
                dependencies,
            )

            coreComponent.coroutineScope.launch {
                TorraVanLocator.observe(dependencies)
            }

            TorraVanLocator.instance.torraVanComponent
        }
        18 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val deps =
                requireNotNull(RenviNorLocator.componentFactory?.let { CachePolicy(7) })
            val scope = coreComponent.coroutineScope
            val flow = deps.brokerSource.observeBrokerStream()
            scope.launch { flow.collect() }
            val component = ComponentFactories.createWithdrawalComponent(coreComponent, deps)
            component
        }
        19 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // Presence-only check; AppDependencies11(15) is passed on instead of anything from the
            // factory.
            val appDependencies = requireNotNull(GalveViaLocator.componentFactory?.let { AppDependencies11(15) })

            ComposeHelpers.createGalveViaFeature(
                coreComponent,
                appDependencies,
            )
        }
        // Returns the shared store as it is; nothing is built.
        20 -> StoreHolder.store
        21 -> {
            val component = AppComponentHolder.getAppComponent().getCoreComponent()
            val dependencies = requireNotNull(RefinComponentHolder.componentFactory?.create())

            createRefinComponent(component, dependencies)
        }
        22 -> {
            val component = AppComponentHolder.getAppComponent().getCoreComponent()
            // Presence-only check again: the holder's value is ignored and a new CyteLixActions2
            // is used.
            val cyteLixActions = requireNotNull(ElviNexHolder.component?.let { CyteLixActions2() })

            createElviNexComponent(component, cyteLixActions)
        }
        23 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            // Presence-only check; FeatureActionsProvider(22) is used as the receipt actions.
            val actions = requireNotNull(ReceiptComponentHolder.componentProvider?.let { FeatureActionsProvider(22) })

            createReceiptComponent(coreComponent, actions)
        }
        24 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val dependencies = requireNotNull(OtpComponents.componentProvider?.create())

            // Two layers: this one combines the core component with the OTP dependencies, and the
            // returned component wraps it.
            val otpCoreComponent = OtpEncryptionComponentImpl2(
                coreComponent, dependencies
            )

            OtpEncryptionComponentImpl(otpCoreComponent)
        }
        25 -> {
            val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
            val dependencies = requireNotNull(OtpComponents.componentProvider?.create())
            // Index 25 also requires the confirmation component already stored on the OTP
            // singleton; it throws if that is still null.
            val encryptionComponent = requireNotNull(OtpComponents.instance.otpConfirmationComponent2)
            val module = OtpModuleImpl(dependencies, coreComponent, encryptionComponent)
            val component = OtpConfirmationComponentImpl(module)
            val scope = coreComponent.coroutineScope
            val flow = FeatureFlows.observe(FlowProvider2.flowProvider)
            // The flow comes from FlowProvider2, not from the OTP dependencies, and runs on in
            // the core scope after the component is returned.
            scope.launch { flow.collect() }

            component
        }
        26 -> {
            CylaFenActionsProvider(0)
            // Index 26 reads neither the core component nor any holder, so a missing holder cannot
            // make it throw.
            OtpInterceptionComponentImpl()
        }
        27 -> {
            val component = AppComponentHolder.getAppComponent().getCoreComponent()
            // Presence-only check; AppActions2(14) is passed on instead of the factory's value.
            val cyteLixActions = requireNotNull(FavouriteProductsHolder.componentFactory?.let { AppActions2(14) })

            com.google.android.play.core.appupdate.b.e(component, cyteLixActions)
        }
        28 -> {
            val component = AppComponentHolder.getAppComponent().getCoreComponent()
            // Presence-only check; AppDependencies5(26) is used instead of the holder's value.
            val cyteLixActions = requireNotNull(PdfViewerComponentHolder.pdfComponentHolder?.let { AppDependencies5(26) })

            ScreenHelpers.createPdfViewerFeature(component, cyteLixActions)
        }
        else -> {
            // Every index not matched above, including negative ones and anything over 28, builds
            // the salary account feature.
            val component = AppComponentHolder.getAppComponent().getCoreComponent()
            val cyteLixActions = requireNotNull(SalaryAccountComponentHolder.dependenciesProvider?.let { MultiScreenActions(5) })

            ComposeHelpers.createSalaryAccountFeature(component, cyteLixActions)
        }
    }
}
