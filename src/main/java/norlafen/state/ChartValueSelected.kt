/*
 * View event carrying a selected chart amount pair, which may be null.
 */
package norlafen.state

data class ChartValueSelected(
    val amountValue: Pair<Float, Float>?
) : BaseViewEvent()
