/*
 * Parcelable holder of a request id and three URLs, so it can be passed inside a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.workinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EsiaUrlInfoModel(
    val requestId: String,
    val url: String,
    val urlSuccess: String,
    val urlFail: String,
) : Parcelable
