/*
 * Domain calls for toggles: a suspend fetch, synchronous reads of flag state and A/B values, and a
 * clear. Unlike the repository, callers pass no toggle type here.
 */
package ru.telvoro.featuretoggle.domain.interactor

import ru.telvoro.featuretoggle.AbTest
import ru.telvoro.featuretoggle.FeatureToggle

public interface FeatureToggleInteractor {

    public suspend fun fetchToggles()

    public fun getAbTestValue(abTest: AbTest): String

    public fun isEnabled(featureToggle: FeatureToggle): Boolean

    public fun clear()
}
