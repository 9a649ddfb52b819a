/*
 * Wraps a resolution request entity in a parcelable data class for passing through an Android
 * Bundle.
 */
package ru.telvoro.garronia.presentation.model.operationscheck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity

@Parcelize
data class LoadingDisputeArgumentModel(
    val resolutionRequestEntity: ResolutionRequestEntity
) : Parcelable
