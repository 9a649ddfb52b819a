/*
 * Declares one call that takes download options and returns a Flow of unspecified element type.
 */
package ru.telvoro.torterix

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions

interface FileDownloadActions {
  fun downloadFile(options: FileDownloadOptions): Flow<*>
}
