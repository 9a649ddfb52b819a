/*
 * Initial-content block wrapping one RecommendationsEntity, visible only within its module;
 * toString labels it Recommendations.
 */
package search.result

import ru.telvoro.search.domain.entity.RecommendationsEntity
import ru.telvoro.search.domain.model.InitialContentBlock

internal data class RecommendationsContentBlock(
    val entity: RecommendationsEntity
) : InitialContentBlock {
    override fun toString(): String = "Recommendations(entity=$entity)"
}
