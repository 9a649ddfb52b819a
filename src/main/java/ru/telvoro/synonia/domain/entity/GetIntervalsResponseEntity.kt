/*
 * Holds a decoded intervals response: status, code and message text, plus an optional list of
 * dated courier intervals, each with optional named time windows.
 */
package ru.telvoro.synonia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class GetIntervalsResponseEntity(
    val status: String,
    val code: String,
    val message: String,
    val intervals: List<Interval>?,
) {

    /**
     * Only the nested types are Parcelable, so intervals can be put into a Bundle without the
     * outer response.
     */
    @Serializable
    @Parcelize
    data class Interval(
        val date: String?,
        val courierId: String?,
        val timeWindows: List<TimeWindow>?,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class TimeWindow(
        val id: String?,
        val name: String?,
    ) : Parcelable
}
