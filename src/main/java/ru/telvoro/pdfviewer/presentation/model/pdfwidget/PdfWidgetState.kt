/*
 * Models a PDF widget as loading, failed, or loaded with the file to display and a coroutine scope
 * to use.
 */
package ru.telvoro.pdfviewer.presentation.model.pdfwidget

import java.io.File

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.core.mvvm.CoreViewState

sealed interface PdfWidgetState : CoreViewState {
    data object LoadingState : PdfWidgetState
    data class SuccessState(val file: File, val scope: CoroutineScope) : PdfWidgetState
    data object ErrorState : PdfWidgetState
}
