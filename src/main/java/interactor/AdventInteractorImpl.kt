/*
 * Coordinates the advent feature's state across a remote repository, stored preferences and a
 * per-session cache. Availability is requested once through a shared job from ensureJob. Both
 * refresh and launchPolling wait on that job before they read cachedAvailability from the session
 * cache. launchPolling can then keep requesting availability again from the product and balance
 * streams. It writes each result back into the session cache and pushes visibility into
 * balanceVisibleState, which getAdventStream exposes read-only. The other methods pass calls to
 * the repository or flip preference and session flags, logging analytics when tips are opened or
 * the screen is closed.
 */
package interactor

import app.flow.n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.telvoro.advent.MainBalanceActions
import ru.telvoro.advent.MainProductActions
import ru.telvoro.advent.domain.entity.AdventEntity
import ru.telvoro.advent.domain.interactor.AdventInteractor
import ru.telvoro.advent.domain.interactor.IsNtbUseCase
import ru.telvoro.advent.domain.repo.AdventRepository
import ru.telvoro.advent.infrastructure.analytics.AdventAmplitudeAnalytics
import ru.telvoro.advent.infrastructure.preferences.AdventPreferences
import ru.telvoro.core.utils.lce.simple.SimpleLce
import app.advent.session.AdventSessionStorage
import app.coroutines12.t

class AdventInteractorImpl(
    private val repository: AdventRepository,
    private val mainProductActions: MainProductActions,
    private val mainBalanceActions: MainBalanceActions,
    private val isNtbUseCase: IsNtbUseCase,
    private val preferences: AdventPreferences,
    private val sessionCache: AdventSessionStorage,
    private val analytics: AdventAmplitudeAnalytics
) : AdventInteractor {

    /**
     * Shared availability request. Once it is set, later callers join this same job instead of
     * sending a new request.
     */
    private var job: Job? = null
    /**
     * Starts false and is only set to true by the polling collector when a returned entity is
     * visible. Nothing here sets it back.
     */
    private val balanceVisibleState = MutableStateFlow(false)

    /**
     * Preferences are reset only after sendRequest returns without throwing. An exception leaves
     * progress and preferences untouched.
     */
    override suspend fun fetchState() {
        repository.sendRequest()
        preferences.resetProgress()
        preferences.clearPreferences()
    }

    override suspend fun submitAnswer(day: Int, slot: Int, answer: String, comment: String) =
        repository.submitAnswerRemote(day, slot, answer, comment)

    override suspend fun saveEntity(entity: AdventEntity) {
        repository.saveEntityRemote(entity)
    }

    override suspend fun loadDay(day: Int, slot: Int) {
        repository.loadDayRemote(day, slot)
    }

    override fun isAdventActive(): Boolean {
        return preferences.isBannerShown()
    }

    override fun getAdventStream(): StateFlow<Boolean> {
        return balanceVisibleState.asStateFlow()
    }

    override suspend fun fetchTips(storyId: String) = repository.fetchByStoryId(storyId)

    override fun reset() {
        sessionCache.cachedGuideStatus = false
    }

    /**
     * Returns the onboarding link only when advent is visible, the banner has not been shown, the
     * screen was not closed this session and notifications are enabled. Any exception yields null.
     * Because runCatching is inline, the early return null leaves refresh directly.
     */
    override suspend fun refresh(): String? {
        return runCatching {
            if (preferences.isBannerShown() || sessionCache.cachedScreenClosed != null || !preferences.isNotificationEnabled()) {
                return null
            } else {
                val availability = sessionCache.cachedAvailability
                if (availability != null) {
                    if (availability.adventVisible) {
                        sessionCache.cachedAvailability?.onboardingLink
                    } else {
                        null
                    }
                } else {
                    // No availability is cached yet, so this waits for the shared request and then
                    // reads the cache again. The cache stays null if the request stored nothing.
                    ensureJob().join()

                    val availabilityStatus = sessionCache.cachedAvailability
                    if (availabilityStatus != null) {
                        if (availabilityStatus.adventVisible) {
                            sessionCache.cachedAvailability?.onboardingLink
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }.getOrNull()
    }

    /**
     * Returns whether the cached availability is visible, after at most one wait on the shared
     * request, and gives false on exceptions. launchIn returns immediately, so the collector keeps
     * running in scope after this call.
     */
    override suspend fun launchPolling(scope: CoroutineScope): Boolean {
        return runCatching {
            if (sessionCache.cachedAvailability == null) {
                ensureJob().join()

                val available = sessionCache.cachedAvailability
                // Only an availability that loaded but is not visible clears stored progress. A
                // null result falls through and returns false.
                if (available != null && !available.adventVisible) {
                    preferences.clearPreferences()
                    preferences.resetProgress()
                    val availability = sessionCache.cachedAvailability
                    if (availability != null && !availability.adventExist) {
                        // Re-requests availability whenever the NTB status or the balance changes
                        mainProductActions.getFeaturedProducts()
                            .combine(mainProductActions.getProducts()) { cards, accounts ->
                                isNtbUseCase.isNtbMatch(cards, accounts)
                            }
                            .n()
                            .combine(mainBalanceActions.balance) { isNtb: Boolean, balance: SimpleLce<Double> ->
                                val availability2 = sessionCache.cachedAvailability

                                // Checked again on every emission. Once an entity with adventExist
                                // true is cached, later product or balance changes no longer call
                                // updateTime.
                                if (availability2 != null && !availability2.adventExist) {
                                    repository.updateTime(balance.value(), isNtb)
                                        .also { entity ->
                                            sessionCache.cachedAvailability = entity
                                            sessionCache.cachedGuideStatus = true
                                            if (entity.adventVisible) {
                                                preferences.setNotificationEnabled(true)
                                                preferences.setAnimationEnabled(true)
                                                balanceVisibleState.value = true
                                            }
                                            if (entity.adventExist) analytics.logScreenOpened()
                                        }
                                }
                            }
                            .launchIn(scope)
                    }
                }
            }

            sessionCache.cachedAvailability?.adventVisible == true
        }.getOrDefault(false)
    }

    override fun markShown() {
        preferences.setAnimationEnabled(false)
        sessionCache.cachedTipsOpened = true
        analytics.logTipsOpened()
    }

    /**
     * cachedGuideStatus is null until set, and null counts as false. isCompleted treats
     * cachedTipsOpened the same way.
     */
    override fun isEnabled(): Boolean {
        return sessionCache.cachedGuideStatus ?: false
    }

    override fun clearCache() {
        // Acts only once the banner has been shown. Setting cachedScreenClosed also makes refresh
        // return null for the rest of the session.
        if (preferences.isBannerShown()) {
            preferences.setNotificationEnabled(false)
            sessionCache.cachedScreenClosed = true
            analytics.logScreenClosed()
        }
    }

    override fun isCompleted(): Boolean {
        return sessionCache.cachedTipsOpened ?: false
    }

    /**
     * Creates the request job lazily and stores it in job. The field is never cleared, so a
     * finished or failed job is joined again rather than retried.
     */
    private suspend fun ensureJob(): Job {
        return job ?: t {
            launch {
                repository.sendRequest()
            }
        }.also {
            job = it
        }
    }

}
