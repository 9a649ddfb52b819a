/*
 * Bundles visit entries, an optional subtitle and a button flag so they can be kotlinx-serialized,
 * parcelled or Java-serialized.
 */
package ru.telvoro.telbetec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.telbetec.domain.entity.LoungeEntity

@Serializable
@Parcelize
data class HistoryParam(
    val operations: List<LoungeEntity.HistoryEntity.VisitEntity>,
    val subtitle: String?,
    val showFindOperationButton: Boolean,
) : java.io.Serializable, Parcelable
