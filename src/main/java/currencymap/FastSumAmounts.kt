/*
 * Builds the quick-sum options: one whole-amount entry, then additional amounts of 1000, 5000 and
 * 10000, each labelled with a ResourceManager string.
 */
package currencymap

import c2c.Strings
import ru.telvoro.c2cv2.presentation.model.fastsum.FastSum
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class FastSumAmounts(val resourceManager: ResourceManager) {

    /**
     * Created once when the object is built, so each createAmounts call returns this same
     * WholeAmount object, while the AdditionalAmount entries are created anew each time.
     */
    val wholeAmount = FastSum.WholeAmount(
        resourceManager.getString(Strings.c2c_v2_all)
    )

    fun createAmounts() = listOf(
        wholeAmount,
        FastSum.AdditionalAmount(resourceManager.getString(Strings.c2c_v2_1000), 1000.0),
        FastSum.AdditionalAmount(resourceManager.getString(Strings.c2c_v2_5000), 5000.0),
        FastSum.AdditionalAmount(resourceManager.getString(Strings.c2c_v2_10000), 10000.0)
    )
}
