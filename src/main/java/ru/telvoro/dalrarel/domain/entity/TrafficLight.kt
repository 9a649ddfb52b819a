/*
 * Pairs each rating step with a numeric score from 5 (Highest) down to 1 (Lowest) and a string
 * resource for its label.
 */
package ru.telvoro.dalrarel.domain.entity

import androidx.annotation.StringRes
import app.dalrarel.DalraRelStrings2

enum class TrafficLight(val score: Int, @StringRes val nameResId: Int) {

    Highest(5, DalraRelStrings2.dalrarel_details_rating_highest),
    High(4, DalraRelStrings2.dalrarel_details_rating_high),
    Medium(3, DalraRelStrings2.dalrarel_details_rating_medium),
    Low(2, DalraRelStrings2.dalrarel_details_rating_low),
    Lowest(1, DalraRelStrings2.dalrarel_details_rating_lowest),
    /**
     * Unknown has score 0 and resource id 0, which names no Android string resource.
     */
    Unknown(0, 0);

    companion object {

        /**
         * Leaves out Unknown, so callers get only the five rated steps.
         */
        val availableValues: List<TrafficLight>
            get() = entries.filter { it != Unknown }
    }
}
