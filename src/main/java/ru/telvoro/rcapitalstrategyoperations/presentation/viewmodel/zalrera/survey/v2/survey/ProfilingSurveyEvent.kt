/*
 * Internal sealed root for profiling survey events. Its subtypes must be in this package and
 * module.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface ProfilingSurveyEvent : CoreViewEvent
