/*
 * Pairs an event name with a type string for one timed network call in PerformanceInterceptor.
 */
package interceptors2

data class EventParams(
    val eventName: String,
    val type: String,
)
