/*
 * Describes one map marker: a point, its image, anchor and scale, plus a MapPoint click handler
 * that does nothing by default.
 */
package ru.telvoro.locationmap.presentation.model

import android.graphics.PointF

import map.ids.MapDrawableIds

data class MapMark(
    val point: MapPoint,
    val image: PointImage = PointImage.ResourceImage.Drawable(MapDrawableIds.locationmap_default_point),
    val imageAnchor: PointF = PointF(0.5f, 0.94f),
    val imageScale: Float = 1f,
    val onClick: (MapPoint) -> Unit = {}
) : MapObject
