package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the change login screen, handled by ChangeLoginViewModel. Its click events stand in the events package, so it is not sealed.
 */
interface SideEffectEvent : CoreViewEvent
