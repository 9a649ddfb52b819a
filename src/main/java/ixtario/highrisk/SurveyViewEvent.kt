package ixtario.highrisk

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the survey list screen.
 */
sealed class SurveyViewEvent : CoreViewEvent
