package ru.telvoro.addressv2.presentation.model.details.common

import androidx.annotation.ColorRes

/**
 * Класс кнопки статуса работы банкомата.
 * @param title название статуса работы банкомата.
 * @param color цвет электронной части кнопки.
 */
data class WorkStatusData(
    val title: String,
    @ColorRes val color: Int,
)
