/*
 * Title with optional subtitle, serializable via kotlinx and parcelable for passing between
 * Android components.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PreliminaryInfoEntity(
    val title: String,
    val subtitle: String?
) : Parcelable
