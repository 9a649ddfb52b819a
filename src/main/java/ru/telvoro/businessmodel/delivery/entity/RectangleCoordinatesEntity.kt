/*
 * Map rectangle given by its top-left and bottom-right corner locations.
 */
package ru.telvoro.businessmodel.delivery.entity

data class RectangleCoordinatesEntity(
    val topLeft: MapLocationEntity,
    val bottomRight: MapLocationEntity,
)
