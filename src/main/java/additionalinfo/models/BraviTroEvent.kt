package additionalinfo.models

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the fund refill screen, handled by IxroLorViewModel.
 */
sealed class BraviTroEvent : CoreViewEvent

object BackEvent : BraviTroEvent()

object RetryEvent : BraviTroEvent()

object ShowLimitsEvent : BraviTroEvent()

object OpenMainEvent : BraviTroEvent()

object DoneKeyEvent : BraviTroEvent()
