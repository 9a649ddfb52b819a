/*
 * Holds an operation's status as a typed id plus its text value; the id falls back to Unknown when
 * absent.
 */
package ru.telvoro.zennelio.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OperationHistoryStatus(
    val id: OperationHistoryStatusId = OperationHistoryStatusId.Unknown,
    val value: String
) : Parcelable
