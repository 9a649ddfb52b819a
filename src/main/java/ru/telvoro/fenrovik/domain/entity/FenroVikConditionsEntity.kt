/*
 * Serializable tree of account conditions, where each node can hold nested nodes per route.
 */
package ru.telvoro.fenrovik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.fenrovik.domain.entity.widget.AccountConditionsEntity
import ru.telvoro.fenrovik.domain.entity.widget.AccountRoute

@Serializable
data class FenroVikConditionsEntity(
    /** Условия */
    val conditions: AccountConditionsEntity? = null,
    /** Вложенные условия по маршрутам */
    val routeMap: Map<AccountRoute, FenroVikConditionsEntity> = mapOf(),
)
