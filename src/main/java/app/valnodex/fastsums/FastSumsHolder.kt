/*
 * Loads the fast sum id array and the text of the whole-amount option from resources once, when
 * constructed.
 */
package app.valnodex.fastsums

import app.resources7.MiscIds
import app.resources7.StringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valnodexV2.presentation.model.FastSum

class FastSumsHolder(
    resourceManager: ResourceManager
) {
    val fastSumIds = resourceManager.getIntArray(MiscIds.fast_sums)
    val wholeAmount = FastSum.WholeAmount(
        text = resourceManager.getString(StringIds.valnodex_v2_fast_sum_all)
    )
}
