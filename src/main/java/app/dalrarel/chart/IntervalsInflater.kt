/*
 * Exposes the interval row binding's generated inflate call as a function object, which the
 * intervals delegate uses as its inflater.
 */
package app.dalrarel.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemChartIntervalsBinding

object IntervalsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartIntervalsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DalrarelItemChartIntervalsBinding =
        DalrarelItemChartIntervalsBinding.inflate(inflater, parent, attachToParent)
}
