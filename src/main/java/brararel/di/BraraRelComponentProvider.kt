/*
 * Builds one rating asker object per call, chosen by index: 0 gives a BraraRelRouterImpl, 1 a
 * CrashlyticsWrapper, 2 a BrokerFeedbackAnalytics, and any other value a SharedPreferencesStore.
 * All inputs are read from fields of component and cast to CoreComponent, BraraRelDependencies or
 * Lazy, so a field holding the wrong type fails with ClassCastException at the point where it is
 * cast.
 */
package brararel.di

import android.content.Context
import app.integrity.ThemeStyles
import app.crashlytics.CrashlyticsWrapper
import app.preferences.SharedPreferencesStore
import broker.analytics.BrokerFeedbackAnalytics
import com.caverock.androidsvg.u2_2
import brararel.navigation.BraraRelRouterImpl
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.brararel.BraraRelDependencies

// Creates the rating asker dependencies, selected by index.
class BraraRelComponentProvider(
    private val component: u2_2,
    private val index: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val coreComponent = component.a as CoreComponent
                val dependencies = component.b_3 as BraraRelDependencies
                // The preferences store and the crashlytics wrapper are not built here; they are
                // read as the values of the Lazy holders in component's f and d fields. The
                // remaining collaborators come from coreComponent or from dependencies.
                return BraraRelRouterImpl(
                    globalNavigator = coreComponent.getGlobalNavigator(),
                    context = coreComponent.context,
                    prefs = (component.f as Lazy<*>).value as SharedPreferencesStore,
                    feedbackRepository = dependencies.provideFeedbackRepository(),
                    styles = ThemeStyles(0),
                    analytics = dependencies.provideAnalyticsTracker(),
                    crashlytics = (component.d as Lazy<*>).value as CrashlyticsWrapper,
                    networkClient = dependencies.provideNetworkClient(),
                )
            }
            1 -> {
                val coreComponent = component.a as CoreComponent
                return CrashlyticsWrapper(
                    context = coreComponent.context,
                    crashlytics = coreComponent.getCrashlytics(),
                )
            }
            2 -> {
                return BrokerFeedbackAnalytics(
                    (component.b_3 as BraraRelDependencies).provideConfig()
                )
            }
            else -> {
                // Because the file name is fixed and the mode is private, every store created here
                // reads and writes the same app-private preferences file.
                return SharedPreferencesStore(
                    sharedPreferences = (component.a as CoreComponent).context.getSharedPreferences(
                        "rating_asker_persistent_config_storage",
                        Context.MODE_PRIVATE
                    )
                )
            }
        }
    }
}
