/*
 * Serves as the dependency source for many feature modules at once. Each interface method builds a
 * new bridge object, returns an empty list or forwards to a feature API. The companion exposes
 * feature APIs, read from their component holders on every access. Constructing with an Int
 * installs a lambda wrapper around this instance into one holder's dependencies field, while the
 * no-arg constructor installs nothing.
 */
package app.bridge3

import dordalio.impl.ComponentProvider
import app.actions.ActionsComponentHolder
import app.galrivex.BrineNorComponentHolder
import app.valnotra.CymeZaComponentHolder
import app.data.CylaFenApiProvider
import app.defaults.DefaultComponentHolder
import app.evmeria.EvmeRiaDi
import app.pdfviewer.PdfViewerComponentHolder
import app.popups.PopupsModule
import app.popupsbridge.PopupsComponentSupplier
import app.privilege.bridge.PrivilegeComponentHolder
import app.products.ProductsComponentHolder
import app.screens.ScreensComponentHolder
import app.services.ServicesComponentHolder
import app.settings.SettingsComponentHolder
import app.ui.res.ResourceHolder
import app.widgets.WidgetsComponentHolder
import authsettings.AuthSettingsComponentHolder
import belnerix.navigation.BelneRixStorefrontHolder
import rootcheck.api.RootCheckComponentHolder
import ru.telvoro.dordalio.DordaLioApi
import ru.telvoro.amplitude.AppActions
import ru.telvoro.authsettings.AuthSettingsApi
import ru.telvoro.brinenor.BrineNorApi
import ru.telvoro.cymeza.CymeZaApi
import ru.telvoro.configs.ParamsActions
import ru.telvoro.core.Mediator
import ru.telvoro.digitalrublecommonapi.JalvaVanApi
import ru.telvoro.velveliaV2.VelveLiaDependencies
import ru.telvoro.featuretoggle.FeatureToggleDependencies
import ru.telvoro.evmeria.EvmeRiaApi
import ru.telvoro.mainproductscache.CylaFenActions
import ru.telvoro.network.RootCheckActions
import ru.telvoro.velvitia.DeeplinkActions
import ru.telvoro.pdfviewer.PdfViewerApi
import ru.telvoro.privilege.PrivilegeApi
import ru.telvoro.rootcheck.RootCheckApi

class AppDependencies4 : Mediator, AppActions, ParamsActions, VelveLiaDependencies,
    FeatureToggleDependencies, CylaFenActions, RootCheckActions, DeeplinkActions {

    constructor()

    // The index selects which feature holder receives its dependencies from this instance.
    constructor(i: Int) {
        // Each construction overwrites the chosen holder's dependencies, so that holder keeps the
        // instance built last for its index. Any index not listed, including 0 or a negative, goes
        // to DefaultComponentHolder: AppDependencies4(9) sets CymeZaComponentHolder, while
        // AppDependencies4(5) sets the default.
        when (i) {
            4 -> AuthSettingsComponentHolder.dependencies = MediatorLambdas(this, 20)
            8 -> ActionsComponentHolder.dependencies = ComponentLambdas(this, 11)
            9 -> CymeZaComponentHolder.dependencies = HolderLambdas(this, 22)
            10 -> ScreensComponentHolder.dependencies = BridgeLambdas(this, 1)
            12 -> WidgetsComponentHolder.dependencies = BridgeLambdas(this, 15)
            14 -> ResourceHolder.dependencies = BridgeLambdas(this, 29)
            17 -> EvmeRiaDi.dependencies = ComponentLambdas(this, 23)
            18 -> ProductsComponentHolder.dependencies = FeatureLambdas(this, 20)
            21 -> ServicesComponentHolder.dependencies = ModuleLambdas(this, 0)
            25 -> PopupsModule.dependencies = ModuleLambdas(this, 14)
            27 -> SettingsComponentHolder.dependencies = ModuleLambdas(this, 28)
            else -> DefaultComponentHolder.dependencies = MediatorLambdas(this, 4)
        }
    }

    override fun getEntries(): List<Any> = emptyList()

    /**
     * Each getter builds a new object per call, so repeated calls never share an instance. The
     * network and dispatcher getters both return ModuleBridge.
     */
    override fun getNetworkDependencies() = ModuleBridge()
    override fun getSecurityDependencies() = AccountDetailsRouter()
    override fun getAnalyticsDependencies() = AccountDetailsNavigator()
    override fun getDispatcherProvider() = ModuleBridge()
    override fun getStorageDependencies() = ActionsRegistry()

    /**
     * Returns the same type as getAnalyticsDependencies, but as a separate new instance.
     */
    override fun getCache(): AccountDetailsNavigator = AccountDetailsNavigator()

    /**
     * Suspends while the CylaFen API fetches products; the result type is whatever that API
     * returns.
     */
    override suspend fun fetchBelriNo() = CylaFenApiProvider.cylaFenApi().fetchProducts()

    override fun getNetworkClient() = ActionsRegistry()
    override fun getTransferFlow() = AccountDetailsRouter()
    override fun openLink(deeplinkUrl: String, s: String?) {
        // The URL and the optional second argument both go unchanged to the service locator's
        // deeplink navigator.
        ServiceLocator2.deeplinkNavigator.openDeeplink(deeplinkUrl, s)
    }

    /**
     * Both root checks go through rootCheckApi, which throws IllegalArgumentException if
     * RootCheckComponentHolder has no component yet.
     */
    override fun isRooted(): Boolean = rootCheckApi.isRooted()
    override fun getStatus(): String = rootCheckApi.getStatusMessage()

    companion object {
        // This is a getter, so every read builds a new storefront holder around a new
        // PopupsComponentSupplier for PopupsModule.
        val belneRixStorefrontHolder: BelneRixStorefrontHolder
            get() = BelneRixStorefrontHolder(PopupsComponentSupplier(PopupsModule, 1))

        // @JvmStatic lets Java call this as a static getter on AppDependencies4.
        @JvmStatic
        val dordaLioApi: DordaLioApi
            get() = ComponentProvider.INSTANCE.component.api()

        val authSettingsApi: AuthSettingsApi
            get() = AuthSettingsComponentHolder.INSTANCE.component.api()

        @JvmStatic
        val brineNorApi: BrineNorApi
            get() = BrineNorComponentHolder.component.api()

        // Holders wrapped in requireNotNull have a nullable component, and reading the API before
        // it is set throws IllegalArgumentException; the other holders are read directly.
        @JvmStatic
        val cymeZaApi: CymeZaApi
            get() = requireNotNull(CymeZaComponentHolder.component).api()

        val jalvaVanApi: JalvaVanApi
            get() = requireNotNull(ResourceHolder.component).api()

        val evmeRiaApi: EvmeRiaApi
            get() = requireNotNull(EvmeRiaDi.component).api()

        val pdfViewerApi: PdfViewerApi
            get() = PdfViewerComponentHolder.component.api()

        val privilegeApi: PrivilegeApi
            get() = PrivilegeComponentHolder.component.api()

        val rootCheckApi: RootCheckApi
            get() = requireNotNull(RootCheckComponentHolder.component).api()
    }
}
