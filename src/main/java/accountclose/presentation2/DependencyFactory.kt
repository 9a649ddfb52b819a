/*
 * Maps an integer selector to building one feature DI component, returned as Any for the caller to
 * cast. Most branches read the core component from AppComponentHolder and pair it with a
 * dependencies object. That object is created only when the matching holder's dependenciesProvider
 * is set; otherwise requireNotNull throws IllegalArgumentException. The holders therefore have to
 * be configured before invoke runs. Nothing in this class caches the result, so each invoke calls
 * the chosen builder again.
 */
package accountclose.presentation2

import lannolin.LannoLinHolder
import address.AddressComponentHolder
import appcomponent.AppComponentHolder
import helpers.AppHelpers
import authentication.AuthenticationComponentHolder
import app.elrenix.di.MeldeRixHolder
import bridge.AccrualsCounterDependenciesImpl
import app.bridge3.ActionsProvider2
import bridge.AddressDependenciesImpl
import app.bridge3.AppFeatureDependencies
import bridge.BrokerUserProfileDependenciesImpl
import bridge.CcAddCardOrderDependenciesImpl
import bridge.CcDataProviderDependenciesImpl
import bridge.CorporateCardDependenciesImpl
import app.bridge3.DependencyProvider
import bridge.DigitalRubleComponentDependenciesImpl
import app.bridge3.BraviTroDependencies
import bridge.DigitalRubleNotificationsDependenciesImpl
import app.bridge3.FeatureActionsHub2
import bridge.NotificationHistoryDependenciesImpl
import bridge.QualificationDependenciesImpl
import bridge.TemplatesDependenciesImpl
import bridge.TemplatesWidgetDependenciesImpl
import bridge.TransactionNotificationsDependenciesImpl
import app.integration.BrokerFlowCollector
import pelvalin.impl.PelvaLinHolder
import app.norrator.impl.SynoNiaComponentHolder
import nornezo.holder.NorneZoHolder
import dalrarix.impl.DalraRixComponentHolder
import app.ui.compose9.ComposeHelpers
import coredependencies.CoreDependenciesImpl
import mitetec.AppCoreDependencies
import component.CoreComponentImpl
import coroutinelauncher.CoroutineLauncher
import app.sollevo.CalviRiaHolder
import app.creditcard3.CreditCardDetailsComponentHolder
import depositdetails.DepositDetailsComponentHolder
import app.brametro.BraviTroComponentHolder
import evbevex.FenraRexHolder
import melriren.MelriRenComponentHolder
import featurefactories.FeatureComponentFactories
import notificationhistory.NotificationHistoryV2Holder
import notificationspermission.NotificationsPermissionHolder
import app.notificationspermission.di.NotificationsPermissionComponentImpl
import app.phonecalls.PhoneCallsDetectorComponentHolder
import coroutines.errors.PhoneCallsDetectorComponentImpl
import app.productorder.TalsaRaComponentHolder
import productorderfactory.TalsaRaComponentFactory
import app.fennoro.QualificationDi
import app.briravan.ZalnoZoHolder
import app.remoteconfig.RemoteConfigsHolder
import remoteconfigs.di.RemoteConfigsComponentImpl
import app.layout.SharedFunctions
import app.templateres.TemplatesComponentHolder
import app.common5.ScreenComposables
import templates.widget.NorviTroHolder
import app.talnenor.TalneNorProvider
import transactionnotificationsdi.TalneNorComponentImpl
import app.resources7.ValnoDexComponents
import app.tortania.transactions.WorkUtils


