/*
 * Pairs a condition's details with optional progress, which defaults to null, so the pair can be
 * passed as a Parcelable or serialized with kotlinx.serialization.
 */
package ru.telvoro.premiumcommon.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity

@Serializable
@Parcelize
data class FreePremiumConditionParams(
    val details: FreePremiumConditionDetailsEntity,
    val progress: ProgressModel? = null,
) : Parcelable
