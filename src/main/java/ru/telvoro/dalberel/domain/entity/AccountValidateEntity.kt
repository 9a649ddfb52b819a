package ru.telvoro.dalberel.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Результат валидации аккаунта
 */
@Serializable
@Parcelize
data class AccountValidateEntity(
    val message: String? = null,
    val action: Action? = null,
    val phone: String? = null,
    val status: Status,
    val requiredFields: List<String> = emptyList(),
) : Parcelable
