/*
 * Holds two sorted sets of clusters named for latitude and longitude order; the actual ordering
 * comes from each set's comparator.
 */
package ru.telvoro.addressv2.presentation.model

import androidx.compose.runtime.Immutable

import java.util.SortedSet

import ru.telvoro.addressv2.domain.entity.MapCluster

@Immutable
data class SortedClusters(
    val byLatitude: SortedSet<MapCluster>,
    val byLongitude: SortedSet<MapCluster>,
)
