/*
 * Empty marker interface; any implementing type is also a CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.individualinfo

import ru.telvoro.core.mvvm.CoreViewEvent

interface IndividualInfoEvent : CoreViewEvent
