/*
 * Holds the data for booking a delivery time window; @Parcelize makes it Parcelable so it can be
 * passed between Android components.
 */
package ru.telvoro.talsara.domain.entity

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookIntervalEntity(
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val comments: String?,
    val address: IntervalsRequestAddressEntity,
    val deliveryDate: LocalDate,
    val isPaperlessFlow: Boolean?,
    val timeWindow: BookIntervalTimeWindowEntity,
) : Parcelable {

    /**
     * Time bounds are plain strings here and are not parsed into time values.
     */
    @Parcelize
    data class BookIntervalTimeWindowEntity(
        val id: String,
        val timeTo: String,
        val timeFrom: String,
    ) : Parcelable
}
