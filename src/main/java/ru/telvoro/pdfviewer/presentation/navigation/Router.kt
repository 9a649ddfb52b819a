/*
 * Navigation contract for the PDF viewer. It covers choosing, opening and sharing documents,
 * opening links, closing and going back, and bindActivity hands it a PdfViewerActivity to act on.
 */
package ru.telvoro.pdfviewer.presentation.navigation

import android.net.Uri

import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.ui.activity.PdfViewerActivity

interface Router {

    fun openFileChooser()

    fun openViewer(fileInfo: FileInfoModel)

    fun openDocument(uri: Uri)

    fun shareDocument(uri: Uri)

    fun openUrl(url: String)

    fun closeScreen()

    fun navigateBack()

    fun bindActivity(root: PdfViewerActivity)
}
