/*
 * Pairs a balance description entity with a full terms URL so the pair can travel as a Parcelable
 * or be serialized.
 */
package ru.telvoro.qualelix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity

@Parcelize
@Serializable
data class BalanceDescriptionParams(
    val info: BalanceHistoryEntity.BalanceDescriptionEntity,
    val fullTermsUrl: String
) : Parcelable
