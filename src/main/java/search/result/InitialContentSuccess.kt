/*
 * Successful initial-content result holding its blocks in order; toString shows them as
 * Success(blocks=...).
 */
package search.result

import ru.telvoro.search.domain.model.InitialContentBlock
import ru.telvoro.search.domain.model.InitialContentResultModel

data class InitialContentSuccess(
    val blocks: List<InitialContentBlock>
) : InitialContentResultModel {
    override fun toString(): String = "Success(blocks=$blocks)"
}
