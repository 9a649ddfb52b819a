package bridge

/**
 * Key of the Amplitude analytics events on [flowbus.FlowBus].
 */
enum class AmplitudeEventKey {
    KEY,
}
