/*
 * Carries a draft id with its amount and whether the amount may be edited.
 */
package ru.telvoro.a2d.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only draftId is required; a missing amount becomes 0.0 and editability defaults to true.
 */
@Serializable
@Parcelize
data class DraftDataEntity(
    val draftId: String,
    val amount: Double = 0.0,
    val amountEditable: Boolean = true
) : Parcelable
