/*
 * Loads feature toggles through the repository and answers toggle and A/B queries. fetchToggles
 * picks the personalised set when a session token exists, then either stores the loaded result and
 * sets isDebugEnabled, or reports the failure. The query methods use the personalised set only
 * when a token exists and isDebugEnabled is set, and otherwise the general set. clear drops the
 * personalised set and resets that flag, so later queries fall back to general toggles.
 */
package featuretoggle.impl

import app.bridge4.TaggedWrapper
import app.dispatch9.CoroutinesDispatcherProvider
import app.errors.ErrorModule
import logging.Logger
import app.service.TokenCache
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.AmplitudeActions
import ru.telvoro.featuretoggle.FeatureToggle
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesFetchResult
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesType
import ru.telvoro.featuretoggle.domain.interactor.FeatureToggleInteractor
import ru.telvoro.featuretoggle.domain.repo.FeatureToggleRepository
import ru.telvoro.featuretoggle.infrastructure.exception.FeatureToggleFetchException
import ru.telvoro.featuretoggle.infrastructure.preferences.FeatureToggleSettingsPreferences

internal class FeatureToggleInteractorImpl(
    private val repo: FeatureToggleRepository,
    private val settingsPrefs: FeatureToggleSettingsPreferences,
    private val sessionManager: TokenCache,
    private val crashlytics: Crashlytics,
    private val analytics: TaggedWrapper,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val amplitudeActions: AmplitudeActions,
) : FeatureToggleInteractor {

    override suspend fun fetchToggles() {
        // The debug flag is constant false, so this guard never returns.
        if (false && settingsPrefs.isOverrideEnabled) {
            return
        }
        // The token is read once into a local, so the type chosen below and the token sent to
        // loadToggles agree even if the session changes during the call.
        val sessionTokenCopy = sessionManager.sessionToken
        val type = when (sessionTokenCopy) {
            null -> FeatureTogglesType.GENERAL
            else -> FeatureTogglesType.PERSONALISED
        }
        // Runs on the IO dispatcher, and the added SupervisorJob takes the place of the caller's
        // Job as the parent of this block.
        withContext(dispatcherProvider.ioDispatcher + SupervisorJob()) {
            val result = repo.loadToggles(
                sessionToken = sessionTokenCopy
            )
            when (result) {
                is FeatureTogglesFetchResult.Loaded -> {
                    val data = result.data
                    // Setting isDebugEnabled after a personalised load is what switches isEnabled
                    // and getAbTestValue over to the personalised set.
                    if (type == FeatureTogglesType.PERSONALISED && !settingsPrefs.isDebugEnabled) {
                        settingsPrefs.isDebugEnabled = true
                    }
                    withContext(dispatcherProvider.defaultDispatcher) {
                        repo.saveToggles(data, type)
                    }
                }
                is FeatureTogglesFetchResult.Failed -> {
                    val exc = result.exception
                    Logger.log()
                    // Every failure is recorded, wrapped with the NET error module; only the
                    // analytics event below is filtered.
                    crashlytics.recordException(
                        FeatureToggleFetchException(ErrorModule.NET, exc)
                    )
                    // Unauthorized and already handled errors are not reported.
                    val isHandledException = exc is HandledException
                    // A 401 can arrive as a Retrofit HttpException or as a ServerException, so
                    // both are checked. Any other type gives null, which never equals 401.
                    val is401NetException = (exc as? HttpException)?.code() == 401
                    val is401ServerException = (exc as? ServerException)
                        ?.statusCode == 401
                    if (!isHandledException && !is401NetException && !is401ServerException) {
                        (analytics.amplitudeActions as AmplitudeActions).logUserProperties(
                            properties = mapOf(
                                "screen" to "app_launch",
                                "error" to "feature_toggle_load"
                            )
                        )
                    }
                }
            }
        }
    }

    override fun getAbTestValue(abTest: AbTest): String {
        // A token alone is not enough: unless a personalised fetch has set isDebugEnabled, the
        // general set is used.
        val type = when (sessionManager.sessionToken) {
            null -> FeatureTogglesType.GENERAL
            else -> when (settingsPrefs.isDebugEnabled) {
                false -> FeatureTogglesType.GENERAL
                true -> FeatureTogglesType.PERSONALISED
            }
        }
        val curValue = repo.getAbTestValue(
            abTest = abTest,
            type = type
        )
        // The property name is the group, with investapp renamed to broker, then an underscore and
        // the key. For example, group investapp with key x gives broker_x.
        val eventName = when (abTest.group) {
            "investapp" -> "broker"
            else -> abTest.group
        } + "_" + abTest.key
        // Each lookup reports the value it returns as a user property.
        amplitudeActions.setUserProperty(eventName, curValue)
        return curValue
    }

    override fun isEnabled(toggle: FeatureToggle): Boolean {
        val type = when (sessionManager.sessionToken) {
            null -> FeatureTogglesType.GENERAL
            else -> when (settingsPrefs.isDebugEnabled) {
                false -> FeatureTogglesType.GENERAL
                true -> FeatureTogglesType.PERSONALISED
            }
        }
        return repo.isEnabled(
            toggle = toggle,
            type = type
        )
    }

    override fun clear() {
        if (false && settingsPrefs.isOverrideEnabled) return
        // Only personalised toggles are removed, so the general ones remain for queries made after
        // clear.
        repo.clearByType(FeatureTogglesType.PERSONALISED)
        settingsPrefs.isDebugEnabled = false
    }
}
