package ru.telvoro.daldevan.presentation.model.list

import androidx.compose.runtime.Immutable
import collections.StableList

/** Модель состояния с данными списка автопереводов. */
@Immutable
data class ListModel(
    val internal: StableList<OrderModel>,
    val external: StableList<OrderModel>
)
