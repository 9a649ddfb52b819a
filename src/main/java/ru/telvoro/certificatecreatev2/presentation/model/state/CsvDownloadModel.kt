/*
 * Sealed set of outcomes for a CSV download: failure, progress or success.
 */
package ru.telvoro.certificatecreatev2.presentation.model.state

sealed interface CsvDownloadModel {

  data object ErrorState : CsvDownloadModel

  /**
   * Progress defaults to zero when no value is given.
   */
  data class ProgressState(
    val progress: Int = 0
  ) : CsvDownloadModel

  /**
   * A finished download carries a title and subtitle for display.
   */
  data class SuccessState(
    val title: String,
    val subtitle: String
  ) : CsvDownloadModel
}
