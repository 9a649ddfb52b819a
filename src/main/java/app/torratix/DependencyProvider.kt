/*
 * Maps an integer id to a feature component, dependency object or shared value, running the chosen
 * branch each time the instance is invoked. Most ids follow one shape. The branch fetches the core
 * component from AppComponentHolder and checks that a static field on a feature holder is
 * non-null. It then builds that feature's dependencies object and hands both to a constructor or
 * factory function. When the holder field is null the branch throws IllegalArgumentException
 * instead of returning null. A few ids instead return a key store, a mapper or an existing
 * instance, and id 28 also starts a background message collector as a side effect.
 */
package app.torratix

import account.details.ui.AccountDetailsComponentHolder
import accountclose.presentation2.AccountCloseComponentHolder
import advent.AdventComponentHolder
import app.appeals.AppealsComponentHolder
import app.auth4.SsoHolder
import app.bridge3.AccountDetailsActions2
import app.bridge3.ActionsFactory
import app.bridge3.ActionsProvider
import app.bridge3.AppDependencies
import app.bridge3.AppDependencies10
import app.bridge3.AppDependencies2
import app.bridge3.AppDependencies5
import app.bridge3.CardDetailsDependencies
import app.bridge3.QualeTraDependenciesImpl
import app.bridge3.DependenciesProvider
import app.bridge3.BraviTroActions2
import app.bridge3.FeatureActionsImpl
import app.bridge3.MultiActions
import app.bridge3.MultiFeatureActions
import app.bridge3.MultiScreenActions
import app.bridge3.ProductsActionsAdapter
import app.oblatia.OblaTiaDi
import app.ixtario.content.ScreenComponents
import app.ixtario.ui.AppHelper
import app.carddetails4.CardDetailsCommonHolder
import app.tortezo.di.TorteZoComponentHolder
import appcomponent.AppComponentHolder
import app.mitetec.AppCoreDependencies
import belbevo.BraviTroPasswordComponentHolder
import app.evbevex.BraviTroRequisitesHolder
import app.normetor.VelveLiaComponentImpl
import helpers.AppHelpers
import app.integration.BrokerFlowCollector
import app.keystore.KeyStoreHolder
import app.layout.createAdventComponent
import app.mainv2.MainV2ComponentHolder
import app.lanroria.LanroRiaComponentHolder
import app.beltatix.BeltaTixComponentHolder
import app.paymentproviders.impl.PaymentProvidersFactory
import app.zendevik.wiring.ZendeVikStateHolder
import quarara.QuaraRaComponentHolder
import app.screens.carddetails4.wiring.CardDetailsComponentHolder
import app.shared.ui.ComposeUtils
import app.evrezo.EvreZoComponentHolder
import app.support2.SharedFactories
import app.switchui.createAlreLioComponent
import sso.provider.RefreshTokenRepository
import app.ui.compose9.createTorteZoModule
import app.ui.compose9.createLanroRiaModule
import welcome.component.WelcomeComponentImpl
import app.welcome.res.WelcomeComponentHolder
import bottomsheet2.ComponentBuilders
import coroutines5.CoroutineLauncher
import norviro.NorviRoHolder
import velvelia.mapping.DefaultVelveLiaMapper
import velvelia.mapping.StubVelveLiaMapper
import java.security.KeyStore
import loandetails.impl.LoanDetailsComponentHolder
import ru.telvoro.core.di.CoreComponent
import promotions.navigation.PromotionsComponentHolder
import ru.telvoro.accountclose.AccountCloseDependencies
import ru.telvoro.oblatia.OblaTiaDependencies
import ru.telvoro.tortezo.TorteZoDependencies
import ru.telvoro.mainv2.MainV2Dependencies
import ru.telvoro.velvitia.BeltaTixDependencies
import ru.telvoro.zendevik.ZendeVikDependencies
import ru.telvoro.evrezo.di.EvreZoDependencies
import ru.telvoro.welcome.WelcomeDependencies
import alrelio.widget.AlreLioComponentHolder
import taxdeduction.TaxDeductionHolder
import accountdetails.di.AccountDetailsComponentImpl
import app.di5.OblaTiaComponentImpl
import app.loandetails.factory.LoanDetailsComponentImpl
import app.mainv2.di.MainV2ComponentImpl
import app.shared.ui.createBraviTroRequisitesComponent
import app.shared.ui.createQuaraRaComponent
import app.ui.compose12.UiHelpers
import beltaTix.BeltaTixComponentImpl
import promotions.PromotionsComponentImpl
import smartid.EvreZoComponentImpl
import uicommon.createPaymentProvidersComponent
import uicommon.createTaxDeductionComponent
import uicommon.createZendeVikComponent
import accountclose.di.AccountCloseComponentImpl

