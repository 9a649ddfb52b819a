/*
 * Parcelable banner data pairing the statuses shown with the banner variant.
 */
package ru.telvoro.carddeliverytracking.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingBannerModel(
    val listStatusModel: List<StatusModel>,
    val bannerType: BannerType,
) : Parcelable
