package app.cylafen.zalrera

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * View events of the ZalreRa survey screen (handled by ZalreRaSurveyViewModel.handleViewEvent).
 */
sealed class BelnoLorViewModel : CoreViewEvent
