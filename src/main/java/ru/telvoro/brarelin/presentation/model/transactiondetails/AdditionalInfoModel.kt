/*
 * Pairs a title string-resource id with info text, serializable by both kotlinx.serialization and
 * Java.
 */
package ru.telvoro.brarelin.presentation.model.transactiondetails

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalInfoModel(
    @StringRes val title: Int,
    val info: String,
) : java.io.Serializable
