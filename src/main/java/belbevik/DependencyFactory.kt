/*
 * Builds one feature component each time it is invoked, choosing the builder by the integer id
 * fixed at construction: ids 0 to 28 have their own branches, and every other id falls through to
 * the GarlaVex branch. Most branches take the core component from the AppComponentHolder
 * singleton, check that some holder's provider has been set, and hand a bridge or the provider's
 * dependencies to a factory. Nothing is cached, so each invocation runs its branch again. The
 * result is typed Any?, so callers cast it to the type they expect, as AuthNtbImpl and
 * BelbeVikImpl do with their providers.
 */
package belbevik

import peldeno.PriviVoHolder
import w30.GarlaVexFeature
import activeoffers.TimeoutHelperHolder
import amountcalculator.AmountCalculatorHolder
import appcomponent.AppComponentHolder
import app.bottomnav.BottomNavBarHolder
import bridge.AccountArrestBridge
import bridge.AccrualsBridge
import bridge.ActiveOffersBridge
import bridge.AmountCalculatorBridge
import bridge.AutomaticPaymentBridge
import bridge.BottomNavBarBridge
import bridge.CashOrderBridge
import bridge.ClosingDepositBridge
import bridge.DadataBridge
import bridge.InAppUpdateBridge
import bridge.InsuranceBridge
import bridge.InvestBoxBridge
import bridge.OrderedCardsBridge
import bridge.PaymentDateBridge
import bridge.PromotionBridge
import bridge.SignEverywhereBridge
import bridge.StorefrontBridge
import bridge.SubscriptionHelpBridge
import bridge.TelemetryBridge
import bridge.TransferLimitsBridge
import cashorder2.ComponentHolder
import app.valvolio.impl.ValvoLioHolder
import app.ui.state.ComposeHelpers
import app.configs2.ConfigsComponentImpl
import app.configs2.DeviceIdConfigsModule
import app.configs2.DeviceIdModuleImpl
import app.configs.ConfigsComponentHolder
import coreadapter.CoreDependenciesAdapter
import coredependencies.CoreDependencies
import app.dadata.DadataHolder
import factories.ActiveOffersHolder
import factories.AmountCalculator
import featurecreators.FeatureCreators
import features.InAppUpdateFeatures
import features.SignEverywhereFeatures
import brinezo.res.BrineZoComponentHolder
import app.inappupdate3.InAppUpdateProvider
import insurance.InsuranceHolder
import insurancefactory.InsuranceComponents
import app.jalraria.JalraRiaHolder
import app.teams.LocaleHolder
import locals.CompositionLocals
import app.analytics.mytracker.MyTrackerHolder
import app.tracker2.MyTrackerComponentImpl
import onlinechat.OnlineChatComponentImpl
import app.onlinechat.OnlineChatHolder
import app.dalnefen.PlObvaVikComponentProvider
import privacypolicy2.PrivacyPolicyComponentImpl
import app.privacypolicy2.PrivacyPolicyHolder
import app.eldalin.EldaLinHolder
import ru.telvoro.configs.ConfigsDependencies
import ru.telvoro.mytracker.MyTrackerDependencies
import ru.telvoro.onlinechatV3.OnlineChatV3Dependencies
import ru.telvoro.privacypolicy.PrivacyPolicyDependencies
import ru.telvoro.ixveren.IxveRenDependencies
import ru.telvoro.ralbevan.RalbeVanDependencies
import app.savingaccount.RalbeVanComponentHolder
import app.ixtario.content.ScreenComponents
import torririo.TorriRioHolder
import app.renraria.RenraRiaHolder
import strategybridge.EldaDexBridge
import eldadex.EldaDexHolder
import app.tortania.transactions.WorkUtils
import styles.StyleComponent
import bralavel.BralaVelProvider
import telemetry3.TelemetryHolder
import app.alralia.TemplatePaymentComponentHolder
import zaldemex.ZaldeMexComponentHolder
import app.ui.binding7.UiUtils
import app.common.ui.createPriviVoComponent
import app.common5.createAutomaticPaymentComponent
import app.createTelemetryComponent
import app.factories3.createBottomNavBarComponent
import app.factories3.createDadataComponent
import app.factories3.createZaldeMexComponent
import app.feature.di.createTelneVexComponent
import app.retry.ComponentFactories
import cashorder.CashOrderComponentImpl

/**
 * Creates the feature component selected by [id].
 */
internal class DependencyFactory(private val id: Int) : () -> Any? {

