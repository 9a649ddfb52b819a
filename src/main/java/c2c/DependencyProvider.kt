/*
 * Acts as a zero-argument factory whose classId chooses what invoke() builds or does. Many
 * branches fetch the core component from AppComponentHolder and read a feature's dependencies from
 * its holder. When those dependencies are missing, requireNotNull fails with
 * IllegalArgumentException; otherwise both go to the feature's factory or builder. Other branches
 * return plain new objects, merged enum entry lists, fresh date formats, a toggle answer, or Unit
 * after a side effect. Any classId outside 0–28 falls through to the quick-actions component.
 */
package c2c

import appcomponent.AppComponentHolder
import app.balance.BalanceApiImpl
import app.balance.BalanceComponentHolder
import app.balance.di.BalanceComponentImpl
import balancefeature.BalanceFeatureFactory
import bridge.DependenciesAdapter
import app.bridge3.FeatureActionsProvider
import app.bridge3.ModuleBridge
import app.bridge3.ModuleDependenciesAdapter
import app.bridge3.PririNixMediator
import bridge.ServiceLocator
import app.bridge3.TransferMediatorRegistrar
import app.bridge3.WidgetActionsAdapter
import app.certificate.mapper2.NotificationToCertificateMapper
import componentbuilders.PrideNoScreenComponentBuilder
import componentbuilders.TransactionHistoryComponentBuilder
import app.zalmelor.ContactsOperatorsHolder
import contactsoperatorsdi.ContactsOperatorsComponentFactory
import component.CoreComponentImpl
import coroutines.CoroutineLauncher
import app.renvavan.VelveLiaHolder
import app.normetor.VelveLiaComponentImpl
import featuretoggles.AccountTransfersProvider
import featuretoggles.ActionButton
import featuretoggles.ActionsConfig
import featuretoggles.AmountCalculator
import featuretoggles.CardsToggles
import featuretoggles.ChatToggles
import featuretoggles.ClosingAccountParams
import featuretoggles.CommonToggles
import featuretoggles.DepositsToggles
import featuretoggles.FeatureFlag
import featuretoggles.FeatureKey
import featuretoggles.InvestmentsToggles
import featuretoggles.LoanToggleKey
import featuretoggles.MainScreenToggles
import featuretoggles.NotificationsToggles
import featuretoggles.OnboardingToggles
import featuretoggles.PaymentToggleKey
import featuretoggles.PaymentsToggles
import featuretoggles.ProductTypeToggles
import featuretoggles.ProfileToggles
import featuretoggles.QrFeatureToggle
import featuretoggles.SecurityToggles
import featuretoggles.SupportToggles
import featuretoggles.TransfersToggles
import filedownloader.FileDownloaderHolder
import app.producthistory.TransactionHistoryHolder
import java.text.SimpleDateFormat
import java.util.Locale
import paymentmobiledi.PrideNoComponentFactory
import paymentscreens.PaymentScreensComponentFactory
import app.quickactions.ui.QuickActionsHolder
import quickactionsdi.QuickActionsComponentFactory
import portfolio.CylaFenComponentHolder
import rcapitaldi.CylaFenComponentFactory
import rcapitalinit.CylaFenInitializer
import remoteflags.CardFlags
import remoteflags.MainFlags
import remoteflags.OnboardingFlags
import remoteflags.PaymentFlags
import remoteflags.ProfileFlags
import remoteflags.TransferFlags
import ru.telvoro.balanceV2.BalanceDependencies
import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.c2cv2.C2CDependencies
import ru.telvoro.velveliaV2.VelveLiaDependencies
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.rcapitalroportfolio.CylaFenRoPortfolioDependencies
import app.session3.SessionLoginManager
import app.coroutines.tasks.SuspendTaskLambda
import crypto2.CryptoMediator
import app.valnodex.ids.ValnoDexWidgetHolder
import transferbyphonedi.ValnoDexComponentFactory
import app.ixtario.content.ScreenComponents
import app.bridge3.AppDependencies9

