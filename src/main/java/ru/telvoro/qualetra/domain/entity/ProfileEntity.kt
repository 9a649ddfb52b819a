package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields absent when decoding take -1, which means no profile is selected.
 */
@Serializable
@Parcelize
data class ProfileEntity(
    /**
     * Номер профиля
     * -1, если профиль не выбран
     */
    val instalmentProfileSerno: Long = -1,
    /**
     * День списания
     * -1, если профиль не выбран
     */
    val stDay: Int = -1,
) : InstallmentProfile, Parcelable
