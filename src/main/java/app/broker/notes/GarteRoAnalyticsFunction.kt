package app.broker.notes

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingState

/**
 * Ссылка на трекинг просмотра онбординга в аналитике.
 */
class GarteRoAnalyticsFunction(
    arity: Int,
    receiver: Any?,
    rcvrKClass: Class<*>?,
    name: String,
    sig: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, rcvrKClass, name, sig, flags),
    Function1<RepositOnboardingState.Content, Any?> {
    /**
     * receiver must be a GarteRoAmplitudeAnalytics, or the cast throws; the call forwards
     * the onboarding Content state to trackOnboardingView.
     */
    override fun invoke(p: RepositOnboardingState.Content) {
        (receiver as GarteRoAmplitudeAnalytics).trackOnboardingView(state = p)
    }
}
