/*
 * Pairs a loan type id with its name, and can be both parcelled on Android and serialized.
 */
package ru.telvoro.refin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoanType(
    val typeId: String,
    val typeName: String,
) : Parcelable
