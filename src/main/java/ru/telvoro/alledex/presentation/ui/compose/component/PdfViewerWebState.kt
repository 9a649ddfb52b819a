package ru.telvoro.alledex.presentation.ui.compose.component

/** State of the web view that shows a PDF in [PdfViewerContent]. */
interface PdfViewerWebState {

    /** A change of that state, reported through PdfViewerContent.showPdfViewer's onEvent. */
    interface ChangeEvent
}