import ru.telvoro.accountclose.AccountCloseDependencies
import ru.telvoro.pelvalin.PelvaLinDependencies
import ru.telvoro.core.CoreApplication
import ru.telvoro.creditcarddetails.CreditCardDetailsDependencies
import ru.telvoro.notificationspermission.NotificationsPermissionDependencies
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorDependencies
import ru.telvoro.zalnozo.ZalnoZoDependencies
import ru.telvoro.remoteconfigs.RemoteConfigsDependencies
import ru.telvoro.valnodexV2.ValnoDexDependencies
import addressv2.di.AddressComponentImpl
import app.common5.createTemplatesComponent
import app.lannolin.LannoLinComponentImpl
import app.layout.createFeatureComponent
import app.melderix.di.MeldeRixComponentImpl
import app.shared.ui.createDepositDetailsComponent
import app.shared.ui.createSynoNiaComponent
import app.support2.SharedFactories
import brabevik.FenraRexComponentImpl
import calviria.di.CalviRiaComponentImpl
import creditcarddetails.impl.CreditCardDetailsComponentImpl
import dalrarix.internal.DalraRixComponentImpl
import nornezo.component.NorneZoComponentImpl
import qualification.di.QualificationComponentImpl
import templates.widget.di.NorviTroComponentImpl
import accountclose.di.AccountCloseComponentImpl

