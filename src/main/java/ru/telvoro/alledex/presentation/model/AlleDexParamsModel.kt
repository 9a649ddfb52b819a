/*
 * Immutable delivery settings: which delivery modes are available, courier details, copy count,
 * offered date slots and the chosen slot or pickup point.
 */
package ru.telvoro.alledex.presentation.model

import ru.telvoro.businessmodel.delivery.model.PointModel

/**
 * Only the statement and both availability flags are required; the defaults leave text empty,
 * slots empty and nothing chosen.
 */
data class AlleDexParamsModel(
    val statementModel: StatementModel,
    val isPickupPointsAvailable: Boolean,
    val isCourierAvailable: Boolean,
    val address: String = "",
    val copyAmount: Int? = null,
    val commentForCourier: String = "",
    val listDateSlotModel: List<DateSlotModel> = listOf(),
    val selectedDateSlotModel: DateSlotModel? = null,
    val selectedPickupPoint: PointModel? = null
)
