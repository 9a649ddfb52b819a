/*
 * View command carrying a file Uri together with its name.
 */
package ru.telvoro.pdfviewer.presentation.model

import android.net.Uri
import ru.telvoro.core.mvvm.command.ViewCommand

data class FileUriCommand(
    val uri: Uri,
    val name: String
) : ViewCommand