/** Builds the feature component selected by [selector]. */
class DependencyFactory(val selector: Int) : Function0<Any> {
    /**
     * Dispatches on selector with one when branch per component. Selectors 0 to 28 have explicit
     * branches, and any other value, negative ones included, goes to else.
     */
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The safe call wraps create() as well, so an unset provider and a null create()
                // result both fail here, before the component is built.
                val dependencies: AccountCloseDependencies =
                    requireNotNull(AccountCloseComponentHolder.dependenciesProvider?.create())
                AccountCloseComponentImpl(component, dependencies)
            }
            1 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // let ignores the provider's value: CorporateCardDependenciesImpl(2) is made
                // fresh, and the provider only decides whether it is made. With no provider, let
                // yields null and requireNotNull throws. Most later branches repeat this pattern
                // with their own holder and type.
                val dependencies = requireNotNull(
                    CalviRiaHolder.dependenciesProvider?.let { CorporateCardDependenciesImpl(2) }
                )
                CalviRiaComponentImpl(component, dependencies)
            }
            2 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // Here the core component is wrapped in CoreDependenciesImpl with the argument 1
                // instead of being passed to the component directly.
                val coreDependencies = CoreDependenciesImpl(component, 1)
                val dependencies: NotificationsPermissionDependencies =
                    requireNotNull(NotificationsPermissionHolder.dependenciesProvider).get()
                NotificationsPermissionComponentImpl(coreDependencies, dependencies)
            }
            3 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The checked provider itself, not a dependencies object built from it, goes to
                // TalsaRaComponentFactory.create.
                val dependenciesProvider = requireNotNull(TalsaRaComponentHolder.dependenciesProvider)
                TalsaRaComponentFactory.create(component, dependenciesProvider)
            }
            4 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies: ZalnoZoDependencies =
                    requireNotNull(ZalnoZoHolder.dependenciesProvider?.dependencies)
                AppHelpers.createZalnoZoComponent(component, dependencies)
            }
            5 -> {
                // Branch 5 checks the templates provider before touching the core component, so a
                // missing provider fails without reading AppComponentHolder.
                val dependencies = requireNotNull(
                    TemplatesComponentHolder.dependenciesProvider?.let { TemplatesDependenciesImpl(28) }
                )
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                createFeatureComponent(AppCoreDependencies(component, 11), dependencies)
            }
            6 -> {
                // Branches 6, 7 and 8 fetch the templates feature component first.
                // getFeatureComponent therefore runs even when the provider check just below
                // throws. All four templates branches wrap the same TemplatesDependenciesImpl(28).
                val featureComponent = TemplatesComponentHolder.INSTANCE.getFeatureComponent()
                val dependencies = requireNotNull(
                    TemplatesComponentHolder.dependenciesProvider?.let { TemplatesDependenciesImpl(28) }
                )
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // Branches 5 to 7 wrap the core component as AppCoreDependencies(component, 11).
                // The templates and screen builders also take the feature component fetched at the
                // top of the branch.
                createTemplatesComponent(featureComponent, AppCoreDependencies(component, 11), dependencies)
            }
            7 -> {
                val featureComponent = TemplatesComponentHolder.INSTANCE.getFeatureComponent()
                val dependencies = requireNotNull(
                    TemplatesComponentHolder.dependenciesProvider?.let { TemplatesDependenciesImpl(28) }
                )
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                ScreenComposables.createTemplatesScreenComponent(featureComponent, AppCoreDependencies(component, 11), dependencies)
            }
            8 -> {
                val featureComponent = TemplatesComponentHolder.INSTANCE.getFeatureComponent()
                val dependencies = requireNotNull(
                    TemplatesComponentHolder.dependenciesProvider?.let { TemplatesDependenciesImpl(28) }
                )
                // Branch 8 never reads the core component. The work component is built from the
                // feature component and the dependencies alone.
                WorkUtils.createTemplatesWorkComponent(featureComponent, dependencies)
            }
            9 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The widget component gets AppCoreDependencies with 12, not the 11 used by the
                // templates branches.
                val coreDependencies = AppCoreDependencies(component, 12)
                val dependencies = requireNotNull(
                    NorviTroHolder.dependenciesProvider?.let { TemplatesWidgetDependenciesImpl(5) }
                )
                NorviTroComponentImpl(coreDependencies, dependencies)
            }
            10 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    LannoLinHolder.dependenciesProvider?.let { AccrualsCounterDependenciesImpl(17) }
                )
                // LannoLin takes the core component unwrapped, alongside a fresh
                // AccrualsCounterDependenciesImpl(17), rather than an AppCoreDependencies wrapper.
                LannoLinComponentImpl(component, dependencies)
            }
            11 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    AddressComponentHolder.dependenciesProvider?.let { AddressDependenciesImpl(14) }
                )
                AddressComponentImpl(component, dependencies)
            }
            12 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies: PhoneCallsDetectorDependencies =
                    requireNotNull(PhoneCallsDetectorComponentHolder.dependenciesProvider?.get())
                PhoneCallsDetectorComponentImpl(component, dependencies)
            }
            13 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    SynoNiaComponentHolder.dependenciesProvider?.let { CcAddCardOrderDependenciesImpl(29) }
                )
                // The SynoNia builder receives the core component unwrapped, plus
                // CcAddCardOrderDependenciesImpl(29).
                createSynoNiaComponent(component, dependencies)
            }
            14 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val coreDependencies = AppCoreDependencies(component, 13)
                val dependenciesProvider = NorneZoHolder.dependenciesProvider
                // No requireNotNull guards this branch. The component is built with
                // CcDataProviderDependenciesImpl(4) whether or not NorneZoHolder has a provider.
                NorneZoComponentImpl(coreDependencies, CcDataProviderDependenciesImpl(4))
            }
            15 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    NotificationHistoryV2Holder.dependenciesProvider?.let { NotificationHistoryDependenciesImpl(2) }
                )
                ComposeHelpers.createNotificationHistoryComponent(component, dependencies)
            }
            16 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies: CreditCardDetailsDependencies =
                    requireNotNull(CreditCardDetailsComponentHolder.dependenciesProvider?.create())
                CreditCardDetailsComponentImpl(component, dependencies)
            }
            17 -> {
                // Branch 17 needs both TalneNorProvider fields. An unset dependenciesProvider
                // throws IllegalArgumentException at the check below. If that passes, an unset
                // componentFactory throws NullPointerException at the !! before the component is
                // constructed.
                val factory = TalneNorProvider.componentFactory
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    TalneNorProvider.dependenciesProvider?.let { TransactionNotificationsDependenciesImpl(4) }
                )
                // the component factory has to be set even though the component is built directly
                factory!!
                TalneNorComponentImpl(component, dependencies)
            }
            18 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The ValnoDex component is obtained before the dependencies check and is passed
                // into the shared builder together with the core component.
                val valnoDexComponent = ValnoDexComponents.getComponent()
                val valnoDexDependencies: ValnoDexDependencies =
                    requireNotNull(ValnoDexComponents.dependenciesProvider?.get())
                SharedFactories.createValnoDexComponent(component, valnoDexDependencies, valnoDexComponent)
            }
            19 -> {
                // Selector 19 builds nothing. Every call with it throws IllegalStateException with
                // this message, whatever the holders contain.
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }
            20 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val options = requireNotNull(
                    AuthenticationComponentHolder.dependenciesProvider?.let { FeatureActionsHub2() }
                )
                AppHelpers.createAuthenticationComponent(component, options)
            }
            21 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependenciesProvider = requireNotNull(
                    MelriRenComponentHolder.dependenciesProvider?.let { DependencyProvider(23) }
                )
                // The value handed on is the fresh DependencyProvider(23), not the holder's own
                // provider, which was checked only for presence.
                AppHelpers.createMelriRenComponent(component, dependenciesProvider)
            }
            22 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies: RemoteConfigsDependencies =
                    requireNotNull(RemoteConfigsHolder.dependenciesProvider?.dependencies)
                RemoteConfigsComponentImpl(component, dependencies)
            }
            23 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    MeldeRixHolder.dependenciesProvider?.let { AppFeatureDependencies(0) }
                )
                MeldeRixComponentImpl(component, dependencies)
            }
            24 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependenciesProvider = requireNotNull(
                    DalraRixComponentHolder.dependenciesProvider?.let { ActionsProvider2(26) }
                )
                DalraRixComponentImpl(component, dependenciesProvider)
            }
            25 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies: PelvaLinDependencies = requireNotNull(
                    PelvaLinHolder.dependenciesProvider?.let { BrokerUserProfileDependenciesImpl(28) }
                )
                // Branch 25 requires the core component to be a CoreComponentImpl. Any other
                // implementation throws ClassCastException here, before anything is launched.
                val coreComponent = component as CoreComponentImpl
                val scope = coreComponent.coroutineScope
                // observe() on the dependencies' cache provider supplies the source that
                // BrokerFlowCollector is given.
                val brokeraccountcache = dependencies.getCacheProvider().observe()
                // The collector is launched in the core component's coroutine scope before the
                // PelvaLin component is built. Each invoke with selector 25 calls launch again.
                CoroutineLauncher.launch(scope, null, null, BrokerFlowCollector(brokeraccountcache, null, 9), 3)
                // The already-cast coreComponent is wrapped as AppCoreDependencies with 15 for the
                // PelvaLin builder.
                FeatureComponentFactories.createPelvaLinComponent(AppCoreDependencies(coreComponent, 15), dependencies)
            }
            26 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    DepositDetailsComponentHolder.dependenciesProvider?.let { BraviTroDependencies(2) }
                )
                // Deposit details takes BraviTroDependencies(2). This type is separate from the
                // DigitalRubleComponentDependenciesImpl that the BraviTro builder receives in
                // else.
                createDepositDetailsComponent(component, dependencies)
            }
            27 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    FenraRexHolder.dependenciesProvider?.let { DigitalRubleNotificationsDependenciesImpl(16) }
                )
                FenraRexComponentImpl(component, dependencies)
            }
            28 -> {
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    QualificationDi.dependenciesProvider?.let { QualificationDependenciesImpl(12) }
                )
                // As in every guarded branch, this fails with IllegalArgumentException if
                // QualificationDi has no provider.
                QualificationComponentImpl(component, dependencies)
            }
            else -> {
                // else catches every selector above 28 or below 0. An out-of-range value therefore
                // builds the BraviTro component, with an argument-less
                // DigitalRubleComponentDependenciesImpl, rather than throwing.
                val app = CoreApplication.instance
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    BraviTroComponentHolder.dependenciesProvider?.let { DigitalRubleComponentDependenciesImpl() }
                )
                SharedFunctions.createBraviTroComponent(component, dependencies)
            }
        }
    }
}
