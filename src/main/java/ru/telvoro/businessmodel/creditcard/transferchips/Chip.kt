/*
 * Describes one chip: a code, a BigDecimal amount, a description and an integer priority.
 */
package ru.telvoro.businessmodel.creditcard.transferchips

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class Chip(
    val code: String,
    @Contextual val value: BigDecimal,
    val description: String,
    val priority: Int,
) : Parcelable
