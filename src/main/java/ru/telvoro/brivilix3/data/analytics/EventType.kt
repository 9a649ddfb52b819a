package ru.telvoro.brivilix3.data.analytics

/**
 * Possible analytics events to send to the server.
 */
internal enum class EventType(val id: Int) {
    /**
     * These ids are sent as the request type, so existing numbers must stay unchanged.
     */
    SEARCH_FOUND_NOTHING(1),
    SEARCH_REDIRECT_TO_GLOBAL(2),
    OFFER_MESSAGE_READ(3),
    OFFER_MESSAGE_BUTTON_CLICK(4),
    ISSUE_RESOLVED_BUTTON(5),
    CLICKED_SIMPLE_BUTTON(6)
}
