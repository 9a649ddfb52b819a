/*
 * Bundles an operation history record with its date as a Parcelable, so it can travel between
 * Android components.
 */
package ru.telvoro.zennelio.presentation.model.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto

@Parcelize
data class HistoryDetailsParams(
    val operationHistoryDto: OperationHistoryDto,
    val operationDate: LocalDate
) : Parcelable
