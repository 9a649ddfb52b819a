/*
 * Describes a filled polygon map object: outer boundary points, hole rings in innerPoints, colour
 * resources, fill alpha and stroke width.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.annotation.ColorRes

data class MapPolygon(
    @ColorRes val strokeColor: Int,
    @ColorRes val fillColor: Int,
    val fillColorAlpha: Int = 80,
    val points: List<MapPoint>,
    val innerPoints: List<List<MapPoint>>,
    val strokeWidth: Float = 1f,
) : MapObject
