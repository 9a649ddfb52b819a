package ru.telvoro.businessmodel.inputform.formmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Шаблон маски у поля ввода значений.
 *
 * @property pattern the wildcard pattern the input is formatted with
 * @property sendWithMask whether the value is sent as typed with the mask, or reformatted with [pattern]
 */
@Serializable
@Parcelize
data class InputMask(
    val pattern: String,
    val sendWithMask: Boolean
) : Parcelable
