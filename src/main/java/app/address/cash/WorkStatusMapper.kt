/*
 * Maps a work status entity to display data. The title is kept as it is, and each of the four
 * status colors becomes a matching text-and-icon color id: success, warning, error or secondary.
 */
package app.address.cash

import app.resources8.ViennaColorIds
import ru.telvoro.addressv2.domain.entity.DetailsEntity.WorkStatusEntity
import ru.telvoro.addressv2.presentation.model.details.common.WorkStatusData
import ru.telvoro.core.mapper.CoreMapper

internal class WorkStatusMapper : CoreMapper<WorkStatusEntity, WorkStatusData> {

    override fun map(from: WorkStatusEntity): WorkStatusData = WorkStatusData(
        title = from.title,
        color = when (from.color) {
            WorkStatusEntity.Color.GREEN -> ViennaColorIds.vienna_text_and_icons_success
            WorkStatusEntity.Color.YELLOW -> ViennaColorIds.vienna_text_and_icons_warning
            WorkStatusEntity.Color.RED -> ViennaColorIds.vienna_text_and_icons_error
            WorkStatusEntity.Color.GRAY -> ViennaColorIds.vienna_text_and_icons_secondary
        }
    )
}
