package ru.telvoro.businessmodel.inputformdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры для отображения экрана с деталями.
 */
@Parcelize
data class UnitedFormScreenParams(
    /**
     * Параметр, который показывает что кнопка "Перевести" - кастомная
     */
    val customTransferButtonClickAction: Boolean = false,
    val customTransferButtonText: String? = null
): Parcelable
