/*
 * Builds one object per factoryId on each invoke and returns it as Any?, so the caller must cast
 * the result. Most ids fetch the core component from AppComponentHolder, require that a feature
 * holder has been populated, and pass both to that feature's factory function. Ids 4 and 13 to 21
 * build networking and utility objects with no holder check. A holder left null makes invoke throw
 * IllegalArgumentException, so each feature holder must be set before its id is requested. invoke
 * itself keeps nothing between calls.
 */
package app.cq

import app.di.cylafen.CommonUtils2
import androidx.compose.foundation.layout.q_2
import app.bridge3.AppActionsImpl
import app.dependencies.AppDependenciesImpl
import app.bridge3.CardBlockDependenciesImpl
import app.bridge3.CardFlowActions
import ru.telvoro.codeword.CodeWordDependencies
import app.bridge3.DependenciesImpl
import app.norromex.BraviTroDependencies
import app.bridge3.FeatureActionsHub2
import app.bridge3.FeatureActionsImpl
import app.dependencies.SharedDependenciesImpl
import com.google.gson.GsonBuilder
import core.deps.AppCoreDependencies
import component.CoreComponentImpl
import appcomponent.AppComponentHolder
import ru.telvoro.featuretoggle.FeatureToggleCoreDependencies
import core.dependencies.FeatureToggleDi
import app.featuretoggle.di.FeatureToggleComponentImpl
import app.featuretoggle.di.FeatureToggleModuleImpl
import http.MediaTypes
import java.math.BigDecimal
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import interceptors2.InMemoryCookieJar
import network.session.SessionIdRepoImpl
import network.session.TelemetryRepositoryImpl
import crypto2.MutexHolder
import app.analytics.perf.PerformanceTimeTracker
import app.otp.di.CylaFenActionsProvider
import ru.telvoro.fenvirix.FenviRixDependencies
import ru.telvoro.core.network.BigDecimalTypeAdapter
import serialization.JsonFormats
import app.di.cylafen.createLoanRepaymentComponent
import app.feature.di.createSollaBexComponent
import telratec.TelraTecComponentImpl

/**
 * factoryId is fixed at construction and picks the single branch that every later invoke runs, so
 * one instance serves as the factory for exactly one kind of object.
 */
