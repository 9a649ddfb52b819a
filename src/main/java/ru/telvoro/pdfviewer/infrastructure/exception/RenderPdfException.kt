/*
 * Wraps a throwable as an RmException tagged NetTag.NET, coded pdfviewer and render_pdf_exception,
 * exposed via cause.
 */
package ru.telvoro.pdfviewer.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class RenderPdfException(override val cause: Throwable) : RmException(
    type = NetTag.NET,
    innerException = null,
) {
    override val moduleCode: String get() = "pdfviewer"
    override val localCode: String get() = "render_pdf_exception"
}
