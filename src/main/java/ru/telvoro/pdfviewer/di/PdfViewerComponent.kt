/*
 * Lists what the PDF viewer's dependency graph supplies: a dependency holder, the router, a
 * broadcast receiver manager, demo mode and two view models.
 */
package ru.telvoro.pdfviewer.di

import app.analytics2.DependencyHolder
import app.lambdas2.PdfViewerViewModel
import app.lambdas2.PdfWidgetViewModel
import ru.telvoro.core.model.DemoMode
import ru.telvoro.pdfviewer.infrastructure.broadcastreceiver.BroadcastReceiverManager
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.navigation.Router

interface PdfViewerComponent {
    fun dependencyHolder(): DependencyHolder
    val router: Router
    fun broadcastReceiverManager(): BroadcastReceiverManager
    fun pdfWidgetViewModel(): PdfWidgetViewModel
    /**
     * A fresh viewer model is built for each FileInfoModel passed in, whereas the widget model
     * takes no input.
     */
    fun createFileInfoViewer(data: FileInfoModel): PdfViewerViewModel
    fun demoMode(): DemoMode
}
