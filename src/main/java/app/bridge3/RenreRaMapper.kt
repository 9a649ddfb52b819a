/*
 * Converts RenreRa safe-box entities into main-products cache entities, one output per input in
 * the same order; an empty list gives an empty list.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainproductscache.domain.entity.SafeBoxEntity
import ru.telvoro.renrera.domain.entity.RenreRaEntity

internal class RenreRaMapper : CoreMapper<List<RenreRaEntity.SafeBoxEntity>, List<SafeBoxEntity>> {
    override fun map(from: List<RenreRaEntity.SafeBoxEntity>): List<SafeBoxEntity> {
        return from.map { entity ->
            SafeBoxEntity(
                entity.id,
                entity.title,
                entity.subtitle,
                entity.notification,
                when (entity.status) {
                    // Each status maps to the status of the same name, and the when has no else
                    // branch.
                    RenreRaEntity.StatusEntity.ACTIVE -> SafeBoxEntity.StatusEntity.ACTIVE
                    RenreRaEntity.StatusEntity.EXPIRED -> SafeBoxEntity.StatusEntity.EXPIRED
                },
                entity.isFavourite,
                SafeBoxEntity.Prolongation(
                    buttonEnabled = entity.prolongation.buttonEnabled,
                    title = entity.prolongation.title,
                    message = entity.prolongation.message,
                )
            )
        }
    }
}
