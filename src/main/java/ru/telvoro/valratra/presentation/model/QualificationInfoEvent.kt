/*
 * Sealed view event with a single case, the next-button click.
 */
package ru.telvoro.valratra.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QualificationInfoEvent : CoreViewEvent {
    data object NextClick : QualificationInfoEvent
}