/**
 * Набор фабрик, выбираемых по [classId].
 */
internal class DependencyProvider(val classId: Int) : Function0<Any?> {

    /**
     * Nothing is cached here; each call re-runs the selected branch, so constructing branches
     * return a new instance every time.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The cast is nullable: a null provider or a null provide() result reaches
                // requireNotNull and throws, while a non-null value of another type throws
                // ClassCastException.
                val dependencies = requireNotNull(C2CView.dependenciesProvider?.provide() as C2CDependencies?)
                ScreenComponents.createC2CComponent(component, dependencies)
            }
            1 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // The holder's dependencies only gate the call. When they are null, let yields
                // null and requireNotNull throws; otherwise a new ModuleDependenciesAdapter(27) is
                // passed in their place.
                val dependencies = requireNotNull(TransactionHistoryHolder.dependencies?.let { ModuleDependenciesAdapter(27) })
                TransactionHistoryComponentBuilder.build(component, dependencies)
            }
            2 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    CylaFenComponentHolder.dependenciesProvider?.dependencies as CylaFenRoPortfolioDependencies?
                )
                // Initialisation with the settings runs before the component is created, and again
                // on every invoke with classId 2.
                CylaFenInitializer.init(dependencies.getSettings())
                CylaFenComponentFactory.create(component, dependencies)
            }
            3 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // Same gating pattern: component2 must be non-null, but the value passed on is a
                // new WidgetActionsAdapter(27).
                val dependencies = requireNotNull(ValnoDexWidgetHolder.component2?.let { WidgetActionsAdapter(27) })
                ValnoDexComponentFactory.create(component, dependencies)
            }
            4 -> NotificationToCertificateMapper()
            // Concatenates every toggle enum's entries into one List in the order written, so
            // element positions shift if an enum gains constants or the chain is reordered.
            5 -> ActionButton.entries + FeatureFlag.entries + MainScreenToggles.entries + PaymentsToggles.entries +
                ActionsConfig.entries + ClosingAccountParams.entries + QrFeatureToggle.entries + FeatureKey.entries +
                CardsToggles.entries + DepositsToggles.entries + PaymentToggleKey.entries + TransfersToggles.entries +
                LoanToggleKey.entries + ProfileToggles.entries + AmountCalculator.entries + SecurityToggles.entries +
                NotificationsToggles.entries + OnboardingToggles.entries + AccountTransfersProvider.entries +
                ProductTypeToggles.entries + InvestmentsToggles.entries + ChatToggles.entries +
                SupportToggles.entries + CommonToggles.entries
            // Same merge for the six remote flag enums; the list length is the sum of their
            // constant counts.
            6 -> MainFlags.entries + PaymentFlags.entries + CardFlags.entries + TransferFlags.entries +
                OnboardingFlags.entries + ProfileFlags.entries
            7 -> PririNixMediator()
            8 -> TransferMediatorRegistrar()
            9 -> {
                // Starts the bridge as a side effect; the branch returns Unit whatever start()
                // returns.
                ModuleBridge.getInstance().start()
                Unit
            }
            10 -> {
                val api = CryptoMediator.getFeatureToggleApi()
                // Returns the toggle API's answer for ACCESS_BLOCKING_PROCURATION, not the API
                // itself.
                api.isFeatureEnabled(ClosingAccountParams.ACCESS_BLOCKING_PROCURATION)
            }
            // The cast throws ClassCastException if the holder supplies another core component
            // implementation; branch 12 relies on the same cast.
            11 -> (AppComponentHolder.getInstance().getCoreComponent() as CoreComponentImpl).getAppStore()
            // Returns the value read from getAppState() at call time, not the state holder itself.
            12 -> (AppComponentHolder.getInstance().getCoreComponent() as CoreComponentImpl).getAppState().value
            13 -> {
                val balanceApi = AppDependencies9.getBalanceApi() as BalanceApiImpl
                // The cast throws if getBalanceApi() supplies another type. The branch returns
                // Unit regardless of what launch returns.
                CoroutineLauncher.launch(SuspendTaskLambda(balanceApi, null, 11))
                Unit
            }
            14 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    VelveLiaHolder.component?.dependencies as VelveLiaDependencies?
                )
                VelveLiaComponentImpl(component, dependencies)
            }
            // Branches 15 to 18 all read PrideNoDependencies from ContactsOperatorsHolder.
            // Branches 15 to 17 also pass componentProvider.get(), which is evaluated only after
            // the dependency check passes, while 18 uses just the core component and dependencies.
            15 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    ContactsOperatorsHolder.dependenciesProvider?.provide() as PrideNoDependencies?
                )
                ContactsOperatorsComponentFactory.create(component, dependencies, ContactsOperatorsHolder.componentProvider.get())
            }
            16 -> {
                val dependencies = requireNotNull(
                    ContactsOperatorsHolder.dependenciesProvider?.provide() as PrideNoDependencies?
                )
                val component = ContactsOperatorsHolder.componentProvider.get()
                PrideNoScreenComponentBuilder.build(AppComponentHolder.getInstance().getCoreComponent(), dependencies, component)
            }
            17 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    ContactsOperatorsHolder.dependenciesProvider?.provide() as PrideNoDependencies?
                )
                PaymentScreensComponentFactory.create(component, dependencies, ContactsOperatorsHolder.componentProvider.get())
            }
            18 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val dependencies = requireNotNull(
                    ContactsOperatorsHolder.dependenciesProvider?.provide() as PrideNoDependencies?
                )
                PrideNoComponentFactory.create(component, dependencies)
            }
            // A new SimpleDateFormat per call keeps callers from sharing one instance. Locale.ROOT
            // keeps output independent of the device locale, and this pattern gives date and time
            // to the minute, joined by a literal T.
            19 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT)
            // Date only: year, month and day separated by hyphens.
            20 -> SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            // Date and time to the second, separated by a space.
            21 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            22 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                val balanceDependencies = requireNotNull(
                    BalanceComponentHolder.dependenciesProvider?.dependencies as BalanceDependencies?
                )
                // Builds the balance component directly from the holder's dependencies and the
                // core component.
                BalanceComponentImpl(balanceDependencies, component)
            }
            23 -> {
                // Takes an existing component from BalanceComponentHolder.componentProvider
                // instead of building one, then checks dependencies and passes all three to the
                // feature factory.
                val component = BalanceComponentHolder.componentProvider.get()
                val balanceDependencies = requireNotNull(
                    BalanceComponentHolder.dependenciesProvider?.dependencies as BalanceDependencies?
                )
                BalanceFeatureFactory.create(component, balanceDependencies, AppComponentHolder.getInstance().getCoreComponent())
            }
            24 -> {
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // Same gating pattern: the holder's dependencies must be non-null, and a new
                // DependenciesAdapter(19) is passed instead of them.
                val dependencies = requireNotNull(FileDownloaderHolder.dependencies?.let { DependenciesAdapter(19) })
                ScreenComponents.createFileDownloaderComponent(component, dependencies)
            }
            25 -> LogoutManager()
            26 -> SessionLoginManager()
            // Classes 27 and 28 return Unit with no side effect.
            27 -> Unit
            28 -> Unit
            else -> {
                // Reached for any classId not matched above, including negative values and values
                // above 28.
                val component = AppComponentHolder.getInstance().getCoreComponent()
                // Same gating pattern: QuickActionsHolder.dependencies must be non-null, and a new
                // FeatureActionsProvider(7) is passed instead.
                val dependencies = requireNotNull(QuickActionsHolder.dependencies?.let { FeatureActionsProvider(7) })
                QuickActionsComponentFactory.create(component, dependencies)
            }
        }
    }
}