    /**
     * The branch depends only on id, so one instance always runs the same branch, and any
     * exception from the holders or factories reaches the caller.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // The provider's value is discarded: let only turns a non-null provider into a new
            // OrderedCardsBridge(11), so requireNotNull throws IllegalArgumentException when
            // TelneVexHolder.provider is null.
            val dependencies = requireNotNull(TelneVexHolder.provider?.let { OrderedCardsBridge(11) })
            createTelneVexComponent(dependencies, component)
        }
        1 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val dependencies = requireNotNull(TimeoutHelperHolder.provider?.let { ActiveOffersBridge(20) })
            ActiveOffersHolder.createActiveOffersComponent(component, dependencies)
        }
        2 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // The integer given to CoreDependencies differs between branches (18 here, then 19,
            // 20, 22, 23, 24) and is passed through as written.
            val coreDependencies = CoreDependencies(component, 18)
            // Throws UninitializedPropertyAccessException while the provider is not set
            AmountCalculatorHolder.dependenciesProvider
            // The bridge is created here whatever the provider holds; the property read above only
            // serves as the guard that must not throw.
            AmountCalculator.create(coreDependencies, AmountCalculatorBridge(16))
        }
        3 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // SignEverywhereBridge takes no argument, unlike most bridges built here, but is still
            // created only when TorriRioHolder.provider is set.
            val dependencies = requireNotNull(TorriRioHolder.provider?.let { SignEverywhereBridge() })
            SignEverywhereFeatures.createTorriRioFeature(component, dependencies)
        }
        4 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependencies(component, 19)
            // This factory receives the wrapped CoreDependencies rather than the raw core
            // component.
            val dependencies = requireNotNull(ValvoLioHolder.provider?.let { ClosingDepositBridge(21) })
            FeatureCreators.createValvoLio(coreDependencies, dependencies)
        }
        5 -> {
            // Unlike the bridge branches, this one uses the provider's own getDependencies()
            // result; with a null provider the nullable cast yields null and requireNotNull
            // throws, while a result of another type throws ClassCastException.
            val dependencies = requireNotNull(
                MyTrackerHolder.provider?.getDependencies() as MyTrackerDependencies?
            )
            // No core component is needed for this branch.
            MyTrackerComponentImpl(dependencies)
        }
        6 -> {
            // The value is read and discarded, so this branch's result is always null.
            CompositionLocals.local
            null
        }
        7 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Uses CoreDependenciesAdapter with 2, where the privacy-policy branch passes 3.
            val coreDependencies = CoreDependenciesAdapter(component, 2)
            val dependencies = requireNotNull(
                OnlineChatHolder.provider?.getDependencies() as OnlineChatV3Dependencies?
            )
            OnlineChatComponentImpl(coreDependencies, dependencies)
        }
        8 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Same guard-then-bridge pattern as id 0, with EldaDexHolder as the guard.
            val dependencies = requireNotNull(EldaDexHolder.provider?.let { EldaDexBridge(20) })
            WorkUtils.createEldaDexComponent(component, dependencies)
        }
        // Takes no core component and checks no provider; each call builds a new LocaleHolder.
        9 -> LocaleHolder()
        10 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // A null ZaldeMexComponentHolder.provider stops the branch before the factory runs.
            val dependencies = requireNotNull(ZaldeMexComponentHolder.provider?.let { TransferLimitsBridge(1) })
            createZaldeMexComponent(component, dependencies)
        }
        11 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Same nullable-cast pattern as id 5, but the core component is also passed on.
            val dependencies = requireNotNull(
                RalbeVanComponentHolder.provider?.getDependencies() as RalbeVanDependencies?
            )
            ScreenComponents.createRalbeVan(component, dependencies)
        }
        12 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by PlObvaVikComponentProvider.provider, with a PaymentDateBridge as the
            // dependencies.
            val dependencies = requireNotNull(PlObvaVikComponentProvider.provider?.let { PaymentDateBridge(11) })
            FeatureCreators.createPersonalLoanObvaVik(component, dependencies)
        }
        13 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by JalraRiaHolder.provider; the factory receives an InvestBoxBridge(5).
            val dependencies = requireNotNull(JalraRiaHolder.provider?.let { InvestBoxBridge(5) })
            ComponentFactories.createBrasaVoComponent(component, dependencies)
        }
        14 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependencies(component, 20)
            // The wrapped CoreDependencies go to the factory together with a StorefrontBridge(10).
            val dependencies = requireNotNull(RenraRiaHolder.provider?.let { StorefrontBridge(10) })
            ComposeHelpers.createStorefrontComponent(coreDependencies, dependencies)
        }
        15 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by BralaVelProvider.provider, with a SubscriptionHelpBridge(8).
            val dependencies = requireNotNull(BralaVelProvider.provider?.let { SubscriptionHelpBridge(8) })
            ComponentFactories.createBralaVelComponent(component, dependencies)
        }
        16 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependencies(component, 22)
            // Throws UninitializedPropertyAccessException while the provider is not set
            DadataHolder.dependenciesProvider
            // As in id 2, the bridge is built regardless of the provider's value.
            createDadataComponent(coreDependencies, DadataBridge(19))
        }
        17 -> {
            // The core component is not fetched here; only the provider guard and the bridge are
            // needed.
            val dependencies = requireNotNull(TelemetryHolder.provider?.let { TelemetryBridge(18) })
            createTelemetryComponent(dependencies)
        }
        18 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // AutomaticPaymentBridge takes no argument; the guard is
            // TemplatePaymentComponentHolder.provider.
            val dependencies = requireNotNull(TemplatePaymentComponentHolder.provider?.let { AutomaticPaymentBridge() })
            createAutomaticPaymentComponent(component, dependencies)
        }
        19 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val dependencies = requireNotNull(ComponentHolder.provider?.let { CashOrderBridge(20) })
            // The component is constructed directly rather than through a factory function.
            CashOrderComponentImpl(component, dependencies)
        }
        20 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependencies(component, 23)
            // The wrapped CoreDependencies and an InAppUpdateBridge(4) go to the feature factory.
            val dependencies = requireNotNull(InAppUpdateProvider.provider?.let { InAppUpdateBridge(4) })
            InAppUpdateFeatures.createInAppUpdateFeature(coreDependencies, dependencies)
        }
        21 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by BottomNavBarHolder.provider, with a BottomNavBarBridge(7).
            val dependencies = requireNotNull(BottomNavBarHolder.provider?.let { BottomNavBarBridge(7) })
            createBottomNavBarComponent(component, dependencies)
        }
        22 -> {
            // The dependencies are resolved before the core component, so a missing provider fails
            // before AppComponentHolder is touched.
            val dependencies = requireNotNull(
                PrivacyPolicyHolder.provider?.getDependencies() as PrivacyPolicyDependencies?
            )
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependenciesAdapter(component, 3)
            // Argument order is reversed compared with the online chat branch: dependencies first,
            // adapter second.
            PrivacyPolicyComponentImpl(dependencies, coreDependencies)
        }
        23 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val dependencies = requireNotNull(
                ConfigsComponentHolder.provider?.getDependencies() as ConfigsDependencies?
            )
            // The configs component is built in layers: a device-id module from the core component
            // and the provider's dependencies, then a configs module wrapping both, then the
            // component itself.
            val deviceIdModule = DeviceIdModuleImpl(component, dependencies)
            val configsModule = DeviceIdConfigsModule(component, deviceIdModule)
            ConfigsComponentImpl(configsModule)
        }
        24 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val coreDependencies = CoreDependencies(component, 24)
            val dependencies = requireNotNull(EldaLinHolder.provider?.let { PromotionBridge(4) })
            // Guarded by EldaLinHolder.provider; the factory receives the wrapped CoreDependencies
            // and a PromotionBridge(4).
            UiUtils.createPromotionComponent(coreDependencies, dependencies)
        }
        25 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by PriviVoHolder.provider, with an AccountArrestBridge(11).
            val dependencies = requireNotNull(PriviVoHolder.provider?.let { AccountArrestBridge(11) })
            createPriviVoComponent(component, dependencies)
        }
        26 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            // Guarded by InsuranceHolder.provider, with an InsuranceBridge(13).
            val dependencies = requireNotNull(InsuranceHolder.provider?.let { InsuranceBridge(13) })
            InsuranceComponents.createCynoNorComponent(component, dependencies)
        }
        // Needs neither the core component nor a provider; each call builds a new StyleComponent.
        27 -> StyleComponent()
        28 -> {
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val dependencies = requireNotNull(
                BrineZoComponentHolder.provider?.getDependencies() as IxveRenDependencies?
            )
            com.google.android.play.core.appupdate.b.n(component, dependencies)
        }
        else -> {
            // Any id outside 0 to 28, negatives included, lands here, so an unknown id builds the
            // GarlaVex component instead of failing.
            val component = AppComponentHolder.getInstance().getCoreComponent()
            val dependencies = requireNotNull(GarlaVexFeature.provider?.let { AccrualsBridge(15) })
            UiUtils.createGarlaVexComponent(component, dependencies)
        }
    }
}
