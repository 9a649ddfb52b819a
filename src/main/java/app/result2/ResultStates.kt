package app.result2

/** No request made yet: there is neither a value nor an error. */
object ChartDataState : Result2()

/** The request is running. */
object InfoLoading : Result2()

/** The request finished with [value]. */
data class ChartLoadedState<out T>(val value: T) : Result2()
