package chart

/**
 * Key of a chart: an identifier together with the id of its interval.
 */
data class ChartKey(val id: Any?, val intervalId: String)
