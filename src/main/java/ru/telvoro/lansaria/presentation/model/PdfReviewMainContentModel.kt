/*
 * Content state that is either still loading or holds a PDF file to display.
 */
package ru.telvoro.lansaria.presentation.model

import java.io.File

sealed interface PdfReviewMainContentModel {

    data object Loading : PdfReviewMainContentModel

    data class Pdf(val file: File) : PdfReviewMainContentModel
}
