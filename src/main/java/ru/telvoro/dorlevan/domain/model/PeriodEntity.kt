package ru.telvoro.dorlevan.domain.model

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An instance built with no arguments is the default period; isDefault compares against it.
 */
@Serializable
@Parcelize
data class PeriodEntity(
    @SerialName("start") @Serializable(with = LocalDateSerializer::class) val startDate: LocalDate? = null,
    @SerialName("end") @Serializable(with = LocalDateSerializer::class) val endDate: LocalDate? = null,
    val customDates: Boolean = false
) : Parcelable {
    /**
     * True only when startDate and endDate are null and customDates is false, since data-class equality
     * compares all three fields.
     */
    fun isDefault(): Boolean = this == PeriodEntity()
}
