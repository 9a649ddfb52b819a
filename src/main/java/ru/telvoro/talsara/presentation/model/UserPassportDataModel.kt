package ru.telvoro.talsara.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.talsara.domain.entity.FormAddressEntity

/**
 * Модель паспортных данных пользователя
 */
@Parcelize
data class UserPassportDataModel(
    val seriesAndNumber: String,
    val issueDate: String,
    val issueCode: String,
    val issuer: String,
    val birthPlace: String,
    val registrationAddress: FormAddressEntity
) : Parcelable
