/*
 * Maps an integer index to a newly built object, so one class can serve as many distinct
 * zero-argument factories. Each call to invoke runs the branch for the stored index. Most branches
 * fetch the core component from AppComponentHolder, check that a feature holder is populated, and
 * pass both into a component constructor or factory function. Holder checks go through
 * requireNotNull, so a missing holder fails with IllegalArgumentException when invoke runs, not
 * when the provider is created. A few branches instead return plain values, reflected SQLite
 * methods or small helper objects, and any index not listed builds the session component.
 */
package app.di.providers

import dordalio.impl.ComponentProvider
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.tooling.i_2
import androidx.compose.runtime.w_2
import androidx.datastore.preferences.protobuf.q1_2
import app.appupdate.AppUpdateComponentHolder
import app.appupdate.wiring.AppUpdateComponentImpl
import app.appupdate.wiring.AppUpdateLazyModule
import app.bridge3.AccrualsActions2
import app.bridge3.ActionsRouter2
import app.bridge3.AppDependencies2
import app.bridge3.AppDependencies5
import app.bridge3.CardDetailsActions2
import app.bridge3.CardFlowActions
import app.bridge3.ZalleLixDependenciesImpl
import app.bridge3.DependenciesImpl2
import app.bridge3.DependenciesProvider
import app.bridge3.FeatureActions
import bridge.FeatureDependencies
import app.bridge3.WelviTroDependenciesImpl
import app.bridge3.TransfersV2DependenciesImpl
import app.bridge3.WidgetActionsAdapter
import zennelio.bridge.ZenneLioComponentHolder
import cardpin.CardPinHolder
import app.zallelix.ZalleLixComponentHolder
import valbelix.bridge.ChangeLimitComponentProvider
import composehelpers.ComposeUiHelpers
import appcomponent.AppComponentHolder
import app.mitetec.AppCoreDependencies
import app.mitetec.MireLixRepository2
import app.core.di.AppHelpers
import app.deeplink.DeepLinkHandlerImpl
import app.deeplink.DeeplinkComponentHolder
import deeplink.di.DeeplinkComponentImpl
import bravitro.GalveLixHolder
import featurecomponent.FeatureComponentHolder
import app.flows2.WhoCallsSdkFacade
import insurance.resources.InsurancePolicyHolder
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import app.ldp.dynamicui.SoldeTraComponentHolder
import app.miredor.ui.MireDorHolder
import app.welvitro.WelviTroComponentHolder
import app.navigation4.AppFactories
import app.openloan.res.OpenLoanComponentHolder
import lansaria.LansaRiaHolder
import app.profile.ProfileComponentProvider
import ru.telvoro.appupdate.AppUpdateDependencies
import ru.telvoro.zallelix.di.ZalleLixDependencies
import ru.telvoro.deeplink.DeeplinkDependencies
import ru.telvoro.galvelix.GalveLixDependencies
import ru.telvoro.openloan.OpenLoanDependencies
import ru.telvoro.session.SessionDependencies
import compose.duration.SecureContentPolicyController
import app.cq.SessionComponents
import sessionfactories.SessionComponentImpl
import app.tls.compat.TlsCompatHelper
import lorvimex.router.LorviMexFeature
import app.ui.binding7.UiUtils
import app.view.helpers.UiHelpers
import app.feature.di.createSoldeTraComponent
import app.ui.compose19.createZalleLixComponent
import transactiondetails.TransactionDetailsComponentImpl

