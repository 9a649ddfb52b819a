/*
 * Reads fast sum presets from resources once at construction: the rub and usd integer arrays and a
 * FastSum.WholeAmount built from a label string, all exposed as read-only fields.
 */
package app.currency3

import a2a.di.A2aArrayIds
import a2a.di.A2aStringIds
import ru.telvoro.a2a.presentation.model.FastSum
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class FastSumConfig(resourceManager: ResourceManager) {

    val rubAmounts: IntArray = resourceManager.getIntArray(A2aArrayIds.a2a_fast_sums_rub)
    val usdAmounts: IntArray = resourceManager.getIntArray(A2aArrayIds.a2a_fast_sums_usd)
    val allAmount: FastSum.WholeAmount = FastSum.WholeAmount(resourceManager.getString(A2aStringIds.a2a_all))
}
