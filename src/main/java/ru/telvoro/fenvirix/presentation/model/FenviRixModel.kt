package ru.telvoro.fenvirix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель для отображения информации о блокировках
 */
@Parcelize
data class FenviRixModel(
    val title: String,
    val description: String?,
    val deeplink: String?,
    val buttonText: String,
    val isVisibleButton: Boolean
) : Parcelable
