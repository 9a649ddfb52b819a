/*
 * Empty marker interface typing view events of the DalraRix widget.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.miles.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface DalraRixWidgetEvent : CoreViewEvent
