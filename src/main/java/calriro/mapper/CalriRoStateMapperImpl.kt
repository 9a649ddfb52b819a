/*
 * Maps a CalriRoEntity into view data. The header passes through, or becomes an empty list when it
 * is null. Tables, descriptions and links are merged into one list and sorted.
 */
package calriro.mapper

import dispute.survey.FieldOrderComparator
import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.calriro.presentation.mapper.CalriRoStateMapper
import ru.telvoro.calriro.presentation.model.CalriRoViewState

class CalriRoStateMapperImpl : CalriRoStateMapper {

    override fun map(from: CalriRoEntity): CalriRoViewState.Data {

        val items = from.header.orEmpty()
        // Groups that are null are skipped, so the merged list can be empty.
        val all = buildList<Any> {
            from.tables?.let { addAll(it) }
            from.descriptions?.let { addAll(it) }
            from.links?.let { addAll(it) }
        }
        val sorted = all.sortedWith(FieldOrderComparator())
        return CalriRoViewState.Data(items, sorted)
    }
}
