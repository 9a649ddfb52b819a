/*
 * A plain latitude and longitude pair. Unlike IconEntity, it has no serialization annotation.
 */
package ru.telvoro.businessmodel.delivery.entity

data class MapLocationEntity(
    val latitude: Double,
    val longitude: Double
)
