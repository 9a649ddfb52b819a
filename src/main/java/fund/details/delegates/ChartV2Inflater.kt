package fund.details.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import viewbinding2.CalvaNorBinding

/**
 * Фабрика inflate для делегата графика фонда
 */
internal class ChartV2Inflater private constructor() : (LayoutInflater, ViewGroup?, Boolean ) -> CalvaNorBinding {

    companion object {
        @JvmField
        val instance = ChartV2Inflater()
    }

    /**
     * Passes all three arguments through unchanged, so attaching is left to
     * CalvaNorBinding.inflate.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ): CalvaNorBinding {
        return CalvaNorBinding.inflate(inflater, parent, attachToRoot)
    }
}
