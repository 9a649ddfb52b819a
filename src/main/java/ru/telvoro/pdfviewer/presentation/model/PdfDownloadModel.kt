/*
 * Sealed set of states: progress, a finished file with share and SDK flags, or error.
 */
package ru.telvoro.pdfviewer.presentation.model

import java.io.File

sealed interface PdfDownloadModel {
    data class ProgressState(
        val progress: Int = 0
    ) : PdfDownloadModel

    data class SuccessState(
        val file: File,
        val isShareButtonVisible: Boolean,
        val isAndroidSdkBelow34: Boolean
    ) : PdfDownloadModel

    /**
     * Carries no data, so one shared instance serves every error.
     */
    data object ErrorState : PdfDownloadModel
}
