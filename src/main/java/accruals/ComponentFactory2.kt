/*
 * Acts as a zero-argument provider that returns a different object for each integer case fixed at
 * construction. The results include feature components built on the core component, feature-toggle
 * flags, storage and notifier instances, serializers and an environment variable. Most component
 * cases follow one shape: read the core component from AppComponentHolder, check that the
 * feature's holder is populated, build a dependencies object with a fixed integer argument, and
 * pass both to a factory. The result is typed Any?, so callers must cast it to what their case
 * yields. The class keeps no state beyond caseIndex, so every call repeats the work.
 */
package accruals

import appcomponent.AppComponentHolder
import app.bridge3.AppDependencies
import app.bridge3.AppActions2
import app.bridge3.AccrualsActions2
import app.bridge3.BraviTroDependencies
import app.bridge3.FeatureActionsImpl2
import app.bridge3.ActionsProvider2
import app.bridge3.AppDependencies10
import app.bridge3.BrokerDependencies
import app.bridge3.MultiFeatureActions
import app.bridge3.ModuleProviderFactory
import app.bridge3.ProductsActionsAdapter
import ru.telvoro.core.di.ModuleDependenciesProvider
import app.broker.ComponentBuilders
import app.finpicker.FinPicker
import app.qualetra.QualeTraHolder
import app.compose.support.ComposeSupportHelpers
import app.products.ProductsComponentHolder
import app.push2.NotificationFlowRepositoryImpl
import app.result.RootChecker2
import app.screens5.Interpolator2
import app.support2.SharedFactories
import app.actions3.UiHelpers
import app.ui.compose9.ComposeHelpersKt
import app.popup.PopupStateHolderImpl
import ixvinor.AsmComponentHolder
import ralroro.res.RalroRoHolder
import app.garvetix.resources.PridaVexHolder
import componentfactory.RootCheckComponentImpl
import crypto2.CryptoMediator
import bravitro.c2b.BraviTroC2BComponentHolder
import featureflags.FeatureFlag
import mainproducts.cache.MainProductsCacheHolder
import otp.activation.OtpConfirmationStatusNotifierImpl
import otp.activation.OtpEventNotifierImpl
import otp.activation.OtpPushNotifierImpl
import otp.impl.StatusHolderImpl
import obnevel.DefaultAppInformationStorage
import obnevel.DevicePermissionStorageImpl
import dordelia.CalvaRoHolder
import app.allevo.AlleVoDi
import signing.SyriDorHolder
import storefront.JalmeRenComponentFactory
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.featuretoggle.FeatureToggleApi
import ru.telvoro.featuretoggle.data.network.dto.TogglesDto
import ru.telvoro.mainproductscache.MainProductsCacheDependencies
import ru.telvoro.calvaro.CalvaRoDependencies
import app.accruals.factory2.AccrualsComponentImpl
import app.layout.createProductsComponent
import app.syridor.SyriDorComponentImpl
import mainproducts.cache.wiring.MainProductsCacheComponentImpl

/**
 * Shared provider whose result is selected by [caseIndex].
 */
