/*
 * Reads the cardless fast sums integer array from resources once, at construction, and keeps it as
 * a field.
 */
package app.cardless.sums

import cardless.impl.CardlessAttrs
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CardlessFastSumsHolder(resourceManager: ResourceManager) {
    val cardlessFastSumsIds: IntArray =
        resourceManager.getIntArray(CardlessAttrs.cardless_fast_sums)
}
