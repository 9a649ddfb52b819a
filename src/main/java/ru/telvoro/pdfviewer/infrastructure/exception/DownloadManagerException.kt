/*
 * Wraps a throwable as a NetTag.NET RmException coded pdfviewer and download_failure, keeping it
 * as cause.
 */
package ru.telvoro.pdfviewer.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class DownloadManagerException(override val cause: Throwable) : RmException(
    NetTag.NET,
    null,
) {
    override val moduleCode: String get() = "pdfviewer"
    override val localCode: String get() = "download_failure"
}
