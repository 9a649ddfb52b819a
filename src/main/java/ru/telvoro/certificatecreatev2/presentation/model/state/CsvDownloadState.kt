/*
 * Wraps a single CSV download outcome as a view state.
 */
package ru.telvoro.certificatecreatev2.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

data class CsvDownloadState(
  val model: CsvDownloadModel
) : CoreViewState
