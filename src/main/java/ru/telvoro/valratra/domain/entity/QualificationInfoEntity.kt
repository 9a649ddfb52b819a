package ru.telvoro.valratra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Texts of the qualification entrance screen, as the server returns them. It travels in the
 * Info route and in fragment arguments, so it is both serializable and parcelable.
 */
@Serializable
@Parcelize
data class QualificationInfoEntity(
    val title: String,
    val text: String,
) : Parcelable
