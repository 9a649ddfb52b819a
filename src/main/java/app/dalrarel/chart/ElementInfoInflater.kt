/*
 * Exposes the element info binding's generated inflate call as a function object, which the
 * element info delegate uses as its inflater.
 */
package app.dalrarel.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dalrarel.databinding.DalrarelItemChartElementInfoBinding

object ElementInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> DalrarelItemChartElementInfoBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DalrarelItemChartElementInfoBinding =
        DalrarelItemChartElementInfoBinding.inflate(inflater, parent, attachToParent)
}
