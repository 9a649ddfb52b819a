package ru.telvoro.prideno

/**
 * The property values are non-null Any, so callers must drop null entries before sending an event.
 */
public interface AmplitudeActions {
    /**
     * @param event событие для аналитики
     * @param properties свойства для аналитики
     */
    public fun sendEvent(
            eventName : String,
            eventValues: Map<String, Any>
    )
}
