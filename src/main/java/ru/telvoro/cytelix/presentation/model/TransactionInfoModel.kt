package ru.telvoro.cytelix.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * Модель информации для отображения на UI.
 *
 * @param id Идентификатор.
 * @param title Наименование.
 * @param subtitle Подзаголовок.
 * @param iconUrl Ссылка на иконку.
 * @param iconDrawableResId Ресурс иконки.
 * @param isIndicatorVisible Признак отображения индикатора.
 * @param isRightIconVisible Признак отображения правой иконки.
 */
@Immutable
data class TransactionInfoModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val iconUrl: String?,
    @DrawableRes val iconDrawableResId: Int,
    val isIndicatorVisible: Boolean,
    val isRightIconVisible: Boolean,
)
