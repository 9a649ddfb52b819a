package app.events3

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Base of the events that the certificate screens send to their view model.
 */
abstract class BaseViewEvent : CoreViewEvent
