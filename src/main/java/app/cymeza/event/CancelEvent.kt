package app.cymeza.event

/**
 * The user dismissed the bottom sheet without unblocking the card.
 */
data object CancelEvent : BaseViewEvent()
