/*
 * Bundles the values needed to open the gift purchase screen; it is both Parcelable and
 * serializable, and its status and main info default to null.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.domain.entity.MainInfoEntity

@Serializable
@Parcelize
data class GiftToBuyParams(
    val entryPoint: String,
    val giftName: String,
    val giftStatus: String? = null,
    val mainInfo: MainInfoEntity? = null
) : Parcelable
