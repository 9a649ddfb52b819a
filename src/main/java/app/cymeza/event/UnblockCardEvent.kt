package app.cymeza.event

/**
 * The user chose to unblock the card in the bottom sheet.
 */
data object UnblockCardEvent : BaseViewEvent()
