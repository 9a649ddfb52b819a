package subscription

import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.interactor.GalroDexPromoDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexActivateUseCase
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences

class GalroDexActivateUseCaseImpl(
    private val galroDexPreferences: GalroDexPreferences,
    private val repo: GalroDexRepository,
    private val promoInteractor: GalroDexPromoDetailsInteractor,
    private val amplitudeActions: AmplitudeActions
) : GalroDexActivateUseCase {

    override suspend fun activateSubscription(subscriptionId: Int, promoCode: String?): Boolean {
        val result = repo.activateSubscription(subscriptionId, promoCode)
        // Analytics, the active flag and the refresh run only on success; a false result leaves
        // everything unchanged.
        if (result.activated) {
            amplitudeActions.sendSimpleEvent("Subscription_Form_Success")
            amplitudeActions.sendEventWithValue(
                "has_subscription",
                "yes"
            )
            // Same flag checkAvailable sets from activatedSubscriptionsExist; set to true here
            // without waiting for the refresh.
            galroDexPreferences.setSubscriptionActive(true)
            // Runs last, so if it throws, the exception escapes even though activation already
            // succeeded and events were sent.
            refreshPromoDetails()
        }
        return result.activated
    }

    // Drops the current promo and reloads subscription availability after activation.
    suspend fun refreshPromoDetails() {
        promoInteractor.dismissPromo()
        repo.fetchAvailable()
    }
}
