package ixtato

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the fund warning screen.
 */
sealed class IxtaToViewEvent : CoreViewEvent
