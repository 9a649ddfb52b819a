package ru.telvoro.teldara.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Сущность виджета апгрейда
 *
 * @property title заголовок
 * @property subtitle подзаголовок
 * @property conditions список условий
 */
@Serializable
data class UpgradeWidgetEntity(
    val title: String,
    val subtitle: String,
    val conditions: List<ConditionEntity>
) {
    /**
     * Сущность условия
     *
     * @property name наименование
     * @property target целевое значение
     * @property progress текущее значение
     */
    @Serializable
    data class ConditionEntity(
        val name: String,
        @Contextual val target: BigDecimal,
        @Contextual val progress: BigDecimal
    )
}
