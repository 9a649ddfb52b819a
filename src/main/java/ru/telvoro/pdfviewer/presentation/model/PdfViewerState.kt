/*
 * Viewer screen state; the title defaults to empty, and a PdfDownloadModel must always be given.
 */
package ru.telvoro.pdfviewer.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class PdfViewerState(
    val title: String = "",
    val model: PdfDownloadModel,
) : CoreViewState
