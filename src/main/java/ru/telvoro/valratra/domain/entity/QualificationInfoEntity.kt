package ru.telvoro.valratra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Content of the qualification info screen as the server sends it. It travels as a navigation
 * route argument (serialized) and as a fragment argument (parcelled).
 */
@Parcelize
@Serializable
data class QualificationInfoEntity(
    val title: String,
    val text: String,
) : Parcelable
