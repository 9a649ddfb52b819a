/*
 * Acts as a numbered factory: each instance is fixed to one caseIndex, and every invoke call runs
 * only that branch and returns what it builds, typed as Any?. Most branches take the core
 * component from AppComponentHolder, so the app component must be set up before invoke is called.
 * They pair it with feature dependencies reached through a static holder. A null holder makes
 * requireNotNull throw before any component is built. Two branches also launch a flow collection
 * in the core component's coroutine scope.
 */
package app.di.factory2

import app.a2d.A2DComponentProvider
import appcomponent.AppComponentHolder
import app.auth4.SsoHolder
import app.bridge3.AccountActionsImpl
import app.bridge3.AppActions2
import app.bridge3.AppActionsImpl3
import app.bridge3.AppDependencies
import app.bridge3.BrokerDependencies
import app.bridge3.BrokerDependencies2
import app.bridge3.DependencyProvider
import app.bridge3.BraviTroActions2
import app.bridge3.FeatureActions
import app.bridge3.FeatureActionsHub
import app.bridge3.FeatureDependencies2
import app.bridge3.PremiumActionsImpl
import qualevex.QualaNorComponentHolder
import app.zenrorix.GarteRoComponentHolder
import app.bravanix.impl.BravaNixComponentHolder
import app.cache5.ListCache
import carddelivery.CardDeliverySubApiImpl
import cardless.impl.CardlessComponentHolder
import app.cards.ui.CardDeliveryComponentHolder
import valnotra.CymeZaComponentHolder
import certificate2.CertificateComponentHolder
import app.common.ui.ComponentFactory2
import app.common.util.CommonFactories
import componentbuilders.ComponentBuilders
import compose2.PelmeNiaComponentFactory
import app.mitetec.AppCoreDependencies
import app.bravitro.registration.BraviTroComponentHolder
import app.brarelin.di.BrareLinComponentHolder
import app.feedback.FeedbackComponentHolder
import helpers2.ComposeUtils
import installments.CcActiveInstallmentsComponentHolder
import insurance.policies.di.CyraVexComponentHolder
import app.braritix.PelmeNiaComponentHolder
import app.braritix.PelmeNiaCoreDependenciesImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listconfig.SeventhSectionConfig
import listconfig.TenthSectionConfig
import listconfig.ThirdSectionConfig
import premiumbenefitimpl.ContainerHolder
import app.telbetec.TelbeTecProvider
import app.restructuring.RestructuringComponentHolder
import app.retry.ComponentFactories
import ru.telvoro.a2d.A2DDependencies
import ru.telvoro.gartero.GarteRoDependencies
import ru.telvoro.bravanix.BravaNixDependencies
import ru.telvoro.brarivia.CertificateDependencies
import ru.telvoro.dordelia.DordeLiaDependencies
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaDependencies
import ru.telvoro.sso.SsoDependencies
import ru.telvoro.support.SupportDependencies
import app.renrera.resources.RenreRaComponentHolder
import screens.FeatureComponentFactories
import app.search.SearchComponentHolder
import app.sso.di.SsoComponentDelegate
import app.sso.di.SsoComponentImpl
import app.storefront.res.DordeLiaComponentHolder
import app.cylalia.resources.CylaFenCylaLiaHolder
import jalvarix.SupportComponentHolder
import switchui.CcActiveInstallmentsComponentFactory
import app.tortania.transactions.WorkUtils
import app.cardless.CardlessComponentImpl
import app.core.factory.FeedbackComponentImpl
import app.elneto.QualaNorComponentImpl
import app.insurance.CyraVexComponentImpl
import app.layout.createTeldaRaComponent
import app.ui.helpers4.createBrareLinComponent
import app.zenrorix.component.GarteRoComponentImpl
import jalvarix.SupportComponentImpl
import lansaria.mapping.createCymeZaComponent
import renrera.RenreRaComponentImpl
import telbetec.di.TelbeTecComponentImpl
import uicommon.createRestructuringComponent

/**
 * Creates the component or object selected by [caseIndex]; a feature whose holder is not set fails
 * with "Required value was null.".
 */
