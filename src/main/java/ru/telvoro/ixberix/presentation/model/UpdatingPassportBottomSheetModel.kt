/*
 * Parcelable bundle of bottom-sheet text and its BannerType; description and the already-updated
 * button name may be omitted and default to null.
 */
package ru.telvoro.ixberix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.ixberix.domain.entity.BannerType

@Parcelize
data class UpdatingPassportBottomSheetModel(
    val title: String,
    val description: String? = null,
    val nameButtonAlreadyUpdated: String? = null,
    val nameButtonUpdateNow: String,
    val eventType: BannerType
) : Parcelable
