package ru.telvoro.sso.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сущность деталей регистрации пользователя
 */
@Parcelize
data class UserRegistrationDetailsEntity(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: String,
    val isBiometric: Boolean,
    val email: String
) : Parcelable