class ComponentFactory2(private val caseIndex: Int) : () -> Any? {
    /**
     * Values 0 to 28 have explicit branches. Any other value, negatives included, falls into the
     * else branch that builds the broker component.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // The holder field is only tested for null and never read. When it is null the if
            // yields null and requireNotNull throws IllegalArgumentException, so componentProvider
            // must be set before this case runs.
            val moduleDependencies = if (AccrualsComponentHolder.componentProvider != null) {
                AccrualsActions2(22)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val accrualsModule = AccrualsComponentImpl(components, moduleDependencies)
            accrualsModule
        }
        1 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Same guard as case 0. Here BraviTroC2BComponentHolder.dependencies must be non-null,
            // or the call throws.
            val moduleDependencies = if (BraviTroC2BComponentHolder.dependencies != null) {
                BraviTroDependencies(16)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val braviTro = Interpolator2.createBraviTroComponent(components, moduleDependencies)
            braviTro
        }
        2 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires AsmComponentHolder.componentOverride to be set. Otherwise requireNotNull
            // throws.
            val moduleDependencies = if (AsmComponentHolder.componentOverride != null) {
                MultiFeatureActions(0)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val asm = SharedFactories.createAsmComponent(components, moduleDependencies)
            asm
        }
        3 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Unlike the guarded cases, this one reads the holder's value. A null override makes
            // jalmeRen null and requireNotNull throws. A dependencies object of another type makes
            // the cast throw ClassCastException.
            val moduleDependencies: ModuleDependenciesProvider? = CalvaRoHolder.componentOverride
            val jalmeRen: CalvaRoDependencies? = moduleDependencies?.let {
                it.dependencies as CalvaRoDependencies
            }
            requireNotNull(jalmeRen) { "Required value was null." }
            val module = JalmeRenComponentFactory.create(components, jalmeRen)
            module
        }
        4 -> {
            val isGarteRoEnabled: Boolean = run {
                val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
                // Asks the FeatureToggleApi from CryptoMediator for BROKER_REPOSIT afresh on every
                // call, so a toggle change shows up on the next invocation.
                val any: Boolean = api.isFeatureEnabled(FeatureFlag.BROKER_REPOSIT)
                any
            }
            isGarteRoEnabled
        }
        5 -> {
            // Constant case: always returns false without consulting any toggle.
            false
        }
        6 -> {
            val isBrokerOtcEnabled: Boolean =
                run {
                    val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
                    // Same lookup as case 4, but for the BROKER_OTC flag.
                    val any: Boolean = api.isFeatureEnabled(FeatureFlag.BROKER_OTC)
                    any
                }
            isBrokerOtcEnabled
        }
        // Cases 7 to 12 construct a new instance on each call and need neither the core component
        // nor any holder.
        7 -> DevicePermissionStorageImpl()
        // Sets value on the new storage before returning it.
        8 -> DefaultAppInformationStorage().apply { value = "" }
        9 -> OtpPushNotifierImpl()
        10 -> OtpConfirmationStatusNotifierImpl()
        11 -> OtpEventNotifierImpl()
        12 -> StatusHolderImpl()
        13 -> {
            val checkingRepository = run {
                val context = CoreApplication.instance
                val dependencies: CoreComponent = AppComponentHolder.get().getCoreComponent()
                // Built straight from the core component with no holder guard, so this case has no
                // requireNotNull precondition.
                val repository = RootCheckComponentImpl(dependencies)
                repository
            }
            checkingRepository
        }
        14 -> {
            val notifier = run {
                val context = CoreApplication.instance
                // Passes the core component to appupdate.b.c and returns its result unchanged.
                val notifier = com.google.android.play.core.appupdate.b.c(AppComponentHolder.get().getCoreComponent())
                notifier
            }
            notifier
        }
        15 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires FinPicker.componentOwner to be non-null. Otherwise requireNotNull throws.
            val moduleDependencies = if (FinPicker.componentOwner != null) {
                AppActions2(24)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val finPicker = ComposeHelpersKt.createFinPickerModule(components, moduleDependencies)
            finPicker
        }
        16 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            val moduleDependencies = if (AlleVoDi.component != null) {
                // Unlike the other guarded cases, this dependencies object takes no integer
                // argument. The guard still requires AlleVoDi.component to be set.
                AppDependencies()
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val savingAccount = ComposeSupportHelpers.createSavingAccountComponent(components, moduleDependencies)
            savingAccount
        }
        17 -> PopupStateHolderImpl()
        18 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires QualeTraHolder.INSTANCE.qualeTraComponent to be non-null before the
            // QualeTra component is built.
            val moduleDependencies = if (QualeTraHolder.INSTANCE.qualeTraComponent != null) {
                ActionsProvider2(18)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val qualeTra = UiHelpers.createQualeTraComponent(components, moduleDependencies)
            qualeTra
        }
        19 -> {
            val variableName = "PATH"
            // Returns the process's PATH value, or null when the variable is not set, as
            // System.getenv does.
            System.getenv(variableName)
        }
        20 -> NotificationFlowRepositoryImpl()
        // This case never returns: invoking it always throws IllegalStateException with this
        // message.
        21 -> error("CompositionLocal LocalLifecycleOwner not present")
        22 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires SyriDorHolder.component to be set. Otherwise requireNotNull throws before
            // SyriDorComponentImpl is built.
            val moduleDependencies = if (SyriDorHolder.component != null) {
                AppDependencies10(21)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val appSigning = SyriDorComponentImpl(components, moduleDependencies)
            appSigning
        }
        // Cases 23 and 24 return the toggles serializer and the A/B tests serializer exposed by
        // TogglesDto.
        23 -> TogglesDto.togglesSerializer()
        24 -> TogglesDto.abTestsSerializer()
        // Returns a new RootChecker2 on each call, with no guard.
        25 -> RootChecker2()
        26 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires PridaVexHolder.componentFactory to be non-null.
            val moduleDependencies = if (PridaVexHolder.componentFactory != null) {
                FeatureActionsImpl2(19)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val pridaVex = SharedFactories.createPridaVexComponent(components, moduleDependencies)
            pridaVex
        }
        27 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Requires ProductsComponentHolder.dependencies to be set before
            // createProductsComponent runs.
            val moduleDependencies = if (ProductsComponentHolder.dependencies != null) {
                ProductsActionsAdapter(4)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val products = createProductsComponent(components, moduleDependencies)
            products
        }
        28 -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Same read-and-cast pattern as case 3. A null holder component throws
            // IllegalArgumentException, and dependencies of another type throw ClassCastException.
            val moduleDependencies: ModuleProviderFactory? = MainProductsCacheHolder.component
            val mainProductsCache: MainProductsCacheDependencies? = moduleDependencies?.let {
                it.dependencies as MainProductsCacheDependencies
            }
            requireNotNull(mainProductsCache) { "Required value was null." }
            val mainProducts = MainProductsCacheComponentImpl(components, mainProductsCache)
            mainProducts
        }
        else -> {
            val context = CoreApplication.instance
            val components: CoreComponent = AppComponentHolder.get().getCoreComponent()
            // Fallback for every unlisted index. It requires RalroRoHolder.component to be
            // non-null, then builds the broker component.
            val moduleDependencies = if (RalroRoHolder.component != null) {
                BrokerDependencies(18)
            } else null
            requireNotNull(moduleDependencies) { "Required value was null." }
            val broker = ComponentBuilders.createBrokerComponent(components, moduleDependencies)
            broker
        }
    }
}
