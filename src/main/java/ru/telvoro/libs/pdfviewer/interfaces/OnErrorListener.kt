/*
 * Receives viewer failures, split into file-missing, security-or-I/O, and other errors.
 */
package ru.telvoro.libs.pdfviewer.interfaces

interface OnErrorListener {

    fun onSecurityOrIoError(exception: Exception)

    fun onFileNotFound(exception: Exception)

    fun onUnknownError(exception: Exception)
}
