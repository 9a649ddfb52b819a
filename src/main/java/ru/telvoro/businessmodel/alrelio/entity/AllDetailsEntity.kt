package ru.telvoro.businessmodel.alrelio.entity

import kotlinx.serialization.Serializable

/**
 * Коллекция параметров экрана
 *
 * [conditions] параметры текущего экрана
 * [routeMap] мапа [RouteEntity] -> [AllDetailsEntity] для всех экранов
 */
@Serializable
data class AllDetailsEntity(
    val conditions: ConditionsEntity,
    val routeMap: Map<RouteEntity, AllDetailsEntity> = emptyMap()
)
