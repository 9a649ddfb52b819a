/*
 * Wraps a throwable as an RmException tagged NetTag.NET, coded pdfviewer and
 * download_coroutine_failure.
 */
package ru.telvoro.pdfviewer.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

/**
 * The wrapped throwable is reachable only through cause, because innerException is passed null.
 */
class DownloadCoroutineException(override val cause: Throwable) : RmException(
    type = NetTag.NET,
    innerException = null,
) {
    override val moduleCode: String get() = "pdfviewer"
    override val localCode: String get() = "download_coroutine_failure"
}
