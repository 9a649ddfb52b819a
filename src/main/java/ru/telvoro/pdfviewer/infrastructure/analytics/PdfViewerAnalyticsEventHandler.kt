/*
 * A single parameterless handle entry point for PDF viewer analytics.
 */
package ru.telvoro.pdfviewer.infrastructure.analytics

interface PdfViewerAnalyticsEventHandler {
    fun handle()
}