class ComponentFactory3(val caseIndex: Int) : Function0<Any?> {
    /**
     * Branches are chosen only by caseIndex, and nothing is cached, so each call reads the holders
     * again and builds again. Any index outside 0 to 28, negative ones included, falls to the else
     * branch and builds the search component.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Indices 0 to 2 need no app state: they only construct section config objects with no
            // arguments, so they work even before the app component exists.
            0 -> {
                return SeventhSectionConfig()
            }
            1 -> {
                return TenthSectionConfig()
            }
            2 -> {
                return ThirdSectionConfig()
            }
            3 -> {
                // Builds a new CookieManager with its default in-memory store and the ACCEPT_ALL
                // policy, so it keeps cookies from any host; it is returned, not installed as the
                // system-wide default.
                return java.net.CookieManager().apply {
                    cookiePolicy = java.net.CookiePolicy.ACCEPT_ALL
                }
            }
            4 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The holder's value serves only as a presence check. When dependenciesProvider is
                // non-null, a new AppActions2 is passed instead of the provider itself. When it is
                // null, requireNotNull throws IllegalArgumentException and no component is
                // created.
                return FeedbackComponentImpl(
                    coreComponent,
                    requireNotNull(
                        FeedbackComponentHolder.dependenciesProvider?.let { AppActions2(17) },
                    ),
                )
            }
            5 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Same presence-check pattern as case 4, gated on
                // RenreRaComponentHolder.dependencies, with a new FeatureDependencies2 passed.
                return RenreRaComponentImpl(
                    coreComponent,
                    requireNotNull(
                        RenreRaComponentHolder.dependencies?.let { FeatureDependencies2(26) },
                    ),
                )
            }
            6 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // This branch hands the component an AppCoreDependencies wrapper around the core
                // component rather than the core component itself; case 7 does the same.
                val coreDependencies = AppCoreDependencies(coreComponent, 16)
                return CyraVexComponentImpl(
                    coreDependencies,
                    requireNotNull(
                        CyraVexComponentHolder.INSTANCE.cyraVexComponent
                            ?.let { AppActionsImpl3(27) },
                    ),
                )
            }
            7 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                val coreDependencies = AppCoreDependencies(coreComponent, 17)
                // Here the holder's own getDependency() result is passed. The cast to
                // A2DDependencies? lets a null dependency reach requireNotNull, which then throws,
                // while a non-null object of another type fails with ClassCastException instead.
                return ComponentFactory2.createA2DComponent(
                    coreDependencies,
                    requireNotNull(
                        A2DComponentProvider.componentHolder?.let { it.getDependency() as A2DDependencies? },
                    ),
                )
            }
            8 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return QualaNorComponentImpl(
                    coreComponent,
                    requireNotNull(
                        QualaNorComponentHolder.dependencies?.let { BrokerDependencies(15) },
                    ),
                )
            }
            9 -> {
                // sharedSsoComponent2 is read before the SSO dependencies are checked, so it is
                // fetched even when apiInstance is null and the branch then throws. The
                // dependencies go first in the constructor call, ahead of the core component.
                val sharedSsoComponent = SsoHolder.SsoApiHolder.sharedSsoComponent2
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return SsoComponentImpl(
                    requireNotNull(SsoHolder.apiInstance?.let { it.getDependency() as SsoDependencies? }),
                    coreComponent,
                    sharedSsoComponent,
                )
            }
            10 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Reads the same SsoHolder.apiInstance dependencies as case 9, but the delegate
                // gets only the core component and those dependencies, with the core component
                // first.
                return SsoComponentDelegate(
                    coreComponent,
                    requireNotNull(SsoHolder.apiInstance?.let { it.getDependency() as SsoDependencies? }),
                )
            }
            11 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // requireNotNull guards only the component. Its getDependency() result is cast to
                // the non-null SupportDependencies, so a null or wrongly typed dependency fails in
                // the cast rather than with the requireNotNull message.
                return SupportComponentImpl(
                    coreComponent,
                    requireNotNull(SupportComponentHolder.component).getDependency() as SupportDependencies,
                )
            }
            12 -> {
                // The argument order is reversed here: the DordeLia dependencies come first and
                // the core component second. The core component is fetched only after the
                // dependencies pass the null check.
                return FeatureComponentFactories.createDordeLiaComponent(
                    requireNotNull(DordeLiaComponentHolder.componentProvider?.let { it.dependencies as DordeLiaDependencies? }),
                    AppComponentHolder.getAppComponent().getCoreComponent(),
                )
            }
            13 -> {
                // No null check is made in this branch; the card delivery component comes from
                // CardDeliveryComponentHolder.INSTANCE, and only its screen renderer is wrapped.
                return CardDeliverySubApiImpl(
                    CardDeliveryComponentHolder.INSTANCE.getCardDeliveryComponent()
                        .getScreenRenderer(),
                )
            }
            14 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Presence check on brareLinComponent; a new BraviTroActions2 is passed in its
                // place.
                return createBrareLinComponent(
                    coreComponent,
                    requireNotNull(BrareLinComponentHolder.INSTANCE.brareLinComponent?.let { BraviTroActions2(12) }),
                )
            }
            15 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return CommonFactories.createCylaFenCylaLiaComponent(
                    coreComponent,
                    requireNotNull(CylaFenCylaLiaHolder.componentHolder?.let { it.dependencies as CylaFenCylaLiaDependencies? }),
                )
            }
            16 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Cases 16 and 18 both pass a FeatureActionsHub, built with different arguments,
                // each gated on its own holder.
                return CardlessComponentImpl(
                    coreComponent,
                    requireNotNull(CardlessComponentHolder.componentHolder?.let { FeatureActionsHub(16) }),
                )
            }
            17 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return ComponentBuilders.createBraviTroComponent(
                    coreComponent,
                    requireNotNull(BraviTroComponentHolder.appComponent?.let { DependencyProvider(4) }),
                )
            }
            18 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return createCymeZaComponent(
                    coreComponent,
                    requireNotNull(CymeZaComponentHolder.componentProvider?.let { FeatureActionsHub(10) }),
                )
            }
            19 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Cases 19 and 20 both pass a PremiumActionsImpl, gated on
                // ContainerHolder.component and TelbeTecProvider.dependencies respectively.
                return createTeldaRaComponent(
                    coreComponent,
                    requireNotNull(ContainerHolder.component?.let { PremiumActionsImpl(3) }),
                )
            }
            20 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return TelbeTecComponentImpl(
                    coreComponent,
                    requireNotNull(TelbeTecProvider.dependencies?.let { PremiumActionsImpl(19) }),
                )
            }
            21 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Besides the checked dependencies, the certificate component receives
                // CertificateComponentHolder.stateFlow. It is read after the null check and passed
                // as read, with no check of its own.
                return ComponentFactory2.createCertificateComponent(
                    coreComponent,
                    requireNotNull(
                        CertificateComponentHolder.sharedDependency
                            ?.let { it.getDependency() as CertificateDependencies? },
                    ),
                    CertificateComponentHolder.stateFlow,
                )
            }
            22 -> {
                // Only the core component is needed, so this branch cannot fail on a missing
                // feature holder.
                return ComposeUtils.createComponent(
                    AppComponentHolder.getAppComponent().getCoreComponent(),
                )
            }
            23 -> {
                // Uses an explicit throw instead of requireNotNull, yet raises the same
                // IllegalArgumentException with the same message, so callers see the same failure
                // as in the other branches.
                val garteRoDependencies: GarteRoDependencies =
                    GarteRoComponentHolder.dependenciesProvider?.let { BrokerDependencies2(11) }
                        ?: throw IllegalArgumentException("Required value was null.")
                val scope =
                    AppComponentHolder.getAppComponent().getCoreComponent().coroutineScope
                // The navigator state flow is obtained and its collection launched before
                // GarteRoComponentImpl is constructed. A missing dependency therefore launches
                // nothing, while a successful lookup starts collection before the component
                // exists.
                val stateFlow = garteRoDependencies.provideNavigator().observeState()
                // Keeps collecting the flow in the app-wide scope.
                scope.launch { stateFlow.collect() }
                // The core component is fetched again here rather than reused from the scope
                // lookup; both calls read the same holder.
                return GarteRoComponentImpl(
                    AppComponentHolder.getAppComponent().getCoreComponent(),
                    garteRoDependencies,
                )
            }
            24 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return ComponentFactories.createBravaNixComponent(
                    coreComponent,
                    requireNotNull(BravaNixComponentHolder.componentSource?.let { it.getDependency() as BravaNixDependencies? }),
                )
            }
            25 -> {
                // Returns a fresh ListCache whose items are set to null explicitly, so the cache
                // starts with no items set.
                val listCache = ListCache()
                listCache.items = null
                return listCache
            }
            26 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Gated on CcActiveInstallmentsComponentHolder.dependencies, with a new
                // AccountActionsImpl passed in its place.
                return CcActiveInstallmentsComponentFactory.createBrareRaComponent(
                    coreComponent,
                    requireNotNull(CcActiveInstallmentsComponentHolder.dependencies?.let { AccountActionsImpl(26) }),
                )
            }
            27 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The PelmeNia core dependencies wrap the whole app component, while the scope
                // used below comes from the core component fetched on the previous line.
                val coreDependencies = PelmeNiaCoreDependenciesImpl(AppComponentHolder.getAppComponent())
                val pelmeNiaComponent = PelmeNiaComponentFactory.createPelmeNia(
                    coreDependencies,
                    requireNotNull(
                        PelmeNiaComponentHolder.dependencies?.let { FeatureActions(9) },
                    ),
                )
                // Collection starts only after createPelmeNia returns, so a missing holder or
                // a failing factory launches nothing.
                val scope = coreComponent.coroutineScope
                val statusFlow = pelmeNiaComponent.getCallStatusProvider().getStatusFlow()
                // Keeps collecting the call status in the app-wide scope.
                scope.launch { statusFlow.collect() }
                // The returned component is the same instance whose status flow is being
                // collected, so the caller and the running collection share it.
                return pelmeNiaComponent
            }
            28 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                return createRestructuringComponent(
                    coreComponent,
                    requireNotNull(RestructuringComponentHolder.dependencies?.let { FeatureDependencies2(12) }),
                )
            }
            else -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Fallback for every index not matched above; the search component is gated on
                // SearchComponentHolder.dependencies and given a new AppDependencies.
                return WorkUtils.createSearchComponent(
                    coreComponent,
                    requireNotNull(SearchComponentHolder.dependencies?.let { AppDependencies() }),
                )
            }
        }
    }
}
