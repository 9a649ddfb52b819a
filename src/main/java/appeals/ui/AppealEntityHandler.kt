/*
 * Converts one appeal entity into a model by delegating to the owner view model's
 * appealModelMapper.
 */
package appeals.ui

import ru.telvoro.appeals.domain.entity.AppealsEntity

internal class AppealEntityHandler(
    private val owner: AppealsViewModel
) {
    suspend operator fun invoke(entity: AppealsEntity.AppealEntity) = owner.appealModelMapper.map(entity)
}
