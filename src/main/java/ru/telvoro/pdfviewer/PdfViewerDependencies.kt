/*
 * Exposes three AppDependencies5 values that the PDF viewer receives from outside.
 */
package ru.telvoro.pdfviewer

import app.bridge3.AppDependencies5

interface PdfViewerDependencies {
    val featureDepsX: AppDependencies5
    val featureDepsS: AppDependencies5
    val featureDepsN: AppDependencies5
}
