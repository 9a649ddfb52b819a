package bravanix.viewmodel

import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaEvent

/**
 * Transfer screen event handled by VellaRaViewModel.handleEvent.
 */
object RetryEvent : VellaRaEvent
