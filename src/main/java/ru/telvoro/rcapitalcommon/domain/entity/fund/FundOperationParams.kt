/*
 * Parcelable pair holding a required fund id and an optional link id that defaults to null.
 */
package ru.telvoro.rcapitalcommon.domain.entity.fund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundOperationParams(
    val fundId: String,
    val linkId: String? = null
) : Parcelable
