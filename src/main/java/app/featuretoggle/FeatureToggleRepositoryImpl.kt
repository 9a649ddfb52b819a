/*
 * Keeps feature toggle and A/B test values in caches chosen by FeatureTogglesType, and fetches
 * fresh values from a remote API. loadToggles calls the API and converts the JSON response into a
 * TogglesEntity, with booleans for toggles and strings for A/B tests, dropping entries that cannot
 * be converted. It wraps the result as Loaded or Failed, and the entity can then be passed to
 * saveToggles for a given type. isEnabled and getAbTestValue read back from the same caches. Every
 * type-based method looks up its cache with getValue, so a type with no entry in the maps throws
 * NoSuchElementException.
 */
package app.featuretoggle

import app.tls.compat.TlsCompatHelper
import core.dependencies.LocalFlagType
import kotlinx.serialization.json.JsonPrimitive
import app.json4.JsonElementUtils
import collections.filterNonNullValues
import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.BuildConfigActions
import ru.telvoro.featuretoggle.ConfigActions
import ru.telvoro.featuretoggle.FeatureToggle
import ru.telvoro.featuretoggle.data.cache.AbTestCache
import ru.telvoro.featuretoggle.data.cache.FeatureToggleCache
import ru.telvoro.featuretoggle.data.network.api.RestApi
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesFetchResult
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesType
import ru.telvoro.featuretoggle.domain.entity.TogglesEntity
import ru.telvoro.featuretoggle.domain.repo.FeatureToggleRepository

internal class FeatureToggleRepositoryImpl(
    private val api: RestApi,
    private val configActions: ConfigActions,
    private val featureToggleCache: Map<FeatureTogglesType, FeatureToggleCache>,
    private val abTestCache: Map<FeatureTogglesType, AbTestCache>,
    mapper: TlsCompatHelper,
    private val buildConfigActions: BuildConfigActions
) : FeatureToggleRepository {

    override fun saveToggles(toggles: TogglesEntity, type: FeatureTogglesType) {
        // An empty map skips the save, so an empty section of a response leaves earlier cached
        // values untouched instead of clearing them.
        if (toggles.featureToggle.isNotEmpty()) featureToggleCache.getValue(type).saveAll(requireNotNull(toggles.featureToggle))
        if (toggles.abTest.isNotEmpty()) abTestCache.getValue(type).saveAll(requireNotNull(toggles.abTest))
    }

    override fun clearByType(type: FeatureTogglesType) {
        // Both caches for the type are cleared, but caches of other types keep their values.
        featureToggleCache.getValue(type).clear()
        abTestCache.getValue(type).clear()
    }

    override fun isEnabled(toggle: FeatureToggle, type: FeatureTogglesType): Boolean {
        // для локальных тогглов сразу возвращаем false
        if (toggle.flagType == LocalFlagType()) return false
        return featureToggleCache.getValue(type).isEnabled(toggle)
    }

    /**
     * Any exception from the API call or from the mapping is caught by runCatching and returned as
     * Failed, so callers get a result instead of an exception.
     */
    override suspend fun loadToggles(token: String): FeatureTogglesFetchResult {
        return runCatching {
            // The token is sent as "Bearer <token>", and the client is always identified as
            // android.
            api.togglesV2(
                bearerToken = token?.let { "Bearer $token" },
                environment = configActions.getEnvironment(),
                globalNavigator = buildConfigActions.getGlobalNavigator(),
                name = "android",
            )
        }
            .map { responseDto ->
                FeatureTogglesFetchResult.Loaded(
                    TogglesEntity(
                        featureToggle = responseDto.toggles.mapValues { (_, value) ->
                            (value as? JsonPrimitive)?.let { JsonElementUtils.contentOrNull(it) }?.toBooleanStrictOrNull()
                        }.filterNonNullValues(),
                        abTest = responseDto.abTests.mapValues { (_, value) ->
                            (value as? JsonPrimitive)?.let { JsonElementUtils.contentOrNull(it) }
                        }.filterNonNullValues(),
                    )
                )
            }
            .getOrElse {
                // The throwable is kept in the result so the caller can inspect the cause.
                FeatureTogglesFetchResult.Failed(it)
            }
    }

    override fun getAbTestValue(abTest: AbTest, type: FeatureTogglesType): String? {
        // Returns whatever the cache for this type holds for the test, which is null when the
        // cache has no value.
        return abTestCache.getValue(type).getValue(abTest)
    }
}
