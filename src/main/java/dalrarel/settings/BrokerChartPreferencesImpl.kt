/*
 * Stores broker chart settings in SharedPreferences through PreferencesBase: a chart type under
 * "chart_type", and one interval per chart type. Reads fall back to the companion defaults when
 * nothing usable is stored, and stored intervals are checked against the intervals allowed for the
 * current chart type.
 */
package dalrarel.settings

import android.content.SharedPreferences
import app.storage2.PreferencesBase
import app.util.CommonUtils2
import ru.telvoro.dalrarel.infrastructure.preferences.BrokerChartStatePreferences
import ru.telvoro.dalrarel.presentation.model.BrokerChartInterval
import ru.telvoro.dalrarel.presentation.model.ChartType

class BrokerChartPreferencesImpl(
    preferences: SharedPreferences,
) : PreferencesBase(preferences), BrokerChartStatePreferences {

    companion object {
        val defaultChartType = ChartType.LINE
        val defaultLineInterval = BrokerChartInterval.LINE_HALF_YEAR
        val defaultCandleInterval = BrokerChartInterval.CANDLE_5
    }

    /**
     * With nothing stored, CANDLE gives CANDLE_5 and LINE gives LINE_HALF_YEAR. A stored interval
     * is checked against the intervals of getChartType(), not of the type argument. An interval
     * outside that set falls back to the default.
     */
    fun getChartInterval(type: ChartType): BrokerChartInterval {
        val key = CommonUtils2.concat(type.name, "chart_interval")
        val defaultIntervalName = when (type) {
            ChartType.CANDLE -> defaultCandleInterval
            ChartType.LINE -> defaultLineInterval
        }

        return if (hasKey(key)) {
            val intervalName = readString(key, defaultIntervalName.name)
            // valueOf throws IllegalArgumentException if the stored name is not a
            // BrokerChartInterval constant.
            val interval = BrokerChartInterval.valueOf(intervalName)
            if (interval in BrokerChartInterval.getIntervals(getChartType())) interval
            else defaultIntervalName
        } else defaultIntervalName
    }

    /**
     * The key matches the one getChartInterval reads, so each chart type keeps its own interval.
     */
    fun setChartInterval(type: ChartType, interval: BrokerChartInterval) {
        val key = CommonUtils2.concat(type.name, "chart_interval")
        putString(key, interval.name)
    }

    fun getChartType(): ChartType {
        return if (hasKey("chart_type")) {
            val typeName = readString("chart_type", defaultChartType.name)
            // A stored name that is not a ChartType constant makes valueOf throw.
            ChartType.valueOf(typeName)
        } else defaultChartType
    }
}