public class ComponentProvider(
    private val factoryId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 to 28 each map to their own branch. Any other value, negative ones included,
        // reaches else and builds the feature toggle component instead of failing.
        return when (factoryId) {
            0 -> {
                // The core component is fetched again on every call rather than held in a field,
                // so the branch uses whatever AppComponentHolder holds at that moment.
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                // The recurring ?: throw turns a null holder into IllegalArgumentException before
                // any component is built. Here that happens after SessionApiImpl.setSessionFlags
                // sets SessionComponents.component to null.
                val sessionDependency = SessionComponents.component?.dependencies
                    ?: throw IllegalArgumentException("Required value was null.")
                session.factories.SessionComponentImpl(core, sessionDependency)
            }

            1 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                // Unlike the let branches, this uses the value that provide() returns as the
                // dependency, as ids 6, 12 and 23 also do.
                val repaymentDependency = loanrepayment.impl.LoanRepaymentComponentHolder.component?.provide()
                    ?: throw IllegalArgumentException("Required value was null.")
                createLoanRepaymentComponent(core, repaymentDependency)
            }

            2 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                // Only the presence of the holder's component is checked. Its value is dropped and
                // a new CodeWordDependencies is passed instead, the same pattern as the later
                // branches that build DependenciesImpl, FeatureActionsImpl, CardFlowActions or
                // BraviTroDependencies.
                val dependency = app.codeword.api.CodeWordComponentHolder.component
                    ?.let { CodeWordDependencies() }
                    ?: throw IllegalArgumentException("Required value was null.")
                com.google.android.play.core.appupdate.b.b(core, dependency)
            }

            3 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val dep: FenviRixDependencies = fenvirix.FenviRixComponentHolder.component
                    ?.let { DependenciesImpl(8) }
                    ?: throw IllegalArgumentException("Required value was null.")
                // The cast throws ClassCastException if the core component is any other
                // implementation. The cast is needed to reach coroutineScope.
                val coreComponent = core as CoreComponentImpl
                val scope = coreComponent.coroutineScope
                val flow = dep.statusSource().statusFlow()
                // collect() with no action just keeps the status flow running inside the core
                // scope after this call returns. Each request for id 3 launches one more such
                // collector before the API is created.
                scope.launch { flow.collect() }
                app.ui.helpers3.AppHelpers.createFenviRixApi(coreComponent, dep)
            }

            4 -> {
                CylaFenActionsProvider(1)
                fenvirix.di.FenviRixComponentImpl()
            }

            5 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val acc = accountclose.AccountCloseComponentHolder.componentHolder
                    ?.let { DependenciesImpl(17) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.compose12.UiHelpers.createAccountCloseComponent(core, acc)
            }

            6 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val links = velsaVel.VelsaVelComponentHolder.componentFactory?.provide()
                    ?: throw IllegalArgumentException("Required value was null.")
                app.flows2.WhoCallsSdkFacade.createVelsaVel(core, links)
            }

            7 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val dd = app.resources.TelraTecComponentHolder.injectedComponent
                    ?.let { FeatureActionsImpl(26) }
                    ?: throw IllegalArgumentException("Required value was null.")
                TelraTecComponentImpl(core, dd)
            }

            8 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val blk = app.cardblock.CardBlockComponentHolder.component
                    ?.let { CardBlockDependenciesImpl() }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.binding7.UiUtils.createCardBlockComponent(core, blk)
            }

            9 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val checks = garronia.res.GarroNiaComponentProvider.componentCache
                    ?.let { CardFlowActions(9) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.state.ComposeHelpers.createGarroNiaFeature(core, checks)
            }

            10 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                // Here the core component is wrapped in AppCoreDependencies with 4 before it
                // reaches the factory. Id 12 does the same with 5.
                val inbox = AppCoreDependencies(core, 4)
                val scope = app.inbox.InboxComponentHolder.component
                    ?.let { AppActionsImpl(11) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.binding7.UiUtils.createInboxComponent(inbox, scope)
            }

            11 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                // The provider is read only so that a null value fails fast. The factory then
                // receives a new SharedDependenciesImpl(27), not the provider.
                app.contactbook.di.ContactBookComponentHolder.dependenciesProvider
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.state.ComposeHelpers.createContactBookFeature(core, SharedDependenciesImpl(27))
            }

            12 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val scope = AppCoreDependencies(core, 5)
                val cross = app.me2me.ui.Me2MeComponentHolder.me2MeComponentHolder?.provide()
                    ?: throw IllegalArgumentException("Required value was null.")
                app.support2.NavigationHelper.createMe2MeComponent(scope, cross)
            }

            13 -> {
                // Lenient mode accepts JSON that strict Gson rejects, such as unquoted names.
                // BigDecimal fields are read and written through BigDecimalTypeAdapter instead of
                // the default handling.
                GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(BigDecimal::class.java, BigDecimalTypeAdapter())
                    .create()
            }

            14 -> {
                PerformanceTimeTracker()
            }

            15 -> {
                MutexHolder()
            }

            16 -> {
                InMemoryCookieJar()
            }

            17 -> {
                // The id is assigned once at construction, so every repository returned by this
                // branch carries its own newly generated id.
                val ctx = SessionIdRepoImpl()
                ctx.sessionId = app.util.CommonUtils2.generateUuid("toString(...)")
                ctx
            }

            18 -> {
                TelemetryRepositoryImpl()
            }

            19 -> {
                val m0 = q_2(12)
                app.connection.StringUtils.buildJson(JsonFormats.defaultFormat, m0)
            }

            20 -> {
                val media = "application/json"
                // Parsing happens on every call, so each request for id 20 returns a freshly
                // parsed media type.
                MediaTypes.parse(media)
            }

            21 -> {
                app.connection.ConnectionSettings()
            }

            22 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val card = app.creditcard.ValsaRelComponentHolder.component
                    ?.let { AppDependenciesImpl(9) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.helpers3.AppHelpers.createValsaRelApi(core, card)
            }

            23 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val workspace = strategy.docs.BelviTorHolder.component?.provide()
                    ?: throw IllegalArgumentException("Required value was null.")
                com.bumptech.glide.d_2.p(core, workspace)
            }

            24 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val digital = app.bravitro.transfers.DaldeVanHolder.componentHolder
                    ?.let { BraviTroDependencies(7) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.binding7.UiHelpers.createBraviTroComponent(core, digital)
            }

            25 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val v = app.apiconfig.JaltaRoComponentHolder.component
                    ?.let { BraviTroDependencies(11) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.helpers3.AppHelpers.createBraviTroApi(core, v)
            }

            26 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val rub = app.bravitro.create.SollaBexComponentHolder.component
                    ?.let { BraviTroDependencies(24) }
                    ?: throw IllegalArgumentException("Required value was null.")
                createSollaBexComponent(core, rub)
            }

            27 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val cards = app.cardorder.CardOrderComponentHolder.component
                    ?.let { CardFlowActions(20) }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.compose9.createCardOrderModule(core, cards)
            }

            28 -> {
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val auto = meldalia.MeldaLiaDi.component
                    ?.let { FeatureActionsHub2() }
                    ?: throw IllegalArgumentException("Required value was null.")
                app.ui.helpers3.AppHelpers.createMeldaLiaApi(core, auto)
            }

            else -> {
                // The core component is wrapped with 0 and combined in the module with what
                // FeatureToggleDi provides. The component is then built from that module, so
                // FeatureToggleDi.component must be set first.
                val core = AppComponentHolder.getAppComponent().getCoreComponent()
                val mod = FeatureToggleCoreDependencies(core, 0)
                val head = FeatureToggleDi.component?.provide()
                    ?: throw IllegalArgumentException("Required value was null.")
                val one = FeatureToggleModuleImpl(mod, head)
                FeatureToggleComponentImpl(one)
            }
        }
    }

}
