/*
 * Initial-content block wrapping one PredictionsEntity; toString labels it Predictions instead of
 * the class name.
 */
package search.result

import ru.telvoro.search.domain.entity.PredictionsEntity
import ru.telvoro.search.domain.model.InitialContentBlock

data class PredictionsContentBlock(
    val entity: PredictionsEntity
) : InitialContentBlock {
    override fun toString(): String = "Predictions(entity=$entity)"
}
