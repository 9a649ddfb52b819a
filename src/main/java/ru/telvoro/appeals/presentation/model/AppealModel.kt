/*
 * Appeal summary that works both as a Parcelable and with kotlinx serialization.
 */
package ru.telvoro.appeals.presentation.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppealModel(
    val id: String,
    val subject: String,
    val date: String,
    val status: String,
    @ColorRes val statusColor: Int,
    val readByClient: Boolean,
) : Parcelable
