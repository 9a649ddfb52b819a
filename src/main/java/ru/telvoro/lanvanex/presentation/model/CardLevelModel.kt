package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Модель уровня карты
 *
 * @property id идентификатор уровня карты
 * @property name наименование уровня карты
 */
@Parcelize
data class CardLevelModel(
    val id: String,
    val name: String,
) : Serializable, Parcelable
