package core.events

/**
 * The strategy dynamics screen is closed; EldaDexViewModel opens the strategy contract.
 */
object CloseEvent : BaseViewEvent()
