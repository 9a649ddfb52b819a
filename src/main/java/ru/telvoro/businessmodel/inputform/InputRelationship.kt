package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры для регулирования зависимости полей друг от друга
 * @property depends - требование появления данного поля
 */
@kotlinx.serialization.Serializable
@Parcelize
data class InputRelationship(
    val depends: String
) : Parcelable
