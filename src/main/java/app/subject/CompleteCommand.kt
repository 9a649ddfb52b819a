package app.subject

/**
 * Queued by [BaseSubject.onComplete]: observers are completed and the subject stops.
 */
object CompleteCommand : ObserverCommand()
