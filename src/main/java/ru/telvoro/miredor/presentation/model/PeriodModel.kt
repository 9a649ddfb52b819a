/*
 * Describes a selectable period as one of three parcelable variants, each exposing a value for
 * analytics.
 */
package ru.telvoro.miredor.presentation.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

@Parcelize
sealed class PeriodModel : Parcelable {
    /**
     * Typed as Any because Years yields a JSONArray while the other variants yield strings.
     */
    abstract val analyticsValue: Any

    @Parcelize
    data class Years(val years: List<Int>) : PeriodModel() {
        /**
         * A new JSONArray is built from the years list on every read, not cached.
         */
        override val analyticsValue
            get() = JSONArray(years)
    }

    @Parcelize
    data class AllTime(override val analyticsValue: String = "all_time") : PeriodModel()

    @Parcelize
    data class CustomPeriod(
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val periodFrom: LocalDate,
        val periodFromFormatted: String,
        val periodTo: LocalDate,
        val periodToFormatted: String,
        override val analyticsValue: String = "choose_a_period"
    ) : PeriodModel()
}
