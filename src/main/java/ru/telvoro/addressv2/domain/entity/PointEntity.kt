/*
 * Holds a point's id, coordinates and bank, with its point type kept as a plain string.
 */
package ru.telvoro.addressv2.domain.entity

data class PointEntity(
    val uuid: String,
    val latitude: Float,
    val longitude: Float,
    val bankId: String,
    val bankPointType: String,
)
