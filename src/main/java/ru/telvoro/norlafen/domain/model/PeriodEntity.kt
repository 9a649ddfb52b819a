/*
 * Describes a period with optional start and end dates and a custom-dates flag, storable through
 * kotlinx serialization (dates via LocalDateSerializer) and Android parcels, with equality over
 * all three fields.
 */
package ru.telvoro.norlafen.domain.model

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
@Parcelize
class PeriodEntity(
    @Serializable(with = LocalDateSerializer::class) val start: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class) val end: LocalDate? = null,
    val customDates: Boolean = false,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodEntity) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (customDates != other.customDates) return false

        return true
    }

    override fun hashCode(): Int {
        // A null date hashes to 0, so no start, no end and customDates false gives
        // 31*(31*0+0)+1237 = 1237.
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + customDates.hashCode()
        return result
    }

    override fun toString(): String =
        "PeriodEntity(start=$start, end=$end, customDates=$customDates)"
}
