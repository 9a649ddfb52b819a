/*
 * Storage for toggles, with each set kept under a FeatureTogglesType. Loading from a URL suspends,
 * while saving, clearing and reading are plain calls that take the type.
 */
package ru.telvoro.featuretoggle.domain.repo

import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.FeatureToggle
import ru.telvoro.featuretoggle.domain.entity.FeatureTogglesType
import ru.telvoro.featuretoggle.domain.entity.TogglesEntity

public interface FeatureToggleRepository {

    /**
     * Suspends until loading from the given URL finishes and returns nothing.
     */
    public suspend fun loadToggles(url: String)

    /**
     * Stores the given entity under the given type.
     */
    public fun saveToggles(fetch: TogglesEntity, type: FeatureTogglesType)

    /**
     * Clears the toggles held for the given type.
     */
    public fun clearByType(type: FeatureTogglesType)

    /**
     * Получить значение ab теста.
     */
    public fun getAbTestValue(abTest: AbTest, type: FeatureTogglesType): String

    /**
     * Проверить включена или нет функция.
     */
    public fun isEnabled(featureToggle: FeatureToggle, type: FeatureTogglesType): Boolean
}
