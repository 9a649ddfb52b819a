/*
 * Picks the status colour for a payment provider as a packed colour int.
 */
package prideno.mapper2

import android.graphics.Color
import app.resources8.ViennaColorIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ProviderColorMapper(
    private val resourceManager: ResourceManager
) {
    // Fixed brand colours for a few provider ids, theme colour otherwise
    fun getStatusColor(id: Long): Int {
        // Ids are matched exactly. Any unlisted id, including zero or a negative one, falls
        // through to the theme value read from resources.
        return when (id) {
            9L -> Color.parseColor("#00B956")
            14L -> Color.parseColor("#000000")
            1202L -> Color.parseColor("#F7C106")
            1203L -> Color.parseColor("#FF0032")
            else -> resourceManager.getInteger(ViennaColorIds.vienna_background_tertiary)
        }
    }
}
