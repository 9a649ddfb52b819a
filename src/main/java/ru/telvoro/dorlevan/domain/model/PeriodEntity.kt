package ru.telvoro.dorlevan.domain.model

import android.os.Parcelable
import app.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An instance built with no arguments is the default period; isDefault compares against it.
 */
@Serializable
@Parcelize
data class PeriodEntity(
    @Serializable(with = LocalDateSerializer::class) val start: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class) val end: LocalDate? = null,
    val customDates: Boolean = false
) : Parcelable {
    /**
     * True only when start and end are null and customDates is false, since data-class equality
     * compares all three fields.
     */
    val isDefault: Boolean get() = this == PeriodEntity()
}
