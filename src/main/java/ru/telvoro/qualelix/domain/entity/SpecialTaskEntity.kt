/*
 * Serializable record of a task name with a nullable component list, each component encoded and
 * decoded through ComponentEntitySerializer.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer

@Serializable
data class SpecialTaskEntity(
    val name: String,
    val components: List<@Serializable(with = ComponentEntitySerializer::class) ComponentEntity>?
)
