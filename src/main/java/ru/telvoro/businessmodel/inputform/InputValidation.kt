package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры валидации для поля
 * @property regExp - Регулярное выражение для проверки строки
 * @property message - Сообщение в случае неправильного ввода
 */
@kotlinx.serialization.Serializable
@Parcelize
data class InputValidation(
    val regExp: String,
    val message: String
) : Parcelable