/** Lazily provides the dependency or component selected by [index]. */
class ServiceProvider(val index: Int) : () -> Any? {
    /**
     * Nothing is cached. Each call builds its objects again, so two calls with the same index give
     * separate instances, and the only state held is the immutable index.
     */
    override fun invoke(): Any? {
        // Indices 0 to 28 have their own branches. Every other value, including negatives such as
        // -1 or values such as 29, goes to the else branch.
        return when (index) {
            0 -> {
                // The holder's value only gates the call. let runs only when componentOwner is
                // non-null, and the adapter built inside does not receive it. When the owner is
                // null, requireNotNull throws before the component is constructed.
                val deps = requireNotNull(
                    TransactionDetailsHolder.componentOwner?.let { WidgetActionsAdapter(7) }
                )
                TransactionDetailsComponentImpl(deps)
            }
            1 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The result of provide() is cast with as to a nullable type. A null result
                // reaches requireNotNull and throws IllegalArgumentException, while a non-null
                // value of another type throws ClassCastException at the cast.
                val deps = requireNotNull(
                    GalveLixHolder.dependencyHolder?.provide() as GalveLixDependencies?
                )
                com.bumptech.glide.d_2.k(
                    coreComponent,
                    deps
                )
            }
            2 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The second argument is built only if MireLixRepository2.instance is non-null.
                // The instance itself is not passed on.
                com.google.android.play.core.appupdate.b.o(
                    AppCoreDependencies(coreComponent, 0),
                    requireNotNull(
                        MireLixRepository2.instance?.let { TransfersV2DependenciesImpl() }
                    )
                )
            }
            3 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // This uses the same nullable-cast pattern as index 1. A null from provide() fails
                // requireNotNull, and a wrong type fails the cast.
                val appUpdateDependencies = requireNotNull(
                    AppUpdateComponentHolder.dependencyHolder?.provide() as AppUpdateDependencies?
                )
                AppUpdateComponentImpl(
                    AppUpdateLazyModule(
                        coreComponent,
                        TlsCompatHelper(18),
                        appUpdateDependencies
                    )
                )
            }
            4 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The second constructor argument differs per branch: 1 here, 0 in index 2, 2 in
                // index 14 and 3 in index 28. These branches therefore build differently
                // configured AppCoreDependencies from the same core component.
                val miteTec = AppCoreDependencies(coreComponent, 1)
                val deps = requireNotNull(LansaRiaHolder.component?.let { AppDependencies5(3) })
                q1_2.j(
                    miteTec,
                    deps
                )
            }
            5 -> {
                // Returns the dependencies object itself rather than a component, and only when
                // the holder's component is set. The component is not used to build it.
                requireNotNull(
                    ZalleLixComponentHolder.INSTANCE.component?.let { ZalleLixDependenciesImpl() }
                )
            }
            6 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Unlike index 5, this reads the lazy value directly, without a null check. It
                // throws ClassCastException if the value is not ZalleLixDependencies,
                // and reading it forces the lazy to initialize.
                createZalleLixComponent(
                    coreComponent,
                    ZalleLixComponentHolder.componentLazy.value as ZalleLixDependencies
                )
            }
            7 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // No holder is checked here, so this branch fails only if the app or core
                // component cannot be obtained.
                UiHelpers.createBiometricsComponent(
                    coreComponent,
                    AppFactories()
                )
            }
            8 -> w_2.b("Unexpected call to default provider")
            9 -> {
                // The value read here is discarded, and the branch returns null.
                i_2.a
                null
            }
            10 -> true
            11 -> {
                // Hidden API, reached through reflection
                try {
                    // getDeclaredMethod looks only at methods declared on SQLiteDatabase itself,
                    // not inherited ones. Setting isAccessible lets later reflective calls reach
                    // the method even though it is not public.
                    val method = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    method.isAccessible = true
                    method
                } catch (e: Throwable) {
                    // Any failure, such as the method being absent on the running platform or
                    // access being refused, yields null instead of an exception, so callers must
                    // handle a null Method.
                    null
                }
            }
            12 -> {
                try {
                    // The lazy value is cast to Method?, and its return type is then searched for
                    // a four-parameter beginTransaction overload. If the lazy holds null,
                    // returnType is null, and the safe call makes the branch return null without
                    // throwing.
                    val method = androidx.sqlite.db.framework.d_2.r.value as Method?
                    val returnType = method?.returnType
                    // Int::class.javaPrimitiveType gives the primitive int class, which
                    // getDeclaredMethod needs to match an int parameter. The boxed Integer class
                    // would not match, and the four types must appear in exactly this order to
                    // find the overload.
                    val parameterTypes = arrayOf(
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java
                    )
                    returnType?.getDeclaredMethod("beginTransaction", *parameterTypes)
                } catch (e: Throwable) {
                    // Catching Throwable also covers a lazy whose initializer throws and a value
                    // that is not a Method, so every failure in this branch becomes null.
                    null
                }
            }
            13 -> {
                val controller = SecureContentPolicyController()
                // The controller starts with a weak reference to nothing and an empty
                // insertion-ordered map, so each invocation returns a controller with no tracked
                // entries.
                controller.reference = WeakReference(null)
                controller.entries = LinkedHashMap()
                controller
            }
            14 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                val miteTec = AppCoreDependencies(coreComponent, 2)
                ComposeUiHelpers.createProfileModule(
                    miteTec,
                    requireNotNull(
                        ProfileComponentProvider.INSTANCE.profileComponent?.let { AppDependencies2(1) }
                    )
                )
            }
            15 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // The nullable-cast pattern applies here too. Deeplink dependencies that are
                // missing or of the wrong type fail before DeeplinkComponentImpl is constructed.
                DeeplinkComponentImpl(
                    coreComponent,
                    requireNotNull(
                        DeeplinkComponentHolder.dependencyHolder?.provide() as DeeplinkDependencies?
                    )
                )
            }
            16 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                UiHelpers.createLorviMexComponent(
                    coreComponent,
                    requireNotNull(
                        LorviMexFeature.component?.let { ActionsRouter2(7) }
                    )
                )
            }
            17 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                ComposeUiHelpers.createChangeLimitComponent(
                    coreComponent,
                    requireNotNull(
                        ChangeLimitComponentProvider.overrideComponent?.let { CardDetailsActions2(3) }
                    )
                )
            }
            18 -> {
                // Arguments are evaluated in order, so the holder check runs before the core
                // component is fetched. For example, with componentProvider null, this branch
                // throws without calling getAppComponent, unlike the branches that fetch the core
                // component first.
                createSoldeTraComponent(
                    requireNotNull(
                        SoldeTraComponentHolder.componentProvider?.let { FeatureActions(23) }
                    ),
                    AppComponentHolder.getAppComponent().getCoreComponent()
                )
            }
            19 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                AppHelpers.createWelviTroFeature(
                    coreComponent,
                    requireNotNull(
                        WelviTroComponentHolder.componentProvider?.let { WelviTroDependenciesImpl() }
                    )
                )
            }
            20 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                androidx.camera.core.e_2.f(
                    coreComponent,
                    requireNotNull(
                        ZenneLioComponentHolder.cachedComponent?.let { DependenciesImpl2(24) }
                    )
                )
            }
            21 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                UiUtils.createLoanScheduleComponent(
                    coreComponent,
                    requireNotNull(
                        MireDorHolder.componentHolder?.let { DependenciesProvider(11) }
                    )
                )
            }
            // Each call creates a new Handler bound to the main thread's looper. Work posted to it
            // runs on the main thread, whichever thread invoked the provider.
            22 -> Handler(Looper.getMainLooper())
            // No holder or core component is involved, so this branch never throws from a missing
            // dependency.
            23 -> DeepLinkHandlerImpl()
            24 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                WhoCallsSdkFacade.createDordaLio(
                    coreComponent,
                    requireNotNull(
                        ComponentProvider.componentFactory?.let { AccrualsActions2(8) }
                    )
                )
            }
            25 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // OpenLoan dependencies go through the nullable-cast check, so a null or mistyped
                // value from provide() fails here.
                UiHelpers.createOpenLoanComponent(
                    coreComponent,
                    requireNotNull(
                        OpenLoanComponentHolder.dependencyHolder?.provide() as OpenLoanDependencies?
                    )
                )
            }
            26 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                com.bumptech.glide.c_2.c(
                    coreComponent,
                    requireNotNull(
                        CardPinHolder.component?.let { CardFlowActions(24) }
                    )
                )
            }
            27 -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                com.google.android.play.core.appupdate.b.h(
                    coreComponent,
                    requireNotNull(
                        FeatureComponentHolder.component?.let { FeatureDependencies(21) }
                    )
                )
            }
            28 -> {
                val miteTec = AppCoreDependencies(
                    AppComponentHolder.getAppComponent().getCoreComponent(),
                    3
                )
                // The insurance holder's component only gates creation. The FeatureActions passed
                // on is built independently of it.
                UiHelpers.createInsurancePolicyComponent(
                    miteTec,
                    requireNotNull(
                        InsurancePolicyHolder.component?.let { FeatureActions(4) }
                    )
                )
            }
            else -> {
                val coreComponent = AppComponentHolder.getAppComponent().getCoreComponent()
                // Both the session component and the session dependencies must be present. The
                // session component is checked first, so when both are missing, the
                // IllegalArgumentException comes from this line.
                val sessionPermanentComponent = requireNotNull(SessionComponents.instance.sessionComponent)
                val deps = requireNotNull(
                    SessionComponents.dependencyHolder?.provide() as SessionDependencies?
                )
                // Receives the core component, session component and session dependencies in that
                // order. Here the session component is passed on itself, not used only as a gate.
                SessionComponentImpl(
                    coreComponent,
                    sessionPermanentComponent,
                    deps
                )
            }
        }
    }
}
