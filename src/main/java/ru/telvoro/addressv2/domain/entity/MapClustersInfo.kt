/*
 * Pairs sorted clusters keyed by a zoom string with a set of bank ids.
 */
package ru.telvoro.addressv2.domain.entity

import ru.telvoro.addressv2.presentation.model.SortedClusters

data class MapClustersInfo(
    val zoomFactorToClusters: Map<String, SortedClusters>,
    val uniqueBankIds: Set<String>,
)
