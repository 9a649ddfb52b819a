/*
 * Persists the portfolio chart type in SharedPreferences as the enum constant's name, and falls
 * back to DONUT when nothing is stored.
 */
package ralroro.preferences

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import ru.telvoro.ralroro.infrastructure.preferences.PortfolioStatisticsPreferences
import ru.telvoro.ralroro.presentation.model.ChartType

internal class PortfolioStatisticsPreferencesImpl(
    sharedPreferences: SharedPreferences,
) : PreferencesBase(sharedPreferences), PortfolioStatisticsPreferences {

    override var chartType: ChartType
    set(value) {
        putString(KEY_CHART_TYPE, value.name)
    }

    get() = if (hasKey(KEY_CHART_TYPE)) {
        // valueOf throws IllegalArgumentException if the stored string matches no ChartType
        // constant.
        ChartType.valueOf(readString(KEY_CHART_TYPE, DEFAULT_CHART_TYPE.name))
    } else {
        DEFAULT_CHART_TYPE
    }

    private companion object {
        private const val KEY_CHART_TYPE = "chart_type"
        private val DEFAULT_CHART_TYPE = ChartType.DONUT
    }
}
