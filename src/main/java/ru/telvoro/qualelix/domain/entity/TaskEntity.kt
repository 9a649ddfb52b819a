/*
 * Holds one serializable task record made of display texts, a completion flag, an icon, an
 * optional component list and a display style.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer

/**
 * components may be null, and each element goes through ComponentEntitySerializer; style falls
 * back to DEFAULT_TASK when omitted.
 */
@Serializable
data class TaskEntity(
    val name: String,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val isCompleted: Boolean,
    val icon: ViennaIconName,
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>?,
    val style: TaskStyleType = TaskStyleType.DEFAULT_TASK,
)
