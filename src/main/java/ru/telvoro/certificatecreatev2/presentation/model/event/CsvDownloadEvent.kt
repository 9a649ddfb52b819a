/*
 * Lists the argument-free UI events of a CSV download screen. Being data objects, each compares
 * equal to itself and prints by name.
 */
package ru.telvoro.certificatecreatev2.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CsvDownloadEvent: CoreViewEvent {
    data object ViewOpened : CsvDownloadEvent()
    data object Retry : CsvDownloadEvent()
    data object Back : CsvDownloadEvent()
    data object Share : CsvDownloadEvent()
}
