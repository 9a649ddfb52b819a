/*
 * Holds one pickup point's location, type, address, schedule, subway and icon data as an immutable
 * value, and derives a variant of it whose only change is the marker type, chosen from the current
 * marker type and the point's icons.
 */
package ru.telvoro.businessmodel.delivery.model

import androidx.annotation.ColorInt
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity

/**
 * Бизнес-модель точки выдачи.
 * Хранит координаты, тип, адрес, расписание и иконки.
 */
data class PointModel(
    val id: String,
    val code: String,
    val nameBranchForRequest: String,
    val pointType: PointType,
    val subtypeValue: String,
    val markerType: MarkerType,
    val location: MapLocationEntity,
    val isNearest: Boolean,
    val metersToPoint: String,
    val icons: IconModel,
    val fullAddress: String,
    val namePoint: String,
    val titlePoint: String,
    val address: String,
    val city: String,
    val workSchedule: String?,
    val additionalInfo: String?,
    val deliveryTimeDescription: String?,
    @ColorInt val subwayColors: List<Int>?,
    val subwayName: String?,
    val subways: List<SubwayEntity>,
)

/**
 * Returns a copy and leaves the receiver unchanged. The with block brings the opposite extension
 * from the MarkerType companion into scope.
 */
fun PointModel.oppositeMarkerType(): PointModel = copy(
    markerType = with(MarkerType) { markerType.opposite(icons) }
)
