/*
 * Wraps a PrileTraSource so the feature's start parameters travel as one Parcelable.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.card.PrileTraSource

@Parcelize
data class FeatureInitialParamsEntity(
    val prileTraSource: PrileTraSource
) : Parcelable
