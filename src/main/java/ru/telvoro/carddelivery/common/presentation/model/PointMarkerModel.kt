/*
 * Holds the data for one pickup point: partner, addresses, schedule, subway, formatted distance,
 * location and marker state.
 */
package ru.telvoro.carddelivery.common.presentation.model

import androidx.annotation.ColorInt
import carddelivery.model.MapLocation2
import carddelivery.model.PartnerType

/**
 * As a data class, equality covers every field, so copying with another markerType yields an
 * unequal value; subwayColor holds a packed color int.
 */
public data class PointMarkerModel(
    val id: String,
    val partner: String,
    val partnerType: PartnerType,
    val type: String,
    val fullAddress: String,
    val namePoint: String,
    val address: String,
    val city: String,
    val workSchedule: String?,
    val additionalInfo: String?,
    val icon: Int?,
    @ColorInt val subwayColor: Int?,
    val subwayName: String?,
    val formatDistance: String,
    val location: MapLocation2,
    val markerType: MarkerType,
)
