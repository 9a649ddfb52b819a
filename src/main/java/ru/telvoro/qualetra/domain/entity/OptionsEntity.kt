/*
 * Pairs a required list of installment options with an optional message, and can be decoded from
 * JSON and passed between Android components as a Parcelable.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read from the JSON key instalmentOptions, and a missing optionsMessage becomes null.
 */
@Serializable
@Parcelize
data class OptionsEntity(
    val optionsMessage: OptionsMessageEntity? = null,

    @SerialName("instalmentOptions")
    val installmentOptions: List<InstallmentOptionsEntity>
) : Parcelable
