package ru.telvoro.businessmodel.alrelio.model

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Тип полиса страхования
 *
 * @param codeName строковое значение кода типа
 */
@Serializable
@JvmInline
@Parcelize
value class InsurancePolicyType(val codeName: String) : Parcelable