/**
 * Builds the component or value selected by [id] on demand.
 */
class DependencyProvider(
    val id: Int
) : () -> Any? {

    /**
     * The VelveLiaComponentImpl argument is neither stored nor read. This constructor always
     * yields a provider for id 23, the StubVelveLiaMapper branch.
     */
    constructor(velveLia: VelveLiaComponentImpl) : this(23)

    /**
     * Nothing is cached between calls, so each call re-runs the selected branch and callers that
     * need one shared instance must keep the result themselves. The return type is Any?, so each
     * caller casts to the type its id produces.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // The core component is fetched before the guard check, so
                // AppComponentHolder.get() must already work even for a call that then ends in the
                // exception.
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // The holder field is only tested for null and its value is not passed on. When it
                // is set, a new QualeTraDependenciesImpl is built. When it is null, the elvis
                // operator turns that null into IllegalArgumentException. The same guard shape
                // repeats in most branches below with different holder fields and dependency
                // types.
                val dependencies =
                    (if (SybeZaComponent21.dependenciesProvider != null) QualeTraDependenciesImpl() else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                SharedFactories.createQualeTraComponent(
                    component,
                    dependencies
                )
            }

            1 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // The guard reads KeyStoreHolder.dependenciesProvider, while the object built on
                // success is a ProductsActionsAdapter, handed on together with the core component.
                val dependencies =
                    (if (KeyStoreHolder.dependenciesProvider != null) ProductsActionsAdapter(0x12) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                AppHelpers.createComponent(
                    component,
                    dependencies
                )
            }

            2 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Unlike the other branches, the core component is first wrapped in
                // AppCoreDependencies with the argument 9, and that wrapper, not the raw
                // component, goes to the factory.
                val coreDependencies =
                    AppCoreDependencies(
                        component,
                        9
                    )
                // The guard here reads NorviRoHolder.componentRef, a different field from the
                // NorviRoHolder.instance used unguarded by ids 3 and 4.
                val actions =
                    (if (NorviRoHolder.componentRef != null) MultiActions(0x16) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                ScreenComponents.createComponent(
                    coreDependencies,
                    actions
                )
            }

            // No null guard here. This branch relies on NorviRoHolder.instance already
            // being usable.
            3 -> ComponentBuilders.createFromNorviRo(
                NorviRoHolder.instance.norviRoComponent
            )

            // This reads NorviRoHolder.instance the same way as id 3, but builds the result
            // through ComposeUtils instead of ComponentBuilders.
            4 -> ComposeUtils.createNorviRoComponent(
                NorviRoHolder.instance.norviRoComponent
            )

            5 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val dependencies =
                    (if (PromotionsComponentHolder.component != null) AppDependencies2(0x8) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                // A direct constructor call, so every invocation of id 5 returns a new
                // PromotionsComponentImpl.
                PromotionsComponentImpl(
                    component,
                    dependencies
                )
            }

            6 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val dependencies =
                    (if (LanroRiaComponentHolder.componentProvider != null) FeatureActionsImpl(0xd) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createLanroRiaModule(
                    component,
                    dependencies
                )
            }

            // Returns the object held in RefreshTokenRepository.instance without fetching the core
            // component or checking any holder.
            7 -> RefreshTokenRepository.instance

            8 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // When the holder supplies a provider, its create() result is cast to
                // BeltaTixDependencies. Only a null provider reaches the IllegalArgumentException.
                // A create() result that is null or of another type fails the cast with an
                // exception of its own. Ids 9, 12, 13, 22, 27 and the fallback branch use this
                // same provider shape.
                val provider = BeltaTixComponentHolder.dependenciesProvider
                val dependencies =
                    (if (provider != null) provider.create() as BeltaTixDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                BeltaTixComponentImpl(
                    component,
                    dependencies
                )
            }

            9 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = TorteZoComponentHolder.dependenciesProvider
                val dependencies =
                    (if (provider != null) provider.create() as TorteZoDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createTorteZoModule(
                    component,
                    dependencies
                )
            }

            10 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // DependenciesProvider, imported from app.bridge3, is a separate type from this
                // DependencyProvider class.
                val dependencies =
                    (if (LoanDetailsComponentHolder.componentProvider != null) DependenciesProvider(0x6) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                LoanDetailsComponentImpl(
                    component,
                    dependencies
                )
            }

            11 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by AlreLioComponentHolder.alreLioComponent. AppDependencies is built
                // with no constructor argument.
                val dependencies =
                    (if (AlreLioComponentHolder.alreLioComponent != null) AppDependencies() else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createAlreLioComponent(
                    component,
                    dependencies
                )
            }

            12 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = EvreZoComponentHolder.componentHolder
                val dependencies =
                    (if (provider != null) provider.create() as EvreZoDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                EvreZoComponentImpl(
                    component,
                    dependencies
                )
            }

            13 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = MainV2ComponentHolder.component
                val dependencies =
                    (if (provider != null) provider.create() as MainV2Dependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                MainV2ComponentImpl(
                    component,
                    dependencies
                )
            }

            // Opens the Android key store. Any exception from getInstance or load is swallowed by
            // runCatching, so this id yields null instead of throwing, unlike the guarded ids.
            14 -> runCatching {
                KeyStore.getInstance("AndroidKeyStore").apply {
                    // A KeyStore must be loaded before it can be queried. Passing null loads the
                    // platform store without an input stream or password.
                    load(null)
                }
            }.getOrNull()

            15 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val dependencies =
                    (if (AccountDetailsComponentHolder.dependenciesProvider != null) AccountDetailsActions2() else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                AccountDetailsComponentImpl(
                    component,
                    dependencies
                )
            }

            16 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by TaxDeductionHolder.overrideComponent. The ActionsProvider built on
                // success is what createTaxDeductionComponent receives.
                val dependencies =
                    (if (TaxDeductionHolder.overrideComponent != null) ActionsProvider(0x10) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createTaxDeductionComponent(
                    component,
                    dependencies
                )
            }

            17 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by AdventComponentHolder.componentFactory. MultiFeatureActions is built
                // only when that field is set.
                val dependencies =
                    (if (AdventComponentHolder.componentFactory != null) MultiFeatureActions(0x16) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createAdventComponent(
                    component,
                    dependencies
                )
            }

            18 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()

                // The default UI config is created before the guard, so it is built even when the
                // branch then throws. The password factory takes it as a middle argument between
                // the core component and the actions.
                val appHelper: AppHelper =
                    UiHelpers.createDefaultConfig()

                val deps =
                    (if (BraviTroPasswordComponentHolder.componentProvider != null) BraviTroActions2(0x13) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                AppHelpers.createBraviTroPasswordComponent(
                    component,
                    appHelper,
                    deps
                )
            }

            19 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by AppealsComponentHolder.component. The resulting AppDependencies10
                // goes to ComponentBuilders.createAppealsComponent.
                val dependencies =
                    (if (AppealsComponentHolder.component != null) AppDependencies10(0x10) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                ComponentBuilders.createAppealsComponent(
                    component,
                    dependencies
                )
            }

            20 -> {
                val dependencies =
                    (if (CardDetailsCommonHolder.component != null) CardDetailsDependencies(0) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                // This factory takes the dependencies first and the core component second, the
                // reverse of the other branches. The core component is fetched only after the
                // guard passes.
                CardDetailsComponentHolder.createCardDetailsComponent(
                    dependencies,
                    AppComponentHolder
                        .get()
                        .getCoreComponent()
                )
            }

            21 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // The guard reads a field on the holder's INSTANCE object. BraviTroActions2 is
                // also built by id 18, with a different constructor argument.
                val dependencies =
                    (if (BraviTroRequisitesHolder.INSTANCE.braviTroRequisitesComponent != null) BraviTroActions2(25) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createBraviTroRequisitesComponent(
                    component,
                    dependencies
                )
            }

            22 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = ZendeVikStateHolder.componentHolder
                val dependencies =
                    (if (provider != null) provider.create() as ZendeVikDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createZendeVikComponent(
                    component,
                    dependencies
                )
            }

            // Also reached through the secondary constructor. The SSO API's items are read again
            // on each call and wrapped in a new StubVelveLiaMapper, with no holder guard and no
            // core component involved.
            23 -> {
                val items = SsoHolder
                    .getSsoApi()
                    .items()

                StubVelveLiaMapper(
                    items
                )
            }

            // Takes no inputs and has no guard, so a new DefaultVelveLiaMapper is returned on
            // every call.
            24 -> DefaultVelveLiaMapper()

            25 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by PaymentProvidersFactory.dependenciesProvider. AppDependencies5 is
                // built only when that field is non-null.
                val dependencies =
                    (if (PaymentProvidersFactory.dependenciesProvider != null) AppDependencies5(0x16) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createPaymentProvidersComponent(
                    component,
                    dependencies
                )
            }

            26 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // Guarded by QuaraRaComponentHolder.dependencies. The MultiScreenActions built on
                // success go to createQuaraRaComponent.
                val dependencies =
                    (if (QuaraRaComponentHolder.dependencies != null) MultiScreenActions(0x9) else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                createQuaraRaComponent(
                    component,
                    dependencies
                )
            }

            27 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = WelcomeComponentHolder.componentProvider
                val dependencies =
                    (if (provider != null) provider.create() as WelcomeDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                WelcomeComponentImpl(
                    component,
                    dependencies
                )
            }

            28 -> {
                val component =
                    AppComponentHolder.get().getCoreComponent()
                // This serves only as a check: an unset OblaTiaDi.component throws
                // NullPointerException. The value itself is discarded.
                OblaTiaDi.component!!

                // ActionsFactory is built unconditionally. The only guard in this branch is the
                // OblaTiaDi.component check just above.
                val dependencies: OblaTiaDependencies =
                    ActionsFactory(0x9)
                // Throws ClassCastException if the core component is not a CoreComponent.
                val renderer = component as CoreComponent
                // The coroutine scope comes from the core component, so the collector launched
                // below runs for as long as that scope does, independently of the component this
                // branch returns.
                val scope = renderer.coroutineScope
                // The message flow is taken from the dependencies before launching. Every
                // invocation of id 28 launches another collector on the same scope, in addition to
                // building a new component.
                val messages = dependencies
                    .messageSource()
                    .messagesFlow()

                // Collects broker messages for as long as the application scope lives.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    BrokerFlowCollector(messages, null, 8),
                    3
                )
                // The core component, now typed as CoreComponent, is wrapped in
                // AppCoreDependencies with the argument 10, in the same way id 2 wraps it with 9.
                OblaTiaComponentImpl(
                    AppCoreDependencies(
                        renderer,
                        10
                    ),
                    dependencies
                )
            }

            else -> {
                // Any id outside 0 through 28, including negative ones, lands here, so an unlisted
                // id builds an account-close component instead of failing.
                val component =
                    AppComponentHolder.get().getCoreComponent()
                val provider = AccountCloseComponentHolder.componentSource
                val dependencies =
                    (if (provider != null) provider.create() as AccountCloseDependencies else null)
                        ?: throw IllegalArgumentException("Required value was null.")

                AccountCloseComponentImpl(
                    component,
                    dependencies
                )
            }
        }
    }
}
