package ru.telvoro.addressv2.presentation.model.details

import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Кластер, который был выбран пользователем.
 *
 * @param clusterId ID выбранного кластера
 * @param clusterPoint Точка кластера на карте
 * @param innerPointIds ID точек внутри кластера
 */
data class MapClusterDetailsSelectedData(
    val clusterId: String,
    val clusterPoint: MapPoint,
    val innerPointIds: List<String>,
)
