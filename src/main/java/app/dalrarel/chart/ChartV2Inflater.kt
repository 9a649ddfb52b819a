/*
 * Wraps the chart binding's generated inflate call in a function object, so any code that expects
 * an inflater function can take it directly.
 */
package app.dalrarel.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemChartV2Binding

object ChartV2Inflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartV2Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DalrarelItemChartV2Binding =
        DalrarelItemChartV2Binding.inflate(inflater, parent, attachToParent)
}
