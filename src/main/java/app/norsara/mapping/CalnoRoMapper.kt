/*
 * Maps a GoalDto to a CalnoRoEntity. A null goal yields NotSetUp, which carries whether creating a
 * goal is allowed. Otherwise the result is SetUp, with the goal as its settings and the balance
 * passed through orZero.
 */
package app.norsara.mapping

import extensions.orZero
import ru.telvoro.pririnix.data.network.dto.GoalDto
import ru.telvoro.pririnix.domain.entity.CalnoRoEntity

object CalnoRoMapper {
    fun toWidgetEntity(dto: GoalDto): CalnoRoEntity = when (dto.goal) {
        null -> CalnoRoEntity.NotSetUp(dto.canCreateGoal)
        else -> CalnoRoEntity.SetUp(
            title = dto.title,
            subtitle = dto.subtitle,
            settings = dto.goal,
            currentBalance = dto.currentBalance.orZero(),
            canEdit = dto.goal.canEdit
        )
    }
}
