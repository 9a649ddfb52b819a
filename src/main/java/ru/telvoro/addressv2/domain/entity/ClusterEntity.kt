/*
 * Holds a cluster's id, float coordinates and the string ids of its points.
 */
package ru.telvoro.addressv2.domain.entity

data class ClusterEntity(
    val id: String,
    val latitude: Float,
    val longitude: Float,
    val points: List<String>,
)
