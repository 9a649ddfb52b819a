package app.subject

/**
 * A subscription, value, disposal or completion queued by [BaseSubject] and handled in its onEvent.
 */
abstract class ObserverCommand
