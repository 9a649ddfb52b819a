/*
 * Fetches subscription availability from the repository and mirrors whether any activated
 * subscription exists into preferences before returning the result.
 */
package subscription

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.domain.usecase.GalroDexAvailableUseCase
import ru.telvoro.galrodex.infrastructure.preferences.GalroDexPreferences

class GalroDexAvailableUseCaseImpl(
    private val repo: GalroDexRepository,
    private val preferences: GalroDexPreferences
) : GalroDexAvailableUseCase {

    override suspend fun checkAvailable(): SubscriptionAvailable {
        val checkResult = repo.fetchAvailable()
        // Written on every check, so it also turns false when none is reported.
        preferences.setSubscriptionActive(checkResult.activatedSubscriptionsExist)
        return checkResult
    }
}
