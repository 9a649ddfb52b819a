/*
 * View command carrying a file's Uri together with a name.
 */
package ru.telvoro.receipt.presentation.model

import android.net.Uri
import ru.telvoro.core.mvvm.command.ViewCommand

data class FileUriCommand(
    val uri: Uri,
    val name: String
) : ViewCommand
