package ru.telvoro.carddeliveryv2.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.businessmodel.delivery.model.PointType

// ru.telvoro.carddeliveryv2.presentation.model.FilterModel
data class FilterModel(
    @StringRes
    val text: Int,
    val checked: Boolean,
    val type: PointType
)
